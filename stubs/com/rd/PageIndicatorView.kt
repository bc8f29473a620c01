// Stand-in for PageIndicatorView (com.rd, PageIndicatorView library), which Maven Central does not serve: a
// row of dots, one per page, the selected page's dot filled. It follows a ViewPager set with setViewPager, or
// else the nearest ViewPager in its layout (the first one under its parent, else under each ancestor in turn):
// the count is the pager's adapter's, kept as the adapter changes, and the selection is the pager's page.
package com.rd

import android.content.Context
import android.database.DataSetObserver
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * attrs and defStyleAttr go only to View and no indicator attribute is read, so count, radius and
 * colors can't come from layout XML as they can in the library.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var count = 0
    private var selection = 0
    private var viewPager: ViewPager? = null
    private val radius = 4f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            setSelection(position)
        }
    }

    private val adapterObserver = object : DataSetObserver() {
        override fun onChanged() {
            setCount(viewPager?.adapter?.count ?: 0)
        }
    }

    private val adapterListener = ViewPager.OnAdapterChangeListener { _, oldAdapter, newAdapter ->
        oldAdapter?.unregisterDataSetObserver(adapterObserver)
        followAdapter(newAdapter)
    }

    fun getCount(): Int = count

    fun setCount(count: Int) {
        this.count = maxOf(count, 0)
        selection = selection.coerceIn(0, maxOf(this.count - 1, 0))
        requestLayout()
        invalidate()
    }

    fun getSelection(): Int = selection

    fun setSelection(position: Int) {
        selection = position.coerceIn(0, maxOf(count - 1, 0))
        invalidate()
    }

    fun setViewPager(pager: ViewPager?) {
        viewPager?.removeOnPageChangeListener(pageListener)
        viewPager?.removeOnAdapterChangeListener(adapterListener)
        viewPager?.adapter?.unregisterDataSetObserver(adapterObserver)
        viewPager = pager
        pager?.addOnPageChangeListener(pageListener)
        pager?.addOnAdapterChangeListener(adapterListener)
        pager?.let { followAdapter(it.adapter) }
    }

    private fun followAdapter(adapter: PagerAdapter?) {
        adapter?.registerDataSetObserver(adapterObserver)
        setCount(adapter?.count ?: 0)
        setSelection(viewPager?.currentItem ?: 0)
    }

    private fun findPager(view: View): ViewPager? = when (view) {
        is ViewPager -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findPager(view.getChildAt(it)) }
        else -> null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewPager == null) {
            generateSequence(parent as? ViewGroup) { it.parent as? ViewGroup }
                .firstNotNullOfOrNull { findPager(it) }
                ?.let { setViewPager(it) }
        }
    }

    override fun onDetachedFromWindow() {
        setViewPager(null)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = (count * radius * 4).toInt() + paddingLeft + paddingRight
        val height = (radius * 4).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        val start = (width - count * radius * 4) / 2f + radius * 2
        for (i in 0 until count) {
            // The colors are fixed here, whereas the library lets the selected and unselected
            // colors be set through setSelectedColor and setUnselectedColor.
            paint.color = if (i == selection) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * radius * 4, cy, radius, paint)
        }
    }
}
