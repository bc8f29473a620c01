/*
 * Binds the price-option screen, which includes a toolbar_main layout and the price-option content
 * layout. A new view model or a full invalidation lets executeBindings hand the whole view model
 * to the content binding and its requestHelper to the toolbar binding. Both included bindings are
 * then flushed, are observed in slots 0 and 1, and follow this binding's lifecycle owner and
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel;

public class ActivityIxritraPriceOptionBinding extends IxriTraPriceOptionBinding3 {
    /**
     * Three slots: root 0, toolbar_main 1, content_ixritra_price_option 2.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public final ConstraintLayout rootLayout;
    /**
     * Bits 1 and 2 follow the content and toolbar bindings, 4 a new view model and 8 a full pass.
     * Mask 12 covers the two cases that change what the included bindings receive.
     */
    public long mDirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_main", "content_ixritra_price_option"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main, R.layout.content_ixritra_price_option});
    }

    public ActivityIxritraPriceOptionBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, null));
    }

    // The views are mapped once and then handed to the superclass.
    private ActivityIxritraPriceOptionBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // The count 2 matches the two slots handled in onFieldChange; the content binding comes
        // from slot 2 and the toolbar binding from slot 1.
        super(component, view, 2, (IxriTraPriceOptionBinding) bindings[2], (ToolbarMainBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.toolbarBinding;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(IxriTraPriceOptionViewModel ixriTraPriceOptionViewModel) {
        this.viewModel = ixriTraPriceOptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        ScreenState screenState;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxriTraPriceOptionViewModel ixriTraPriceOptionViewModel = this.viewModel;
        // A null view model clears both included bindings: the content gets a null view model and
        // the toolbar a null model.
        if ((j & 12) != 0) {
            if (ixriTraPriceOptionViewModel != null) {
                screenState = ixriTraPriceOptionViewModel.requestHelper;
            } else {
                screenState = null;
            }
            if ((j & 12) != 0) {
                this.headerBinding.setViewModel(ixriTraPriceOptionViewModel);
                this.toolbarBinding.setModel(screenState);
            }
        }
        // Both included bindings are flushed on every pass, including passes where only their own
        // bits 1 or 2 were dirty.
        this.toolbarBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone suffices because mask 12 includes it; the included bindings are
            // invalidated too so their own views refresh.
            this.mDirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Only field id 0 marks a slot dirty (slot 0 to bit 1, slot 1 to bit 2); other ids and
        // slots return false.
        if (i2 == 0) {
            IxriTraPriceOptionBinding ixriTraPriceOptionBinding = (IxriTraPriceOptionBinding) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i2 != 1) {
            return false;
        } else {
            ToolbarMainBinding toolbarMainBinding = (ToolbarMainBinding) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }
}
