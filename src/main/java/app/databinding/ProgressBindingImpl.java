/*
 * Binds a progress overlay to a LabelState whose four observable fields hold progress, maximum,
 * label text and visibility. setState sets bit 0x10, and each field change sets its own bit from
 * 0x1 to 0x8. executeBindings re-reads only the fields whose own bit, the state bit or the
 * full-refresh bit 0x20 is set, registers each field in its slot again, and then updates just the
 * matching views. Visibility is split between two bars: one is shown when the state is visible and
 * the other when it is not.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.fenleno.model.LabelState;
import jp.co.pridavia.okuru.R;

public class ProgressBindingImpl extends ProgressBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public ProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root in slot 0, and the two progress bars and the percent text in slots
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.progressBar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.percentText.setTag(null);
        this.loadingBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers equal the ids passed to updateRegistration in executeBindings: 0 is
        // progress, 1 maximum, 2 label and 3 visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateLoadingProgress((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeStateMaxProgress((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeStateLabelText((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeStateVisible((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateLoadingProgress(androidx.databinding.ObservableField StateLoadingProgress, int fieldId) {
        // Only fieldId 0, the whole-object change id that ObservableField.set reports, marks the
        // progress bit. The other three handlers use the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMaxProgress(androidx.databinding.ObservableField StateMaxProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLabelText(androidx.databinding.ObservableField StateLabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVisible(androidx.databinding.ObservableField StateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(app.fenleno.model.LabelState State) {
        // A new state dirties all four field groups at once, because each of the masks 0x31, 0x32,
        // 0x34 and 0x38 includes 0x10.
        this.state = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean stateVisibleGetBoolean;
        int stateMaxProgressGetInt;
        java.lang.String stateLabelTextGetValue;
        boolean stateVisibleGetBooleanAndroidViewVisibleGone;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under one lock lets a field change that happens during
            // the view updates schedule a new pass.
            mDirtyFlags = 0;
        }
        LabelState state = this.state;
        int stateLoadingProgressGetInt;

        // 0x3f is every bit, so this block runs whenever anything is dirty. Each inner mask is one
        // field bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField stateLoadingProgress = null;
                    if (state != null) {
                        // read state.loadingProgress
                        stateLoadingProgress = state.getEndIndex();
                    }
                    // Registering the current field in slot 0 replaces any field from an older
                    // state, so only the current state's progress triggers onFieldChange.
                    updateRegistration(0, stateLoadingProgress);
                    // safeUnbox turns a missing field or a null value into 0; for example, a null
                    // state leaves the bar at progress 0.
                    stateLoadingProgressGetInt = ViewDataBinding.safeUnbox(stateLoadingProgress != null ? (Integer) stateLoadingProgress.get() : null);
            } else {
                    stateLoadingProgressGetInt = 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField stateMaxProgress = null;
                    if (state != null) {
                        // read state.maxProgress
                        stateMaxProgress = state.getStartIndex();
                    }
                    updateRegistration(1, stateMaxProgress);
                    // The maximum likewise falls back to 0 when the state or its value is null.
                    stateMaxProgressGetInt = ViewDataBinding.safeUnbox(stateMaxProgress != null ? (Integer) stateMaxProgress.get() : null);
            } else {
                    stateMaxProgressGetInt = 0;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField stateLabelText = null;
                    if (state != null) {
                        // read state.labelText
                        stateLabelText = state.getLabel();
                    }
                    updateRegistration(2, stateLabelText);
                    stateLabelTextGetValue = null;
                    if (stateLabelText != null) {
                        stateLabelTextGetValue = (java.lang.String) stateLabelText.get();
                    }
            } else {
                    stateLabelTextGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField stateVisible = null;
                    if (state != null) {
                        // read state.visible
                        stateVisible = state.getEnabled();
                    }
                    updateRegistration(3, stateVisible);
                    // A null state or value counts as not visible: stateVisibleGetBoolean is false
                    // and its negation true, so progressBar is passed true and loadingBar false.
                    // With visible true the two swap.
                    stateVisibleGetBoolean = ViewDataBinding.safeUnbox(stateVisible != null ? (Boolean) stateVisible.get() : null);


                    // read !state.visible
                    stateVisibleGetBooleanAndroidViewVisibleGone = ViewDataBinding.safeUnbox(!stateVisibleGetBoolean);
            } else {
                    stateVisibleGetBoolean = false;
                    stateVisibleGetBooleanAndroidViewVisibleGone = false;
            }
        } else {
            stateVisibleGetBoolean = false;
            stateLoadingProgressGetInt = 0;
            stateMaxProgressGetInt = 0;
            stateVisibleGetBooleanAndroidViewVisibleGone = false;
            stateLabelTextGetValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
                BindingAdapters.setVisible(this.progressBar, stateVisibleGetBooleanAndroidViewVisibleGone);
                BindingAdapters.setVisible(this.loadingBar, stateVisibleGetBoolean);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, stateLabelTextGetValue);
        }
        // The maximum is applied before the progress. ProgressBar clamps progress to its current
        // max, so a progress of 80 with a new max of 100 would otherwise be cut down to an older
        // max such as 50.
        if ((dirtyFlags & 0x32L) != 0) {
                this.loadingBar.setMax(stateMaxProgressGetInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.loadingBar.setProgress(stateLoadingProgressGetInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.loadingProgress
        flag 1 (0x2L): state.maxProgress
        flag 2 (0x4L): state.labelText
        flag 3 (0x8L): state.visible
        flag 4 (0x10L): state
        flag 5 (0x20L): null
    flag mapping end*/
}
