package app.common.event

import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pridavia.okuru.data.api.response.SignUp

class SignUpEmitter<T>(val authStore: AuthManager, val email: String, val password: String) : h3.a.r<Boolean> {

    override fun a(emitter: h3.a.p_2<Boolean>) {
        // The same password value is passed for both password arguments of signUp.
        authStore.okuruApi.signUp(email, password, password)
                .n(h3.a.y.a.a_4)
                .j(AndroidSchedulers.mainThread())
                .l({ up: SignUp? ->
                    if (up != null) {
                        // Credentials are stored before true is emitted, so subscribers reacting
                        // to success find them already saved.
                        authStore.saveCredentials(up.authenticationToken, email)
                        emitter.b(true)
                    } else {
                        // A null body is treated as a failure.
                        emitter.a(IllegalStateException("internal server error"))
                    }
                }, { emitter.a(it) })
    }
}
