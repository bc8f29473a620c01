/*
 * Binds a sign-up screen to a SignUpViewModel. The email and password EditTexts are two-way bound
 * to ObservableFields, the register message follows isEnabled, and the included bottom bar
 * receives the model's requestHelper. The setter and the field callbacks OR bits into dirtyFlags,
 * and executeBindings clears them under the lock and refreshes the views whose masks match. Edits
 * flow back through emailListener and passwordListener. A register tap reaches onIndexedClick,
 * which validates both values and starts a sign-up request through the view model.
 */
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
import app.fenleno.model.ScreenState;
import app.signup.SignUpLoginStateHandler;
import app.state.GlobalFlags;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.signup.SignUpViewModel;

public class SignUpBinding2 extends SignUpBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * The root includes toolbar_main in slot 8, and seven views with ids but no bound expressions
     * take slots 9 to 15.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_main"}, new int[]{8}, new int[]{R.layout.toolbar_main});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textInputMailaddressTextView, 9);
        viewsWithIds.put(R.id.textInputPasswordTextView, 10);
        viewsWithIds.put(R.id.termsLayout, 11);
        viewsWithIds.put(R.id.andTextView, 12);
        viewsWithIds.put(R.id.descriptionTextView, 13);
        viewsWithIds.put(R.id.confirmSecondTextView, 14);
        viewsWithIds.put(R.id.registerMemberButtonLineView, 15);
    }

    /**
     * Sends register-button taps to onIndexedClick with index 1; it is attached only in the
     * full-rebind block.
     */
    public final View.OnClickListener registerCallback;
    /**
     * Bits: 1 email, 2 bottom bar, 4 isEnabled, 8 password, 0x10 view model, 0x20 full rebind. The
     * starting value of -1 keeps everything dirty until invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public SignUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, viewsWithIds));
    }

    private SignUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four observed slots, matching the four cases in onFieldChange.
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
            // Links the bottom bar so that ViewDataBinding forwards its rebind requests to this
            // binding.
            setContainedBinding(containedBottomBar);
        }
        view.setTag(R.id.dataBinding, this);
        this.registerCallback = new IndexedClickListener(this, 1);
        // Sets 0x20 so the first executeBindings also attaches the text watchers, the click
        // listener and the touch effects.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.bottomBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone suffices, because every mask tested in executeBindings contains it.
            this.dirtyFlags = 32L;
        }
        this.bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setSignUpViewModel(SignUpViewModel signUpViewModel) {
        this.mSignUpViewModel = signUpViewModel;
        synchronized (this) {
            // Bit 0x10 is in every view-model mask (0x3x), so a new model refreshes both text
            // fields, the message and the bottom bar model.
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are the model's ObservableFields registered in executeBindings, and
        // slot 1 is the bottom bar. Returning true records the change so a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeSignUpViewModelEmail((androidx.databinding.ObservableField) object, fieldId);
            case 1:
                return onChangeBottomBar((ToolbarMainBinding) object, fieldId);
            case 2:
                return onChangeSignUpViewModelIsEnabled((androidx.databinding.ObservableField) object, fieldId);
            case 3:
                return onChangeSignUpViewModelPassword((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Like the other handlers, only fieldId 0, the whole-object change, is recorded; bit 8
     * refreshes the password text through mask 0x38.
     */
    private boolean onChangeSignUpViewModelPassword(androidx.databinding.ObservableField signUpViewModelPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeSignUpViewModelIsEnabled(androidx.databinding.ObservableField signUpViewModelIsEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeBottomBar(ToolbarMainBinding bottomBar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSignUpViewModelEmail(androidx.databinding.ObservableField signUpViewModelEmail, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        // Snapshot and clear happen under the lock, so changes made during binding set fresh bits
        // for another pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpViewModel signUpModel = this.mSignUpViewModel;
        ScreenState bottomBarRequestHelper;
        String mSignUpViewModelEmail;
        String registerMemberMessage;
        String mSignUpViewModelPassword;
        // 0x3d is every bit except 2. The bottom bar bit needs no value read here, only the
        // executePendingBindings call at the end.
        if ((0x3dL & j) != 0L) {
            // Example: after setSignUpViewModel, j is 0x10 and 0x30 & j is nonzero, so
            // requestHelper is read; after an email edit, j is 1 and the bottom bar model is left
            // alone.
            bottomBarRequestHelper = (j & 0x30L) != 0L && signUpModel != null ? signUpModel.requestHelper : null;
            if ((j & 0x31L) != 0L) {
                androidx.databinding.ObservableField field;
                if (signUpModel != null) {
                    field = signUpModel.getEmail();
                } else {
                    field = null;
                }
                // Re-registering slot 0 follows the current model's email field, or drops the
                // observer when the model or the field is null.
                updateRegistration(0, field);
                if (field != null) {
                    mSignUpViewModelEmail = (String) field.get();
                } else {
                    mSignUpViewModelEmail = null;
                }
            } else {
                mSignUpViewModelEmail = null;
            }
            long isEnabledDirty = j & 0x34L;
            if (isEnabledDirty != 0L) {
                androidx.databinding.ObservableField field2;
                if (signUpModel != null) {
                    field2 = signUpModel.isEnabled();
                } else {
                    field2 = null;
                }
                updateRegistration(2, field2);
                // A null Boolean unboxes to false, which selects the plain register message.
                boolean mSignUpViewModelIsEnabledGet = ViewDataBinding.safeUnbox(field2 != null ? (Boolean) field2.get() : null);
                if (isEnabledDirty != 0L) {
                    j |= mSignUpViewModelIsEnabledGet ? 128L : 64L;
                }
                // Example: isEnabled true picks sign_up_register_member_message_menu, while false
                // or unset picks sign_up_register_member_message; the string comes from the
                // message view's own resources.
                registerMemberMessage = this.registerMemberMessageTextView.getResources()
                        .getString(mSignUpViewModelIsEnabledGet ? R.string.sign_up_register_member_message_menu
                        : R.string.sign_up_register_member_message);
            } else {
                registerMemberMessage = null;
            }
            if ((j & 0x38L) != 0L) {
                androidx.databinding.ObservableField field3;
                if (signUpModel != null) {
                    field3 = signUpModel.getPassword();
                } else {
                    field3 = null;
                }
                updateRegistration(3, field3);
                if (field3 != null) {
                    mSignUpViewModelPassword = (String) field3.get();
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
            // The library's setText skips the update when the text already matches, so echoing
            // back a value the user just typed leaves the EditText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, mSignUpViewModelEmail);
        }
        // One-time setup, only on the first full bind
        if ((0x20L & j) != 0L) {
            // The watchers are attached once; each later edit runs emailListener or
            // passwordListener, which writes the text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, this.emailListener);
            BindingAdapters.setTouchEffect(this.loginButton, EffectType.Alpha);
            BindingAdapters.setTouchEffect(this.privacyPolicyButton, EffectType.Alpha);
            this.registerMemberButton.setOnClickListener(this.registerCallback);
            BindingAdapters.setTouchEffect(this.registerMemberButton, EffectType.Alpha);
            BindingAdapters.setTouchEffect(this.termsButton, EffectType.Alpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, this.passwordListener);
        }
        if ((0x34L & j) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerMemberMessageTextView, registerMemberMessage);
        }
        if ((j & 0x38L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, mSignUpViewModelPassword);
        }
        if ((j & 0x30L) != 0L) {
            // requestHelper is a plain field, so the bottom bar model changes only with a new view
            // model or a full rebind.
            this.bottomBar.setModel(bottomBarRequestHelper);
        }
        // Runs after setModel so the bottom bar binds the model pushed in this same pass.
        this.bottomBar.executePendingBindings();
    }

    /**
     * Copies the email EditText's text into the model's email field; with no model or no field,
     * the edit is dropped. Setting the field fires slot 0, so the next bind writes the same text
     * back, and setText skips it.
     */
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SignUpBinding2.this.emailEditText);
            SignUpViewModel signUpViewModel = SignUpBinding2.this.mSignUpViewModel;
            if (signUpViewModel == null) {
                return;
            }

            androidx.databinding.ObservableField<String> field = signUpViewModel.getEmail();
            if (field == null) {
                return;
            }

            field.set(str);
        }
    };

    /**
     * Same write-back as emailListener, for the password EditText, the password field and slot 3.
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String str = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SignUpBinding2.this.passwordEditText);
            SignUpViewModel signUpViewModel = SignUpBinding2.this.mSignUpViewModel;
            if (signUpViewModel == null) {
                return;
            }

            androidx.databinding.ObservableField<String> field = signUpViewModel.getPassword();
            if (field == null) {
                return;
            }

            field.set(str);
        }
    };

    @Override
    public final void onIndexedClick(int index, View view) {
        SignUpViewModel signUpViewModel = this.mSignUpViewModel;
        if (signUpViewModel == null) {
            return;
        }

        // A missing email or password field ends the tap without any effect.
        androidx.databinding.ObservableField field = signUpViewModel.getEmail();
        if (field == null) {
            return;
        }

        String email = (String) field.get();

        androidx.databinding.ObservableField field2 = signUpViewModel.getPassword();
        if (field2 == null) {
            return;
        }

        String password = (String) field2.get();

        // These checks throw when email or password is null; password is checked a second time
        // under the name confirmPassword.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "confirmPassword");
        // The flag works as a one-shot gate. The first tap sets it before validating, and this
        // method never clears it, so later taps do nothing here while it stays true, even after a
        // failed validation.
        if (!GlobalFlags.enabled) {
            GlobalFlags.enabled = true;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "confirmPassword");
            // Both validators return an error message or null. If both fail, the email message
            // wins, and only one message is posted to errorLiveData.
            String emailValidation = signUpViewModel.getValidator().validateMailAddress(email);
            String passwordValidation = signUpViewModel.getValidator().validatePassword(password);
            boolean validationSuccess = false;

            if (emailValidation != null) {
                signUpViewModel.getErrorLiveData().setValue(emailValidation);
            } else if (passwordValidation != null) {
                signUpViewModel.getErrorLiveData().setValue(passwordValidation);
            } else {
                validationSuccess = true;
            }

            if (validationSuccess) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "confirmPassword");
                AuthManager authManager = signUpViewModel.getAuth();
                // Throws NullPointerException right away if the view model has no auth manager.
                Objects.requireNonNull(authManager);

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(email, "email");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                final SignUpEmitter emitter = new SignUpEmitter<>(authManager, email, password);
                // The emitter carries the auth manager and the credentials. Single.create does no
                // work until subscribeWithOptions subscribes, and that call receives
                // SignUpLoginStateHandler, the model's defaultErrorHandler and two flags.
                final io.reactivex.Single singleCreate = io.reactivex.Single.create(emitter);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleCreate, "Single.create<Boolean> {\u2026             })\n        }");
                signUpViewModel.subscribeWithOptions(singleCreate, new SignUpLoginStateHandler(signUpViewModel),
                        signUpViewModel.defaultErrorHandler(), true, false);
            }
        }
    }
}
