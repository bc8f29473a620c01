/*
 * Abstract binding that exposes the FenleNoLayoutView holding photos and frame and a
 * FenleNoEditViewModel, whose setter is left abstract for a concrete subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.common.view.FenleNoLayoutView;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel;

public abstract class FenleNoEditBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final FenleNoLayoutView photosAndFrame;
    public FenleNoEditViewModel mViewModel;

    public FenleNoEditBinding(Object obj, View view, int localFieldCount, FenleNoLayoutView fenleNoLayoutView) {
        super(obj, view, localFieldCount);
        this.photosAndFrame = fenleNoLayoutView;
    }

    public abstract void setViewModel(FenleNoEditViewModel fenleNoEditViewModel);
}
