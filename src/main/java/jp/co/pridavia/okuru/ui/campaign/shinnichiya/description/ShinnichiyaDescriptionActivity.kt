/*
 * Builds the Shinnichiya description screen in onCreate. It inflates the data-bound layout and
 * ties it to a Koin-provided view model, then registers that view model for lifecycle events. It
 * sets the navigation bar title and icons and underlines the campaign detail link. Last, it
 * connects a START_PRODUCT_EDIT action receiver and two LiveData observers to handler classes.
 */
package jp.co.pridavia.okuru.ui.campaign.shinnichiya.description

import android.graphics.Paint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.campaign.shinnichiya.description.ShinnichiyaDescriptionNavigator
import app.campaign.shinnichiya.description.ShinnichiyaEditResultReceiver
import app.campaign.shinnichiya.description.ShinnichiyaQuateVexObserver
import app.campaign.shinnichiya.description.ShinnichiyaUrlObserver
import app.databinding.ShinnichiyaDescriptionBinding
import app.orderconfirm2.BaseActivity
import app.util.registerActionReceiver
import jp.co.pridavia.okuru.R
import kotlinx.android.synthetic.main.activity_shinnichiya_description.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShinnichiyaDescriptionActivity : BaseActivity() {

    internal lateinit var binding: ShinnichiyaDescriptionBinding
    /**
     * Koin resolves this lazily on first access, which here is the binding assignment after
     * setContentView.
     */
    val viewModel: ShinnichiyaDescriptionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_shinnichiya_description)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout would not push updates to the
        // views.
        binding.lifecycleOwner = this

        // This makes the view model's @OnLifecycleEvent(ON_CREATE) method run when this activity's
        // lifecycle reaches that event.
        lifecycle.addObserver(viewModel)

        // ナビゲーションバーの設定
        viewModel.requestHelper.title.set(getString(R.string.shinnichiya_description_navigation_bar_title))

        // Sets both icon resources and hands the state holder a navigator built on this activity
        // as its listener.
        viewModel.stateHolder.apply {
            tintResId.set(R.drawable.common_btn_next)
            iconResId.set(R.drawable.common_btn_back)
            listener = ShinnichiyaDescriptionNavigator(this@ShinnichiyaDescriptionActivity)
        }

        campaignDetailButton.apply {
            // The OR keeps whatever flags the view already has and only adds underlining.
            paintFlags = paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        }

        // 商品編集ハンドラ
        registerActionReceiver(this, this, ShinnichiyaEditResultReceiver(this), "START_PRODUCT_EDIT")

        observeViewModel(viewModel)

        // Both observers are tied to this activity's lifecycle, so LiveData calls them only while
        // it is started or resumed and drops them on destroy.
        viewModel.isLoading.observe(this, ShinnichiyaQuateVexObserver(this))
        viewModel.event.observe(this, ShinnichiyaUrlObserver(this))
    }
}
