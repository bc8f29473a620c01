/*
 * Renders one photo-book page into a FrameLayout as a stack of guide images, photo frames and
 * positioned text views. A caller invokes render with a mode, product type and page. render stores
 * these in fields, sizes the container and clears old content, then lays out photo frames, which
 * in turn add the texts. Every page rectangle is given in product base units and scaled to view
 * pixels by one width ratio through createFrameLayoutParams. Frame photos load through Glide once
 * each frame is laid out, with a cache path resolved off the main thread. frameViewIds is shared
 * state that maps frame ids to child view ids for later lookups.
 */
package jp.co.pridavia.okuru.ui.common.view

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.util.AttributeSet
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ImageGridBinding
import app.glide.options.AppRequestBuilder
import app.glide.options.UriCacheKey
import app.media.util.JalnevelUtil
import app.photocrop.bitmap.PhotoCropItem
import app.ixritra.pageedit.IxriTraPageLayout
import app.order.payload.EditPayload
import app.frame.render.PageFrameTransformation as PhotoCropTransform
import app.frame.render.RotatedTextView
import app.main.core.lib.util.ext.general.applySize
import app.main.core.lib.util.ext.general.glideForContext
import app.main.core.lib.util.ext.general.glideForView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.config.IxriTraEditConfig
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.db.TextType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.scope.Scope
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Reusable page view. It holds no content until render is called, and refresh and
 * findFrameImageView depend on that first render.
 */
