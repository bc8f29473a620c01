/*
 * Runs the home screen, tying a view model to a data-bound layout, toolbar and button click
 * actions, broadcast receivers, and LiveData observers set up in onCreate. A top banner pager
 * auto-advances on a Handler loop: resumeAutoScroll starts it in onResume and onStop halts it, and
 * both share the autoScrollPaused flag. The skipUpdate flag, set by the activity-result launchers,
 * decides whether onResume repeats the authentication check that onStart always runs. Dynamic
 * links handled in onStart can switch the assets key and reload the home assets. Two inner
 * adapters render the pager banners and the list, both reading from the view model.
 */
package jp.co.pridavia.okuru.ui.home

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.common.event.AuthManager
import app.common.event.VoidEventHolder
import app.databinding.BannerBinding
import app.databinding.HomeBinding
import app.databinding.HomeBinding3
import app.databinding.TitleImageBinding
import app.di.UserPreferences
import app.extensions.loadImage
import app.util.registerActionReceiver
import app.extensions.setOnClick
import app.home.BannerActionObserver
import app.home.HomeAdvertisementAction
import app.home.HomeAssetsObserver
import app.home.HomeBadgeObserver
import app.home.HomeBroadcastReceiver
import app.home.HomeCategoryItem
import app.home.HomeContentBannerItem
import app.home.HomeLaunchObserver
import app.home.HomeUsageBannerItem
import app.home.NoOpBooleanHandler
import app.media.util.LaunchCrashFlag
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.ui.util.VersionChecker
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import java.io.IOException
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.walkthrough.WalkThroughActivity
import kotlinx.android.synthetic.main.activity_home.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.HomeActivityAction
import unnamed.HomeNavigationAction
import unnamed.ViewPagerObserver

class HomeActivity : BaseActivity() {
    // MARK: - Properties

    lateinit var binding: HomeBinding

    /**
     * Assigned in onCreate from the Koin viewModel delegate, before any adapter, observer or
     * lifecycle method reads it.
     */
    lateinit var viewModel: HomeViewModel

    /**
     * Read by autoScrollTask; when true, the running task neither scrolls nor reposts itself, so
     * the loop ends.
     */
    private var autoScrollPaused: Boolean = false

    var loginRequired: Boolean = false

    private val authService: AuthManager by inject()
    val repository: VoidEventHolder by inject()

    private val handler: Handler = Handler()
    private val autoScrollIntervalMs: Long = 4000

    /**
     * Each run asks the banner adapter for the next index, scrolls there with animation, and
     * reposts itself after autoScrollIntervalMs (4000 ms), forming a self-sustaining loop until
     * paused or removed.
     */
    private val autoScrollTask = object : Runnable {
        override fun run() {
            if (!autoScrollPaused) {
                val nextItem = viewModel.topBannerAdapter.advanceIndex()

                headerPager.setCurrentItem(nextItem, true)
                handler.postDelayed(this, autoScrollIntervalMs)
            }
        }
    }
    /**
     * Starts true so the first onResume after onCreate does not repeat the authentication check
     * that onStart has just made.
     */
    private var skipUpdate: Boolean = true
    /**
     * Activity results arrive before onResume, so setting skipUpdate here makes the resume after
     * returning from the launched screen skip ensureAuthenticated(false).
     */
    val updateLauncher = registerForActivityResult(StartActivityForResult()) {
        skipUpdate = true
    }

    val loginLauncher = registerForActivityResult(StartActivityForResult()) {
        skipUpdate = true
    }

    /**
     * Returning from this launcher clears loginRequired.
     */
    val cancelLoginLauncher = registerForActivityResult(StartActivityForResult()) {
        loginRequired = false
    }

    // MARK: - Methods

    fun resumeAutoScroll() {
        // No-op until the pager has an adapter, so the loop never scrolls an empty pager.
        if (headerPager.adapter != null) {
            autoScrollPaused = false
            // Removing pending callbacks first keeps a second call, such as a repeated onResume,
            // from starting a parallel chain that would scroll twice as often.
            handler.removeCallbacks(autoScrollTask)
            handler.postDelayed(autoScrollTask, autoScrollIntervalMs)
        }
    }

