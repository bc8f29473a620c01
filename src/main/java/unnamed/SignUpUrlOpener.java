/*
 * A no-argument Kotlin function for three actions on a SignUpActivity target, chosen by kind and
 * each returning Unit. Kinds 0 and 1 resolve the terms and privacy URL string resources and pass
 * them to openUrl with the activity. Kind 2 moves on to login and then calls onSignUpComplete. Any
 * other kind throws a NullPointerException through throw null.
 */
package unnamed;

import android.content.Intent;

import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.login.LoginActivity;
import jp.co.pridavia.okuru.ui.signup.SignUpActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignUpUrlOpener extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                String string = signUpActivity.getString(R.string.terms_url);
                OkuruApi.BindingAdapters.openUrl(signUpActivity, string);
                return Unit.INSTANCE;
            case 1:
                SignUpActivity signUpActivity2 = (SignUpActivity) this.target;
                String string2 = signUpActivity2.getString(R.string.privacy_url);
                OkuruApi.BindingAdapters.openUrl(signUpActivity2, string2);
                return Unit.INSTANCE;
            case 2:
                SignUpActivity signUpActivity3 = (SignUpActivity) this.target;
                // With a result wanted, resultLauncher is used; otherwise login opens as a new
                // activity.
                if (signUpActivity3.getNeedResult()) {
                    // The launcher's input is the activity's isMenu value.
                    signUpActivity3.getResultLauncher().launch(signUpActivity3.isMenu(), null);
                } else {
                    signUpActivity3.startActivity(new Intent(signUpActivity3, LoginActivity.class));
                }
                // Runs after either launch path, so sign-up completion is reported whichever way
                // login was opened.
                OkuruApi.BindingAdapters.onSignUpComplete((SignUpActivity) this.target);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public SignUpUrlOpener(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
