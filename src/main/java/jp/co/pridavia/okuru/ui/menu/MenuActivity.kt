/*
 * Shows the menu screen, bound to MenuViewModel, with a title, a close icon and a primary action
 * that finishes the activity. Each item written to menuSelection is handed to MenuActionObserver.
 * resultLauncher is registered in a property initializer, so the registration happens before the
 * activity starts. It takes a Boolean input for the login contract, and a RESULT_OK result
 * refreshes every binding.
 */
package jp.co.pridavia.okuru.ui.menu

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import app.databinding.MenuBinding
import app.login.flow.LoginResultContract
import app.menu.callbacks.FinishActivityLambda
import app.menu.callbacks.MenuActionObserver
import app.orderconfirm2.BaseActivity
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class MenuActivity : BaseActivity() {
    override var transitionType: TransitionType = TransitionType.Vertical

    private lateinit var binding: MenuBinding
    val viewModel: MenuViewModel by viewModel()

    // Rebinds the whole layout when the launched screen returns RESULT_OK.
    val resultLauncher: ActivityResultLauncher<Boolean> =
        registerForActivityResult(LoginResultContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) binding.invalidateAll()
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu)
        binding.viewModel = viewModel

        // progress here holds a drawable resource id, the close icon, not a progress amount.
        viewModel.requestHelper.apply {
            title.set(getString(R.string.menu_navigation_bar_title))
            progress.set(R.drawable.common_icon_close)
            primaryAction = FinishActivityLambda(this@MenuActivity)
        }

        observeViewModel(viewModel)

        // Each selected item is delivered to one observer that holds the activity.
        viewModel.menuSelection.observe(this, MenuActionObserver(this))
    }

}