    // MARK: - Life Cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Configure the version checker and start the app version check
        try {
            // The check's fields are set before the call to a, and its c handler is attached only
            // after that call; an IOException from any of these steps is printed and the screen
            // keeps loading.
            val versionChecker = f3.g.a.b.a
            versionChecker.b_4 = applicationContext
            versionChecker.f = 1
            versionChecker.g_2 = 1
            versionChecker.h = 1
            versionChecker.i = 4
            versionChecker.j = 13
            versionChecker.a(
                this,
                1,
                // A run or test points the check at its stand-in server with okuru.server.url.
                (System.getProperty("okuru.server.url") ?: "https://files.example/app-production") +
                    "/calendar/mobile_app/Android/version.json"
            )
            versionChecker.c = VersionChecker(versionChecker, this)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The flag is set before the walk-through starts, so it shows only once, even if the user
        // leaves it early.
        if (!UserPreferences.didShowWalkThrough) {
            UserPreferences.didShowWalkThrough = true
            // The first start shows the walk-through over the home screen; its skip closes it.
            startActivity(android.content.Intent(this, WalkThroughActivity::class.java))
        }
        // Refreshed again in onResume, so the flag follows installs or removals made while the
        // screen was in the background.
        LaunchCrashFlag.launchCrashed = isPackageInstalled("us.jalnevel")

        val homeViewModel: HomeViewModel by viewModel()
        viewModel = homeViewModel

        // The binding gets the view model before observers are added, so the layout's bound
        // expressions have data on the first layout pass.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding.viewModel = viewModel
        // Registered here and removed in onDestroy, so the view model follows this activity's
        // lifecycle events.
        lifecycle.addObserver(homeViewModel)

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
            setDisplayShowTitleEnabled(false)
        }

        // Both toolbar buttons use HomeNavigationAction, told apart only by the first argument, 0
        // for menu and 1 for notices.
        toolbar.findViewById<ImageButton>(R.id.buttonMenu).setOnClick(
            HomeNavigationAction(0, this)
        )
        toolbar.findViewById<ImageButton>(R.id.buttonNotices).setOnClick(
            HomeNavigationAction(1, this)
        )
        // Listens for the two forced-login broadcast actions and routes both to
        // HomeBroadcastReceiver.
        registerActionReceiver(
            this,
            this,
            HomeBroadcastReceiver(this),
            "NEED_FORCE_LOGIN",
            "FORCE_LOGIN_SUCCESS"
        )

        advertisementImageView.setOnClick(HomeAdvertisementAction(this))

        // The three main buttons share HomeActivityAction, with indexes 0, 1 and 2 choosing the
        // action.
        createCalendarButton.setOnClick(HomeActivityAction(0, this))
        savedDataButton.setOnClick(HomeActivityAction(1, this))
        overviewButton.setOnClick(HomeActivityAction(2, this))

        viewModel.run {
            observeViewModel(viewModel)
            homeAssets.observe(this@HomeActivity, HomeAssetsObserver(this@HomeActivity))

            topBannerAdapter.run {
                // Pager refresh and reload triggers feed ViewPagerObserver, with index 0 for
                // refresh and 1 for reload.
                refreshTrigger.observe(this@HomeActivity, ViewPagerObserver<Void>(0, this@HomeActivity))
                reloadTrigger.observe(this@HomeActivity, ViewPagerObserver<Void>(1, this@HomeActivity))
            }
            errorMessage.observe(this@HomeActivity, BannerActionObserver(this@HomeActivity))
            unreadNoticeCount.observe(
                this@HomeActivity,
                HomeBadgeObserver(this@HomeActivity)
            )
        }

