/*
 * Hosts a tabbed pager of saved-data pages whose list comes from SavedDataSelectViewModel.
 * onCreate obtains the view model through Koin, binds it and adds it as a lifecycle observer,
 * whose ON_CREATE handler starts the load. The loading flag drives the progress indicator. Each
 * emission of pageList installs a fresh PageAdapter sized to the page count at that moment and
 * attaches the tabs to it. The activity finishes on the navigation bar's primary action or when
 * the START_PRODUCT_EDIT action is received.
 */
package jp.co.pridavia.okuru.ui.saveddata

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import app.util.registerActionReceiver
import app.databinding.SavedDataSelectBinding
import app.orderconfirm2.BaseActivity
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedDataSelectActivity : BaseActivity() {

    lateinit var viewModel: SavedDataSelectViewModel
    private lateinit var binding: SavedDataSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model: SavedDataSelectViewModel by viewModel()
        viewModel = model
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_data_select)
        binding.viewModel = model
        // The view model's ON_CREATE handler runs only because of this registration, and without
        // it pageList would never be filled and no pages would appear.
        lifecycle.addObserver(model)

        val navigationBar = viewModel.requestHelper
        navigationBar.title.set(getString(R.string.saved_data_navigation_bar_title))
        navigationBar.progress.set(R.drawable.common_icon_home)
        navigationBar.primaryAction = { finish() }

        viewModel.loadingLiveData.observe(this, Observer { isLoading ->
            if (isLoading == true) showProgress() else dismissProgress()
        })

        viewModel.pageList.observe(this, Observer {
            // A new adapter is built on every emission so that its slot list, sized in init,
            // matches the page count of the new list.
            binding.viewPager.adapter = PageAdapter()
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // The tab bar's visibility follows the page count, which the binding reads on a rebind.
            binding.invalidateAll()
        })
        registerActionReceiver(this, this, { _, _ -> finish() }, "START_PRODUCT_EDIT")
    }

    override fun onDestroy() {
        // This removal pairs with the addObserver in onCreate.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    inner class PageAdapter : FragmentStatePagerAdapter(
        supportFragmentManager,
        FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT
    ) {

        /**
         * The list holds one slot per page, created empty in init and filled by getItem.
         */
        private val fragments: MutableList<SavedDataFragment?> = mutableListOf()

        init {
            (0 until viewModel.getPageCount()).forEach { fragments.add(null) }
        }

        /**
         * The count is read from the view model on each call, so it is 0 until the list arrives.
         */
        override fun getCount(): Int = viewModel.getPageCount()

        /** Each tab is titled with its category's name. */
        override fun getPageTitle(position: Int): CharSequence? =
            viewModel.pageList.value?.getOrNull(position)?.let { getString(it.tabCategory.categoryTitleResId) }

        override fun getItem(position: Int): Fragment {
            // The pager asks only for a page it holds no fragment of (it destroys those it drops),
            // so each call makes a new one.
            fragments[position] = SavedDataFragment().apply {
                    // Each fragment receives its page's SaveDataTabInfo under "ARG_PAGE". If
                    // pageList has no value yet, this throws IllegalStateException with the page
                    // index.
                    arguments = bundleOf(
                        "ARG_PAGE" to (
                                this@SavedDataSelectActivity.viewModel.pageList.value?.get(position) ?: error(
                                    "page index(%d) is not yet fetched data".format(position)
                                )
                                )
                    )
                }
            return fragments[position]!!
        }

    }
}
