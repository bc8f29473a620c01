/*
 * Base binding for one page of the frame editor. It keeps the PhotoFrameLayoutView from the layout
 * and a protected BelmeLiaViewModel, and inflate builds the binding from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.common.view.PhotoFrameLayoutView;
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel;

public abstract class BelmeLiaBinding3 extends ViewDataBinding {
    public final PhotoFrameLayoutView frameLayout;
    protected BelmeLiaViewModel mViewModel;

    public BelmeLiaBinding3(Object component, View root, int id, PhotoFrameLayoutView frameLayout) {
        super(component, root, id);
        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(BelmeLiaViewModel viewModel);

    public static final int DEFAULT_STATE = 0;

    /** Inflates fragment_photo_frame_edit_detail (one page of the frame editor) and binds it. */
    public static BelmeLiaBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding created for this layout, cast to this type.
        // With attachToRoot false the view is not added to root, which then only supplies layout
        // parameters.
        return DataBindingUtil.inflate(inflater, jp.co.pridavia.okuru.R.layout.fragment_photo_frame_edit_detail, root, attachToRoot);
    }
}
