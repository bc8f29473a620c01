/*
 * Lays out a calendar page as a base image with one tappable frame view per frame of the page,
 * placed over it. bindData stores the page and both sizes in the data binding and sizes the grid
 * and the base image. It then builds or reuses a CalendarFrameView for each frame and starts the
 * cover image through CalendarCoverBinder. Assigning frameLayoutBindingItem pushes the value into
 * every frame's binding and redraws each frame, and each redraw starts a new
 * CalendarFrameRenderTask. Both classes find children through a per-instance id cache, and the
 * companion helpers load images into the frame and base image views.
 */
package jp.co.pridavia.okuru.ui.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.Frame
import jp.co.pridavia.okuru.data.db.Page
import app.databinding.CalendarFrameItemBinding as ViewCalendarFrameLayoutBinding
import app.databinding.PhotoFrameItemBinding4 as ViewCalendarLayoutBinding
import app.glide.options.AppRequestBuilder
import jp.co.pridavia.okuru.infra.core.util.glideWith
import jp.co.pridavia.okuru.infra.core.util.setImage
import app.main.core.base.util.view.ext.setLayoutSize as setUpGridSize
import app.frame.render.CalendarCoverBinder
import app.frame.render.CalendarFrameRenderTask
import app.frame.render.GlideFailureListener
import app.fenleno.select.FrameSelectionRules
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

