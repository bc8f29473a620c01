/*
 * Shows one FenleNo as a base image with a single full-size frame view over it. bindData writes
 * the item, the view model and both sizes into the data binding and sizes the frame container and
 * base image to the view size. It then builds or reuses the frame view and loads the cover image.
 * Assigning frameLayoutBindingItem pushes the value into the frame's canvasHolder and redraws the
 * frame, and every redraw starts a new FenleNoLoader. Children are found through per-instance id
 * caches that store only views that exist.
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
import jp.co.pridavia.okuru.data.db.FenleNo
import app.databinding.FenleNoBinding as ViewFenleNoFrameLayoutBinding
import app.databinding.FenleNoSizeBinding as ViewFenleNoLayoutBinding
import com.bumptech.glide.RequestBuilder
import app.glide.options.UriCacheKey
import jp.co.pridavia.okuru.infra.core.util.glideWith
import jp.co.pridavia.okuru.infra.core.util.setImage
import app.main.core.base.util.view.ext.setLayoutSize as setUpGridSize
import app.frame.render.FenleNoLoader
import app.fenleno.select.FrameSelectionRules
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

class FenleNoLayoutView(
    context: Context,
    attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    lateinit var binding: ViewFenleNoLayoutBinding

    init {
        binding = ViewFenleNoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The setter redraws the frame at once if it exists. If the frame is built later,
     * setupFrameLayout hands it the current value.
     */
    var frameLayoutBindingItem: FrameSelectionRules<FenleNo>? = null
        set(value) {
            field = value
            refreshFrames()
        }

    var viewCache: HashMap<Int, View>? = null

    /**
     * The single frame view. It keeps the FenleNo and view model it was built with for its whole
     * life.
     */
    class FenleNoFrameView(
        context: Context,
        val viewModel: FenleNoEditViewModel,
        val frame: FenleNo
    ) :
        RelativeLayout(context) {
        lateinit var frameBinding: ViewFenleNoFrameLayoutBinding
        var viewCache: HashMap<Int, View>? = null

        /**
         * The item is bound before the first FenleNoLoader is handed to setImage.
         */
        init {
            frameBinding = ViewFenleNoFrameLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            frameBinding.fenleNo = frame
            setImage(this, FenleNoLoader(this))
        }

        /**
         * Every invalidate call, framework-triggered or not, issues a new FenleNoLoader
         * request.
         */
        override fun invalidate() {
            super.invalidate()
            frameBinding.invalidateAll()
            setImage(this, FenleNoLoader(this))
        }

        /**
         * Only views that exist are stored, so a missing id is never cached and is searched again
         * on each call.
         */
        fun findCachedView(id: Int): View? {
            if (viewCache == null) {
                viewCache = hashMapOf()
            }
            viewCache?.let { cache ->
                var view = cache[id]
                if (view == null) {
                    view = findViewById(id)
                    view?.let { cache[id] = it }
                }
                return view
            }
            return null
        }

        companion object {
            /**
             * Both casts are non-null, so the layout must hold noImageView and imageView, or this
             * throws.
             */
            @JvmStatic
            fun showNoImage(frameView: FenleNoFrameView) {
                val noImageView = frameView.findCachedView(R.id.noImageView) as ImageView
                noImageView.visibility = View.VISIBLE
                val target = frameView.findCachedView(R.id.imageView) as ImageView
                target.setImageBitmap(null)
            }

            @JvmStatic
            fun loadFrameRequest(frameView: FenleNoFrameView, requestBuilder: RequestBuilder<*>) {
                val target = frameView.findCachedView(R.id.imageView) as ImageView

                // Use a half-size copy of the current image while the new one loads
                val drawable = target.drawable
                    .takeIf { frameView.width >= 2 && frameView.height >= 2 }
                // Frames under 2 pixels on a side skip the placeholder, since createScaledBitmap
                // rejects a zero size. Otherwise its size comes from the frame: a 600 by 600 frame
                // gives 300 by 300.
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
     * Holds at most one view here, since setupFrameLayout only ever creates tag 0.
     */
    val frameLayoutList = mutableListOf<FenleNoFrameView>()

    /**
     * The single frame uses tag 0, so repeated bindData calls reuse the first view with its
     * original FenleNo and only refresh canvasState and canvasHolder. MATCH_PARENT makes it fill
     * photoFrameLayout.
     */
    private fun setupFrameLayout(viewModel: FenleNoEditViewModel) {
        val fenleNo = binding.fenleNo
        fenleNo?.let { item ->
                    var view = (findCachedView(R.id.photoFrameLayout) as FrameLayout).findViewWithTag<FenleNoFrameView>(0)
                    if (view == null) {
                        view = FenleNoFrameView(context, viewModel, item)
                        val layoutParams =
                            FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                        view.tag = 0

                        (findCachedView(R.id.photoFrameLayout) as FrameLayout).addView(view, layoutParams)

                        frameLayoutList.add(view)
                    }
                    // mViewModel is the value that bindData set through setViewModel before
                    // calling this method.
                    view.frameBinding.canvasState = binding.mViewModel
                    view.frameBinding.canvasHolder = frameLayoutBindingItem
        }
    }

    /**
     * The binding fields are set before setupFrameLayout reads fenleNo. viewModel is only
     * passed to a newly created frame view, not kept here.
     */
    fun bindData(viewModel: FenleNoEditViewModel, fenleNo: FenleNo, viewSize: Size, productSize: Size) {
        binding.fenleNo = fenleNo
        // The view model takes the frame taps (FenleNoItemBinding hands them to it as its canvas state).
        binding.setViewModel(viewModel)
        binding.setSize(viewSize)
        binding.setPreviewSize(productSize)

        // Both views take the view size. The product size only goes into the binding as
        // previewSize.
        setUpGridSize(findCachedView(R.id.photoFrameLayout) as FrameLayout, viewSize)
        setUpGridSize(findCachedView(R.id.baseImageView) as ImageView, viewSize)
        setupFrameLayout(viewModel)

        loadBaseImage()
    }

    /**
     * Pending bindings are applied before invalidate, so the new canvasHolder is on the views when
     * the next FenleNoLoader starts.
     */
    fun refreshFrames() {
        frameLayoutList.forEach { view ->
            view.frameBinding.canvasHolder = frameLayoutBindingItem
            view.frameBinding.executePendingBindings()
            view.invalidate()
        }
    }

    /**
     * The request is built inside the block handed to setImage, so fenleNo and its URL are read
     * when that block runs. The URL is loaded wrapped in UriCacheKey, at quality 80, downsampled
     * to fit inside, with disk caching off.
     */
    fun loadBaseImage() {
        // No request is made when fenleNo or converImageUrl is null.
        setImage(findCachedView(R.id.baseImageView) as ImageView) {
            binding.fenleNo?.let {
                it.converImageUrl?.let { imageUrl ->
                    val requestBuilder = glideWith(this).asBitmap()
                    requestBuilder.encodeQuality(80)
                    requestBuilder.downsample(DownsampleStrategy.CENTER_INSIDE)
                    requestBuilder.dontAnimate()
                    requestBuilder.load(UriCacheKey(imageUrl))
                    requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
                    requestBuilder.apply(RequestOptions())
                        .into(findCachedView(R.id.baseImageView) as ImageView)
                }
            }
        }
    }

    /**
     * The layout's own id cache. As in the frame view, only found views are stored.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = hashMapOf()
        }
        viewCache?.let { cache ->
            var view = cache[id]
            if (view == null) {
                view = findViewById(id)
                view?.let { cache[id] = it }
            }
            return view
        }
        return null
    }
}
