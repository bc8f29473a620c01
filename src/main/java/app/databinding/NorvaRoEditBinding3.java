/*
 * Abstract binding base for the NorvaRo photo-edit layout. It stores one NorvaRoLayoutView and a
 * bindable NorvaRoEditViewModel, offers inflate for callers and leaves setViewModel for a subclass
 * to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel;
import jp.co.pridavia.okuru.ui.common.view.NorvaRoLayoutView;

public abstract class NorvaRoEditBinding3 extends ViewDataBinding {

    public static final int NO_ID = 0;

    @NonNull
    public final NorvaRoLayoutView photoLayout;

    @Bindable
    public NorvaRoEditViewModel viewModel;

    public NorvaRoEditBinding3(Object dataBindingComponent, View rootLayout, int localFieldCount,
            NorvaRoLayoutView photoLayout) {
        super(dataBindingComponent, rootLayout, localFieldCount);
        this.photoLayout = photoLayout;
    }

    public abstract void setViewModel(@Nullable NorvaRoEditViewModel viewModel);

    /** The box photo layout view of the page (the view the detail fragment draws into). */
    @NonNull
    public NorvaRoLayoutView getNorvaRoLayoutView() {
        // Returns the same object as the public final photoLayout field, which is set once in the
        // constructor.
        return photoLayout;
    }

    /** Inflates fragment_box_photo_edit_detail into [parent] (attached when attachToParent). */
    @NonNull
    public static NorvaRoEditBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The cast holds only if the layout's generated binding is this type. With attachToParent
        // false, the parent only supplies layout params and the caller adds the root itself.
        return (NorvaRoEditBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_box_photo_edit_detail, parent, attachToParent, null);
    }
}
