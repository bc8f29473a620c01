/*
 * Runs a full-screen onboarding pager backed by WalkThroughViewModel. onCreate binds the view
 * model to the layout and gives the ViewPager an inner adapter that asks the view model for the
 * page count and each page's content. It also attaches the prev, next and skip listeners. Changes
 * to the view model's currentIndex are passed to WalkThroughObserver.
 */
package jp.co.pridavia.okuru.ui.walkthrough

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R
import app.databinding.ImageIndexBinding
import app.databinding.OnboardingBinding
import app.orderconfirm2.BaseActivity
import app.ui.util.TransitionType
import app.walkthrough.WalkThroughObserver
import app.walkthrough.WalkThroughViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.WalkThroughPagerClickListener

class WalkThroughActivity : BaseActivity() {

	companion object {
		const val INITIAL_PAGE = 0
	}

	private val enableSwipe = true

	/**
	 * enableSwipe is the constant true, so this override always returns true.
	 */
	override fun isFinishBlocked() = enableSwipe

	override fun finishTransitionType() = TransitionType.Vertical

	val viewModel: WalkThroughViewModel by viewModel()

	lateinit var binding: OnboardingBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		// Window features must be requested before any content is set, so this call comes before
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE)
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through)
		binding.pageItems = viewModel

		supportActionBar?.hide()
		window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

		val viewPager = findViewById<ViewPager>(R.id.viewPager)!!
		viewPager.adapter = WalkThroughPagerAdapter()

		// One listener class serves all three buttons, which it tells apart by the codes 0, 1 and
		// 2.
		binding.prevClickListener = WalkThroughPagerClickListener(0, this)
		binding.nextClickListener = WalkThroughPagerClickListener(1, this)
		binding.skipClickListener = WalkThroughPagerClickListener(2, this)

		binding.pager.setViewModel(viewModel)

		viewModel.currentIndex.observe(this, WalkThroughObserver(this))
	}

	private inner class WalkThroughPagerAdapter : PagerAdapter() {

		/**
		 * This works because instantiateItem returns the page's root view as its key object.
		 */
		override fun isViewFromObject(view: View, obj: Any): Boolean {
			return view.equals(obj)
		}

		override fun getCount(): Int {
			return viewModel.getPageCount()
		}

		/**
		 * The page is inflated unattached so that the adapter adds the root to the container
		 * itself, then returns that root as the page's key.
		 */
		override fun instantiateItem(container: ViewGroup, position: Int): Any {
			val itemBinding = DataBindingUtil.inflate<ImageIndexBinding>(
				LayoutInflater.from(this@WalkThroughActivity),
				R.layout.walk_through_page_item,
				container,
				false
			)

			itemBinding.page = viewModel.getPage(position)
			container.addView(itemBinding.root)
			return itemBinding.root
		}

		override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
			container.removeView(item as View)
		}
	}

}
