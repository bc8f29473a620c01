package app.walkthrough

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager
import jp.co.pridavia.okuru.R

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

    /** The page being shown, as the pager's click listener reads it. */
    val currentPage: Int
        get() = currentPageIndex

    /** Pictures of the walk-through pages, in order (placeholders: the art is missing). */
    private val pages = listOf(
        R.drawable.walk_through_page_01,
        R.drawable.walk_through_page_02,
        R.drawable.walk_through_page_03
    )

    fun getPageCount(): Int = pages.size

    /** Drawable resource of the page at position. */
    fun getPage(position: Int): Int = pages[position]

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Setting value needs the main thread, which is where ViewPager delivers this callback.
        mutableIndex.value = position
    }
}
