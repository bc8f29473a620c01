/*
 * Shows the profile menu with a sliding transition. Its navigation bar takes a title, the
 * transition's icon and a finishing primary action. The view model is a lifecycle observer, so its
 * ON_CREATE fetch of the billing address runs for this screen. Web-view requests, billing-address
 * values and email requests are each observed by a ProfileMenuObserver instance, with a selector
 * of 0, 1 or 2 that picks the event it handles.
 */
package jp.co.pridavia.okuru.ui.menu.profile

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ProfileMenuBinding
import app.profile.menu.FinishActivityAction
import app.orderconfirm2.BaseActivity
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ProfileMenuObserver

class ProfileMenuActivity : BaseActivity() {
    private lateinit var binding: ProfileMenuBinding
    private val viewModel: ProfileMenuViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before requestHelper is configured, because progress reads
        // transitionType.getIconResource().
        transitionType = TransitionType.Slide

        binding = DataBindingUtil.setContentView(this, R.layout.activity_menu_profile)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Without this call, fetchBillAddress would never be triggered by ON_CREATE.
        lifecycle.addObserver(viewModel)

        viewModel.requestHelper.apply {
            title.set(getString(R.string.menu_profile))
            progress.set(transitionType.getIconResource())
            primaryAction = FinishActivityAction(this@ProfileMenuActivity)
        }

        // The observer's first argument selects which event it handles.
        viewModel.webViewEvent.observe(this, ProfileMenuObserver(0, this))
        // Selector 1 handles the nullable billing address value.
        viewModel.billAddressLiveData.observe(this, ProfileMenuObserver(1, this))
        // Selector 2 handles email requests.
        viewModel.emailEvent.observe(this, ProfileMenuObserver(2, this))
    }
}
