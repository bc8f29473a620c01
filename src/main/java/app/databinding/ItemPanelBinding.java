/*
 * Binds a panel to a ConfirmDialogState. The panel has a title, a message, two image buttons and
 * an action label, and each of the state's seven ObservableField members drives one view property.
 * setState and each observed field set their own bit in mDirtyFlags. executeBindings takes the
 * snapshot, then re-registers and reads only the fields whose own bit, the state bit or the
 * full-rebind bit is set, and pushes just those values into the views. The two nested click
 * listeners are reused across passes and always point at the current state. The primary button
 * calls the state listener's onConfirm and the secondary button calls its onCancel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.state.GlobalFlags;
import app.fenleno.model.ConfirmDialogState;
import p.a.a.a.a.effect.EffectType;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;

public class ItemPanelBinding extends BottomToolBarBinding {
    /**
     * Created on the first pass that has a non-null state and kept for later passes; after that
     * only its value is updated.
     */
    public SecondClickListener secondClickListener;
    public FirstClickListener firstClickListener;
    /**
     * Bits: 0x1 title, 0x2 loading, 0x4 message, 0x8 tintResId, 0x10 iconResId, 0x20 buttonLabel,
     * 0x40 visible, 0x80 state object, 0x100 full rebind. The constructor's invalidateAll replaces
     * this all-ones start value with 0x100.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Click handler that executeBindings attaches to secondaryButton.
     */
    public static class SecondClickListener implements View.OnClickListener{
        public ConfirmDialogState value;
        @Override
        public void onClick(View arg0) {
            // value is assigned only while state is non-null, so it is set before this listener
            // reaches a button. getListener may still return null, and then the tap does nothing.
            ConfirmDialogState.DialogListener listener = this.value.getListener();
            // shared flag that blocks repeated clicks
            if (listener != null && !GlobalFlags.enabled) {
                // The flag is set before calling out, so a second tap on either button is ignored
                // while the flag is true. It stays true until other code clears it.
                GlobalFlags.enabled = true;
                listener.onCancel();
            }
        }
    }
    /**
     * Click handler that executeBindings attaches to primaryButton. It has the same guard as
     * SecondClickListener but calls onConfirm.
     */
    public static class FirstClickListener implements View.OnClickListener{
        public ConfirmDialogState value;
        @Override
        public void onClick(View arg0) {
            ConfirmDialogState.DialogListener listener = this.value.getListener();
            // shared flag that blocks repeated clicks
            if (listener != null && !GlobalFlags.enabled) {
                GlobalFlags.enabled = true;
                listener.onConfirm();
            }
        }
    }

    public ItemPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots and no include or id tables, so every bound view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field ids, one per observed ObservableField of the state, matching the seven
        // cases in onFieldChange.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.actionLabel.setTag(null);
        this.messageText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 alone makes every block in executeBindings run, because each of its
                // masks includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setState(ConfirmDialogState State) {
        this.state = State;
        synchronized(this) {
                // Bit 0x80 reruns every state-dependent block, because every mask except the
                // effect-only 0x100 includes it.
                mDirtyFlags |= 0x80L;
        }
        // property id of the state
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 6 are title, loading, message, tintResId, iconResId, buttonLabel and
        // visible. This is the order in which executeBindings passes them to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField) object, fieldId);
            case 1 : {
                return onChangeStateLoading((androidx.databinding.ObservableField) object, fieldId);
            }
            case 2 : {
                return onChangeStateMessage((androidx.databinding.ObservableField) object, fieldId);
            }
            case 3 : {
                return onChangeStateTintResId((androidx.databinding.ObservableField) object, fieldId);
            }
            case 4 : {
                return onChangeStateIconResId((androidx.databinding.ObservableField) object, fieldId);
            }
            case 5 : {
                return onChangeStateButtonLabel((androidx.databinding.ObservableField) object, fieldId);
            }
            case 6 : {
                return onChangeStateVisible((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField object, int fieldId) {
        // Only field id 0 counts as a change. Each of these handlers sets its own bit and returns
        // true so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLoading(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMessage(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateTintResId(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIconResId(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateButtonLabel(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateVisible(androidx.databinding.ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a field change made during binding sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondClickListener stateSecondClickListener = null;
        androidx.databinding.ObservableField stateMessage = null;
        ConfirmDialogState state = this.state;
        androidx.databinding.ObservableField stateLoading = null;
        androidx.databinding.ObservableField stateIconResId = null;
        String stateTitleGet = null;
        String stateButtonLabelGet = null;
        androidx.databinding.ObservableField stateTitle = null;
        int stateTintResIdGet = 0;
        int stateIconResIdGet = 0;
        String stateMessageGet = null;
        androidx.databinding.ObservableField stateButtonLabel = null;
        androidx.databinding.ObservableField stateTintResId = null;
        boolean stateLoadingGet = false;
        boolean stateVisibleGet = false;
        androidx.databinding.ObservableField stateVisible = null;
        FirstClickListener stateFirstClickListener = null;

        // 0x1ff covers every bit. With none set, nothing is read and every later block is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The listeners are refreshed only when the state object changed or on a full rebind.
            // With a null state both locals stay null, so the buttons lose their listeners further
            // down.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (state != null) {
                        stateSecondClickListener = secondClickListener;
                        if (stateSecondClickListener == null) {
                            stateSecondClickListener = new SecondClickListener();
                            secondClickListener = stateSecondClickListener;
                        }
                        // Pointing the reused listener at the current state means an earlier state
                        // is no longer reachable through the button.
                        stateSecondClickListener.value = state;
                        stateFirstClickListener = firstClickListener;
                        if (stateFirstClickListener == null) {
                            stateFirstClickListener = new FirstClickListener();
                            firstClickListener = stateFirstClickListener;
                        }
                        stateFirstClickListener.value = state;
                    }
            }
            // 0x181 is the title bit plus the state and full-rebind bits. For example, a change to
            // state.title alone gives dirtyFlags 0x1. That runs this block and the titleText
            // setter, and no other block.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (state != null) {
                        // read state.title
                        stateTitle = state.title;
                    }
                    // Registers the observer for local id 0 on the current field, replacing any
                    // earlier one. It is called even when the field is null, so a previous state's
                    // field stops reporting.
                    updateRegistration(0, stateTitle);


                    if (stateTitle != null) {
                        // read state.title.get()
                        stateTitleGet = (String) stateTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (state != null) {
                        // read state.loading
                        stateLoading = state.loading;
                    }
                    updateRegistration(1, stateLoading);


                    // read state.loading.get()
                    stateLoadingGet = ViewDataBinding.safeUnbox(stateLoading != null ? (Boolean) stateLoading.get() : null);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (state != null) {
                        // read state.message
                        stateMessage = state.message;
                    }
                    updateRegistration(2, stateMessage);


                    if (stateMessage != null) {
                        // read state.message.get()
                        stateMessageGet = (String) stateMessage.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (state != null) {
                        // read state.tintResId
                        stateTintResId = state.tintResId;
                    }
                    updateRegistration(3, stateTintResId);


                    // read state.tintResId.get()
                    stateTintResIdGet = ViewDataBinding.safeUnbox(stateTintResId != null ? (Integer) stateTintResId.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (state != null) {
                        // read state.iconResId
                        stateIconResId = state.iconResId;
                    }
                    updateRegistration(4, stateIconResId);


                    // read state.iconResId.get()
                    stateIconResIdGet = ViewDataBinding.safeUnbox(stateIconResId != null ? (Integer) stateIconResId.get() : null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (state != null) {
                        // read state.buttonLabel
                        stateButtonLabel = state.buttonLabel;
                    }
                    updateRegistration(5, stateButtonLabel);


                    if (stateButtonLabel != null) {
                        // read state.buttonLabel.get()
                        stateButtonLabelGet = (String) stateButtonLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (state != null) {
                        // read state.visible
                        stateVisible = state.visible;
                    }
                    updateRegistration(6, stateVisible);


                    // read state.visible.get()
                    stateVisibleGet = ViewDataBinding.safeUnbox(stateVisible != null ? (Boolean) stateVisible.get() : null);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // rootLayout shows unless loading, and shows when loading is missing.
            BindingAdapters.setVisible(this.rootLayout, !stateLoadingGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stateTitleGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // When the state is null these locals are null, which clears any earlier handler on
            // the buttons.
            this.primaryButton.setOnClickListener(stateFirstClickListener);
            this.secondaryButton.setOnClickListener(stateSecondClickListener);
        }
        // The press effect takes no input, so it is applied only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {

            BindingAdapters.setEffect(this.primaryButton, EffectType.Alpha);
            BindingAdapters.setEffect(this.secondaryButton, EffectType.Alpha);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // primaryButton receives iconResId and secondaryButton receives tintResId through
            // setResource.
            BindingAdapters.setResource(this.primaryButton, stateIconResIdGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            BindingAdapters.setResource(this.secondaryButton, stateTintResIdGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionLabel, stateButtonLabelGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            BindingAdapters.setVisible(this.actionLabel, stateVisibleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Each view here is touched only when its own field bit, the state bit or the
            // full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, stateMessageGet);
        }
    }
}
