/*
 * Builds a login screen on top of JalnevelLoginViewModel and wires the view model's requestHelper
 * to two actions. The primary action closes the activity. The secondary action reads the email and
 * password fields and runs signinSync in the view model's coroutine scope. The activity then
 * watches loginEnabled so that LoginFinishObserver can react when the view model publishes a
 * result.
 */
package jp.co.pridavia.okuru.ui.jalnevel

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.databinding.JalnevelLoginBinding
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.screenBinder
import app.jalnevel.callbacks.LoginFinishObserver
import app.jalnevel.callbacks.signinSync
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class JalnevelLoginActivity : BaseActivity() {

    val viewModel: JalnevelLoginViewModel by viewModel()
    private lateinit var binding: JalnevelLoginBinding

    override var transitionType: TransitionType = TransitionType.Vertical

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model and lifecycle owner are assigned to it, and
        // the lifecycle owner is what lets bound LiveData refresh the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jalnevel_login)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        screenBinder.bind(viewModel)

        with(viewModel.requestHelper) {
            message.set(getString(R.string.jalnevel_login_cancel_btn))
            title.set(getString(R.string.jalnevel_login_title))
            hint.set(getString(R.string.jalnevel_login_done_btn))

            // Cancel closes the screen; done signs in with the two inputs.
            primaryAction = { finish() }
            secondaryAction = {
                viewModel.viewModelScope.launch {
                    // A missing view or null text becomes an empty string, so signinSync always
                    // receives two non-null strings.
                    viewModel.signinSync(binding.emailInput?.text?.toString() ?: "", binding.passwordInput?.text?.toString() ?: "")
                }
            }
            enabled.set(true)
        }

        observeViewModel(viewModel)
        // The observer is tied to this activity's lifecycle and stops receiving values once the
        // activity is destroyed.
        viewModel.loginEnabled.observe(this, LoginFinishObserver(this@JalnevelLoginActivity))
    }
}
