/*
 * Shows one photo card: a base cover image loaded with Glide, behind a single overlay frame view
 * whose binding holds the view model and the frame selection rules. bindData sizes the container,
 * the image and this view, creates or reuses the overlay tagged 0, then starts the base image
 * load. Assigning frameLayoutBindingItem pushes the rules into every overlay in frameLayoutList
 * and redraws it. Each redraw schedules a fresh PhotoCardRenderer after layout. This view and the
 * nested overlay each cache child lookups by id in their own map.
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
import app.databinding.PhotoCardBinding
import app.databinding.QuabeNoBinding
import app.glide.options.AppRequestBuilder
import app.glide.options.UriCacheKey
import app.fenleno.select.FrameSelectionRules
import app.frame.render.PhotoCardRenderer
import app.main.core.base.util.view.ext.afterLayout
import jp.co.pridavia.okuru.infra.core.util.glideWith as glideRequests
import app.main.core.base.util.view.ext.setLayoutSize
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.PhotoCard
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

class PhotoCardLayoutView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    lateinit var binding: PhotoCardBinding
    /**
     * Setting this, even to the same value, runs refreshFrames at once, so overlays already in
     * frameLayoutList get the new rules; before bindData the list is empty and the value is only
     * stored.
     */
    var frameLayoutBindingItem: FrameSelectionRules<PhotoCard>? = null
        set(value) {
            field = value
            refreshFrames()
        }
    init {
        binding = PhotoCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Id-to-view map for findCachedViewById. It is created on the first lookup and nothing in this
     * class clears it.
     */
    private var viewCache: java.util.HashMap<Int, android.view.View?>? = null

    private fun setupFrameLayout(viewModel: QuabeNoViewModel) {
        // bindData must set photoCard first; without it no overlay is made.
        val photoCard = binding.photoCard ?: return
        // Tag 0 marks the single overlay, so repeated bindData calls reuse it instead of stacking
        // new ones. A reused overlay keeps the view model and card from the call that created it.
        var frameLayout = (findCachedViewById(R.id.photoFrameLayout) as FrameLayout).findViewWithTag<PhotoCardFrameView>(0)
        if (frameLayout == null) {
            frameLayout = PhotoCardFrameView(context, viewModel, photoCard)
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            frameLayout.tag = 0
            (findCachedViewById(R.id.photoFrameLayout) as FrameLayout).addView(frameLayout, params)
            frameLayoutList.add(frameLayout)
        }
        // These two values are set on every call, so a reused overlay still gets the current view
        // model and rules.
        frameLayout.frameBinding.item = binding.status
        frameLayout.frameBinding.items = frameLayoutBindingItem
    }

    fun bindData(viewModel: QuabeNoViewModel, photoCard: PhotoCard, viewSize: Size, productSize: Size) {
        val value = viewModel.hideCoverImage
        binding.hideCoverImage = value
        binding.photoCard = photoCard
        binding.thumbnailSize = viewSize
        binding.imageSize = productSize
        // photos takes the rules as they are now. Later assignments to frameLayoutBindingItem
        // reach the overlays through refreshFrames but do not set this field again.
        binding.photos = frameLayoutBindingItem
        // The view model takes the frame taps (PhotoCardFrameBinding hands them to it as its listener).
        binding.status = viewModel
        val photoFrameLayout = findCachedViewById(R.id.photoFrameLayout) as FrameLayout
        // Sizes are set before setupFrameLayout, so the overlay, which matches its parent, is laid
        // out at viewSize when its renderer runs.
        setLayoutSize(photoFrameLayout, viewSize)
        setLayoutSize(findCachedViewById(R.id.baseImageView) as ImageView, viewSize)
        setLayoutSize(this, viewSize)
        setupFrameLayout(viewModel)

        loadBaseImage()
    }

    fun refreshFrames() {
        frameLayoutList.forEachIndexed { index, frameLayout ->
            frameLayout.frameBinding.items = frameLayoutBindingItem
            frameLayout.frameBinding.executePendingBindings()
            frameLayout.invalidate()
            // The outer binding is refreshed only once, together with the first overlay; with an
            // empty list nothing is refreshed.
            if (index == 0) {
                binding.invalidateAll()
            }
        }
    }

    fun loadBaseImage() {
        // A null selected still loads; only an explicit true skips the load and leaves the current
        // image in place.
        if (binding.selected == true) {
            return
        }

        val baseImageView = findCachedViewById(R.id.baseImageView) as ImageView

        // The load waits for layout so the image view has its final size for CENTER_INSIDE
        // downsampling. A card without converImageUrl loads nothing.
        baseImageView.afterLayout {
            val converImageUrl = binding.photoCard?.converImageUrl ?: return@afterLayout
           (glideRequests(this@PhotoCardLayoutView)
                .asDrawable()
                .setTimeout(80)
                .downsample(DownsampleStrategy.CENTER_INSIDE)
                .dontTransition()
                .load(UriCacheKey(converImageUrl))
                .transformWith(DiskCacheStrategy.NONE)
                .applyRequestOptions(RequestOptions())
                .into(findCachedViewById(R.id.baseImageView) as ImageView))
        }
    }

    /**
     * Overlay that fills the card. Its binding gets the view model and the card once, at
     * construction.
     */
    class PhotoCardFrameView(context: Context, val viewModel: QuabeNoViewModel, val frame: PhotoCard) : RelativeLayout(context) {

        lateinit var frameBinding: QuabeNoBinding

        init {
            frameBinding = QuabeNoBinding.inflate(LayoutInflater.from(context), this, true)
            frameBinding.viewModel = viewModel
            frameBinding.photoCard = frame
            val photoCardRenderer = PhotoCardRenderer(this)
            // Rendering is put off until this view has been laid out.
            afterLayout(photoCardRenderer)
        }

        /**
         * A separate cache from the outer view's, keyed by ids inside this overlay's own inflated
         * layout.
         */
        private var viewCache: java.util.HashMap<Int, android.view.View?>? = null

        // Looks a view up by id once and keeps it for later calls
        internal fun findCachedViewById(i: Int) = if (viewCache == null) {
            viewCache = java.util.HashMap()
            viewCache
        } else {
            viewCache
        }!![i] ?: findViewById<android.view.View>(i).also {
            viewCache!![i] = it
        }

        override fun invalidate() {
            super.invalidate()
            this.frameBinding.invalidateAll()
            // Every invalidate, including those from refreshFrames, queues another renderer for
            // the next layout.
            afterLayout(PhotoCardRenderer(this))
        }

        companion object {
            /**
             * Marks the overlay as empty: it shows the no-image view and drops the image bitmap.
             */
            @JvmStatic
            fun clearImage(
                    frameView: PhotoCardFrameView
            ) {
                (frameView.findCachedViewById(R.id.noImageView) as ImageView).setVisibility(View.VISIBLE)
                (frameView.findCachedViewById(R.id.imageView) as ImageView).setImageBitmap(null)
            }

            // Uses a half-size copy of the current image as placeholder, then loads into the image view
            @JvmStatic
            fun applyScaledBitmap(
                    frameView: PhotoCardFrameView,
                    request: com.bumptech.glide.RequestBuilder<*>
            ) {
                // The overlay must be laid out at least 2 px each way, because half its size is
                // truncated to int and createScaledBitmap needs positive sizes. For example,
                // 400x300 gives a 200x150 placeholder.
                val imageView = frameView.findCachedViewById(R.id.imageView) as ImageView
                val dr = imageView.drawable

                if (dr is BitmapDrawable) {
                    val bitmap = dr.bitmap
                    // A missing or recycled bitmap can't be scaled, so in that case the request
                    // goes out without a placeholder.
                    if (bitmap != null && !bitmap.isRecycled) {
                        val width = (frameView.width * 0.5f).toInt()
                        val height = (frameView.height * 0.5f).toInt()
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false)
                        request.placeholder(BitmapDrawable(frameView.getResources(), scaledBitmap))
                    }
                }
                val targetView = frameView.findCachedViewById(R.id.imageView) as ImageView?
                if (targetView != null) {
                    request.into(targetView)
                }
            }
        }
    }

    // Looks a view up by id once and keeps it for later calls
    private fun findCachedViewById(i: Int) = if (viewCache == null) {
            viewCache = java.util.HashMap()
            viewCache
        } else {
            viewCache
        }!![i] ?: findViewById<android.view.View>(i).also {
            viewCache!![i] = it
        }

    /**
     * setupFrameLayout adds to this only when it creates the tag-0 overlay; refreshFrames walks
     * it.
     */
    val frameLayoutList: MutableList<PhotoCardFrameView> = ArrayList()
}
