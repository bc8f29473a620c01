package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import p.a.a.a.a.effect.EffectType;
import app.common.event.AuthManager;
import app.common.event.SignUpEmitter;
import app.talretix.click.IndexedClickListener;
import app.screen.fenleno.model.FrameRequestHelper;
import app.signup.SignUpLoginStateHandler;
import app.state.GlobalFlags;
import app.ui.common.binding.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.signup.SignUpViewModel;

/**
 * Binding for the sign-up screen. Dirty bits: 0x1 email, 0x2 included toolbar binding, 0x4
 * isEnabled, 0x8 password, 0x10 view model, 0x20 full rebind.
 */
public class SignUpBinding2 extends SignUpBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.f includedLayouts = new ViewDataBinding.f(16);
    public static final SparseIntArray viewsWithIds;

    static {
        // toolbar_main is included at binding slot 8. Plain views take slots 9 to 15, inside the
        // array size of 16.
        includedLayouts.a(0, new String[]{"toolbar_main"}, new int[]{8}, new int[]{R.layout.toolbar_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textInputMailaddressTextView, 9);
        viewsWithIds.put(R.id.textInputPasswordTextView, 10);
        viewsWithIds.put(R.id.termsLayout, 11);
        viewsWithIds.put(R.id.andTextView, 12);
        viewsWithIds.put(R.id.descriptionTextView, 13);
        viewsWithIds.put(R.id.confirmSecondTextView, 14);
        viewsWithIds.put(R.id.registerMemberButtonLineView, 15);
    }

    public final View.OnClickListener registerCallback;
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SignUpBinding2(e3.k.e bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.t(bindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    private SignUpBinding2(e3.k.e bindingComponent, View view, Object[] bindings) {
        // The 4 equals the number of local field ids, 0 to 3, that u() dispatches.
        super(bindingComponent, view, 4, (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[13], (EditText) bindings[2],
                (Button) bindings[7], (Button) bindings[5], (Button) bindings[6], (View) bindings[15], (TextView) bindings[1],
                (Button) bindings[4], (LinearLayout) bindings[11], (TextView) bindings[9], (EditText) bindings[3],
                (TextView) bindings[10], (ToolbarMainBinding) bindings[8]);
        this.emailEditText.setTag(null);
        this.loginButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyPolicyButton.setTag(null);
        this.registerMemberButton.setTag(null);
        this.registerMemberMessageTextView.setTag(null);
        this.termsButton.setTag(null);
        this.passwordEditText.setTag(null);
        ViewDataBinding containedBottomBar = this.bottomBar;
        if (containedBottomBar != null) {
            containedBottomBar.u = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Only index 1 is created, and onIndexedClick does not check the index.
        this.registerCallback = new IndexedClickListener(this, 1);
        q();
    }

    @Override
    public void A(e3.o.o lifecycleOwner) {
        super.A(lifecycleOwner);
        this.bottomBar.A(lifecycleOwner);
    }

    @Override
    public boolean o() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.bottomBar.o();
    }

    @Override
    public void q() {
        synchronized (this) {
            // Sets only the full-rebind bit, and every mask in h() includes 0x20.
            this.dirtyFlags = 32L;
        }
        this.bottomBar.q();
        x();
    }

    @Override
    public void setSignUpViewModel(SignUpViewModel signUpViewModel) {
        this.mSignUpViewModel = signUpViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        f(93);
        x();
    }

    @Override
    public boolean u(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot number passed to C in h() for the same field.
        switch (localFieldId) {
            case 0:
                return onChangeSignUpViewModelEmail((e3.k.i) object, fieldId);
            case 1:
                return onChangeBottomBar((ToolbarMainBinding) object, fieldId);
            case 2:
                return onChangeSignUpViewModelIsEnabled((e3.k.i) object, fieldId);
            case 3:
                return onChangeSignUpViewModelPassword((e3.k.i) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSignUpViewModelPassword(e3.k.i signUpViewModelPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeSignUpViewModelIsEnabled(e3.k.i signUpViewModelIsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Bit 0x2 is in no mask in h(). It only keeps o() returning true until the next pass.
     */
    private boolean onChangeBottomBar(ToolbarMainBinding bottomBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSignUpViewModelEmail(e3.k.i signUpViewModelEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void h() {
        long j;
        // Flags are copied and cleared under the lock, so changes during this pass are kept for
        // the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpViewModel signUpModel = this.mSignUpViewModel;
        FrameRequestHelper bottomBarRequestHelper;
        String mSignUpViewModelEmail;
        String registerMemberMessage;
        String mSignUpViewModelPassword;
        // 0x3d covers every bit except 0x2. The null defaults are never written, because each
        // update below checks the same mask as its value.
        if ((0x3dL & j) != 0L) {
            bottomBarRequestHelper = (j & 0x30L) != 0L && signUpModel != null ? signUpModel.requestHelper : null;
            if ((j & 0x31L) != 0L) {
                e3.k.i field;
                if (signUpModel != null) {
                    field = signUpModel.email;
                } else {
                    field = null;
                }
                C(0, field);
                if (field != null) {
                    mSignUpViewModelEmail = (String) field.e;
                } else {
                    mSignUpViewModelEmail = null;
                }
            } else {
                mSignUpViewModelEmail = null;
            }
            long isEnabledDirty = j & 0x34L;
            if (isEnabledDirty != 0L) {
                e3.k.i field2;
                if (signUpModel != null) {
                    field2 = signUpModel.isEnabled;
                } else {
                    field2 = null;
                }
                C(2, field2);
                boolean mSignUpViewModelIsEnabledGet = ViewDataBinding.z(field2 != null ? (Boolean) field2.e : null);
                if (isEnabledDirty != 0L) {
                    j |= mSignUpViewModelIsEnabledGet ? 128L : 64L;
                }
                // A true isEnabled selects the _menu variant of the register message. False or
                // null selects the plain one.
                registerMemberMessage = this.registerMemberMessageTextView.getResources()
                        .getString(mSignUpViewModelIsEnabledGet ? R.string.sign_up_register_member_message_menu
                        : R.string.sign_up_register_member_message);
            } else {
                registerMemberMessage = null;
            }
            if ((j & 0x38L) != 0L) {
                e3.k.i field3;
                if (signUpModel != null) {
                    field3 = signUpModel.password;
                } else {
                    field3 = null;
                }
                C(3, field3);
                if (field3 != null) {
                    mSignUpViewModelPassword = (String) field3.e;
                } else {
                    mSignUpViewModelPassword = null;
                }
            } else {
                mSignUpViewModelPassword = null;
            }
        } else {
            mSignUpViewModelPassword = null;
            bottomBarRequestHelper = null;
            mSignUpViewModelEmail = null;
            registerMemberMessage = null;
        }
        if ((j & 0x31L) != 0L) {
            e3.h.b.g.W(this.emailEditText, mSignUpViewModelEmail);
        }
        // One-time setup, only on the first full bind
        if ((0x20L & j) != 0L) {
            // The text listeners are attached once so that typed text flows back into the model.
            e3.h.b.g.Y(this.emailEditText, null, null, null, this.emailListener);
            BindingAdapters.setTouchEffect(this.loginButton, EffectType.Alpha);
            BindingAdapters.setTouchEffect(this.privacyPolicyButton, EffectType.Alpha);
            this.registerMemberButton.setOnClickListener(this.registerCallback);
            BindingAdapters.setTouchEffect(this.registerMemberButton, EffectType.Alpha);
            BindingAdapters.setTouchEffect(this.termsButton, EffectType.Alpha);
            e3.h.b.g.Y(this.passwordEditText, null, null, null, this.passwordListener);
        }
        if ((0x34L & j) != 0L) {
            e3.h.b.g.W(this.registerMemberMessageTextView, registerMemberMessage);
        }
        if ((j & 0x38L) != 0L) {
            e3.h.b.g.W(this.passwordEditText, mSignUpViewModelPassword);
        }
        if ((j & 0x30L) != 0L) {
            this.bottomBar.setRequestHelper(bottomBarRequestHelper);
        }
        this.bottomBar.i();
    }

    /**
     * Text-to-model direction for email. Does nothing while no model or email field is set.
     */
    public e3.k.g emailListener = new e3.k.g() {
        @Override
        public void a() {
            String str = e3.h.b.g.A(SignUpBinding2.this.emailEditText);
            SignUpViewModel signUpViewModel = SignUpBinding2.this.mSignUpViewModel;
            if (signUpViewModel == null) {
                return;
            }

            e3.k.i<String> field = signUpViewModel.email;
            if (field == null) {
                return;
            }

            field.g(str);
        }
    };

    /**
     * Same as the email listener, for the password field.
     */
    public e3.k.g passwordListener = new e3.k.g() {
        @Override
        public void a() {
            String str = e3.h.b.g.A(SignUpBinding2.this.passwordEditText);
            SignUpViewModel signUpViewModel = SignUpBinding2.this.mSignUpViewModel;
            if (signUpViewModel == null) {
                return;
            }

            e3.k.i<String> field = signUpViewModel.password;
            if (field == null) {
                return;
            }

            field.g(str);
        }
    };

    @Override
    public final void onIndexedClick(int index, View view) {
        // Returns quietly if the model or either field is missing.
        SignUpViewModel signUpViewModel = this.mSignUpViewModel;
        if (signUpViewModel == null) {
            return;
        }

        e3.k.i field = signUpViewModel.email;
        if (field == null) {
            return;
        }

        String email = (String) field.e;

        e3.k.i field2 = signUpViewModel.password;
        if (field2 == null) {
            return;
        }

        String password = (String) field2.e;

        x1.v.c.j.e(email, "email");
        x1.v.c.j.e(password, "password");
        // The password is passed again as the confirmation value, so the confirmation always
        // matches.
        x1.v.c.j.e(password, "confirmPassword");
        // GlobalFlags.enabled is set before validating and is not cleared in this method. Later
        // clicks skip everything here until other code resets it.
        if (!GlobalFlags.enabled) {
            GlobalFlags.enabled = true;
            x1.v.c.j.e(email, "email");
            x1.v.c.j.e(password, "password");
            x1.v.c.j.e(password, "confirmPassword");
            String emailValidation = signUpViewModel.validator.validateEmail(email);
            String passwordValidation = signUpViewModel.validator.validatePassword(password);
            boolean validationSuccess = false;

            // Both values are validated, but only the first error is posted, email before
            // password.
            if (emailValidation != null) {
                signUpViewModel.errorLiveData.k(emailValidation);
            } else if (passwordValidation != null) {
                signUpViewModel.errorLiveData.k(passwordValidation);
            } else {
                validationSuccess = true;
            }

            if (validationSuccess) {
                x1.v.c.j.e(email, "email");
                x1.v.c.j.e(password, "password");
                x1.v.c.j.e(password, "confirmPassword");
                AuthManager authManager = signUpViewModel.auth;
                // Throws NullPointerException here if the model has no auth manager.
                Objects.requireNonNull(authManager);

                x1.v.c.j.e(email, "email");
                x1.v.c.j.e(password, "password");
                // Registration starts only when both validators returned null.
                final SignUpEmitter emitter = new SignUpEmitter<>(authManager, email, password);
                final h3.a.w.d.d.a singleCreate = new h3.a.w.d.d.a<>(emitter);
                x1.v.c.j.d(singleCreate, "Single.create<Boolean> {\u2026             })\n        }");
                BaseViewModel.subscribe(signUpViewModel, singleCreate, new SignUpLoginStateHandler(signUpViewModel),
                        BaseViewModel.defaultErrorHandler(signUpViewModel, null, 1, null), false, false, 24, null);
            }
        }
    }
}
