package app.home

import androidx.lifecycle.MutableLiveData
import jp.co.pridavia.okuru.data.api.response.Banner

data class BannerHeader constructor(val topImageBanners: List<Banner>) {
    val refreshTrigger = MutableLiveData<Void>()
    val reloadTrigger = MutableLiveData<Void>()
    var currentIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 0 }

    val bannerCount: Int
        get() = topImageBanners.size

    // Moves to the next banner, wrapping back to the first one after the last.
    fun advanceIndex(): Int {
        // A null index counts as 0. With 3 banners it goes 0, 1, 2, 0. With no banners it stays 0.
        val newValue = (currentIndex.value ?: 0) + 1
        currentIndex.value = if (newValue < bannerCount) {
            newValue
        } else {
            0
        }
        return currentIndex.value!!
    }
}
