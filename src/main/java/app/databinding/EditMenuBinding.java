/*
 * Binds a bar of two buttons and two icons to a FlagState whose four observable boolean fields
 * control the bar's visibility, each button's enabled state and text color, and which icon is
 * gone. The setters for the click listener and the state set dirty bits. executeBindings
 * recomputes only the views whose bits are set and re-registers the fields it reads, so that later
 * field changes arrive in onFieldChange, set the matching bit and request another pass. Both
 * buttons share one click listener, wrapped in a reusable DelegatingClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import p.a.a.a.a.effect.EffectType;
import app.fenleno.model.FlagState;
import jp.co.pridavia.okuru.R;

public class EditMenuBinding extends ActionButtonsBinding2 {

    public DelegatingClickListener clickHandler;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * Dirty bits: 1 busy, 2 enabled, 4 visible and 8 ready (observable ids 0 to 3), 16 click
     * listener, 32 view model, 64 full refresh; bits 128 to 1024 are set only on the local copy
     * inside executeBindings.
     */
    public long mDirtyFlags;

    /**
     * Keeps one listener object on both buttons, while the listener it forwards to is swapped on
     * each rebind.
     */
    public static class DelegatingClickListener implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public void onClick(View view) {
            this.delegate.onClick(view);
        }
    }

    public EditMenuBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Five slots, 0 to 4, with no included layouts and no id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    // Takes the views mapped once from the layout.
    private EditMenuBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 4 is the number of observable ids, one for each FlagState field read in
        // executeBindings.
        super(dataBindingComponent, view, 4,
                (Button) bindings[3],
                (Button) bindings[2],
                (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[1];
        this.leftIcon = imageView;
        imageView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[4];
        this.rightIcon = imageView2;
        imageView2.setTag(null);
        this.buttonBar.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            // Bit 16 is part of mask 80 together with the full-refresh bit, and that mask is the
            // only one that reapplies the listeners.
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void setViewModel(FlagState flagState) {
        this.viewModel = flagState;
        synchronized (this) {
            // Bit 32 is in masks 97, 98, 100 and 104, so a new view model re-reads and
            // re-registers all four fields; touch effects (mask 64) and listeners (mask 80) are
            // left alone.
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = this.clickListener;
        FlagState flagState = this.viewModel;
        long j2 = j & 80;
        // A null listener skips the wrapper, so the buttons get a null listener below.
        if (j2 != 0 && onClickListener != null) {
            DelegatingClickListener delegatingClickListener = this.clickHandler;
            if (delegatingClickListener == null) {
                delegatingClickListener = new DelegatingClickListener();
                this.clickHandler = delegatingClickListener;
            }
            delegatingClickListener.delegate = onClickListener;
            onClickListener = delegatingClickListener;
        }
        boolean barVisible;
        boolean leftEnabled;
        int leftColor;
        boolean leftIconGone;
        boolean rightIconGone;
        boolean rightEnabled;
        int rightColor;
        // 111 is 64|32|8|4|2|1: any field change, a new view model or a full refresh.
        if ((111 & j) != 0) {
            if ((j & 97) != 0) {
                androidx.databinding.ObservableField observableField = flagState != null ? flagState.busy : null;
                // Registering under id 0 replaces the observer kept for that id, so after a view
                // model is swapped, the old field no longer marks this binding dirty; null just
                // unregisters.
                updateRegistration(0, observableField);
                // safeUnbox turns a null field or null value into false, so with no view model the
                // bar is given false.
                boolean notBusy = !safeUnbox(observableField != null ? (Boolean) observableField.get() : null);
                // The bar shows while the menu is busy on a frame (FrameMenuPresenter.show), hidden otherwise.
                barVisible = !notBusy;
            } else {
                barVisible = false;
            }
            if ((j & 98) != 0) {
                androidx.databinding.ObservableField observableField2 = flagState != null ? flagState.enabled : null;
                updateRegistration(1, observableField2);
                boolean enabled = safeUnbox(observableField2 != null ? (Boolean) observableField2.get() : null);
                if ((j & 98) != 0) {
                    j |= enabled ? 256L : 128L;
                }
                // Example: enabled true selects edit_menu_button_color_enable and enables the
                // button; false, or a null field, selects the disable color and disables it.
                leftColor = enabled ? getColorFromResource(this.leftButton, R.color.edit_menu_button_color_enable) : getColorFromResource(this.leftButton, R.color.edit_menu_button_color_disable);
                leftEnabled = enabled;
            } else {
                leftColor = 0;
                leftEnabled = false;
            }
            if ((j & 100) != 0) {
                androidx.databinding.ObservableField observableField3 = flagState != null ? flagState.visible : null;
                updateRegistration(2, observableField3);
                boolean visible = safeUnbox(observableField3 != null ? (Boolean) observableField3.get() : null);
                // setGone receives the visible value for the left icon and its negation for the
                // right one, so exactly one of the two icons is marked gone.
                leftIconGone = safeUnbox(visible);
                rightIconGone = safeUnbox(!visible);
            } else {
                rightIconGone = false;
                leftIconGone = false;
            }
            if ((j & 104) != 0) {
                androidx.databinding.ObservableField observableField4 = flagState != null ? flagState.ready : null;
                updateRegistration(3, observableField4);
                boolean ready = safeUnbox(observableField4 != null ? (Boolean) observableField4.get() : null);
                if ((j & 104) != 0) {
                    j = ready ? j | 1024 : j | 512;
                }
                // The right button follows ready the same way the left button follows enabled.
                rightEnabled = safeUnbox(ready);
                rightColor = ready ? getColorFromResource(this.rightButton, R.color.edit_menu_button_color_enable) : getColorFromResource(this.rightButton, R.color.edit_menu_button_color_disable);
            } else {
                rightEnabled = false;
                rightColor = 0;
            }
        } else {
            rightIconGone = false;
            rightEnabled = false;
            rightColor = 0;
            barVisible = false;
            leftIconGone = false;
            leftEnabled = false;
            leftColor = 0;
        }
        // Each view is written only under the mask its value was computed under, so the
        // placeholder 0 and false values are never applied.
        if ((100 & j) != 0) {
            BindingAdapters.setGone(this.leftIcon, leftIconGone);
            BindingAdapters.setGone(this.rightIcon, rightIconGone);
        }
        if ((98 & j) != 0) {
            this.leftButton.setEnabled(leftEnabled);
            this.leftButton.setTextColor(leftColor);
        }
        if ((80 & j) != 0) {
            this.leftButton.setOnClickListener(onClickListener);
            this.rightButton.setOnClickListener(onClickListener);
        }
        // Touch effects depend on no data, so they are applied only on a full refresh.
        if ((64 & j) != 0) {
            EffectType effectType = EffectType.Alpha;
            BindingAdapters.setTouchEffect(this.leftButton, effectType);
            BindingAdapters.setTouchEffect(this.rightButton, effectType);
        }
        if ((j & 104) != 0) {
            this.rightButton.setEnabled(rightEnabled);
            this.rightButton.setTextColor(rightColor);
        }
        if ((j & 97) != 0) {
            BindingAdapters.setVisible(this.buttonBar, barVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is included in every recompute mask, so this forces all views to be
            // refreshed.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Observable id n maps to bit 1 shifted left by n. Example: a change to ready (id 3) sets
        // bit 8, so the next pass matches 104 and refreshes only the right button. Only property
        // id 0 counts; other ids return false without requesting a rebind.
        if (i == 0) {
            androidx.databinding.ObservableField observableField = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (i == 1) {
            androidx.databinding.ObservableField observableField2 = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (i == 2) {
            androidx.databinding.ObservableField observableField3 = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            androidx.databinding.ObservableField observableField4 = (androidx.databinding.ObservableField) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
    }
}
