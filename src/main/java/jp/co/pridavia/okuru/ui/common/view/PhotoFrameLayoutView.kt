/*
 * Lays out a photo frame page with one overlay view per frame in page.frameList. Each overlay sits
 * inside photoFrameLayout at its frame's rectangle, scaled from product size to view size.
 * bindPage stores the page, the view model and the sizes in the binding, optionally drops all
 * overlays, then creates any missing ones and refreshes their bindings. Assigning
 * frameLayoutBindingItem pushes the rules into every overlay in frameLayoutList and redraws it.
 * Overlays are added to frameLayoutList and the container's children together, and cleared from
 * both together.
 */
package jp.co.pridavia.okuru.ui.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.databinding.PhotoFrameBinding3
import app.databinding.PhotoFrameItemBinding
import app.glide.options.AppRequestBuilder
import com.bumptech.glide.RequestBuilder
import app.fenleno.select.FrameSelectionRules
import app.frame.render.PhotoFrameRenderer
import app.main.core.base.util.view.ext.afterLayout
import app.main.core.base.util.view.ext.setLayoutSize
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.PhotoFrameLayoutFrame
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel

class PhotoFrameLayoutView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    lateinit var binding: PhotoFrameBinding3
    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = PhotoFrameBinding3.inflate(layoutInflater, this, true)
    }

    /**
     * Setting this runs refreshFrames at once for the overlays that exist; with none yet, the
     * value is only stored.
     */
    var frameLayoutBindingItem: FrameSelectionRules<PhotoFrameLayoutFrame>? = null
        set(value) {
            field = value

            refreshFrames()
        }

    private fun setupFrameLayout(viewModel: BelmeLiaViewModel) {
        // Scale from product coordinates to view coordinates
        val scale = binding.viewSize!!.width.toFloat() / binding.baseViewSize!!.width.toFloat()
        val page = binding.framePage ?: return
        // Each frame's index is its tag, so a later call reuses overlays by position without
        // reading their rectangles again.
        page.frameList.forEachIndexed { index, frame ->
            var pv  = binding.photoFrameLayout.findViewWithTag<PhotoFrameFrameView>(index.toInt())
            if (pv == null) {
                pv = PhotoFrameFrameView(context, viewModel, frame)
                // With scale 0.5, a rect at left 100, top 200, 400 wide and 300 high becomes a
                // 200x150 overlay at margins 50 and 100. Fractions are truncated.
                val width = (frame.requireRect().width() * scale).toInt()
                val height = (frame.requireRect().height() * scale).toInt()
                val params = FrameLayout.LayoutParams(
                        width,
                        height
                )
                params.leftMargin = (frame.requireRect().left * scale).toInt()
                params.topMargin = (frame.requireRect().top * scale).toInt()
                pv.tag = index.toInt()
                binding.photoFrameLayout.addView(pv, params)
                frameLayoutList.add(pv)
            }
            // This runs for new and reused overlays alike, so each one has the current view model
            // and rules.
            pv.frameBinding.state = binding.frame
            pv.frameBinding.frameData = frameLayoutBindingItem
        }
    }

    /**
     * Overlay for one frame. Its own binding holds only the frame; the parent sets state and
     * frameData.
     */
    class PhotoFrameFrameView(context: Context, val viewModel: BelmeLiaViewModel, val frame: PhotoFrameLayoutFrame) : RelativeLayout(context) {
        lateinit var frameBinding: PhotoFrameItemBinding

        init {
            frameBinding = PhotoFrameItemBinding.inflate(LayoutInflater.from(context), this, true)
            frameBinding.frame = frame
            val photoFrameRenderer = PhotoFrameRenderer(this)
            afterLayout(photoFrameRenderer)
        }

        override fun invalidate() {
            super.invalidate()
            this.frameBinding.invalidateAll()
            // Every invalidate queues another renderer for the next layout.
            afterLayout(PhotoFrameRenderer(this))
        }

        companion object {
            // Uses a half-size copy of the current image as placeholder, then loads into the image view
            @JvmStatic
            fun applyScaledBitmap(
                    frameView: PhotoFrameFrameView,
                    request: RequestBuilder<*>
            ) {
                val dr = frameView.frameBinding.imageView.getDrawable()

                if (dr is BitmapDrawable) {
                    val bitmap = dr.bitmap
                    if (bitmap != null && !bitmap.isRecycled) {
                        // Half the overlay's laid-out size, truncated: 200x150 gives 100x75. The
                        // overlay needs at least 2 px each way, because createScaledBitmap rejects
                        // zero sizes.
                        val width = (frameView.width * 0.5f).toInt()
                        val height = (frameView.height * 0.5f).toInt()
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
                        request.placeholder(BitmapDrawable(frameView.resources, scaledBitmap))
                    }
                }

                // The load is started whether or not a placeholder was attached.
                request.into(frameView.frameBinding.imageView)
            }
        }
    }

    /**
     * viewSize may be null only after an earlier call has stored one, since setupFrameLayout needs
     * it.
     */
    fun bindPage(viewModel: BelmeLiaViewModel, page: PhotoFramePage, viewSize: Size?, productSize: Size, needRefresh: Boolean = false) {
        // The page goes in first because setupFrameLayout reads it from the binding.
        binding.framePage = page
        // The view model takes the frame taps (PhotoFrameItemBinding hands them to it as its state).
        binding.setFrame(viewModel)
        binding.baseViewSize = productSize
        if (viewSize != null) {
            binding.viewSize = viewSize
            setLayoutSize(binding.photoFrameLayout, viewSize)
            setLayoutSize(this, viewSize)
        }
        // Overlays keep the size and margins they were made with, so a size or page change needs
        // needRefresh to rebuild them. Clearing the list together with the children keeps
        // refreshFrames away from removed views.
        if (needRefresh) {
            frameLayoutList.clear()
            binding.photoFrameLayout.removeAllViews()
        }
        setupFrameLayout(viewModel)
    }

    fun refreshFrames() {
        frameLayoutList.forEachIndexed { index, frameLayout ->
            frameLayout.frameBinding.frameData = frameLayoutBindingItem
            // Pending bindings run before invalidate, so the queued renderer sees the new
            // frameData.
            frameLayout.frameBinding.executePendingBindings()
            frameLayout.invalidate()
            // The outer binding is refreshed only once, together with the first overlay.
            if (index == 0) {
                binding.invalidateAll()
            }
        }
    }
    
    /**
     * Holds the overlays setupFrameLayout created, in frame order, until needRefresh clears it.
     */
    val frameLayoutList: MutableList<PhotoFrameFrameView> = ArrayList()
}
