/*
 * Abstract binding for a pager with previous and next image buttons around a ViewPager, plus an
 * ImagePagerHost whose setter a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.calendarpreview.base.ImagePagerHost;

public abstract class IxriTraPageNavBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ImageButton nextBtn;

    public final ImageButton prevBtn;

    public final ViewPager viewPager;
    public ImagePagerHost mViewModel;

    public IxriTraPageNavBinding(Object obj, View view, int localFieldCount, ImageButton imageButton, ImageButton imageButton2, ViewPager viewPager) {
        super(obj, view, localFieldCount);
        // The first ImageButton argument becomes prevBtn and the second nextBtn; swapping them at
        // a call site swaps the fields.
        this.prevBtn = imageButton;
        this.nextBtn = imageButton2;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(ImagePagerHost imagePagerHost);
}
