/*
 * Abstract data binding for a screen whose layout includes a bottom toolbar and a main toolbar as
 * child bindings, with content and footer layouts and slots for a view model and a loading
 * LiveData. A concrete subclass implements setViewModel and setLoading. The getters here return
 * what those setters stored in mViewModel and mLoading, so both read null until a setter has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.pridavia.okuru.ui.base.BaseViewModel;

public abstract class BaseBinding extends ViewDataBinding {
    @NonNull
    public final BottomToolBarBinding toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    /**
     * Public and non-final, and nothing in this class assigns it, so getViewModel returns null
     * until the subclass setter stores a value.
     */
    @Nullable
    public BaseViewModel mViewModel;
    /**
     * Like mViewModel, this is filled only by the subclass's setLoading.
     */
    @Nullable
    public LiveData<Boolean> mLoading;

    @NonNull
    public final ToolbarMainBinding toolbarMain;

    public BaseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, View contentScroll, BottomToolBarBinding toolbar,
        AppBarLayout appBar, RecyclerView dayOfWeekList, TextView dayOfWeekText,
        LinearLayout contentLayout, RelativeLayout footerLayout, RecyclerView footerScrollLayout,
        ToolbarMainBinding toolbarMain) {
        // Hands the binding component, root view and local field count to ViewDataBinding before
        // the four final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.toolbarMain = toolbarMain;
    }

    public abstract void setViewModel(@Nullable BaseViewModel viewModel);

    public abstract void setLoading(@Nullable LiveData<Boolean> loading);

    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public LiveData<Boolean> getLoading() {
        return mLoading;
    }

    /** The Jalnevel recommendation banner (id jalnevel_recommend_layout), held as contentLayout. */
    @NonNull
    public LinearLayout getJalnevelRecommendLayout() {
        // Returns the same object held in contentLayout, so a change made through this getter
        // shows on that field too.
        return contentLayout;
    }
}
