/*
 * Builds a photo editing surface from a data-bound layout: a base image loaded from the bound
 * NorvaRo's URL, with one PhotoFrameView stacked over it that carries the selection rules. bind
 * must run first. It stores the NorvaRo, view model and sizes in the binding, sizes the child
 * views, creates or reuses the frame view and starts the base image load. Later rule changes reach
 * the frame view through refreshFrames without rebinding. Glide images load only after layout.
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
import jp.co.pridavia.okuru.data.db.NorvaRo
import app.databinding.NorvaRoItemBindingBase as ViewNorvaRoFrameLayoutBinding
import app.databinding.NorvaRoBinding as ViewNorvaRoLayoutBinding
import app.main.core.base.util.view.ext.afterLayout
import app.main.core.lib.util.ext.general.applySize as applyMeasureSize
import app.main.core.lib.util.ext.general.glideForView as glideWith
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
import app.fenleno.select.FrameSelectionRules
import app.glide.options.AppRequestBuilder
import app.frame.render.NorvaRoLoadAction
import app.glide.options.UriCacheKey
import kotlinx.android.synthetic.main.view_box_photo_frame_layout.view.imageView
import kotlinx.android.synthetic.main.view_box_photo_frame_layout.view.noImageView
import kotlinx.android.synthetic.main.view_box_photo_layout.view.baseImageView
import kotlinx.android.synthetic.main.view_box_photo_layout.view.photoFrameLayout
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * BoxPhoto統合レイアウト
 */
