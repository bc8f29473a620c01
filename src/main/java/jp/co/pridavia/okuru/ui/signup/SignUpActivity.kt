/*
 * Runs the sign-up screen. It binds the layout to a Koin-provided SignUpViewModel and sets up the
 * navigation bar through the view model's requestHelper. Button clicks, a "CLOSE_LOGIN_VIEW"
 * action receiver and the signUpSuccess LiveData are each handed to a helper object that receives
 * this activity. The "key_is_menu" intent extra chooses the navigation icon, the isEnabled flag
 * and the exit transition. A RESULT_OK from the login flow is passed on before this activity
 * finishes.
 */
package jp.co.pridavia.okuru.ui.signup

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.client.core.main.data.repository.setOnSingleClickListener
import app.databinding.SignUpBinding
import app.orderconfirm2.BaseActivity
import app.login.flow.LoginResultContract
import app.signup.SignUpCloseListener
import app.signup.SignUpFinishAction
import app.signup.SignUpResultObserver
import app.ui.util.TransitionType
import app.util.registerActionReceiver
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SignUpUrlOpener

class SignUpActivity : BaseActivity() {

    private lateinit var binding: SignUpBinding

    /**
     * ViewModelOwner.from(this, this) uses this activity as both the ViewModelStore owner and the
     * saved-state owner, so the view model lasts as long as this activity's store.
     */
    val viewModel: SignUpViewModel by viewModel(owner = { ViewModelOwner.from(this, this) })

    val needResult by lazy {
        intent.getBooleanExtra("key_need_result", false)
    }
    /**
     * Registered in a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Only RESULT_OK is forwarded. Any other result still finishes,
     * leaving the default cancelled result. The transition is set before finish(): Slide when
     * opened from the menu, Vertical otherwise.
     */
    val resultLauncher = registerForActivityResult(LoginResultContract()) {
        if (it.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
        }
        transitionType = (if (isMenu) TransitionType.Slide else TransitionType.Vertical)
        finish()
    }

    /**
     * Lazy, so the extra is read on first use, once the activity has its intent; a missing extra
     * means false.
     */
    val isMenu by lazy {
        intent.getBooleanExtra("key_is_menu", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting lifecycleOwner lets LiveData expressions in the layout refresh while this
        // activity is active.
        binding = DataBindingUtil.setContentView<SignUpBinding>(this, R.layout.activity_sign_up).apply {

            setSignUpViewModel(viewModel)
            lifecycleOwner = this@SignUpActivity
        }

        // The view model implements LifecycleObserver, so it gets this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        viewModel.requestHelper.also {
            it.title.set(getString(R.string.sign_up_navigation_bar_title))
            // The icon resource depends on isMenu: the return drawable for the menu entry, the
            // close drawable otherwise.
            it.progress.set(
                if (isMenu) {
                    R.drawable.comoon_return
                } else {
                    R.drawable.common_icon_close
                }
            )
            it.primaryAction = SignUpFinishAction(this)
        }
        // isEnabled simply mirrors isMenu.
        viewModel.isEnabled.set(isMenu)
        registerActionReceiver(this, this, SignUpCloseListener(this@SignUpActivity), "CLOSE_LOGIN_VIEW")
        // 0: terms, 1: privacy policy, 2: login
        binding.termsButton.setOnSingleClickListener(SignUpUrlOpener(0, this@SignUpActivity))
        binding.privacyPolicyButton.setOnSingleClickListener(SignUpUrlOpener(1, this@SignUpActivity))
        binding.loginButton.setOnSingleClickListener(SignUpUrlOpener(2, this@SignUpActivity))
        observeViewModel(viewModel)

        // Observed with this activity as owner, so values reach SignUpResultObserver only while
        // the activity is at least started.
        viewModel.signUpSuccess.observe(
            this,
            SignUpResultObserver(this@SignUpActivity)
        )

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
