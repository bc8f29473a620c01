/*
 * Shows the login screen with LoginViewModel bound to its layout, and routes the model's
 * login-success, error-message and open-URL events to three observers that each receive this
 * activity. The screen answers true to BaseActivity's isFinishBlocked and slides in vertically.
 */
package jp.co.pridavia.okuru.ui.login.forced

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.LoginBinding3
import app.login.forced.ForcedLoginMessageObserver
import app.login.forced.ForcedLoginUrlObserver
import app.login.forced.ForcedLoginSuccessObserver
import app.orderconfirm2.BaseActivity
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForcedLoginActivity : BaseActivity() {
    override fun isFinishBlocked() = true
    override var transitionType: TransitionType = TransitionType.Vertical

    private lateinit var binding: LoginBinding3
    val viewModel: LoginViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forced_login)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
        // Registering the view model as an observer lets its lifecycle-annotated methods run with
        // this activity.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.title.set(getString(R.string.log_in_navigation_bar_title))
        observeViewModel(viewModel)

        viewModel
            .loginSuccess
            .observe(this, ForcedLoginSuccessObserver(this))

        viewModel
            .errorMessage
            .observe(this, ForcedLoginMessageObserver(this))

        viewModel
            .openUrlEvent
            .observe(this, ForcedLoginUrlObserver(this))
    }
}