        repository.voidEvents.observe(this, HomeLaunchObserver(this))
    }

    /**
     * Removed before super.onDestroy, while the lifecycle still belongs to this activity.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        LaunchCrashFlag.launchCrashed = isPackageInstalled("us.jalnevel")
        resumeAutoScroll()

        // Example: on the first start, onStart checks with true and onResume skips. After a later
        // return from the background, onStart checks with true and onResume also checks with
        // false. After a launcher returns, onResume skips again.
        if (!skipUpdate) {
            viewModel.ensureAuthenticated(false)
        }
        skipUpdate = false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start. The success listener may receive null data when the intent has no
        // link, which the safe calls ignore.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.link?.let { uri ->
                    if (uri.host.equals("share.example")) {
                        uri.path?.let {
                            // A path "/a/home/key" splits into ["", "a", "home", "key"]. The size
                            // of 4 passes the check, index 2 matches "home", and "key" becomes the
                            // assets key.
                            val pathComponents = it.split("/")
                            if (pathComponents.size > 3) {
                                if (pathComponents[2] == "home") {
                                    viewModel.assetsKey = pathComponents[3]
                                    viewModel.fetchHomeAssets(showLoading = true)
                                }
                            }
                        }
                    }
                }
            }
            .addOnFailureListener(this) { e -> Log.w("TAG", "getDynamicLink:onFailure", e) }

        viewModel.ensureAuthenticated(true)
    }

    override fun onStop() {
        // Pausing stops a task already running, and removing callbacks drops the pending one, so
        // no scroll runs while stopped.
        if (headerPager.adapter != null) {
            autoScrollPaused = true
            handler.removeCallbacks(autoScrollTask)
        }
        super.onStop()
    }

    // MARK: - PagerAdapter

    internal inner class HeaderPagerAdapter : PagerAdapter() {
        /**
         * The activity is used as the context, so inflated banner views take its theme.
         */
        private val inflater: LayoutInflater = LayoutInflater.from(this@HomeActivity)

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page's root view as its key, so identity comparison
            // matches each view to its page.
            return view == `object`
        }

        override fun getCount(): Int {
            return viewModel.topBannerAdapter.bannerCount
        }

        override fun getItemPosition(`object`: Any): Int {
            // Always returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every
            // page, so changed banners are never shown from stale views.
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding: BannerBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.home_header_pager_item,
                    container,
                    false
                )
            binding.viewModel = viewModel
            // Position indexes topImageBanners directly, so the banner list must have at least
            // bannerCount entries.
            binding.banner = (viewModel.topBannerAdapter.topImageBanners[position])
            // Binding runs at once so the page shows its content when added, not on the next
            // frame.
            binding.executePendingBindings()
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    // MARK: - ItemViewHolder

    internal open inner class BindingViewHolder(binding: ViewDataBinding) : ItemViewHolder(
        binding.root
    ) {
        /**
         * Subclasses override this to return their typed binding, so onBindViewHolder can flush
         * pending bindings without knowing the concrete type.
         */
        open val binding: ViewDataBinding = binding
    }

    internal inner class BannerViewHolder(val binding3: HomeBinding3) :
        BindingViewHolder(binding3) {

        override val binding: ViewDataBinding
            get() = binding3
    }

    internal inner class ProductViewHolder(val binding2: TitleImageBinding) :
        BindingViewHolder(binding2) {

        override val binding: ViewDataBinding
            get() = binding2
    }

    internal inner class ContentBannerViewHolder(val binding4: HomeBinding3) :
        BindingViewHolder(binding4) {

        override val binding: ViewDataBinding
            get() = binding4
    }

    // MARK: - RecyclerView.Adapter

    internal inner class HomeContentAdapter : RecyclerView.Adapter<BindingViewHolder>() {

        // MARK: Methods

        override fun getItemCount() = viewModel.listItems.size

        override fun getItemViewType(position: Int): Int {
            // The item's viewType enum ordinal becomes the RecyclerView type checked in
            // onCreateViewHolder.
            return viewModel.listItems[position].viewType.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val inflater = LayoutInflater.from(this@HomeActivity)
            val holder: BindingViewHolder
            // Ordinals 4 and 6 both inflate HomeBinding3 but get different holder classes, so
            // onBindViewHolder's casts match the item type. Any other ordinal throws.
            if (viewType == 4) {
                val binding = HomeBinding3.inflate(inflater, parent, false)
                holder = BannerViewHolder(binding)
            } else if (viewType == 5) {
                val binding = TitleImageBinding.inflate(inflater, parent, false)
                holder = ProductViewHolder(binding)
            } else if (viewType == 6) {
                val binding = HomeBinding3.inflate(inflater, parent, false)
                holder = ContentBannerViewHolder(binding)
            } else {
                throw IllegalStateException("Illegal Argument Error")
            }
            return holder
        }

        override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
            val homeItem = viewModel.listItems[position]
            // The item's class chooses the holder cast, so each item class must share its view
            // type with the holder created for it.
            if (homeItem is HomeContentBannerItem) {
                val binding = (holder as BannerViewHolder).binding3
                loadImage(binding.imageView, homeItem.banner.imageUrl)
                binding.title = homeItem.banner.actionTarget
                binding.subtitle = homeItem.key
                binding.viewModel = viewModel
                // The content banner binds isLoading false, while the usage banner below binds it
                // true, on the same binding type.
                binding.isLoading = false
            } else if (homeItem is HomeCategoryItem) {
                val binding = (holder as ProductViewHolder).binding2
                loadImage(binding.imageView, homeItem.imageUrl)
                binding.text = homeItem.key
            } else if (homeItem is HomeUsageBannerItem) {
                val binding = (holder as ContentBannerViewHolder).binding4
                loadImage(binding.imageView, homeItem.banner.imageUrl)
                binding.title = homeItem.banner.actionTarget
                binding.subtitle = homeItem.key
                binding.viewModel = viewModel
                binding.isLoading = true
            }
            // Bindings are flushed at once, so a recycled view shows the new item's values before
            // it is drawn.
            holder.binding.executePendingBindings()
        }

        /**
         * Loads with force set and no transforms, and passes a callback that asks the view model
         * to refresh image URLs with a no-op result handler.
         */
        private fun loadImage(imageView: ImageView, url: String) {
            imageView.loadImage(
                Uri.parse(url),
                transformations = null,
                circular = false,
                force = true
            ) { viewModel.refreshImageUrls(NoOpBooleanHandler) }
        }
    }
}
