/*
 * Binds a login screen to its view model with two-way text binding. The email and password edit
 * texts write into the view model's observable fields through inverse binding listeners, and those
 * fields are registered so their changes flow back into the edit texts. Two indexed click
 * listeners route the forget and login buttons to onIndexedClick, which either raises the view
 * model's open-url event or starts a login with the current field values. One dirty mask under the
 * instance lock records what changed: 1 the email field, 2 the included error layout, 4 the
 * password field, 8 a new view model and 16 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import app.state.GlobalFlags;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.login.LoginViewModel;

public class LoginBinding4 extends LoginBinding3 implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ConstraintLayout rootLayout;
    public final Button forgetButton;
    public final View.OnClickListener forgetClickListener;
    public final View.OnClickListener loginClickListener;
    public androidx.databinding.InverseBindingListener mailaddressCallback;
    public androidx.databinding.InverseBindingListener passwordCallback;
    public long dirtyFlags;

    public LoginBinding4(androidx.databinding.DataBindingComponent component, View view) {
        // Ten slots: the root at 0, the edit texts at 1 and 2, the buttons at 3 and 4, the toolbar
        // include at 5 and the id-only views at 6 to 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewsWithIds));
    }

    private LoginBinding4(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Three local field ids: 0 for the email field, 1 for the error layout include and 2 for
        // the password field, matching onFieldChange.
        super(component, view, 3, (LinearLayout) bindings[9], (Button) bindings[4], (FrameLayout) bindings[6], (EditText) bindings[1], (TextView) bindings[7], (EditText) bindings[2], (TextView) bindings[8]
                , (ToolbarMainBinding) bindings[5]
        );
        // Runs when the user edits the email text and copies it into the view model's email field;
        // the text is dropped when either the view model or the field is null.
        mailaddressCallback = new androidx.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
                LoginViewModel viewModel = LoginBinding4.this.mViewModel;
                boolean value1 = (viewModel != null);
                if (value1) {
                    androidx.databinding.ObservableField emailField = viewModel.getEmailField();
                    boolean emailField1 = (emailField != null);
                    if (emailField1) {
                        emailField.set(value);
                    }
                }

            }
        };
        // Works like the email listener, for the password edit text and the password field.
        passwordCallback = new androidx.databinding.InverseBindingListener() {

            @Override
            public void onChange() {
                String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
                LoginViewModel viewModel = LoginBinding4.this.mViewModel;
                boolean value1 = (viewModel != null);
                if (value1) {
                    androidx.databinding.ObservableField passwordField = viewModel.getPasswordField();
                    boolean passwordField1 = (passwordField != null);
                    if (passwordField1) {
                        passwordField.set(value);
                    }
                }
            }
        };
        // Overwritten to 16 by the invalidateAll call at the end of this constructor.
        dirtyFlags = -1L;
        loginButton.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        forgetButton = (Button) bindings[3];
        forgetButton.setTag((Object) null);
        emailEdit.setTag((Object) null);
        passwordEdit.setTag((Object) null);
        if (errorLayout != null) {
            setContainedBinding(errorLayout);
        }
        view.setTag(R.id.dataBinding, this);
        // Indices 1 and 2 are what onIndexedClick receives; the listeners are attached to the
        // buttons only when executeBindings sees bit 16.
        forgetClickListener = new IndexedClickListener(this, 1);
        loginClickListener = new IndexedClickListener(this, 2);
        // Schedules the first full bind, which attaches the click listeners, touch effects and
        // text watchers.
        invalidateAll();
    }

    static {
        // The included toolbar_main sits at slot 5 under the root at slot 0.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes((int) 0, new String[]{
                "toolbar_main"},
                new int[]{
                        5}, new int[]{
                        R.layout.toolbar_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put((int) R.id.messageLayout, (int) 6);
        viewsWithIds.put((int) R.id.textInputMailaddressTextView, (int) 7);
        viewsWithIds.put((int) R.id.textInputPasswordTextView, (int) 8);
        viewsWithIds.put((int) R.id.forgetLayout, (int) 9);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The error layout include needs the same owner to observe LiveData.
        errorLayout.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of every view model mask in executeBindings: 29, 25, 24 and 28.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        LoginViewModel viewModel;
        // Index 2 is the login button and index 1 the forget button; any other index does nothing.
        if (index != 1) {
            if (index == 2) {
                viewModel = this.mViewModel;
                boolean value = (viewModel != null);
                // Login is attempted only if the view model and both fields exist; the field
                // values themselves may still be null.
                if (value) {
                    androidx.databinding.ObservableField emailField = viewModel.getEmailField();
                    boolean emailField1 = (emailField != null);
                    if (emailField1) {
                        String filed1 = (String) emailField.get();
                        androidx.databinding.ObservableField passwordField = viewModel.getPasswordField();
                        boolean passwordField1 = (passwordField != null);
                        if (passwordField1) {
                            String passwordField2 = (String) passwordField.get();
                            viewModel.attemptLogin(filed1, passwordField2, passwordField2);
                        }
                    }
                }
            }
        } else {
            viewModel = this.mViewModel;
            boolean value = (viewModel != null);
            if (value) {
                // Guard against repeated clicks.
                if (!GlobalFlags.enabled) {
                    // The flag is a shared static, also checked by the shipment register submit
                    // click, so setting it here blocks that path too while it stays set.
                    GlobalFlags.enabled = true;
                    viewModel.getOpenUrlEvent().setValue("https://api.service.example/password/reset");
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String emailFiledValue = null;
        ScreenState requestHelper = null;
        String str = null;
        String passwordFiledValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.mViewModel;
        // Mask 29 is 16 + 8 + 4 + 1, so every change except an error layout change (bit 2) reads
        // view model values. For example, a password change from the model sets bit 4, and 4 & 29
        // = 4, so this block runs, but only the password branch (mask 28) does any work.
        boolean viewModelChanged = ((dirtyFlags & 29L) != 0);
        if (viewModelChanged) {
            if ((dirtyFlags & 25L) != 0) {
                androidx.databinding.ObservableField emailField = (viewModel != null) ? viewModel.getEmailField() : null;
                // Registers on the current email field under id 0, replacing the previous
                // registration. A later set on the field then calls onFieldChange(0) and rebinds
                // the text, while a null field just drops the registration.
                updateRegistration(0, emailField);
                str = (emailField != null) ? (String) emailField.get() : null;
            } else {
                str = null;
            }
            // Mask 24 is bits 8 and 16, so the request helper is only re-read for a new view model
            // or a full invalidation.
            if ((dirtyFlags & 24L) != 0 && viewModel != null) {
                requestHelper = viewModel.requestHelper;
            }
            if ((dirtyFlags & 28L) != 0) {
                // Mask 28 is bits 4, 8 and 16, the password counterpart of mask 25 for the email
                // field.
                androidx.databinding.ObservableField passwordField = (viewModel != null) ? viewModel.getPasswordField() : null;
                updateRegistration(2, passwordField);
                if (passwordField != null)
                    passwordFiledValue = (String) passwordField.get();
            }
            // When no email bit is set this stays null, but the setText below is then skipped by
            // the same mask 25.
            emailFiledValue = str;
        }
        // Click listeners, touch effects and text watchers are installed only on a full
        // invalidation, a bit that only invalidateAll sets.
        if ((dirtyFlags & 16L) != 0) {
            loginButton.setOnClickListener(loginClickListener);
            Button loginButton = this.loginButton;
            EffectType LOGIN_BUTTON_EFFECT = EffectType.Alpha;
            OkuruApi.BindingAdapters.setTouchEffect(loginButton, LOGIN_BUTTON_EFFECT);
            forgetButton.setOnClickListener(forgetClickListener);
            OkuruApi.BindingAdapters.setTouchEffect(forgetButton, LOGIN_BUTTON_EFFECT);
            // The last argument hooks the inverse listener to text changes, so each edit is copied
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailEdit, null, null, null, mailaddressCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, passwordCallback);
        }
        if ((dirtyFlags & 25L) != 0) {
            // The text adapter leaves the view untouched when the text is unchanged, so the round
            // trip from the edit text to the field and back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailEdit, emailFiledValue);
        }
        if ((dirtyFlags & 28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordEdit, passwordFiledValue);
        }
        if ((dirtyFlags & 24L) != 0) {
            errorLayout.setModel(requestHelper);
        }
        // The include flushes its own work on every pass.
        this.errorLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 16 alone satisfies every mask in executeBindings.
            dirtyFlags = 16L;
        }
        this.errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object slot, int changeId) {
        // Indices 0 and 2 are the fields registered through updateRegistration; index 1 is the
        // error layout include.
        switch (index) {
            case 0:
                return onChangeViewModelEmailField((androidx.databinding.ObservableField<String>) (androidx.databinding.ObservableField) slot, changeId);
            case 1:
                return onChangeErrorLayout((ToolbarMainBinding) slot, changeId);
            case 2:
                return onChangeViewModelPasswordField((androidx.databinding.ObservableField<String>) (androidx.databinding.ObservableField) slot, changeId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEmailField(androidx.databinding.ObservableField<String> field, int index) {
        boolean changed;
        // Only change id 0, which ObservableField sends when set is called, counts; other ids
        // return false.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeErrorLayout(ToolbarMainBinding binding, int index) {
        boolean changed;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeViewModelPasswordField(androidx.databinding.ObservableField<String> field, int index) {
        boolean changed;
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }
}
