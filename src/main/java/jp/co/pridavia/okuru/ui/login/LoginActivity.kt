/*
 * Hosts the login screen. It binds LoginViewModel to the layout, configures the navigation bar
 * from the launching intent, and routes login success, form messages and the sign-up button to
 * their handlers. Signing up runs as a separate activity, and its result closes this one.
 */
package jp.co.pridavia.okuru.ui.login

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.android.shared.core.data.api.util.setClickAction
import app.databinding.LoginBinding
import app.ui.util.TransitionType
import app.orderconfirm2.BaseActivity
import app.login.flow.LoginCloseAction
import app.login.flow.LoginResultObserver
import app.login.forced.ForcedLoginMessageObserver
import app.android.shared.core.ui.login.SignUpClickListener
import app.signup.SignUpContract
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {

    /**
     * Set by the caller. When true, the bar shows the return icon and a sign-up exit slides
     * instead of moving vertically.
     */
    val isMenu: Boolean by lazy { intent.getBooleanExtra(KEY_IS_MENU, false) }
    val needResult: Boolean by lazy { intent.getBooleanExtra(KEY_NEED_RESULT, false) }

    private val loginViewModel by viewModel<LoginViewModel>()

    private lateinit var binding: LoginBinding

    override var transitionType = TransitionType.Alpha

    /**
     * Read at exit time, so assigning transitionType before finish changes the exit animation.
     */
    override fun finishTransitionType(): TransitionType = transitionType

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires. Any sign-up result closes this screen, but only RESULT_OK is passed on to this
     * activity's caller.
     */
    val activityResultLauncher = registerForActivityResult(SignUpContract()) { result ->
        if (result.resultCode == RESULT_OK) setResult(RESULT_OK)
        transitionType = if (isMenu) TransitionType.Slide else TransitionType.Vertical
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.viewModel = loginViewModel
        // Needed so that LiveData used in the layout updates the views.
        binding.lifecycleOwner = this

        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(loginViewModel)

        loginViewModel.requestHelper.apply {
            title.set(getString(R.string.log_in_navigation_bar_title))
            progress.set(
                if (isMenu) R.drawable.comoon_return else R.drawable.common_icon_close
            )
            primaryAction = LoginCloseAction(this@LoginActivity)
        }

        observeViewModel(loginViewModel)

        loginViewModel.loginSuccess.observe(this, LoginResultObserver(this))
        // A form message (an empty password...) shows as the forced login shows it, and frees the screen.
        loginViewModel.errorMessage.observe(this, ForcedLoginMessageObserver(this))

        // The sign-up listener gets this activity, so it can start the flow whose result
        // activityResultLauncher handles.
        setClickAction(binding.signUpButton, SignUpClickListener(this))
    }

    companion object {
        private const val KEY_IS_MENU = "key_is_menu"
        private const val KEY_NEED_RESULT = "key_need_result"
    }
}
