/*
 * Binding for a theme list item that exposes one ImageView and declares the
 * IxriTraThemeListViewModel setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel;

public abstract class IxriTraThemeListBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    // views
    @NonNull
    public final ImageView themeImage;
    // variables
    @Nullable
    public IxriTraThemeListViewModel viewModel;

    // accessors
    public abstract void setViewModel(@Nullable IxriTraThemeListViewModel viewModel);

    /**
     * root2 is a FrameLayout separate from the root View argument and is kept in no field; only
     * themeImage is stored.
     */
    public IxriTraThemeListBinding3(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull FrameLayout root2, @NonNull ImageView themeImage) {
        super(bindingComponent, root, localFieldCount);
        this.themeImage = themeImage;
    }
}
