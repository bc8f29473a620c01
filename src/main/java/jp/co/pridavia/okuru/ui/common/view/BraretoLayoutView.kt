/*
 * Shows a base image with a single frame view layered on top, both sized to a given view size.
 * bind stores the item and view model in the data binding, sizes the photo container and base
 * image view, creates the frame child if absent, then queues the base image load for after layout.
 * The frame child is tagged 0 so later binds reuse it, and it is also kept in frameLayoutList so
 * refreshFrames can push the current selection into it and re-run its render task. The frame
 * view's companion helpers act on its image views: one shows the no-image state, the other loads a
 * request with a half-size copy of the current bitmap as placeholder.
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
import android.widget.RelativeLayout
import androidx.core.graphics.drawable.toDrawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import jp.co.pridavia.okuru.core.support.extension.glideWith
import jp.co.pridavia.okuru.core.support.extension.runWhenLaidOut
import jp.co.pridavia.okuru.core.support.extension.size
import jp.co.pridavia.okuru.data.db.BrareTo
import app.databinding.BrareToItemBindingBase as ViewBraretoFrameLayoutBinding
import app.databinding.BrareToBinding as ViewBraretoLayoutBinding
import app.glide.options.AppRequestBuilder
import app.glide.options.UriCacheKey
import app.frame.render.BrareToRenderTask
import app.fenleno.select.FrameSelectionRules
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel
import kotlinx.android.synthetic.main.view_brareto_frame_layout.view.*
import kotlinx.android.synthetic.main.view_brareto_layout.view.*

/**
 * Takes care of showing the photo layout.
 */
class BraretoLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {

    lateinit var binding: ViewBraretoLayoutBinding

    init {
        binding = ViewBraretoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Holds each frame view created by setupFrameLayout; refreshFrames walks only this list, so a
    // frame added to photoFrameLayout without being added here would never be refreshed.
    val frameLayoutList: MutableList<BraretoFrameView> = mutableListOf()

    /** Selection item handed to every frame binding; setting it refreshes the frames. */
    var frameLayoutBindingItem: FrameSelectionRules<BrareTo>? = null
        set(value) {
            field = value
            // Runs on every assignment, even an unchanged or null value, and pushes the value into
            // each frame in frameLayoutList.
            refreshFrames()
        }

    /**
     * Sets up the BraretoFrameView if one not created already for the brareTo.
     */
    private fun setupFrameLayout(viewModel: BraretoEditViewModel) {
        // With no item bound yet, returns without creating or updating any frame.
        val bindingItem = binding.brareTo ?: return

        // Finding a child tagged 0 means an earlier bind already created the frame, so repeated
        // binds reuse one frame instead of stacking new ones.
        var photoFrameLayoutChild = photoFrameLayout.findViewWithTag<BraretoFrameView>(0)

        if (photoFrameLayoutChild == null) {
            photoFrameLayoutChild = BraretoFrameView(context, viewModel, bindingItem)
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            photoFrameLayoutChild.tag = 0
            photoFrameLayout.addView(photoFrameLayoutChild, layoutParams)
            frameLayoutList.add(photoFrameLayoutChild)
        }

        // Runs for both new and reused frames, so after each bind the frame binding holds the
        // current view model state and selection.
        photoFrameLayoutChild.frameBinding.brareToState = binding.viewModel
        photoFrameLayoutChild.frameBinding.brareToSelection = frameLayoutBindingItem
    }

    fun bind(
        viewModel: BraretoEditViewModel,
        brareTo: BrareTo,
        viewSize: Size,
        productSize: Size,
    ) {
        // Must be set before setupFrameLayout, which reads binding.brareTo and creates no frame
        // while it is null.
        binding.brareTo = brareTo
        // The view model takes the frame taps (BrareToEditBindingImpl hands them to it as its state).
        binding.setViewModel(viewModel)
        binding.setSize(viewSize)
        binding.setFrameSize(productSize)

        // The container and the base image both take viewSize so the frame overlay and base image
        // cover the same area; productSize goes only to the binding.
        photoFrameLayout.size = viewSize
        baseImageView.size = viewSize

        setupFrameLayout(viewModel)
        // Called after binding.brareTo is set, because the deferred load reads converImageUrl from
        // it once layout completes.
        loadBaseImage()
    }

    /**
     * Refresh all the frames.
     */
    fun refreshFrames() {
        for ((index, frameView) in frameLayoutList.withIndex()) {
            frameView.frameBinding.brareToSelection = frameLayoutBindingItem
            // Applies the new selection right away rather than on the next frame, so the render
            // queued by invalidate sees it.
            frameView.frameBinding.executePendingBindings()
            frameView.invalidate()
        }
    }

    /**
     * Loads the base image once the view has been laid out.
     */
    fun loadBaseImage() {
        baseImageView.runWhenLaidOut {
            // A missing item or URL skips the load and leaves the image view showing whatever it
            // had.
            val mockupUrl = binding.brareTo?.converImageUrl ?: return@runWhenLaidOut
            glideWith
                .asBitmap()
                .apply {
                    timeout(80)
                    downsample(DownsampleStrategy.CENTER_INSIDE)
                    dontTransition()
                    load(UriCacheKey(mockupUrl))
                    diskCacheStrategy(DiskCacheStrategy.NONE)
                }
                .applyRequestOptions(RequestOptions())
                .into(baseImageView)
        }
    }

    class BraretoFrameView(context: Context, val viewModel: BraretoEditViewModel, val frame: BrareTo) :
        RelativeLayout(context) {
        lateinit var frameBinding: ViewBraretoFrameLayoutBinding

        init {
            frameBinding = ViewBraretoFrameLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            frameBinding.brareTo = frame
            // Queued after brareTo is assigned to the binding.
            runWhenLaidOut(BrareToRenderTask(this))
        }

        /**
         * Overridden so every redraw request also marks all binding expressions dirty and queues
         * another render task after layout; refreshFrames relies on this.
         */
        override fun invalidate() {
            super.invalidate()
            frameBinding.invalidateAll()
            runWhenLaidOut(BrareToRenderTask(this))
        }

        companion object {
            /**
             * Shows the no-image icon and clears the photo.
             */
            fun showNoImage(frameView: BraretoFrameView) {
                frameView.noImageView.visibility = View.VISIBLE
                frameView.imageView.setImageBitmap(null)
            }

            /**
             * Uses the current bitmap, scaled down by half, as the request's placeholder and then loads the
             * request into the image view.
             *
             * @param request the request to load.
             */
            fun applyScaledBitmap(frameView: BraretoFrameView, request: com.bumptech.glide.RequestBuilder<*>) {
                // The drawable is used only when the frame is at least 2 pixels each way; at a
                // width of 1 the half size truncates from 0.5 to 0, which createScaledBitmap
                // rejects.
                val drawable = frameView.imageView.drawable
                    .takeIf { frameView.width >= 2 && frameView.height >= 2 }

                if (drawable is BitmapDrawable) {
                    val bitmap = drawable.bitmap

                    // A recycled bitmap cannot be read, so no placeholder is set for it.
                    if (bitmap != null && !bitmap.isRecycled) {
                        // The size comes from the frame, not the bitmap: a 400×300 frame yields a
                        // 200×150 placeholder, scaled without filtering.
                        val smallBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            (frameView.width * 0.5f).toInt(),
                            (frameView.height * 0.5f).toInt(),
                            false
                        )
                        request.placeholder(smallBitmap.toDrawable(frameView.resources))
                    }
                }

                // The request is loaded whether or not a placeholder was set above.
                request.into(frameView.imageView ?: return)
            }
        }
    }
}