class NorvaRoLayoutView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    lateinit var binding: ViewNorvaRoLayoutBinding

    init {


        // The inflated layout is attached to this view at construction, so bind and the rules
        // setter can use the binding at any time.
        binding = ViewNorvaRoLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    }

    // フレームの定義
    var frameLayoutBindingItem: FrameSelectionRules<NorvaRo>? = null
        set(value) {
            // Any assignment, even of the same value, pushes the rules to every frame view already
            // created. Before bind the list is empty and nothing changes.
            field = value
            refreshFrames()
        }

    // フレーム配置用リスト
    val frameLayoutList = mutableListOf<PhotoFrameView>()

    /*
    内部使用: フレームを設定する
     */
    private fun setupFrameLayout(viewModel: NorvaRoEditViewModel) {
        // Does nothing while no NorvaRo is bound. The frame view is found by tag 0 and is created
        // only when none exists, so repeated binds do not stack frame views.
        binding.box?.let { item ->

            // すでに配置されている場合はそれを使う
            val photoFrameView =
                photoFrameLayout.findViewWithTag<PhotoFrameView?>(0) ?: PhotoFrameView(
                    context,
                    viewModel,
                    item
                ).also { v ->
                    // レイアウトとTagを設定
                    photoFrameLayout.addView(
                        v, FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    v.tag = 0
                    frameLayoutList += v
                }

            // A reused view keeps the NorvaRo and view model it was created with; only frameState
            // and selection are refreshed.
            photoFrameView.frameBinding.setFrameState(binding.viewModel)
            photoFrameView.frameBinding.setSelection(frameLayoutBindingItem)
        }
    }

    /**
     * バインディング
     */
    fun bind(
        viewModel: NorvaRoEditViewModel,
        norvaRo: NorvaRo,
        viewSize: Size,
        productSize: Size
    ) {
        // Order matters: setupFrameLayout reads binding.box and binding.viewModel, and
        // loadBaseImage reads binding.box, so both must be set before those calls.
        binding.setBox(norvaRo)
        // The view model takes the frame taps (NorvaRoFrameBinding hands them to it as its frame state).
        binding.setViewModel(viewModel)
        binding.setSize(viewSize)
        // productSize goes only to the binding. Every child view is sized from viewSize.
        binding.setFrameSize(productSize)

        // フレームの定義を設定
        binding.setPhoto(frameLayoutBindingItem)

        // サイズを設定
        photoFrameLayout.applyMeasureSize(viewSize)
        baseImageView.applyMeasureSize(viewSize)
        // The frame layout, the base image view and this view all get the same viewSize. The frame
        // view fills photoFrameLayout through MATCH_PARENT.
        applyMeasureSize(viewSize)

        // フレームを設定
        setupFrameLayout(viewModel)

        // ベースの画像を設定
        loadBaseImage()

    }


    /**
     * フレームのみを更新する
     */
    fun refreshFrames() {
        // executePendingBindings applies the selection at once rather than on the next frame. The
        // outer binding is invalidated once, on the first item, and not at all when the list is
        // empty.
        frameLayoutList.forEachIndexed { index, frameView ->
            frameView.frameBinding.setSelection(frameLayoutBindingItem)
            frameView.frameBinding.executePendingBindings()
            frameView.invalidate()

            if (index == 0) {
                binding.invalidateAll()
            }
        }
    }

    /**
     * ベースのイメージを読み込む
     */
    fun loadBaseImage() {
        // The request starts only after baseImageView is laid out. With no bound NorvaRo or no
        // URL, nothing is loaded and the current image stays. Disk caching is off, and the bitmap
        // is downsampled to fit inside the view.
        baseImageView.afterLayout {
            binding.box?.converImageUrl?.let { uri ->
                glideWith()
                    .asBitmap()
                    .encodeQuality(80)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .dontAnimate()
                    .load(UriCacheKey(uri))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions())
                    .into(baseImageView)
            }
        }
    }

    /**
     * BoxPhoto用のイメージフレーム
     */
    class PhotoFrameView(
        context: Context,
        val viewModel: NorvaRoEditViewModel,
        val frame: NorvaRo
    ) : RelativeLayout(context) {

        lateinit var frameBinding: ViewNorvaRoFrameLayoutBinding

        init {
            frameBinding = ViewNorvaRoFrameLayoutBinding.inflate(LayoutInflater.from(context), this, true).also {
                it.setNorvaRo(frame)
            }
            // Queues a NorvaRoLoadAction for after the first layout. The invalidate override below
            // queues another one on each call.
            afterLayout(NorvaRoLoadAction(this))
        }

        // レイアウト後にフレームの画像を読み込む
        private fun loadFrameImage() {
            afterLayout {
                frame.converImageUrl?.let { uri ->
                    glideWith()
                        .asBitmap()
                        .load(UriCacheKey(uri))
                        .scaledImage()
                } ?: noImage()
            }
        }

        /** The frame's own view of this id (imageView, noImageView...). */
        fun findCachedView(id: Int): View? = findViewById(id)

        /** Shows the no-image state. */
        fun showNoImage() = noImage()

        /** Loads the request into imageView with a half-size copy of the current image meanwhile. */
        fun applyScaledBitmap(request: AppRequestBuilder<Bitmap>) = request.scaledImage()

        /*
         * 画像なしの表示にする
         */
        private fun noImage() {
            noImageView.visibility = View.VISIBLE
            imageView.setImageBitmap(null)
        }

        // 現在の画像を縮小してプレースホルダーにし、imageViewへ読み込む
        private fun AppRequestBuilder<Bitmap>.scaledImage() {

            (imageView.drawable as? BitmapDrawable)?.also { d ->

                d.bitmap?.also { src ->

                    if (src.isRecycled) return@also

                    // The copy is half of this frame view's measured size, not the bitmap's. A
                    // 400x300 view gives a 200x150 placeholder, which stays on screen while the
                    // new image loads.
                    var width = (width * 0.5f).toInt()
                    var height = (height * 0.5f).toInt()

                    val dst = Bitmap.createScaledBitmap(src, width, height, false)
                    placeholder(BitmapDrawable(resources, dst))
                }
            }

            // With no current bitmap, or a recycled one, the request runs without a placeholder.
            imageView?.let {
                this.into(it)
            }

        }

        override fun invalidate() {
            super.invalidate()

            // refreshFrames calls this for each frame view, so every rule change re-applies the
            // frame binding and queues another NorvaRoLoadAction for after the next layout.
            frameBinding.invalidateAll()
            afterLayout(NorvaRoLoadAction(this))
        }

    }
}