open class IxriTraPageViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var binding: ImageGridBinding

    /**
     * Set only by render. It must be set before productBaseSize is first read.
     */
    lateinit var productType: ProductType
        private set

    /**
     * The page last passed to render. refresh redraws this page.
     */
    lateinit var bookPage: BookPage
        private set

    /**
     * Chooses device-only extras (placeholders, click overlays) versus bitmap output, and is read
     * throughout setupTexts and setupPhotoFrames.
     */
    private lateinit var renderMode: RenderMode

    /**
     * The hosting context must implement ComponentCallbacks; otherwise the first access throws a
     * ClassCastException.
     */
    val componentCallbacks: ComponentCallbacks by lazy { context as ComponentCallbacks }
    /**
     * The hosting context must also be a ViewModelStoreOwner, because the view model is scoped to
     * it.
     */
    val storeOwner: ViewModelStoreOwner by lazy { context as ViewModelStoreOwner }
    /**
     * Looks up the Koin scope with the id "Edit" on first use. That scope must exist before the
     * payload, editConfig or viewModel are read.
     */
    private val editScope: Scope by lazy { componentCallbacks.getKoin().getScope("Edit") }
    /**
     * Scoped to storeOwner, so page views in the same host share one instance.
     */
    private val viewModel: IxriTraPageViewModel by editScope.viewModel(owner = { ViewModelOwner.from(storeOwner) })
    private val payload: EditPayload by lazy {
        editScope.get<EditPayload>()
    }
    /**
     * Requires a GiftEditPayload with a non-null gift and a non-null first ixriTra, or it
     * throws. It is read only by the middle-page duplicate check.
     */
    private val ixriTra: IxriTra by lazy {
        (payload as EditPayload.GiftEditPayload).gift!!.ixriTra.first()!!
    }
    /**
     * Maps each BookPageFrame id to the view id given to its ImageView. The view id is the frame's
     * index in bookPage.photos. The map is cleared together with the views in clearFrames.
     */
    private val frameViewIds = mutableMapOf<String, Int>()
    /**
     * Built from the payload's book type, which may be null when the product type or its ixriTra
     * part is missing.
     */
    private val editConfig: IxriTraEditConfig by lazy {
        IxriTraEditConfig.of(payload.productType?.ixriTra()?.bookType)
    }

    /**
     * Lazy, so it is computed once from the page and productType present at first access. A later
     * render with a different page type keeps the first size. A COVER page uses the cover size;
     * every other page uses the shape's standard size.
     */
    private val productBaseSize: Size by lazy {
        if (this.bookPage.pageTypeTypeSafety == IxriTraPageLayout.COVER) {
            productType.ixriTraCoverSize
        } else {
            productType.shape().standardSize()
        }

    }

    /**
     * When non-null, this size replaces the layout-derived size in every computation through
     * getLayoutSize. It must be set before render to take effect.
     */
    var creatingBitmapSize: Size? = null

    /**
     * Fits the page aspect ratio inside the layoutParams box. Example: a 800x600 box with an
     * 2000x1000 base gives a ratio of 2.0. Since 800/600 is 1.33 and less than 2.0, the width
     * stays and the height becomes 800/2 = 400, giving 800x400. The box must carry explicit pixel
     * sizes, since MATCH_PARENT and WRAP_CONTENT are negative constants. The result is cached
     * after first access.
     */
    private val _layoutSize: Size by lazy {
        val layoutParams = layoutParams
        val layoutWidth = layoutParams.width.toFloat()
        val layoutHeight = layoutParams.height.toFloat()
        val pageRatio = (productBaseSize.width / productBaseSize.height.toFloat())

        if (layoutWidth / layoutHeight < pageRatio) {
            Size(layoutWidth.toInt(), (layoutWidth * (1f / pageRatio)).toInt())
        } else {
            Size((layoutHeight * pageRatio).toInt(), layoutHeight.toInt())
        }
    }

    /**
     * Initialized before the init block because inflateBinding uses it there. Moving it below init
     * would leave it null during inflation.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * When true, setupPhotoFrames skips the resolution and duplicate alerts.
     */
    var renderForQuickPreview: Boolean = false
    /**
     * Gates loading of the cutting-area guide image, which also requires the page to contain a
     * mask-filling frame.
     */
    var showCuttingAreaImage: Boolean = true
    /**
     * When true, empty title-style texts show a default string in dark gray. When false, they are
     * left blank.
     */
    var showDefaultText: Boolean = true
    var onTitleTextViewClickListener: (() -> Unit)? = null // タイトル文字をタップした際のリスナー 主にデバイスで表示する場合に使う
    var onAfterwordTextViewClickListener: (() -> Unit)? = null // あとがきをタップした際のリスナー

    init {
        inflateBinding()
    }

    /**
     * Used to lift standard TextViews: y is reduced by textSize times this ratio. For example, a
     * 30px text size moves the view up by about 12.7px.
     */
    private val textBaselineRatio = 0.4222222222222222f
    /**
     * Shifts RotatedTextViews right by this fraction of their frame width. A 300px-wide frame
     * moves them 100px right.
     */
    private val textOffsetRatio = 0.3333333333333333f

    /**
     * Every width-ratio computation goes through here, so creatingBitmapSize overrides the
     * measured layout consistently.
     */
    private fun getLayoutSize(): Size {
        return creatingBitmapSize ?: _layoutSize
    }

    /**
     * Only the base image is handled here. The other guide images are loaded in render.
     */
    private fun setupBaseImage(guideUrls: BookPage.LayoutGuidUrls) {
        guideUrls.baseImageUrl?.let { baseImageUrl ->
            loadImage(binding.baseImageView, baseImageUrl)
        }
    }

    /**
     * Hook called on the main thread after each frame's Glide request has been started. The
     * default does nothing.
     */
    open fun onBindFrameImage(imageView: ImageView, frame: BookPageFrame) {
    }

    /**
     * Adds one view per page text, chosen by the ordinal of its text type. Texts with an ordinal
     * outside 0..6 are ignored. Each view is placed by scaling its rect with the same width ratio
     * used for photo frames. Texts are added after the photo frames, so they draw above them.
     */
    private fun setupTexts(bookPage: BookPage) {
        val pageLayout = bookPage.pageTypeTypeSafety
        // Example: a layout width of 800 over a base width of 2000 gives 0.4. Font sizes, margins
        // and sizes are all multiplied by it.
        val widthRatio = (getLayoutSize().width.toFloat() / productBaseSize.width.toFloat())
        val bindingFrame = binding.photoFrameLayout

        for (bookText in bookPage.texts) {
            when (bookText.textTypeTypeSafety.ordinal) {
                // Bold RotatedTextView rotated by the text's direction. textSize is set through
                // the property, so the scaled font size is in the unit that view uses.
                0 -> {
                    val frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                    val horizontalOffset = frameLayoutParams.width * textOffsetRatio
                    val textView = RotatedTextView(context)
                    textView.typeface = getTypeface(R.font.notosans_cjkjp_bold)
                    textView.x = (textView.x + horizontalOffset)
                    textView.textSize = (bookText.fontSize.toFloat() * widthRatio)
                    textView.degree = (bookText.direction.toFloat())

                    // An empty body shows the default title only when showDefaultText is set.
                    // Otherwise the view is still added but gets no text or color.
                    val needsDefaultText = bookText.body.isEmpty()
                    if (showDefaultText) {
                        textView.text = if (needsDefaultText) {
                            getString2(R.string.photo_book_page_title_default)
                        } else {
                            bookText.body
                        }
                        textView.color = getColor(if (needsDefaultText) R.color.darkGray else R.color.black)
                    } else if (!needsDefaultText){
                        textView.text = bookText.body
                        textView.color = getColor(R.color.black)
                    }
                    bindingFrame.addView(textView, frameLayoutParams)
                }
                // Regular-weight RotatedTextView, always showing the body in black with no default
                // text.
                1 -> {
                    val frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                    val horizontalOffset = frameLayoutParams.width * textOffsetRatio
                    val textView = RotatedTextView(context)
                    textView.typeface = getTypeface(R.font.notosans_cjkjp_regular)
                    textView.x = (textView.x + horizontalOffset)
                    textView.textSize = (bookText.fontSize.toFloat() * widthRatio)
                    textView.degree = (bookText.direction.toFloat())
                    textView.text = bookText.body
                    textView.color = getColor(R.color.black)
                    bindingFrame.addView(textView, frameLayoutParams)
                }
                // Skipped on the END page in DeviceScreen mode. Otherwise it is centered on COVER
                // and START pages and left-aligned elsewhere.
                2 -> {
                    if (pageLayout == IxriTraPageLayout.END && renderMode == RenderMode.DeviceScreen) {
                        // 最終ページをデバイスで表示するときは描画しない
                    } else {
                        val frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                        val horizontalGravity = if (pageLayout == IxriTraPageLayout.COVER || pageLayout == IxriTraPageLayout.START) {
                            Gravity.CENTER_HORIZONTAL
                        } else {
                            Gravity.LEFT
                        }
                        val textView = TextView(context)
                        textView.typeface = getTypeface(R.font.notosans_cjkjp_bold)
                        textView.gravity = (horizontalGravity or Gravity.CENTER_VERTICAL)
                        // The size is set in raw pixels, so the scaled font size is used as is and
                        // screen density does not enlarge it.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bookText.fontSize.toFloat() * widthRatio)
                        textView.y = (textView.y - textView.textSize * textBaselineRatio)

                        // Same default-text rule as ordinal 0, but applied to a plain TextView.
                        if (showDefaultText) {
                            val needsDefaultText = bookText.body.isEmpty()
                            textView.text = if (needsDefaultText) {
                                getString2(R.string.photo_book_page_title_default)
                            } else {
                                bookText.body
                            }

                            textView.setTextColor(getColor(if (needsDefaultText) R.color.darkGray else R.color.black))
                        } else {
                            if (!bookText.body.isEmpty()) {
                                textView.text = bookText.body
                                textView.setTextColor(getColor(R.color.black))
                            }
                        }

                        bindingFrame.addView(textView, frameLayoutParams)
                    }
                }
                // Mirrors ordinal 2 in regular weight, with no default text. It is also hidden on
                // the END page in DeviceScreen mode.
                3 -> {
                    if (pageLayout == IxriTraPageLayout.END && renderMode == RenderMode.DeviceScreen) {
                        // 最終ページをデバイスで表示するときは描画しない
                    } else {
                        val frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                        val horizontalGravity = if (pageLayout != IxriTraPageLayout.COVER && pageLayout != IxriTraPageLayout.START) {
                            Gravity.LEFT
                        } else {
                            Gravity.CENTER_HORIZONTAL
                        }
                        val textView = TextView(context)
                        textView.typeface = getTypeface(R.font.notosans_cjkjp_regular)
                        textView.gravity = (horizontalGravity or Gravity.CENTER_VERTICAL)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bookText.fontSize.toFloat() * widthRatio)
                        textView.y = (textView.y - textView.textSize * textBaselineRatio)
                        textView.setTextColor(getColor(R.color.black))
                        textView.text = (bookText.body)
                        bindingFrame.addView(textView, frameLayoutParams)
                    }
                }
                // Bold and right-aligned on every page layout.
                4 -> {
                    val frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                    val textView = TextView(context)
                    textView.typeface = getTypeface(R.font.notosans_cjkjp_bold)
                    textView.gravity = (Gravity.CENTER_VERTICAL or Gravity.RIGHT)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bookText.fontSize.toFloat() * widthRatio)
                    textView.y = (textView.y - textView.textSize * textBaselineRatio)
                    textView.setTextColor(getColor(R.color.black))
                    textView.text = (bookText.body)
                    bindingFrame.addView(textView, frameLayoutParams)
                }
                // Regular weight, centered, in a fixed mid-gray.
                5 -> {
                    val frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                    val textView = TextView(context)
                    textView.typeface = getTypeface(R.font.notosans_cjkjp_regular)
                    textView.gravity = (Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bookText.fontSize.toFloat() * widthRatio)
                    textView.y = (textView.y - textView.textSize * textBaselineRatio)
                    textView.setTextColor(Color.rgb(102, 102, 102))
                    textView.text = (bookText.body)
                    bindingFrame.addView(textView, frameLayoutParams)
                }
                // On the END page, this text gets the afterword click listener. There is also a
                // DeviceScreen placeholder when the body is empty. On other pages it is a plain
                // text that is centered on INDEX and left-aligned elsewhere.
                6 -> {
                    if (pageLayout == IxriTraPageLayout.END) {
                        val frameLayoutParams: LayoutParams

                        // The 7dp placeholder is added before the text view, so the text view
                        // draws over it and receives taps first.
                        if (bookText.body.isEmpty()) {
                            if (renderMode == RenderMode.DeviceScreen) {
                                // Width is 88% of half the base width. Example: a base width of
                                // 2000 gives 880, with the mid line at 1000.
                                val bgViewWidth = ((productBaseSize.width / 2f) * 0.88f)
                                val midLine = productBaseSize.width / 2f
                                val bgLp = createFrameLayoutParams(
                                    RectF(
                                        midLine - bgViewWidth,
                                        0F,
                                        bgViewWidth,
                                        productBaseSize.height.toFloat()
                                    ), widthRatio
                                )
                                val textView = TextView(context)
                                textView.gravity = (Gravity.CENTER_VERTICAL or Gravity.LEFT)
                                textView.typeface = getTypeface(R.font.notosans_cjkjp_regular)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7f)
                                textView.text = getString2(R.string.photo_book_afterword_layout_text_placeholder)
                                textView.setTextColor(getColor(R.color.darkGray))
                                bindingFrame.addView(textView, bgLp)
                            }
                        }
                        // Added whether the body is empty or not, so the afterword area stays
                        // tappable when the listener is set.
                        frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                        val textView = TextView(context)
                        textView.gravity = (Gravity.CENTER_VERTICAL or Gravity.LEFT)
                        textView.typeface = getTypeface(R.font.notosans_cjkjp_regular)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bookText.fontSize.toFloat() * widthRatio)
                        textView.y = (textView.y - textView.textSize * textBaselineRatio)
                        textView.text = if (bookText.body?.length!! > 0) bookText.body else null
                        textView.setTextColor(getColor(R.color.black))
                        // The listener is captured when the view is built. Setting it after render
                        // has no effect until the next render or refresh.
                        onAfterwordTextViewClickListener?.let { listener ->
                            textView.setOnClickListener { listener() }
                        }
                        bindingFrame.addView(textView, frameLayoutParams)
                    } else {
                        // Non-END pages: a plain black text with no listener.
                        val frameLayoutParams = createFrameLayoutParams(bookText.rect, widthRatio)
                        val gravityFormula = if (pageLayout == IxriTraPageLayout.INDEX) {
                            Gravity.CENTER_HORIZONTAL
                        } else {
                            Gravity.LEFT
                        }
                        val textView = TextView(context)
                        textView.typeface = getTypeface(R.font.notosans_cjkjp_regular)
                        textView.gravity = (Gravity.CENTER_VERTICAL or gravityFormula)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bookText.fontSize.toFloat() * widthRatio)
                        textView.y = (textView.y - textView.textSize * textBaselineRatio)
                        textView.setTextColor(getColor(R.color.black))
                        textView.text = (bookText.body)
                        bindingFrame.addView(textView, frameLayoutParams)
                    }
                }
                else -> {
                    // 未対応
                }
            }
        }

        // デバイス表示の表紙では、タイトル・サブタイトルとスパインタイトルの領域にダミーViewを重ねてクリックリスナーを設定する
        val titleClickListener = onTitleTextViewClickListener
        // The overlays are added only in DeviceScreen mode, on COVER pages, when a title listener
        // is set. The page must then contain TITLE, SUBTITLE and SPINE_TITLE texts, or first
        // throws NoSuchElementException.
        if (renderMode == RenderMode.DeviceScreen && titleClickListener != null && pageLayout == IxriTraPageLayout.COVER) {
            // 10dp converted to pixels with the system display metrics. It is added to rect
            // coordinates before scaling, so it is also multiplied by widthRatio.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

            val titleTextRect = bookPage.texts.first { it.textTypeTypeSafety == TextType.TITLE }.rect
            val subTitleTextRect = bookPage.texts.first { it.textTypeTypeSafety == TextType.SUBTITLE }.rect
            // One overlay covers the bounding box from the title top to the subtitle bottom,
            // across the wider of the two horizontal extents.
            val dummyViewTop = titleTextRect.top
            val dummyViewBottom = subTitleTextRect.bottom
            val dummyViewStart = min(titleTextRect.left, subTitleTextRect.left)
            val dummyViewEnd = max(titleTextRect.right, subTitleTextRect.right)
            val frameLayoutParams =
                createFrameLayoutParams(
                    RectF(
                        dummyViewStart - padding,
                        dummyViewTop - padding,
                        dummyViewEnd + padding,
                        dummyViewBottom + padding
                    ), widthRatio
                )
            // A blank view added last, so it sits above the text views and takes their taps.
            val titleTextRectView = View(context)
            titleTextRectView.setOnClickListener { titleClickListener() }
            bindingFrame.addView(titleTextRectView, frameLayoutParams)

            // The spine title gets its own padded overlay with the same listener.
            val spineTitleTextRect = bookPage.texts.first { it.textTypeTypeSafety == TextType.SPINE_TITLE }.rect
            val spineDummyViewTop = spineTitleTextRect.top - padding
            val spineDummyViewBottom = spineTitleTextRect.bottom + padding
            val spineDummyViewStart = spineTitleTextRect.left - padding
            val spineDummyViewEnd = spineTitleTextRect.right + padding
            val spineFrameLayoutParams =
                createFrameLayoutParams(
                    RectF(
                        spineDummyViewStart,
                        spineDummyViewTop,
                        spineDummyViewEnd,
                        spineDummyViewBottom
                    ), widthRatio
                )
            val spineTitleTextRectView = View(context)
            spineTitleTextRectView.setOnClickListener { titleClickListener() }
            bindingFrame.addView(spineTitleTextRectView, spineFrameLayoutParams)
        }
    }

    /**
     * Entry point for drawing a page. It can be called again on the same view, because it clears
     * previous frames and guide images first.
     */
    fun render(renderMode: RenderMode, productType: ProductType, bookPage: BookPage) {
        // These fields must be set before getLayoutSize and productBaseSize are used below. Those
        // read bookPage and productType, which are lateinit.
        this.productType = productType
        this.bookPage = bookPage
        this.renderMode = renderMode

        val bindingFrame = binding.photoFrameLayout
        // Both the frame container and the base image get the fitted size, so the guides and
        // scaled rects share one coordinate space.
        bindingFrame.applySize(getLayoutSize())
        binding.baseImageView.applySize(getLayoutSize())

        // Removes old frame and text views and resets frameViewIds before new frames are added.
        // Otherwise stale views and ids would remain.
        clearFrames()
        // Clearing the drawables prevents the previous page's guides from showing while new loads
        // run, or when the new page has no URL for them.
        binding.baseImageView.setImageDrawable(null)
        binding.centerLineImageView.setImageDrawable(null)
        binding.cuttingAreaImageView.setImageDrawable(null)
        binding.extraImageView.setImageDrawable(null)
        // Adds the photo frames and, when the page allows text, the texts. The blank placeholders
        // below are therefore added above them.
        setupPhotoFrames(bookPage, renderForQuickPreview)

        if (renderMode == RenderMode.DeviceScreen) {
            val bindingFrame = binding.photoFrameLayout
            // The config returns optional text resources for the left and right halves of the
            // page. A null pair or a null side adds nothing.
            editConfig.getBlankPlaceHolderTextIds(bookPage.pageTypeTypeSafety)?.let { (startTextId, endTextId) ->
                val widthRatio = (getLayoutSize().width.toFloat() / productBaseSize.width.toFloat())

                startTextId?.let {
                    // The left placeholder spans from x 0 to the mid line. Example: a base width
                    // of 2000 covers 0..1000.
                    val midLine = productBaseSize.width / 2f
                    val layoutParams = createFrameLayoutParams(
                        RectF(
                            midLine - midLine,
                            0F,
                            midLine,
                            productBaseSize.height.toFloat()
                        ), widthRatio
                    )
                    val textView = TextView(context)
                    applyPlaceholderStyle(textView, it)
                    bindingFrame.addView(textView, layoutParams)
                }

                endTextId?.let {
                    // The right placeholder spans from the mid line to the full base width.
                    val midLine = productBaseSize.width / 2f
                    val layoutParams = createFrameLayoutParams(
                        RectF(
                            productBaseSize.width.toFloat() - midLine,
                            0F,
                            productBaseSize.width.toFloat(),
                            productBaseSize.height.toFloat()
                        ), widthRatio
                    )
                    val textView = TextView(context)
                    applyPlaceholderStyle(textView, it)
                    bindingFrame.addView(textView, layoutParams)
                }
            }
        }

        // Guide images load only when the page has guide URLs. Each image view is skipped when its
        // URL is null.
        bookPage.layoutGuidUrls?.let { guideUrls ->
            setupBaseImage(guideUrls)

            // Evaluated against the base size. It decides whether the cutting-area image can
            // appear at all.
            val containsMaskFillingPage = bookPage.containsMaskFillingPage(productBaseSize)
            guideUrls.centerLineImageUrl?.let { centerLineImageUrl ->
                loadImage(binding.centerLineImageView, centerLineImageUrl)
            }
            if (showCuttingAreaImage && containsMaskFillingPage) {
                guideUrls.cuttingAreaImageUrl?.let { cuttingAreaImageUrl ->
                    loadImage(binding.cuttingAreaImageView, cuttingAreaImageUrl)
                }
            }

            // The extra guide image is never shown on the END page.
            if (bookPage.pageTypeTypeSafety != IxriTraPageLayout.END) {
                guideUrls.extraImageUrl?.let { extraImageUrl ->
                    loadImage(binding.extraImageView, extraImageUrl)
                }
            }
        }
    }

    /**
     * Scales a page-unit rect into view pixels, truncating each value. Example: left 100, top 50,
     * width 500, height 200 at scale 0.4 gives margins 40 and 20 and a size of 200x80.
     */
    fun createFrameLayoutParams(rect: RectF, scale: Float): FrameLayout.LayoutParams {
        val params = FrameLayout.LayoutParams((rect.width() * scale).toInt(), (rect.height() * scale).toInt())
        params.leftMargin = (rect.left * scale).toInt()
        params.topMargin = (rect.top * scale).toInt()
        return params
    }

    /**
     * Empty strings load nothing. Glide skips disk and memory caching here, so every call fetches
     * the guide again.
     */
    fun loadImage(imageView: ImageView, guideUrl: String) {
        val loadUrl = guideUrl.takeIf { !it.isNullOrEmpty() }

        loadUrl?.let {
            val glide = imageView.glideForView()
                .asBitmap().apply {
                    encodeQuality(80)
                    downsample(DownsampleStrategy.CENTER_OUTSIDE)
                    dontAnimate()
                    load(UriCacheKey(guideUrl))
                    diskCacheStrategy(DiskCacheStrategy.NONE)
                    skipMemoryCache(true)
                }
            glide.into(imageView)
        }
    }

    /**
     * Builds, but does not start, a bitmap request for a frame's photo. It returns null when the
     * frame has no photo, the photo has no asset, or no local path can be resolved. Path
     * resolution runs on the IO dispatcher. The crop transform is built from the photo's
     * translation, rotation, scale, matrix and the frame mask.
     */
    suspend fun buildGlideRequest(imageView: ImageView, frame: BookPageFrame): AppRequestBuilder<Bitmap>? {
        val photo = frame.photo ?: return null
        val image1 = photo.assetId ?: return null
        val scale = frame.photo?.scale ?: 1.0
        val imagePath = withContext(Dispatchers.IO) { solveImagePathAsync(image1) } ?: return null
        val cropPhoto = frame.photo!!
        val photoCropItem = PhotoCropItem(
            cropPhoto.assetId!!,
            cropPhoto.translationX,
            cropPhoto.translationY,
            cropPhoto.rotationAngle,
            cropPhoto.scale,
            null,
            frame.maskImageUrl,
            cropPhoto.matrixValue,
            true
        )
        val glideImagePositionTransform =
            PhotoCropTransform(
                photoCropItem,
                frame,
                context
            )
        val requestOption = RequestOptions()
        // The override is the image view's measured size times the photo scale. For example, a
        // 300x200 view at scale 1.5 requests 450x300. This is why the request is built after
        // layout.
        requestOption.override((imageView.width * scale).toInt(), (imageView.height * scale).toInt())
        val glide = context.glideForContext()
            .asBitmap().apply {
                load(File(imagePath))
                transform(glideImagePositionTransform)
            }
            .apply(requestOption).apply {
                // The result is never cached, so each frame load decodes the file again.
                diskCacheStrategy(DiskCacheStrategy.NONE)
                skipMemoryCache(true)
            }

        // Reuses the currently shown bitmap, downscaled to half the page view's size, as the
        // placeholder. This keeps the old image visible while the new one loads. It is skipped
        // when the view is under 2px or the bitmap is recycled.
        val drawable = imageView.drawable
            .takeIf { width >= 2 && height >= 2 }
        if (drawable != null && drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (bitmap != null && bitmap.isRecycled.not()) {
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (width * 0.5f).toInt(),
                    (height * 0.5f).toInt(),
                    false
                )
                glide.placeholder(BitmapDrawable(resources, scaledBitmap))
            }
        }
        return glide
    }

    /**
     * Styles the blank-page placeholder texts added by render: centered and 13dp, in the
     * blank-text color.
     */
    fun applyPlaceholderStyle(textView: TextView, textResId: Int) {
        textView.gravity = (Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL)
        textView.typeface = getTypeface(R.font.notosans_cjkjp_regular)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
        textView.text = getString2(textResId)
        textView.setTextColor(getColor(R.color.photo_book_edit_blank_text_color))
    }

    /**
     * The views and the id map must be cleared together, or findFrameImageView could return an id
     * with no view behind it.
     */
    fun clearFrames() {
        binding.photoFrameLayout.removeAllViews()
        frameViewIds.clear()
    }

    /** Whether the latest setupPhotoFrames placed this frame. */
    fun hasFrameView(frame: BookPageFrame): Boolean = frameViewIds.containsKey(frame.id)

    /**
     * Throws if setupPhotoFrames has not placed this frame since the last clear. Since ids are
     * photo indexes, lookups only make sense for the current page.
     */
    fun findFrameImageView(frame: BookPageFrame): ImageView {
        val id = frameViewIds[frame.id] ?: throw IllegalStateException("cannot find tag ${frame.id} from $frameViewIds")
        return binding.photoFrameLayout.findViewById<ImageView>(id)!!
    }

    /**
     * Attaches the inflated layout directly to this view. It runs once from init and provides
     * every view that render uses.
     */
    fun inflateBinding() {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_photo_book_page_layout,
            this,
            true
        )
    }

    /**
     * Non-jalnevel items return their stored path, which may be null.
     */
    suspend fun solveImagePathAsync(selectedItem: SelectedItem): String? {
        // Jalnevel media use a per-uuid cache file at the smartphone cell size. If that file is
        // readable, its path is returned without any network work.
        val jalnevelMedia = selectedItem.jalnevelMedia ?: return selectedItem.path
        val cellSize = MediaFileSignatureCellSize.SMARTPHONE
        val path = JalnevelUtil.getCachedImagePath(context, jalnevelMedia.uuid, cellSize)
        val file = File(path)
        if (file.exists() && file.isFile && file.canRead()) {
            return path
        }
        // Otherwise it awaits the view model's thumbnail fetch. The same cache path is returned
        // only when that fetch gives a non-null result, and null otherwise.
        val thumbnail = viewModel.getJalnevelItemThumbnailAwait(
            context, jalnevelMedia.url(cellSize), jalnevelMedia.uuid, cellSize
        )
        return if (thumbnail == null) null else path
    }

    /**
     * Places one frame view per photo in page order, then adds texts when the config allows them.
     * White-paper pages return at once, so they get neither photos nor texts. Images load later,
     * once each frame is laid out.
     */
    fun setupPhotoFrames(bookPage: BookPage, renderForQuickPreview: Boolean) {
        if (editConfig.isWhitePaper(bookPage.pageTypeTypeSafety)) {
            return
        }

        val pageLayout = bookPage.pageTypeTypeSafety
        val isMiddlePage = pageLayout ==  IxriTraPageLayout.MIDDLE
        bookPage.photos.forEachIndexed { index, frame->
            val inflatedTarget = layoutInflater.inflate(R.layout.view_photo_book_image_frame, binding.photoFrameLayout, false)
            val layoutWidthRatio = (getLayoutSize().width.toFloat() / productBaseSize.width.toFloat())
            val frameLayoutParams =LayoutParams(
                    (frame.rect.width() * layoutWidthRatio).toInt(),
                    (frame.rect.height() * layoutWidthRatio).toInt()
            ).apply {
                leftMargin =(frame.rect.left * layoutWidthRatio).toInt()
                topMargin = (frame.rect.top * layoutWidthRatio).toInt()
            }
            val imageView = inflatedTarget.findViewById<ImageView>(R.id.image_photo)!!.apply {
                // The view id is the photo's index. findFrameImageView relies on this, and the id
                // is unique only among the frame views.
                id = index
            }
            frameViewIds[frame.id] = index
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // Waits for layout so buildGlideRequest sees the real view size for its override and
            // placeholder.
            imageView.doOnLayout {
                GlobalScope.launch(Dispatchers.Main) {
                    buildGlideRequest(imageView, frame)?.into(imageView)
                    onBindFrameImage(imageView, frame)
                }
            }
            // Alerts are evaluated only for full renders on screen. These branches require every
            // frame to have a photo with an asset and scale, or the non-null assertions throw.
            if (renderForQuickPreview.not()) {
                if(renderMode!= RenderMode.BitmapData) {
                    val editAlert = inflatedTarget.findViewById<View>(R.id.image_edit_alert)!!
                    val frameRect = frame.rect
                    val selectedItem = frame.photo?.assetId!!
                    val imageScale = frame.photo?.scale!!
                    frame.photo?.originalImageHeight
                    frame.photo?.originalImageWidth
                    // Only files with a local path are measured. The bounds-only decode reads the
                    // size without loading pixels.
                    val imageSize = if (selectedItem.jalnevelMedia == null) {
                        val path = selectedItem.path!!
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeFile(path, options)
                        val sizeFromDecode = Size(options.outWidth, options.outHeight)
                        val orientedSize = try {
                            val orientation = ExifInterface(path)
                                .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                            // A 90 or 270 degree EXIF rotation swaps width and height, so a
                            // 4000x3000 file stored rotated is judged as 3000x4000.
                            if (orientation == ExifInterface.ORIENTATION_ROTATE_90
                                || orientation == ExifInterface.ORIENTATION_ROTATE_270
                            ) Size(options.outHeight, options.outWidth)
                            else sizeFromDecode
                        } catch (e: IOException) {
                            sizeFromDecode // 向きが取得できない場合はデコードしたサイズのまま判定する
                        }
                        // A zero dimension means the decode failed. The size becomes null, and the
                        // alert then stays hidden.
                        orientedSize.takeIf { size ->
                            size.width != 0 && size.height != 0
                        }
                    } else {
                        null
                    }

                    // 枠に対して画像の解像度が足りない場合に注意を表示
                    editAlert.visibility = imageSize?.let {
                        // The effective pixels are divided by the photo scale and compared to the
                        // frame rect in base units. Example: a 3000x2000 image at scale 2.0 gives
                        // 1500x1000. Against a 1600x900 frame, the width falls short, so the alert
                        // shows.
                        val scaleRatio = imageScale.toFloat()
                        if (it.width / scaleRatio < frameRect.width() || it.height / scaleRatio < frameRect.height()) View.VISIBLE else View.GONE
                    } ?: View.GONE

                    // 中扉に同じ画像がある場合に注意を表示
                    if (isMiddlePage) {
                        // Counts matching paths across every MIDDLE page of the payload's ixriTra,
                        // not just this page. A count of two or more, which can include this frame
                        // itself, shows the warning.
                        val editDuplicateMessage = inflatedTarget.findViewById<View>(R.id.image_edit_photo_duplicate)!!
                        val path = frame.photo?.assetId?.path!!
                        // 中扉ページ全体で同じ画像が2枚以上ある場合
                        val visibilityDuplicateMessage = ixriTra.bookPage
                            .filter { bookPage -> bookPage.pageTypeTypeSafety == IxriTraPageLayout.MIDDLE }
                            .flatMap { it.photos }
                            .mapNotNull { it.photo?.assetId?.path }
                            .filter { it==path }
                            .run {size >= 2}
                        editDuplicateMessage.visibility = if (visibilityDuplicateMessage) View.VISIBLE else View.GONE
                    }
                }
            }
            // Added in photo order, so later frames draw above earlier ones.
            binding.photoFrameLayout.addView(inflatedTarget, frameLayoutParams)
        }

        // Texts are added after all frames, so they stay on top of the photos.
        if (editConfig.isVisibleText(bookPage.pageTypeTypeSafety)) {
            setupTexts(bookPage)
        }
    }

    /**
     * Re-places frames and texts for the last rendered page without reloading guide images or
     * placeholders. render must have run first.
     */
    fun refresh() {
        clearFrames()
        setupPhotoFrames(bookPage, renderForQuickPreview)
    }

    /**
     * DeviceScreen adds placeholders, click overlays and alert checks, and hides some END-page
     * texts. BitmapData skips the alert checks.
     */
    enum class RenderMode {
        DeviceScreen,
        BitmapData
    }
    /**
     * ResourcesCompat.getFont returns a nullable Typeface, which callers assign directly.
     */
    fun getTypeface(res:Int) = ResourcesCompat.getFont(context, res)
    fun getColor(res:Int) = ContextCompat.getColor(context, res)
    fun getString2(res: Int): String = context.resources.getString(res)
}
