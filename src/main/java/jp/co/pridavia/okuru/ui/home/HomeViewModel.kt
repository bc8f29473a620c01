/*
 * Builds the home screen's data. It makes sure a session exists, loads the home assets and notices
 * once one does, and turns the fetched assets into a top banner adapter plus a flat list of home
 * items. ensureAuthenticated starts the chain: with no session it requests a Firebase instance id,
 * runs a guest login through the callback and then calls itself again. fetchHomeAssets replaces
 * topBannerAdapter and listItems before publishing homeAssets, so observers of that LiveData find
 * both already rebuilt. refreshImageUrls reruns the same fetch, limited by the refresh counter.
 */
package jp.co.pridavia.okuru.ui.home

import app.enums.EnumHelper
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.di.UserPreferences
import app.android.shared.core.data.api.util.isActionTargetValid
import app.data.repository3.HomeRepository
import app.data.repository3.Result
import app.media.util.LaunchCrashFlag
import app.common.event.AuthManager
import app.common.event.ConfigFailureListener
import app.common.event.ConfigSuccessListener
import app.common.event.GuestLoginCallback
import app.common.event.PhotoPathCallback
import app.common.event.TokenFailureListener
import app.common.event.TokenSuccessListener
import app.common.event.NoticeListViewModel
import app.common.event.ProductRepository
import app.common.event.ProductSlugsAssigner
import app.home.BannerHeader
import app.home.HomeCategoryItem
import app.home.HomeContentBannerItem
import app.home.HomeItem
import app.home.HomeUsageBannerItem
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import jp.co.pridavia.okuru.data.api.response.HomeAssets
import jp.co.pridavia.okuru.data.config.PreSignedUrlRefreshable
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class HomeViewModel(
    private val homeRepository: HomeRepository,
    private val noticeManager: NoticeListViewModel,
    val authenticationManager: AuthManager,
    private val productSlugManager: ProductRepository
) : BaseViewModel(), PreSignedUrlRefreshable, LifecycleObserver {

    /**
     * Passed unchanged to every getHomeAssets call, and null until a caller assigns it.
     */
    var assetsKey: String? = null

    val homeAssets = MutableLiveData<HomeAssets>()

    val unreadNoticeCount: LiveData<Int> = noticeManager.unreadCount
    val errorMessage = MutableLiveData<String>()

    var topBannerAdapter = BannerHeader(listOf())
    /**
     * Rebuilt from scratch on each successful fetch, and left as it was when a fetch fails.
     */
    val listItems: MutableList<HomeItem> = mutableListOf()

    fun ensureAuthenticated(showLoading: Boolean) {
        if (!authenticationManager.isAuthenticated) {
            // Runs after the guest login attempt. On true it re-enters this method, which checks
            // the session again and loads assets and notices if the session now exists, and it
            // also fetches the product slugs. On false nothing further happens.
            val guestLoginCallback = GuestLoginCallback(authenticationManager) {
                if (it) {
                    ensureAuthenticated(showLoading)
                    productSlugManager.fetchProductSlugs(ProductSlugsAssigner(productSlugManager))
                }
            }
            // The instance id result feeds the guest login, and the failure listener is given the
            // same callback.
            val instanceIdTask = FirebaseInstanceId.getInstance().instanceId
            instanceIdTask.addOnSuccessListener(TokenSuccessListener<InstanceIdResult>(guestLoginCallback))
            instanceIdTask.addOnFailureListener(TokenFailureListener(authenticationManager, guestLoginCallback))
        } else {
            fetchHomeAssets(showLoading)
            noticeManager.loadNotices(1)
        }
    }

    fun fetchHomeAssets(showLoading: Boolean) {
        viewModelScope.launch {
            // Loading is toggled only when asked, so callers can refetch without showing the
            // loading state.
            if (showLoading) loadingLiveData.setValue(true)

            val result = homeRepository.getHomeAssets(assetsKey)
            if (result is Result.Success) {
                val assets = result.data
                topBannerAdapter = BannerHeader(assets.topImageBanners)
                // Cleared before refilling so that repeated fetches do not duplicate items.
                listItems.clear()
                assets.contentBanners?.apply {
                    for (banner in this) {
                        val actionTarget = banner.actionTarget
                        // Only banners with a valid action target are filtered, and a null or
                        // invalid target is still listed by the else branch below.
                        if (actionTarget != null && isActionTargetValid(actionTarget)) {
                            val uri = Uri.parse(banner.actionTarget)
                            // Banners carrying a "type" are only listed for "jalnevel_installed" while the flag is set
                            when (val typeParam = uri.getQueryParameter("type")) {
                                "jalnevel_installed" -> if (LaunchCrashFlag.launchCrashed) {
                                    listItems.add(HomeContentBannerItem(banner))
                                }
                                // With no type parameter the banner is always listed. Any other
                                // type value matches no branch, so that banner is dropped.
                                null -> listItems.add(HomeContentBannerItem(banner))
                            }
                        } else {
                            listItems.add(HomeContentBannerItem(banner))
                        }
                    }
                }
                // Each section adds a header item followed by its banners. For example, section A
                // with two banners and section B with none gives A's header, two banner items,
                // then B's header.
                for (category in assets.usageBannerSections) {
                    listItems.add(HomeCategoryItem(category.imageUrl))
                    category.usageBannerAssets.forEach {
                        listItems.add(HomeUsageBannerItem(it))
                    }
                }
                // Published last, so observers that read listItems or topBannerAdapter on this
                // change see the new content.
                homeAssets.setValue(result.data)
            } else if (result is Result.Failure) {
                errorHandler(result.throwable)
            }

            // Reached after both outcomes, so the loading state set above is cleared on failure
            // too.
            if (showLoading) loadingLiveData.setValue(false)
        }
    }

    /**
     * Called when the observed lifecycle is created. The topic subscription is guarded by a stored
     * preference flag, so it runs only while that flag is unset. When a session already exists, it
     * hands the instance id to PhotoPathCallback and fetches product slugs, a step that
     * ensureAuthenticated otherwise performs after a guest login.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        with(UserPreferences) {
            if (!didSubscribeTopic) {
                EnumHelper.subscribeTopic(2)
                EnumHelper.subscribeTopic(4)
                didSubscribeTopic = true
            }
        }

        if (authenticationManager.isAuthenticated) {
            val instanceIdCallback = PhotoPathCallback(authenticationManager)
            val instanceIdTask = FirebaseInstanceId.getInstance().instanceId
            instanceIdTask.addOnSuccessListener(ConfigSuccessListener<InstanceIdResult>(instanceIdCallback))
            instanceIdTask.addOnFailureListener(ConfigFailureListener(instanceIdCallback))
            productSlugManager.fetchProductSlugs(ProductSlugsAssigner(productSlugManager))
        }
    }

    /**
     * Starts at zero for each view model instance, and the inherited checkRefreshCount and
     * incrementRefreshCount decide how many refreshes are allowed.
     */
    override var refreshCount = 0
    override fun refreshImageUrls(onComplete: (Boolean) -> Unit) {
        if (checkRefreshCount()) {
            fetchHomeAssets(true)
            incrementRefreshCount()
            // true only means a fetch was launched. fetchHomeAssets returns before its coroutine
            // finishes, so the new URLs may not be loaded yet.
            onComplete.invoke(true)
        } else onComplete.invoke(false)
    }
}
