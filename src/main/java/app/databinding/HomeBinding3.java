/*
 * Abstract binding for a home banner item that carries a loading flag, a title, a subtitle and a
 * HomeViewModel next to one ImageView. The getters return the stored fields, and the setters are
 * abstract, so a concrete subclass decides how each value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.home.HomeViewModel;

public abstract class HomeBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public Boolean mLoading;
    public String mSubtitle;
    public String mTitle;
    public HomeViewModel mViewModel;

    public final ImageView imageView;

    public HomeBinding3(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.imageView = imageView;
    }

    /** Inflates home_content_banner_item into parent. */
    public static HomeBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast requires the binding generated for home_content_banner_item to extend
        // HomeBinding3; otherwise it throws a ClassCastException.
        return (HomeBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.home_content_banner_item, parent, attachToParent, null);
    }

    /**
     * Returns the boxed Boolean as stored, so it is null until assigned; unboxing it to boolean
     * without a null check would throw.
     */
    public Boolean isLoading() {
        return mLoading;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getTitle() {
        return mTitle;
    }

    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
