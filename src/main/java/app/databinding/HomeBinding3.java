package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.home.HomeViewModel;

/**
 * mLoading is a boxed Boolean, so it starts null rather than false. Title, subtitle and view model
 * also start null.
 */
public abstract class HomeBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public Boolean mLoading;
    public String mSubtitle;
    public String mTitle;
    public HomeViewModel mViewModel;

    public final ImageView logoView;

    public HomeBinding3(Object obj, View view, int localFieldCount, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.logoView = imageView;
    }

    public abstract void setLoading(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);

    public abstract void setViewModel(HomeViewModel homeViewModel);
}
