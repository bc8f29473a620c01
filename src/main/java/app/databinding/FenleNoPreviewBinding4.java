/*
 * Binds the preview screen layout, with its included main toolbar and bottom toolbar, to a
 * FenleNoPreviewViewModel, and wires the action button to that view model. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits. It passes the view model's stateHolder to the bottom toolbar and its
 * requestHelper to the main toolbar, then runs both includes' own pending bindings. The action
 * button's click callback is an IndexedSupplier built on this binding, and this binding's provide
 * method calls refreshDeliveryConfig.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedSupplier;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel;

public class FenleNoPreviewBinding4 extends FenleNoPreviewBinding3 implements IndexedSupplier.IndexedProvider {

    /**
     * Views under slot 0 hold two included layouts: toolbar_main fills binding slot 2 and
     * bottom_tool_bar fills slot 3. The 7 matches the seven slots that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"toolbar_main", "bottom_tool_bar"},
                new int[] {2, 3},
                new int[] {R.layout.toolbar_main,
                        R.layout.bottom_tool_bar});
        // Views found by id rather than by tag, with the slots they fill: tipsView 4, messageView
        // 5, listView 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipsView, 4);
        sViewsWithIds.put(R.id.messageView, 5);
        sViewsWithIds.put(R.id.listView, 6);
    }
    public final ImageButton actionButton;
    /**
     * Click callback for actionButton. It is created once in the constructor and refers back to
     * this binding with source index 1.
     */
    public final kotlin.jvm.functions.Function0 mboundView1;

    public FenleNoPreviewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns seven slots. Slot 0 is the root
        // ConstraintLayout and slot 1 is the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FenleNoPreviewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local field ids this binding observes, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (BottomToolBarBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (ToolbarMainBinding) bindings[2]
        );
        // Ties the include to this binding so that its rebind requests are routed through this
        // one.
        setContainedBinding(this.bottomToolBar);
        this.actionButton = (ImageButton) bindings[1];
        // Clears the tags that located these views during mapping.
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarMain);
        // Lets this binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        mboundView1 = new IndexedSupplier(this, 1);
        // Runs last. The all-ones start value of mDirtyFlags has been assigned by then, and this
        // call replaces it with the single full-rebind bit 0x8.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so bit 0x8 alone means rebind everything. The includes are
        // invalidated too, so they also redraw in full.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbarMain.invalidateAll();
        bottomToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, then each include in turn; any one of them
            // pending is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        if (bottomToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(FenleNoPreviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 0x4 marks the view model as changed; executeBindings tests it together with
                // 0x8.
                mDirtyFlags |= 0x4L;
        }
        // property id of the view model
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their observations follow the same lifecycle as this
        // binding.
        toolbarMain.setLifecycleOwner(lifecycleOwner);
        bottomToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the bottom toolbar include and local id 1 is the main toolbar include. Any
        // other id is not observed here and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomToolbarBinding((BottomToolBarBinding) object, fieldId);
            case 1 : {
                return onChangeToolbarMain((ToolbarMainBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeBottomToolbarBinding(BottomToolBarBinding object, int fieldId) {
        // Only field id 0 of the include counts as a change, and it sets bit 0x1. No branch of
        // executeBindings tests 0x1 or 0x2, so they only keep hasPendingBindings true until the
        // next pass clears them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarMain(ToolbarMainBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A change made while
        // binding then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState bottomToolbarModel = null;
        ConfirmDialogState bottomToolbarBindingState = null;
        BaseViewModel viewModel = this.viewModel;

        // 0xc is 0x4 | 0x8, so the view model is read again after setViewModel or a full
        // invalidate. With a null view model both locals stay null and are passed on as null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.requestHelper
                    bottomToolbarModel = viewModel.requestHelper;
                    // read viewModel.stateHolder
                    bottomToolbarBindingState = viewModel.stateHolder;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Set before executeBindingsOn below, so the includes bind with the new state and
            // model in this same pass.
            this.bottomToolBar.setState(bottomToolbarBindingState);
            this.toolbarMain.setModel(bottomToolbarModel);
        }
        // The press effect and the click callback depend on no variable, so they are applied only
        // on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setEffect(this.actionButton, EffectType.Alpha);
            BindingAdapters.setClickListener(this.actionButton, mboundView1);
        }
        // The includes execute after this binding's own setters.
        executeBindingsOn(toolbarMain);
        executeBindingsOn(bottomToolBar);
    }

    @Override
    public final kotlin.Unit provide(int sourceId) {
        // sourceId is not read, so every index leads to the same call. With no view model set, the
        // call is skipped. Null is returned as the Unit result either way.
        FenleNoPreviewViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refreshDeliveryConfig();
        }
        return null;
    }
    /**
     * Bits: 0x1 bottom include, 0x2 main toolbar include, 0x4 view model, 0x8 full rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
