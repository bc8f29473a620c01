package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputViewModel;

public class ActivityMessageCardInputBinding extends MessageCardInputBinding {
    /**
     * Three slots: root 0, input field 1, toolbar_main 2.
     */
    public static final f includedLayouts = new f(3);
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;
    public e3.k.g textListener;

    static {
        includedLayouts.a(0, new String[]{"toolbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_main});
    }

    public ActivityMessageCardInputBinding(e3.k.e component, View view) {
        this(component, view, ViewDataBinding.t(component, view, 3, includedLayouts, null));
    }

    // The views are mapped once and then handed to the superclass.
    private ActivityMessageCardInputBinding(e3.k.e component, View view, Object[] bindings) {
        super(component, view, 2, (EditText) bindings[1], (ToolbarMainBinding) bindings[2]);
        // This listener is attached in h() only when bit 8 is set.
        this.textListener = new e3.k.g() {
            // Writes the edited text back into the view model.
            @Override
            public void a() {
                boolean z;
                String text = e3.h.b.g.A(ActivityMessageCardInputBinding.this.inputField);
                MessageCardInputViewModel messageCardInputViewModel = ActivityMessageCardInputBinding.this.viewModel;
                // With no view model, or a null message field, the edited text is dropped.
                if (messageCardInputViewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    e3.o.w<String> mutableLiveData = messageCardInputViewModel.message;
                    if (mutableLiveData != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        mutableLiveData.k(text);
                    }
                }
            }
        };
        // Every bit stays set only until q() below narrows the flags to 8.
        this.mDirtyFlags = -1;
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            viewDataBinding.u_2 = this;
        }
        view.setTag(R.id.dataBinding, this);
        q();
    }

    @Override
    public void A(e3.o.o owner) {
        super.A(owner);
        this.toolbarBinding.A(owner);
    }

    @Override
    public void setViewModel(MessageCardInputViewModel messageCardInputViewModel) {
        this.viewModel = messageCardInputViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        f(93);
        x();
    }

    @Override
    public void h() {
        ScreenState screenState;
        long j;
        LiveData<String> liveData;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        MessageCardInputViewModel messageCardInputViewModel = this.viewModel;
        if ((14 & j) != 0) {
            if (messageCardInputViewModel != null) {
                liveData = messageCardInputViewModel.message;
            } else {
                liveData = null;
            }
            // Index 1 here is the index that u() maps to bit 2.
            B(1, liveData);
            if (liveData != null) {
                str = liveData.d();
            }
            screenState = null;
            // A text change alone (bit 2) leaves the screen state null and does not reach the
            // toolbar.
            if ((j & 12) != 0 && messageCardInputViewModel != null) {
                screenState = messageCardInputViewModel.requestHelper;
            }
        } else {
            screenState = null;
        }
        if ((j & 14) != 0) {
            e3.h.b.g.W(this.inputField, str);
        }
        // This runs only after q(), so the listener is attached once and not on every text change.
        if ((j & 8) != 0) {
            e3.h.b.g.Y(this.inputField, null, null, null, this.textListener);
        }
        if ((j & 12) != 0) {
            this.toolbarBinding.setModel(screenState);
        }
        // The toolbar is rebound on every pass.
        this.toolbarBinding.i();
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
        return false;
    }

    @Override
    public void q() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        this.toolbarBinding.q();
        x();
    }

    @Override
    public boolean u(int i2, Object obj, int i3) {
        if (i2 == 0) {
            ToolbarMainBinding toolbarMainBinding = (ToolbarMainBinding) obj;
            if (i3 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        } else if (i2 != 1) {
            return false;
        } else {
            e3.o.w liveData = (e3.o.w) obj;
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
