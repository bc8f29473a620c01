/*
 * Hosts the screen for choosing a product front. It builds a scoped view model from the launching
 * intent, binds it to the layout and registers it as a lifecycle observer, so the view model's
 * ON_CREATE handler loads the fronts. It then sets the title and the navigation button state,
 * registers QuateVexSelectReceiver for the START_PRODUCT_EDIT action, and hands each LiveData
 * change to an observer object built with this activity. The inner pager adapter makes one detail
 * fragment per page and passes its index as ARG_POSITION, so the fragment can read the matching
 * front from the shared view model.
 */
package jp.co.pridavia.okuru.ui.quatevex

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.common.extension.view.listenToRestart
import jp.co.pridavia.okuru.data.config.ProductType
import app.databinding.QuateVexSelectBinding as ActivityQuateVexSelectBinding
import app.orderconfirm2.BaseActivity
import jp.co.pridavia.okuru.ui.quatevex.detail.QuateVexDetailFragment
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import quatevex.select.QuateVexBooleanObserver
import quatevex.select.QuateVexImageObserver
import quatevex.select.QuateVexProductFrontsObserver
import quatevex.select.QuateVexProductObserver
import quatevex.select.QuateVexSelectHandler
import quatevex.select.QuateVexSelectReceiver

class QuateVexSelectActivity : BaseActivity() {

    companion object {
        const val INITIAL_VALUE: Int = 0
    }

    lateinit var binding: ActivityQuateVexSelectBinding

    /**
     * Koin resolves this lazily from the "Select" scope on first access, which is the setViewModel
     * call in onCreate. The cast to ProductType fails if the intent lacks PARAM_PRODUCT_TYPE,
     * while a missing PARAM_PRODUCT_ID becomes 0.
     */
    val viewModel: QuateVexSelectViewModel by getKoin().getScope("Select").viewModel(
        owner = { ViewModelOwner.from(this, this) }
    ) {
        parametersOf(
            intent.getSerializableExtra("PARAM_PRODUCT_TYPE") as ProductType,
            intent.getIntExtra("PARAM_PRODUCT_ID", 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_front_design_select)
        binding.setViewModel(viewModel)

        // ViewModelにライフサイクルイベントを通知する
        lifecycle.addObserver(viewModel)

        // タイトル
        viewModel.requestHelper.title.set(
            getString(R.string.front_design_select_navigation_bar_title)
        )

        // ナビゲーションボタン
        viewModel.stateHolder.apply {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.common_btn_next)
            listener = QuateVexSelectHandler(this@QuateVexSelectActivity)
        }

        listenToRestart(this, QuateVexSelectReceiver(this), "START_PRODUCT_EDIT")

        // ビューモデルの変化を監視する
        viewModel.loadingLiveData.observe(this, QuateVexBooleanObserver(this))
        viewModel.productFronts.observe(this, QuateVexProductFrontsObserver(this))
        viewModel.selectedProductFront.observe(this, QuateVexProductObserver(this))
        viewModel.previewState.observe(this, QuateVexImageObserver(this))
    }

    /**
     * Keeps every fragment it creates, so returning to a page reuses the same instance. Because of
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page currently shown is moved to RESUMED.
     */
    inner class QuateVexPagerAdapter(private val count: Int) : FragmentStatePagerAdapter(
        supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        private val fragments = mutableListOf<QuateVexDetailFragment?>()

        init {
            for (position in 0..count) {
                fragments.add(null)
            }
        }

        override fun getCount(): Int = count

        /** The tab of a page: the name of its front, as its page and the bar show it. */
        override fun getPageTitle(position: Int): CharSequence = viewModel.getProductFront(position).name

        /**
         * Creates a page's fragment on its first request and stores it in its slot, then returns
         * the stored one after that. For example, position 2 gets ARG_POSITION 2 and therefore
         * shows the third front.
         */
        override fun getItem(position: Int): Fragment {
            if (fragments[position] == null) {
                fragments[position] = QuateVexDetailFragment().apply {
                    setArguments(Bundle().apply { putInt("ARG_POSITION", position) })
                }
            }
            return fragments[position]!!
        }
    }
}