class CalendarLayoutView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    lateinit var binding: ViewCalendarLayoutBinding

    init {
        binding = ViewCalendarLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The setter calls refreshFrames at once, which only reaches frames already built. Frames
     * built later by setupFrameLayout read the current value themselves, so every frame ends up
     * with the latest assignment whichever runs first.
     */
    var frameLayoutBindingItem: FrameSelectionRules<Frame>? = null
        set(value) {
            field = value
            refreshFrames()
        }

    var viewCache: HashMap<Int, View?>? = null
    var viewModel: CalendarEditViewModel? = null

    /**
     * One frame of the page. It keeps the Frame and view model it was built with for its whole
     * life.
     */
    class CalendarFrameView(context: Context, val viewModel: CalendarEditViewModel, val frame: Frame) :
        RelativeLayout(context) {
        lateinit var frameBinding: ViewCalendarFrameLayoutBinding
        var viewCache: HashMap<Int, View?>? = null

        init {
            frameBinding = ViewCalendarFrameLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            frameBinding.frame = frame
            setImage(this, CalendarFrameRenderTask(this))
            // A tap on the frame goes to the editor (choose it, put the chosen photo in, or swap).
            setOnClickListener { viewModel.onClickFrame(this, frame) }
        }

        /**
         * Besides the normal redraw, this re-evaluates every binding expression and starts a fresh
         * CalendarFrameRenderTask. Each call, including each one from refreshFrames, therefore
         * issues a new render.
         */
        override fun invalidate() {
            super.invalidate()
            frameBinding.invalidateAll()
            setImage(this, CalendarFrameRenderTask(this))
        }

        /**
         * Searches the tree for an id once and keeps the result in viewCache. A missing id is
         * stored as null, and a null entry counts as a miss, so later calls search again.
         */
        fun findCachedView(id: Int): View? {
            if (viewCache == null) {
                viewCache = hashMapOf()
            }
            viewCache?.let { cache ->
                var view = cache[id]
                if (view == null) {
                    view = findViewById(id)
                    cache[id] = view
                }
                return view
            }
            return null
        }

        companion object {
            /**
             * Both casts are non-null, so the frame layout must contain noImageView and imageView,
             * or this throws.
             */
            @JvmStatic
            fun showNoImage(frameView: CalendarFrameView) {
                val noImageView = frameView.findCachedView(R.id.noImageView) as ImageView
                noImageView.visibility = View.VISIBLE
                val target = frameView.findCachedView(R.id.imageView) as ImageView
                target.setImageBitmap(null)
            }

            @JvmStatic
            fun setScaledImage(frameView: CalendarFrameView, requestBuilder: com.bumptech.glide.RequestBuilder<*>) {
                val target = frameView.findCachedView(R.id.imageView) as ImageView

                // Use a half-size copy of the current image while the new one loads
                val drawable = target.drawable
                    .takeIf { frameView.width >= 2 && frameView.height >= 2 }
                // The size check keeps both scaled sides at least 1 pixel, since
                // createScaledBitmap rejects a zero side. The placeholder is sized from the frame,
                // not the bitmap: a 400 by 300 frame gives a 200 by 150 placeholder.
                if (drawable is BitmapDrawable) {
                    val bm = drawable.bitmap
                    // For a recycled bitmap, no placeholder is set and the request runs without
                    // one.
                    if (bm != null && !bm.isRecycled) {
                        val tBm = Bitmap.createScaledBitmap(
                            bm,
                            (frameView.width * 0.5f).toInt(),
                            (frameView.height * 0.5f).toInt(),
                            false
                        )
                        val tDr = BitmapDrawable(frameView.resources, tBm)
                        requestBuilder.placeholder(tDr)
                    }
                }

                val view = frameView.findCachedView(R.id.imageView) as ImageView?
                view?.let {
                    requestBuilder.into(it)
                }
            }
        }
    }

    /**
     * Every frame view this layout created, in creation order, for refreshFrames to walk. Reused
     * views are not added again.
     */
    val frameLayoutList = mutableListOf<CalendarFrameView>()

    /**
     * viewSize and baseViewSize are read with !!, so bindData must have set them first. Frames are
     * matched to children by a tag equal to their index, so a later call builds only frames at new
     * indices. An existing view keeps its Frame, size and position, and only its frameItem and
     * frameList bindings change.
     */
    private fun setupFrameLayout(viewModel: CalendarEditViewModel) {
        // Scale from product coordinates to view coordinates
        val cellWidthScale = binding.viewSize!!.width.toFloat() / binding.baseViewSize!!.width

        binding.page?.let { item ->
            item.frameList.forEachIndexed { index, frame ->
                var view = (findCachedView(R.id.photoFrameLayout) as FrameLayout).findViewWithTag<CalendarFrameView>(index)
                if (view == null) {
                    view = CalendarFrameView(context, viewModel, frame)
                    // The width ratio scales both axes, so frames keep their proportions. With a
                    // 540-wide view and a 1080-wide product the scale is 0.5, so a rect at left
                    // 100, top 200, 400 by 300, becomes a 200 by 150 view at margins 50 and 100.
                    // toInt drops fractions.
                    val layoutParams =
                        FrameLayout.LayoutParams((frame.rect.width() * cellWidthScale).toInt(), (frame.rect.height() * cellWidthScale).toInt())
                    view.tag = index
                    layoutParams.leftMargin = (frame.rect.left * cellWidthScale).toInt()
                    layoutParams.topMargin = (frame.rect.top * cellWidthScale).toInt()
                    (findCachedView(R.id.photoFrameLayout) as FrameLayout).addView(view, layoutParams)
                    frameLayoutList.add(view)
                }
                view.frameBinding.frameItem = binding.frameItem
                view.frameBinding.frameList = frameLayoutBindingItem
            }
        }
    }

    /**
     * The binding fields come first because setupFrameLayout reads the two sizes back from the
     * binding. The grid and the base image both take the view size, not the product size.
     */
    fun bindData(viewModel: CalendarEditViewModel, page: Page<Frame>, viewSize: Size, productSize: Size) {
        binding.page = page
        binding.viewSize = viewSize
        binding.baseViewSize = productSize
        this.viewModel = viewModel

        setUpGridSize(findCachedView(R.id.photoFrameLayout) as FrameLayout, viewSize)
        setUpGridSize(findCachedView(R.id.baseImageView) as ImageView, viewSize)
        setupFrameLayout(viewModel)

        setImage(findCachedView(R.id.baseImageView) as ImageView, CalendarCoverBinder(this))
    }

    /**
     * executePendingBindings applies the new frameList to each frame's views at once, before
     * invalidate starts that frame's next render task.
     */
    fun refreshFrames() {
        frameLayoutList.forEach { view ->
            view.frameBinding.frameList = frameLayoutBindingItem
            view.frameBinding.executePendingBindings()
            view.invalidate()
        }
    }

    /**
     * The layout's own id cache, separate from each frame's. Null results are stored and searched
     * again on the next call.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        viewCache?.let { cache ->
            var view = cache[id]
            if (view == null) {
                view = findViewById(id)
                cache[id] = view
            }
            return view
        }
        return null
    }

    companion object {

        /**
         * Loads imageUrl as a bitmap into baseImageView, downsampled to fit inside the target,
         * with disk caching off and no animation. A GlideFailureListener built from onFailed is
         * attached. The cast needs baseImageView in the layout.
         */
        @JvmStatic
        fun loadImage(view: CalendarLayoutView, imageUrl: String, onFailed: () -> Unit) {
            val requestBuilder = glideWith(view).asBitmap()
            requestBuilder.encodeQuality(80)
            requestBuilder.downsample(DownsampleStrategy.CENTER_INSIDE)
            requestBuilder.dontAnimate()
            requestBuilder.load(imageUrl)
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
            val request = requestBuilder.apply(RequestOptions())

            val listener = GlideFailureListener(onFailed)

            request.listener(listener)

            request.into(view.findCachedView(R.id.baseImageView) as ImageView)
        }
    }
}
