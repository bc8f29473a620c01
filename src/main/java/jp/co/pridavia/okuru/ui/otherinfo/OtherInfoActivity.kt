/*
 * Sets up the other-information screen: it chooses a slide transition, gets its view model from
 * Koin, and inflates the bound layout. It then sets the title, progress icon and finish action on
 * the model's requestHelper, and routes each selected page to OtherInfoMenuObserver.
 */
package jp.co.pridavia.okuru.ui.otherinfo

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.orderconfirm2.BaseActivity
import app.otherinfo.OtherInfoFinishAction
import app.otherinfo.OtherInfoMenuObserver
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import app.databinding.OtherInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class OtherInfoActivity : BaseActivity() {

    lateinit var binding: OtherInfoBinding

    lateinit var viewModel: OtherInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede the requestHelper block, whose progress icon comes from this type.
        transitionType = TransitionType.Slide
        // The local delegate is copied into the lateinit field so the rest of the class can reach
        // it.
        val viewModel: OtherInfoViewModel by viewModel()
        this.viewModel = viewModel
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_info)
        binding.viewModel = viewModel

        with(this.viewModel.requestHelper) {
            title.set(getString(R.string.other_info_navigation_bar_title))
            progress.set(transitionType.getIconResource())
            // Inside with, this is requestHelper, so the activity needs a qualified this.
            primaryAction = OtherInfoFinishAction(this@OtherInfoActivity)
        }

        this.viewModel.selectedPage.observe(this, OtherInfoMenuObserver(this))
    }
}
