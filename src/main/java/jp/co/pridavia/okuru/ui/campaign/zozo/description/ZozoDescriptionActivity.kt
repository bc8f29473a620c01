/*
 * Sets up the Zozo description screen in the same order as the Shinnichiya one. That order is the
 * data-bound layout, lifecycle registration, the navigation bar title, and then icons with a click
 * handler. It ends with a START_PRODUCT_EDIT receiver and observers on the loading flag and event
 * signal.
 */
package jp.co.pridavia.okuru.ui.campaign.zozo.description

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ZozoDescriptionBinding
import app.orderconfirm2.BaseActivity
import app.util.registerActionReceiver
import app.peltenia.description.handler.CampaignPageObserver
import app.peltenia.description.handler.ProductEditResultHandler
import app.peltenia.description.handler.ProductSelectObserver
import app.peltenia.description.handler.ZozoDescriptionClickHandler
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZozoDescriptionActivity : BaseActivity() {

    internal lateinit var binding: ZozoDescriptionBinding

    /**
     * Koin resolves this lazily, first here through the binding assignment below.
     */
    val viewModel: ZozoDescriptionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zozo_description)
        binding.viewModel = viewModel
        // Needed so LiveData read by the layout updates the views.
        binding.lifecycleOwner = this

        // Registering here lets the view model start its ON_CREATE config fetch.
        lifecycle.addObserver(viewModel)

        // ナビゲーションバーの設定
        viewModel.requestHelper.title.set(getString(R.string.zozo_omake_description_navigation_bar_title))

        viewModel.stateHolder.apply {
            tintResId.set(R.drawable.common_btn_next)
            iconResId.set(R.drawable.common_btn_back)
            listener = ZozoDescriptionClickHandler(this@ZozoDescriptionActivity)
        }

        // 商品編集ハンドラ
        registerActionReceiver(this, this, ProductEditResultHandler(this), "START_PRODUCT_EDIT")

        observeViewModel(viewModel)

        // Observers are bound to this activity's lifecycle and are removed when it is destroyed.
        viewModel.isLoading.observe(this, ProductSelectObserver(this))
        viewModel.event.observe(this, CampaignPageObserver(this))
    }
}
