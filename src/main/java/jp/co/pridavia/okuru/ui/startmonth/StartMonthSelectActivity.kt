/*
 * Lets the user page through candidate calendar start months, then writes the chosen month into a
 * shared selection payload and opens album selection. onCreate reads the product ids from the
 * intent and resolves StartMonthSelectViewModel from the Koin "Select" scope with those ids as
 * parameters. It then binds the view model and hands pager events and LiveData updates to helper
 * classes that receive this activity. The pager adapter inflates one bound page per position, up
 * to the view model's pageCount. onStoragePermissionGranted is the exit path: it logs an analytics
 * event, updates the payload and starts AlbumSelectActivity.
 */
package jp.co.pridavia.okuru.ui.startmonth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import app.util.registerActionReceiver as wisdomProxyEventListener
import app.databinding.StartMonthSelectBinding as ActivityStartMonthSelectBinding
import app.databinding.StartMonthBinding as StartMonthSelectItemViewBinding
import app.orderconfirm2.BaseActivity
import app.order.payload.SelectPayload
import startmonth.select.StartMonthBooleanObserver
import startmonth.select.StartMonthCountObserver
import startmonth.select.StartMonthPageListener
import startmonth.select.StartMonthSelectHandler
import startmonth.select.StartMonthSelectReceiver
import startmonth.select.StartMonthTitleObserver
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import kotlinx.android.synthetic.main.activity_start_month_select.*
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.StartMonthPagerObserver
import unnamed.ViewModelStoreProvider

class StartMonthSelectActivity : BaseActivity() {

    lateinit var viewModel: StartMonthSelectViewModel
    lateinit var binding: ActivityStartMonthSelectBinding

    /**
     * Both accepted payload kinds get the same three values: productFrontId, the selected month
     * label, and maskCount as position. Any other payload throws IllegalStateException, so album
     * selection is not started. maskCount must already hold a value, or the !! throws.
     */
    override fun onStoragePermissionGranted()
    {

            val startMonth = viewModel.selectedMonthLabel
            val analyticsEvent = AnalyticsEvent()
            analyticsEvent.eventType = 5
            analyticsEvent.itemId = startMonth
            AnalyticsLogger.logEvent(analyticsEvent)
            when (val payload = viewModel.payload) {
                is SelectPayload.GiftSelectPayload -> {
                    // Only the last entry of the gift's photoCalendars is changed; an empty list
                    // makes last() throw NoSuchElementException.
                    payload.gift.photoCalendars.last()!!.productFrontId = viewModel.productFrontId
                    payload.gift.photoCalendars.last()!!.startMonth = viewModel.selectedMonthLabel
                    payload.position = viewModel.maskCount.value!!
                }
                is SelectPayload.CalendarSelectPayload -> {
                    payload.calendar.productFrontId = viewModel.productFrontId
                    payload.calendar.startMonth = viewModel.selectedMonthLabel
                    payload.position = viewModel.maskCount.value!!
                }
                else -> {
                    throw IllegalStateException("not allow payload")
                }
            }
            // The same maskCount goes to album selection as the number of assets it requires.
            val intent = Intent(this@StartMonthSelectActivity, AlbumSelectActivity::class.java).also {
                it.putExtra("PARAM_REQUIRED_ASSET_COUNT", viewModel.maskCount.value!!)
            }
            startActivity(intent)
        }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // A missing product id or front id falls back to 0 before being passed to the view model.
        intent?.let { intent ->
            val productId = intent.getIntExtra("PARAM_PRODUCT_ID", 0)
            val productFrontId = intent.getIntExtra("PARAM_PRODUCT_FRONT_ID", 0)
            val owner = ViewModelStoreProvider(1, this)
            // viewModel(...) returns a Lazy; reading .value resolves it here, so the lateinit
            // field is set before the binding uses it.
            viewModel = getKoin().getScope("Select").viewModel<StartMonthSelectViewModel>(
                owner = owner,
                parameters = { parametersOf(productId, productFrontId) }
            ).value
        }
        // Must run after the view model is assigned, because the binding is given that instance.
        binding = DataBindingUtil.setContentView<ActivityStartMonthSelectBinding>(this, R.layout.activity_start_month_select).also {
            it.viewModel = viewModel
        }

        lifecycle.addObserver(viewModel)
        viewModel.requestHelper.also {
            it.title.set(getString(R.string.start_month_select_navigation_bar_title))
        }
        viewModel.stateHolder.also {
            it.iconResId.set(R.drawable.common_btn_back)
            it.tintResId.set(R.drawable.common_btn_next)
            it.listener = StartMonthSelectHandler(this@StartMonthSelectActivity)
        }
        wisdomProxyEventListener(
            this,
            this,
            StartMonthSelectReceiver(this@StartMonthSelectActivity),
            "START_PRODUCT_EDIT"
        )

        // listView is the pager from the activity_start_month_select layout, reached through the
        // synthetic import.
        listView.addOnPageChangeListener(
            StartMonthPageListener(
                this@StartMonthSelectActivity
            )
        )
        listView.adapter = StartMonthPagerAdapter()
        // Called after the adapter is attached so the page exists, with smoothScroll false so the
        // pager opens directly on the selected month.
        listView.setCurrentItem(viewModel.getSelectedIndex(), false)
        viewModel.loadingLiveData.observe(
            this,
            StartMonthBooleanObserver(this@StartMonthSelectActivity)
        )
        viewModel.selectedDate.observe(
            this,
            StartMonthTitleObserver(this@StartMonthSelectActivity)
        )
        // confirmEvent and dismissEvent use the same observer class, told apart only by the first
        // argument, 0 or 1.
        viewModel.confirmEvent.observe(
            this,
            StartMonthPagerObserver(0, this@StartMonthSelectActivity)
        )
        viewModel.dismissEvent.observe(
            this,
            StartMonthPagerObserver(1, this@StartMonthSelectActivity)
        )
        viewModel.maskCount.observe(
            this,
            StartMonthCountObserver(this@StartMonthSelectActivity)
        )
    }

    /** The view of this screen with the id; the pager observers move the month pager with it. */
    fun findViewByIdCached(id: Int): View? = findViewById(id)

    /**
     * Inner class, so every page reads the activity's current viewModel, including pageCount on
     * each getCount call.
     */
    inner class StartMonthPagerAdapter : PagerAdapter() {

        val inflater: LayoutInflater = LayoutInflater.from(this@StartMonthSelectActivity)

        // obj is the root view returned by instantiateItem, so it can be removed directly.
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return viewModel.pageCount
        }

        // Each page gets its own binding that shares the single view model, with its position as
        // the selected month. executePendingBindings applies those values before the view is
        // added.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = StartMonthSelectItemViewBinding.inflate(inflater)
            binding.setStartMonthViewModel(viewModel)
            binding.setSelectedMonth(position)
            binding.executePendingBindings()
            container.addView(binding.root)
            return binding.root
        }

        // instantiateItem returns the root view as the page key, so a page matches only its own
        // view.
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        // Forces every page to be recreated when the data set changes
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }

}
