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
    public static final f includedLayouts = new f(3);
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    static {
        includedLayouts.a(0, new String[]{"toolbar_main", "content_ixritra_price_option"}, new int[]{1, 2}, new int[]{R.layout.toolbar_main, R.layout.content_ixritra_price_option});
    }

    public ActivityIxritraPriceOptionBinding(e3.k.e component, View view) {
        this(component, view, ViewDataBinding.t(component, view, 3, includedLayouts, null));
    }

    // The views are mapped once and then handed to the superclass.
    private ActivityIxritraPriceOptionBinding(e3.k.e component, View view, Object[] bindings) {
        // The 2 matches the two indices that u() handles.
        super(component, view, 2, (IxriTraPriceOptionBinding) bindings[2], (ToolbarMainBinding) bindings[1]);
        // Every bit stays set only until q() below narrows the flags to 8.
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.headerBinding;
        if (viewDataBinding != null) {
            viewDataBinding.u_2 = this;
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding2 = this.toolbarBinding;
        if (viewDataBinding2 != null) {
            viewDataBinding2.u_2 = this;
        }
        view.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public void A(e3.o.o owner) {
        // The owner goes to both includes as well as this binding.
        super.A(owner);
        this.toolbarBinding.A(owner);
        this.headerBinding.A(owner);
    }

    @Override
    public void setViewModel(IxriTraPriceOptionViewModel ixriTraPriceOptionViewModel) {
        this.viewModel = ixriTraPriceOptionViewModel;
        synchronized (this) {
            // Bit 4 marks a new view model; h() tests it through mask 12 (4 | 8).
            this.mDirtyFlags |= 4;
        }
        f(93);
        x();
    }

    @Override
    public void h() {
        long j;
        ScreenState screenState;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxriTraPriceOptionViewModel ixriTraPriceOptionViewModel = this.viewModel;
        // A null view model still passes null to both includes.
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
        // Both includes are rebound on every pass.
        this.toolbarBinding.i();
        this.headerBinding.i();
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.o()) {
            return true;
        }
        if (this.headerBinding.o()) {
            return true;
        }
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.toolbarBinding.q();
        this.headerBinding.q();
        x();
    }

    @Override
    public boolean u(int i2, Object obj, int i3) {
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
