/*
 * Binds the message card editing screen, driven by a MessageCardEditViewModel: a card view, an
 * included tips layout used as the editor and an included toolbar. Dirty bits 0x1 and 0x2 track
 * the toolbar and editor, 0x4 a new view model and 0x8 a full refresh. executeBindings clears the
 * bits under the lock and wires the card click and the tips text only on a full refresh. When the
 * view model changes, or everything does, it hands the view model's requestHelper to the toolbar.
 * A card click reaches provide, which posts null to the view model's finishEvent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.data.repository.OkuruApi;
import app.fenleno.model.ScreenState;
import app.talretix.click.IndexedSupplier;
import jp.co.pridavia.okuru.BR;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.common.view.MessageCardView;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel;

public class MessageCardEditBinding2 extends app.databinding.MessageCardEditBinding implements IndexedSupplier.IndexedProvider {

    /**
     * Only the root slot has includes: toolbar_main lands at binding index 2 and tips_layout at
     * index 3, matching the toolbar and editor casts in the private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar_main", "tips_layout"}, new int[]{2, 3}, new int[]{R.layout.toolbar_main, R.layout.tips_layout});
    }

    public final ConstraintLayout rootLayout;

    public final kotlin.jvm.functions.Function0 clickListener;

    /**
     * Kept alongside the inherited viewModel field. executeBindings and provide read this copy.
     */
    private MessageCardEditViewModel mViewModel;

    public MessageCardEditBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private MessageCardEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the card view. The local field count of 2 gives the toolbar id 0 and the
        // editor id 1 in onFieldChange.
        super(bindingComponent, root, 2, (MessageCardView) bindings[1], (TextFrameBinding) bindings[3],
                (ToolbarMainBinding) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        setContainedBinding(this.editor);
        setContainedBinding(this.toolbar);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new IndexedSupplier(this, 1);
        // invalidateAll runs after clickListener is assigned, so the first executeBindings
        // installs a non-null handler on the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x8 replaces the all-ones initial value. The first pass still installs
            // the click handler and tips text, and, because 0x8 lies in the 0xc mask, the toolbar
            // model too.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        editor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (editor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 93 maps to the view model. Any other id reports false.
        if (93 == variableId) {
            setViewModel((MessageCardEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCardEditViewModel viewModel) {
        this.mViewModel = viewModel;
        // Both fields are written, so the superclass field and this class's copy hold the same
        // view model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        editor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
            case 1 :
                return onChangeEditor((TextFrameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMainBinding Toolbar, int fieldId) {
        // A whole-object change reported by the toolbar child sets bit 0x1. Other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditor(TextFrameBinding Editor, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState ToolbarModel = null;
        MessageCardEditViewModel viewModel = mViewModel;
        // The 0xc mask is hit by a new view model (0x4) or a full refresh (0x8). For example,
        // flags of 0x4 pass it while 0x1 alone does not.
        long viewModelDirtyFlags = dirtyFlags & 0xcL;

        if (viewModelDirtyFlags != 0 && viewModel != null) {
            ToolbarModel = viewModel.requestHelper;
        }
        // The click handler and tips string do not depend on the view model, so they are applied
        // once per full refresh rather than on every view model change.
        if ((dirtyFlags & 0x8L) != 0) {
            OkuruApi.BindingAdapters.setClickHandler(this.cardView, clickListener);
            this.editor.setText(getRoot().getResources().getString(R.string.message_card_edit_tips_message));
        }
        if (viewModelDirtyFlags != 0) {
            // A null view model leaves ToolbarModel null, and null is passed on as is.
            this.toolbar.setModel(ToolbarModel);
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(editor);
    }
    @Override
    public final kotlin.Unit provide(int localFieldId) {
        // The view model is read at click time, so a click after setViewModel(null) does nothing.
        // This binding creates a single supplier, with index 1.
        MessageCardEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.finishEvent.setValue(null);
        }
        return null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
