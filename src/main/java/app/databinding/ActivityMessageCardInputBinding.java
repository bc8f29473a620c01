/*
 * Binds the message-card input screen with a two-way link between an EditText and the view model's
 * message LiveData, plus an included toolbar. executeBindings pushes the message into the field
 * and the requestHelper into the toolbar. textListener, attached as the field's text watcher,
 * writes each edit back into the same LiveData. Because that LiveData is observed in slot 1, each
 * write-back marks bit 2 and leads to another pass.
 */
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
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 follows the toolbar binding in slot 0, 2 the message LiveData in slot 1, 4 a new view
     * model and 8 a full pass.
     */
    public long mDirtyFlags;
    public androidx.databinding.InverseBindingListener textListener;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_main"}, new int[]{2}, new int[]{R.layout.toolbar_main});
    }

    public ActivityMessageCardInputBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, includedLayouts, null));
    }

    // The views are mapped once and then handed to the superclass.
    private ActivityMessageCardInputBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2, (EditText) bindings[1], (ToolbarMainBinding) bindings[2]);
        // Built before invalidateAll at the end of the constructor requests the first pass, which
        // attaches it to the field.
        this.textListener = new androidx.databinding.InverseBindingListener() {
            // Writes the edited text back into the view model.
            @Override
            public void onChange() {
                boolean z;
                // Edits are dropped while there is no view model or no message LiveData, so text
                // typed before setViewModel is not stored.
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityMessageCardInputBinding.this.inputField);
                MessageCardInputViewModel messageCardInputViewModel = ActivityMessageCardInputBinding.this.viewModel;
                if (messageCardInputViewModel != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    androidx.lifecycle.MutableLiveData<String> mutableLiveData = messageCardInputViewModel.getMessage();
                    if (mutableLiveData != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        this.inputField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.toolbarBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbarBinding.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(MessageCardInputViewModel messageCardInputViewModel) {
        this.viewModel = messageCardInputViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        ScreenState screenState;
        long j;
        LiveData<String> liveData;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        MessageCardInputViewModel messageCardInputViewModel = this.viewModel;
        // Mask 14 refreshes the text when the message, the view model or everything changed; the
        // toolbar model needs only 12.
        if ((14 & j) != 0) {
            if (messageCardInputViewModel != null) {
                liveData = messageCardInputViewModel.getMessage();
            } else {
                liveData = null;
            }
            // Slot 1 ties later message changes to bit 2 in onFieldChange; a null LiveData clears
            // the slot.
            updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                str = liveData.getValue();
            }
            screenState = null;
            if ((j & 12) != 0 && messageCardInputViewModel != null) {
                screenState = messageCardInputViewModel.requestHelper;
            }
        } else {
            screenState = null;
        }
        if ((j & 14) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a value just written back by textListener does not reset the field or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, str);
        }
        if ((j & 8) != 0) {
            // Installed only on a full pass, so the watcher is attached once per invalidateAll;
            // the three nulls mean no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.textListener);
        }
        if ((j & 12) != 0) {
            this.toolbarBinding.setModel(screenState);
        }
        this.toolbarBinding.executePendingBindings();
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in masks 14, 12 and 8, so the next pass rebinds the text, the watcher and
            // the toolbar model.
            this.mDirtyFlags = 8;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i2, Object obj, int i3) {
        // Slot 0 sets bit 1 and slot 1 bit 2, only for field id 0; other ids and slots return
        // false.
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
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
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
