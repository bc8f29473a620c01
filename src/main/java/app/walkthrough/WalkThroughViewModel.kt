package app.walkthrough

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager

class WalkThroughViewModel : ViewModel(), ViewPager.OnPageChangeListener {
    private val mutableIndex: MutableLiveData<Int>

    init {
        mutableIndex = MutableLiveData()
        // Starts at page 0, so observers see a first page before any selection.
        mutableIndex.value = 0
    }

    val currentIndex: LiveData<Int> = mutableIndex

    /**
     * Reads 0 if the LiveData holds null.
     */
    val currentPageIndex: Int
        get() = currentIndex.value ?: 0

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Setting value needs the main thread, which is where ViewPager delivers this callback.
        mutableIndex.value = position
    }
}
