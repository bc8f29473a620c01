/*
 * Concrete binding for the login screen that ties two text fields, two buttons and an included
 * toolbar_main layout to a LoginViewModel. setViewModel, invalidateAll and the view model's email
 * and password ObservableFields each set a bit in dirtyFlags. executeBindings then copies and
 * clears the flags and updates only the views those bits touch. Typed text flows back through the
 * two inverse listeners, and a click on cancelButton goes through IndexedClickListener to
 * onIndexedClick, which calls attemptLogin. The included binding is invalidated and rebound with
 * this one and gets the same lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import p.a.a.a.a.effect.EffectType;
import app.data.repository.OkuruApi;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.login.LoginViewModel;

public class LoginBinding2 extends LoginBinding implements IndexedClickListener.IndexedClickHandler {
    /**
     * Ten binding slots in all; the root in slot 0 includes toolbar_main, which fills slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Maps views found by id to slots 6 to 9 of the array that mapBindings builds.
     */
    public static final SparseIntArray sViewsWithIds;
    // Two-way binding: copies the typed mail address back into the view model.
    public InverseBindingListener mailaddressCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding2.this.emailField);
            LoginViewModel loginViewModel = LoginBinding2.this.viewModel;
            // With no view model or no email field, the typed text is dropped and the view model
            // is left unchanged.
            if (loginViewModel != null) {
                ObservableField<String> field = loginViewModel.getEmailField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    // Two-way binding: copies the typed password back into the view model.
    public InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(LoginBinding2.this.passwordField);
            LoginViewModel loginViewModel = LoginBinding2.this.viewModel;
            // Same null guards as the email callback: the password is only written when both the
            // view model and its field exist.
            if (loginViewModel != null) {
                ObservableField<String> field = loginViewModel.getPasswordField();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Bit meanings: 1 email field changed, 2 included toolbar binding changed, 4 password field
     * changed, 8 view model replaced, 16 full invalidation. After construction, every read and
     * write happens under synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    /**
     * Created with this binding as handler and source id 1; executeBindings attaches it to
     * cancelButton.
     */
    public final View.OnClickListener mailClickListener;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{5}, new int[]{R.layout.toolbar_main});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textInputMailaddressTextView, 6);
        sViewsWithIds.put(R.id.textInputPasswordTextView, 7);
        sViewsWithIds.put(R.id.loginButtonLineView, 8);
        sViewsWithIds.put(R.id.registerMemberYetTextView, 9);
    }

    public LoginBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once and returns the ten views and included bindings by
        // slot; the private constructor casts each slot to its expected type.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 3, (Button) bindings[3], (View) bindings[8], (TextView) bindings[9], (Button) bindings[4], (EditText) bindings[1], (TextView) bindings[6], (EditText) bindings[2], (TextView) bindings[7], (ToolbarMainBinding) bindings[5]);
        // invalidateAll replaces this all-ones value straight away, leaving bit 16 as the only
        // flag for the first pass.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view.
        this.cancelButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.loginButton.setTag((Object) null);
        this.emailField.setTag((Object) null);
        this.passwordField.setTag((Object) null);
        setContainedBinding(this.loadingBinding);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.mailClickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * fieldId 0 is the whole-object change notification, and other ids return false so no rebind
     * is requested. Bit 2 is in no mask in executeBindings, so the resulting pass only flushes the
     * included binding.
     */
    private boolean onChangeLoadingBinding(ToolbarMainBinding toolbarMainBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A whole-object change on the email ObservableField sets bit 1, so the next pass refreshes
     * just the email text.
     */
    private boolean onChangeViewModelEmailField(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * A whole-object change on the password ObservableField sets bit 4, so the next pass refreshes
     * just the password text.
     */
    private boolean onChangeViewModelPasswordField(ObservableField observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        int passwordFlags;
        String email;
        ScreenState screenState;
        String password;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass
        // schedule a new pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.viewModel;
        // Mask 29 covers bits 1, 4, 8 and 16, the only ones that need values read from the view
        // model. For example, a full invalidation (16) reads email, screen state and password,
        // while a lone email change (1) reads only the email.
        if ((29 & dirty) != 0) {
            if ((dirty & 25) != 0) {
                ObservableField<String> emailObservable = loginViewModel != null ? loginViewModel.getEmailField() : null;
                // Moves the slot 0 listener to the current email observable, so a new view model
                // is observed instead of the old one; a null observable leaves the slot
                // unregistered.
                updateRegistration(0, emailObservable);
                email = emailObservable != null ? emailObservable.get() : null;
            } else {
                email = null;
            }
            // Screen state is read only on bit 8 or 16 (mask 24); passwordFlags is 28 in both
            // branches, meaning view model, password field or full invalidation.
            if ((dirty & 24) == 0 || loginViewModel == null) {
                passwordFlags = 28;
                screenState = null;
            } else {
                screenState = loginViewModel.requestHelper;
                passwordFlags = 28;
            }
            if ((dirty & ((long) passwordFlags)) != 0) {
                ObservableField<String> passwordObservable = loginViewModel != null ? loginViewModel.getPasswordField() : null;
                // Slot 2 follows the password observable in the same way that slot 0 follows the
                // email observable.
                updateRegistration(2, passwordObservable);
                password = passwordObservable != null ? passwordObservable.get() : null;
            } else {
                password = null;
            }
        } else {
            password = null;
            email = null;
            screenState = null;
        }
        // Bit 16 comes only from invalidateAll, so the click listener, button effects and text
        // watchers are installed on a full invalidation and not on each data change.
        if ((dirty & 16) != 0) {
            this.cancelButton.setOnClickListener(this.mailClickListener);
            EffectType effectType = EffectType.Alpha;
            OkuruApi.BindingAdapters.applyEffect(this.cancelButton, effectType);
            OkuruApi.BindingAdapters.applyEffect(this.loginButton, effectType);
            // Each edit makes the watchers call the inverse listeners, which write the text back
            // to the view model; TextViewBindingAdapter.setText skips unchanged text, so the echo
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.mailaddressCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.passwordCallback);
        }
        if ((dirty & 25) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailField, email);
        }
        if ((dirty & 28) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordField, password);
        }
        if ((dirty & 24) != 0) {
            this.loadingBinding.setModel(screenState);
        }
        // The included binding is flushed on every pass, whatever bits were set.
        this.loadingBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a parent flush is not skipped while
        // the toolbar still has changes.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing them; bit 16 alone enters every branch of
            // executeBindings.
            this.dirtyFlags = 16;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is email and 2 is password, while 1 is
        // handled as the included toolbar binding.
        if (localFieldId == 0) {
            return onChangeViewModelEmailField((ObservableField) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeLoadingBinding((ToolbarMainBinding) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelPasswordField((ObservableField) obj, fieldId);
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        // Each click reads the current email and password from the view model and calls
        // attemptLogin; if the view model or either field is null, nothing happens.
        LoginViewModel loginViewModel = this.viewModel;
        if (loginViewModel != null) {
            ObservableField<String> emailObservable = loginViewModel.getEmailField();
            if (emailObservable != null) {
                String email = emailObservable.get();
                ObservableField<String> passwordObservable = loginViewModel.getPasswordField();
                if (passwordObservable != null) {
                    String password = passwordObservable.get();
                    loginViewModel.attemptLogin(email, password, password);
                }
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same owner, so both bindings observe under one
        // lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(LoginViewModel loginViewModel) {
        // Bit 8 makes the next pass re-read email, password and screen state and re-register both
        // field observers.
        this.viewModel = loginViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }
}
