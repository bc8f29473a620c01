/*
 * Connects a description editing screen to its view model in both directions. executeBindings
 * writes the view model's text LiveData into the EditText and hands the request helper and state
 * holder to the two included layouts. A text watcher writes each edit back into the same LiveData.
 * Setting the view model, or a change of the text LiveData, sets a dirty bit and requests a
 * rebind. The full-rebind bit attaches the action button supplier and the watcher, and tapping
 * that button reaches provide, which posts to the view model's event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import p.a.a.a.a.effect.EffectType;
import app.extension.binding.adapter.ViewBindingAdaptersKt;
import app.talretix.click.IndexedSupplier;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the description screen to ShinnichiyaDescriptionViewModel with two-way text. Bits: 0x1
 * includedEmpty, 0x2 text, 0x4 includedToolbar, 0x8 view model and 0x10 full rebind.
 */
public class ShinnichiyaDescriptionBinding2 extends ShinnichiyaDescriptionBinding implements IndexedSupplier.IndexedProvider {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Copies the EditText content into viewModel.text after each edit. It is attached only on a
     * full rebind.
     */
    public InverseBindingListener mTitleTextWatcher;
    /**
     * All bits are set until invalidateAll narrows the value to 0x10.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final LinearLayout mBodyLayout;
    @NonNull
    public final EditText mDescriptionEdit;
    @Nullable
    public final Function0 mBackClickListener;

    static {
        // The root at slot 0 includes toolbar_main at slot 4 and bottom_tool_bar at slot 5 of
        // seven slots. topImage is mapped by id to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_main", "bottom_tool_bar"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar_main, R.layout.bottom_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topImage, 6);
    }

    public ShinnichiyaDescriptionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShinnichiyaDescriptionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Three local bindings: ids 0 and 2 for the included layouts and id 1 for the text
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3 /* numBindings */
                , (ToolbarMainBinding) bindings[4]
                , (Button) bindings[3]
                , (BottomToolBarBinding) bindings[5]
                , (ImageView) bindings[6]
                );

        // Links the included layout to this binding, so its rebind requests are routed through
        // here.
        setContainedBinding(this.includedEmpty);
        this.actionButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBodyLayout = (LinearLayout) bindings[1];
        this.mBodyLayout.setTag(null);
        this.mDescriptionEdit = (EditText) bindings[2];
        this.mDescriptionEdit.setTag(null);
        setContainedBinding(this.includedToolbar);
        root.setTag(R.id.dataBinding, this);
        // This is the only supplier created, with source id 1, so provide does not look at
        // the id.
        this.mBackClickListener = new IndexedSupplier(this, 1);
        this.mTitleTextWatcher = new InverseBindingListener(){
         @Override
         public void onChange() {
         // Inverse of viewModel.text.getValue()
         //         is viewModel.text.setValue((java.lang.String) callbackArg_0)
         java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mDescriptionEdit);
         ShinnichiyaDescriptionViewModel viewModel = ShinnichiyaDescriptionBinding2.this.viewModel;
         // If the view model or its text LiveData is null, the typed text is not stored anywhere.
         if (viewModel != null) {
             // viewModel.text
             MutableLiveData<java.lang.String> viewModelText = viewModel.getText();
             if (viewModelText != null) {
                 viewModelText.setValue(callbackArg_0);
             }
         }
         }
        };
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layouts observe LiveData under the same lifecycle.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
        this.includedEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, since executeBindings only flushes them.
        includedToolbar.invalidateAll();
        includedEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-object change; any other property id returns false. Case 0 sets bit
        // 0x1 and case 2 sets bit 0x4. Neither bit appears in any mask of executeBindings, so they
        // only mark the binding pending.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((BottomToolBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelText((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFooterBinding((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(BottomToolBarBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterBinding(ToolbarMainBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ShinnichiyaDescriptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 93 to listeners, then schedules the rebind.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final Unit provide(int sourceId) {
        ShinnichiyaDescriptionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Posting null is the signal, and the method returns null whether or not a view model
            // exists.
            viewModel.getEvent().setValue(null);
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShinnichiyaDescriptionViewModel viewModel = this.viewModel;
        MutableLiveData<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGetValue = null;
        ConfirmDialogState viewModelStateHolder = null;
        ScreenState viewModelRequestHelper = null;

        // Mask 0x1a is the text bit, the view model bit or a full rebind. The text LiveData is
        // re-registered under id 1 even when the view model is null, which replaces any earlier
        // observation with none.
        if ((dirtyFlags & 0x1aL) != 0) {

                // requestHelper and stateHolder are plain fields, read only when the view model
                // itself changed or on a full rebind.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.requestHelper
                    viewModelRequestHelper = viewModel.requestHelper;
                    // read viewModel.stateHolder
                    viewModelStateHolder = viewModel.stateHolder;
                }

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }

                    updateLiveDataRegistration(1, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {
                this.includedEmpty.setState(viewModelStateHolder);
                this.includedToolbar.setModel(viewModelRequestHelper);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                ViewBindingAdaptersKt.setOnClickSupplier(this.actionButton, mBackClickListener);
                ViewBindingAdaptersKt.setEffect(this.actionButton, EffectType.Alpha);
                // Only the after-change callback is set. It is attached once per full rebind, and
                // from then on typing flows back through mTitleTextWatcher.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mDescriptionEdit, null, null, null, mTitleTextWatcher);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The adapter's setText skips the write when the content is unchanged. The value
                // the watcher just wrote back therefore does not reset the text or the cursor.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescriptionEdit, viewModelTextGetValue);
        }
                // Runs the included bindings on every pass, so the state and model set above take
                // effect now.
                this.includedToolbar.executePendingBindings();
                this.includedEmpty.executePendingBindings();
    }
}
