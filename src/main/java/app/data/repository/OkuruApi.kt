package app.data.repository

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.marker.empty.IxriTraPageLayoutsSearchOption
import app.marker.empty.IxriTraPageSpecs
import app.marker.empty.IxriTraVariantParam
import app.marker.empty.SilverPhoto
import app.marker.empty.SilverPhotoLayoutsSearchOption
import app.util.payloadScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import jp.co.pridavia.okuru.data.api.response.Address
import jp.co.pridavia.okuru.data.api.response.Addresses
import jp.co.pridavia.okuru.data.api.response.AnniversaryGiftPreview
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.CalendarLayout
import jp.co.pridavia.okuru.data.api.response.CalendarPreview
import jp.co.pridavia.okuru.data.api.response.CalendarStatusResult
import jp.co.pridavia.okuru.data.api.response.FenleNoCovers
import jp.co.pridavia.okuru.data.api.response.GeneratedCatalog
import jp.co.pridavia.okuru.data.api.response.GeneratedLineItems
import jp.co.pridavia.okuru.data.api.response.GeneratedMessageCard
import jp.co.pridavia.okuru.data.api.response.GeneratedOrders
import jp.co.pridavia.okuru.data.api.response.GeneratedPhotoCard
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant
import jp.co.pridavia.okuru.data.api.response.GuestAuthentication
import jp.co.pridavia.okuru.data.api.response.HomeAssets
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.api.response.IxriTraPageLayouts
import jp.co.pridavia.okuru.data.api.response.Login
import jp.co.pridavia.okuru.data.api.response.OrderCompleteAssets
import jp.co.pridavia.okuru.data.api.response.OrderHistory
import jp.co.pridavia.okuru.data.api.response.OrderStatusResult
import jp.co.pridavia.okuru.data.api.response.Orders
import jp.co.pridavia.okuru.data.api.response.PaymentMethods
import jp.co.pridavia.okuru.data.api.response.PersonalNotices
import jp.co.pridavia.okuru.data.api.response.PersonalNoticesRead
import jp.co.pridavia.okuru.data.api.response.PhotoCalendarPreview
import jp.co.pridavia.okuru.data.api.response.PhotoCanvasesPreview
import jp.co.pridavia.okuru.data.api.response.PhotoCardFrontCovers
import jp.co.pridavia.okuru.data.api.response.PrintImageStatus
import jp.co.pridavia.okuru.data.api.response.ProductBacks
import jp.co.pridavia.okuru.data.api.response.ProductFrontMaskCount
import jp.co.pridavia.okuru.data.api.response.ProductFronts
import jp.co.pridavia.okuru.data.api.response.ProductSlugs
import jp.co.pridavia.okuru.data.api.response.ProductVariations
import jp.co.pridavia.okuru.data.api.response.RegisteredAddress
import jp.co.pridavia.okuru.data.api.response.SavedVariants
import jp.co.pridavia.okuru.data.api.response.Sections
import jp.co.pridavia.okuru.data.api.response.SignUp
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.data.api.response.SilverPhotosPreview
import jp.co.pridavia.okuru.data.api.response.Taxons
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shop's REST API. Koin builds it with Retrofit (app.di.OkuruApiFactory); the auth headers are
 * added by app.di.AuthHeaderInterceptor. Callers subscribe to the Single forms and call the suspend
 * forms inside coroutines.
 */
interface OkuruApi {

    // BindingAdapters: see the issue "One BindingAdapters"
    /**
      * The static helpers that the bindings, observers and activities call: visibility, touch
      * effects, images (through Glide), prices and dates, and the screen changes with their
      * transitions. Java callers call each member statically.
      */
    object BindingAdapters {

        // Visibility. "Visible" names hide with GONE unless they say Invisible; "Hidden" keeps the
        // space (INVISIBLE).

        @JvmStatic
        fun setVisible(view: android.view.View, visible: Boolean) = showOrGone(view, visible)

        @JvmStatic
        fun setVisibleOrGone(view: android.view.View, visible: Boolean) = showOrGone(view, visible)

        @JvmStatic
        fun setVisibility(view: android.view.View, visible: Boolean) = showOrGone(view, visible)

        /**
         * Its callers pass the flag that hides the view: the home ad's "no advertisement", the amount's
         * "no adjustment", the catalogue category spacer's "not loading".
         */
        @JvmStatic
        fun bindVisibility(view: android.view.View, gone: Boolean) = showOrGone(view, !gone)

        /**
         * The discount views of a select content row (the discounted price, the regular price, the ribbon and
         * the rows under them) show only while the product has a discounted price above zero; the row's
         * no-discount container is hidden by the same rule.
         */
        @JvmStatic
        fun bindVisibility(view: android.view.View, product: jp.co.pridavia.okuru.data.api.response.Product?) =
                showOrGone(view, (product?.discountedPrice ?: 0) > 0)

        /**
         * A select content row's title: the fixed label of the sets that have one, else the product's name.
         * bundleNameOrName reads the product's own type, so the screen's selected type changes nothing here.
         */
        @JvmStatic
        fun bindProductName(view: android.widget.TextView, product: jp.co.pridavia.okuru.data.api.response.Product?,
                            selectedType: jp.co.pridavia.okuru.data.config.ProductType?) {
            view.text = product?.bundleNameOrName()
        }

        /** A select content row's short product name: the shortened name when the server gives one, else the name. */
        @JvmStatic
        fun bindProductText(view: android.widget.TextView, product: jp.co.pridavia.okuru.data.api.response.Product?) {
            view.text = product?.let { it.shortenedName ?: it.name }
        }

        @JvmStatic
        fun bindVisible(view: android.view.View, visible: Boolean) = showOrGone(view, visible)

        @JvmStatic
        fun bindSpaceVisible(view: android.view.View, visible: Boolean) = showOrGone(view, visible)

        @JvmStatic
        fun setButtonVisible(view: android.view.View, visible: Boolean) = showOrGone(view, visible)

        @JvmStatic
        fun setGone(view: android.view.View, gone: Boolean) = showOrGone(view, !gone)

        @JvmStatic
        fun bindGone(view: android.view.View, gone: Boolean) = showOrGone(view, !gone)

        @JvmStatic
        fun setGoneIf(view: android.view.View, gone: Boolean) = showOrGone(view, !gone)

        @JvmStatic
        fun setVisibleOrInvisible(view: android.view.View, visible: Boolean) {
            view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.INVISIBLE
        }

        @JvmStatic
        fun setInvisible(view: android.view.View, invisible: Boolean) = setVisibleOrInvisible(view, !invisible)

        @JvmStatic
        fun setHidden(view: android.view.View, hidden: Boolean) = setVisibleOrInvisible(view, !hidden)

        @JvmStatic
        fun bindHidden(view: android.view.View, hidden: Boolean) = setVisibleOrInvisible(view, !hidden)

        private fun showOrGone(view: android.view.View, visible: Boolean) {
            view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        }

        // View state

        @JvmStatic
        fun setEnabled(view: android.view.View, enabled: Boolean) {
            view.isEnabled = enabled
        }

        @JvmStatic
        fun bindEnabled(view: android.view.View, enabled: Boolean) {
            view.isEnabled = enabled
        }

        /** A disabled view is drawn at half alpha. */
        @JvmStatic
        fun setEnabledWithAlpha(view: android.view.View, enabled: Boolean) {
            view.isEnabled = enabled
            view.alpha = if (enabled) 1f else .5f
        }

        @JvmStatic
        fun setSelected(view: android.view.View, selected: Boolean) {
            view.isSelected = selected
        }

        @JvmStatic
        fun bindContainerState(view: android.view.View, selected: Boolean) {
            view.isSelected = selected
        }

        @JvmStatic
        fun bindInfoLayout(view: android.view.View, selected: Boolean) {
            view.isSelected = selected
        }

        /** The badge shows for a selected or discounted product, selected when the product is. */
        @JvmStatic
        fun bindBadge(view: android.widget.ImageView, selected: Boolean, onSale: Boolean) {
            showOrGone(view, selected || onSale)
            view.isSelected = selected
        }

        @JvmStatic
        fun setClipToOutline(view: android.view.View, clip: Boolean) {
            view.clipToOutline = clip
        }

        @JvmStatic
        fun bindContentDescription(view: android.view.View, description: String?) {
            view.contentDescription = description
        }

        @JvmStatic
        fun bindPager(view: android.view.View, text: String?) {
            view.contentDescription = text
        }

        /** "horizontal" or "vertical" sets the orientation; other styles leave it. */
        @JvmStatic
        fun bindLayoutStyle(layout: android.widget.LinearLayout, style: String?) {
            when (style) {
                "horizontal" -> layout.orientation = android.widget.LinearLayout.HORIZONTAL
                "vertical"   -> layout.orientation = android.widget.LinearLayout.VERTICAL
            }
        }

        /** The aspect ratio ("W,H" or "W:H") of a view in a ConstraintLayout. */
        @JvmStatic
        fun setDimensionRatio(view: android.view.View, ratio: String?) {
            val params = view.layoutParams as? androidx.constraintlayout.widget.ConstraintLayout.LayoutParams ?: return
            params.dimensionRatio = ratio
            view.layoutParams = params
        }

        // Layout changes are animated while the flag is set.

        @JvmStatic
        fun setAnimated(layout: android.view.ViewGroup, animated: Boolean) {
            layout.layoutTransition = if (animated) android.animation.LayoutTransition() else null
        }

        @JvmStatic
        fun setLayoutFlag(layout: android.view.ViewGroup, animated: Boolean) = setAnimated(layout, animated)

        @JvmStatic
        fun setLayoutOption(layout: android.view.ViewGroup, animated: Boolean) = setAnimated(layout, animated)

        @JvmStatic
        fun setRootOption(layout: android.view.ViewGroup, animated: Boolean) = setAnimated(layout, animated)

        @JvmStatic
        fun setLayoutEnabled(layout: android.view.ViewGroup, animated: Boolean) = setAnimated(layout, animated)

        @JvmStatic
        fun bindLayoutOption(layout: android.view.ViewGroup, animated: Boolean) = setAnimated(layout, animated)

        // Touch effects (p.a.a.a.a.effect). Each view gets its own effect instance; a null type
        // removes the effect.

        @JvmStatic
        fun setTouchEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) {
            view.setOnTouchListener(touchEffect(type, null))
        }

        @JvmStatic
        fun applyEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) = setTouchEffect(view, type)

        @JvmStatic
        fun applyPressEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) = setTouchEffect(view, type)

        @JvmStatic
        fun setEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) = setTouchEffect(view, type)

        @JvmStatic
        fun setEffectType(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) = setTouchEffect(view, type)

        @JvmStatic
        fun bindTouchEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) = setTouchEffect(view, type)

        @JvmStatic
        fun bindEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) = setTouchEffect(view, type)

        @JvmStatic
        fun bindClickEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?) = setTouchEffect(view, type)

        @JvmStatic
        fun setTouchEffectColor(view: android.view.View, type: p.a.a.a.a.effect.EffectType?, color: Int) {
            view.setOnTouchListener(touchEffect(type, color))
        }

        @JvmStatic
        fun applyEffect(view: android.view.View, type: p.a.a.a.a.effect.EffectType?, color: Int) = setTouchEffectColor(view, type, color)

        @JvmStatic
        fun setTouchEffectWithColor(view: android.view.View, type: p.a.a.a.a.effect.EffectType?, color: Int) = setTouchEffectColor(view, type, color)

        @JvmStatic
        fun bindTouchEffectColor(view: android.view.View, type: p.a.a.a.a.effect.EffectType?, color: Int) = setTouchEffectColor(view, type, color)

        /** Color needs a color; without one it presses as Alpha. */
        private fun touchEffect(type: p.a.a.a.a.effect.EffectType?, color: Int?): p.a.a.a.a.effect.TouchEffect? = when (type) {
            p.a.a.a.a.effect.EffectType.Alpha -> p.a.a.a.a.effect.AlphaEffect()
            p.a.a.a.a.effect.EffectType.Color -> if (color != null) p.a.a.a.a.effect.ColorEffect(color) else p.a.a.a.a.effect.AlphaEffect()
            null             -> null
        }

        // Clicks

        @JvmStatic
        fun setOnClick(view: android.view.View, onClick: (() -> Unit)?) = bindClick(view, onClick)

        @JvmStatic
        fun setClickHandler(view: android.view.View, onClick: (() -> Unit)?) = bindClick(view, onClick)

        @JvmStatic
        fun setClickListener(view: android.view.View, onClick: (() -> Unit)?) = bindClick(view, onClick)

        @JvmStatic
        fun bindClickAction(view: android.view.View, onClick: (() -> Unit)?) = bindClick(view, onClick)

        @JvmStatic
        fun bindClickHandler(view: android.view.View, onClick: (() -> Unit)?) = bindClick(view, onClick)

        /** A null handler removes the click listener. */
        @JvmStatic
        fun bindClick(view: android.view.View, onClick: (() -> Unit)?) {
            if (onClick == null) view.setOnClickListener(null) else view.setOnClickListener { onClick() }
        }

        // Text

        @JvmStatic
        fun setHtmlText(view: android.widget.TextView, html: String?) {
            view.text = html?.let { androidx.core.text.HtmlCompat.fromHtml(it, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY) }
        }

        @JvmStatic
        fun bindTitleText(view: android.widget.TextView, title: String?) {
            view.text = title
        }

        /** Text when given, else the string resource; with neither the view is empty. */
        @JvmStatic
        fun bindContentTitle(view: android.widget.TextView, text: String?, textResId: Int?) {
            view.text = text ?: textResId?.let { view.context.getString(it) }
        }

        /** The line item's price label (price, discounted price, tax) at the view's text size. */
        @JvmStatic
        fun setLineItem(view: android.widget.TextView, lineItem: jp.co.pridavia.okuru.data.api.response.LineItem?) {
            if (lineItem == null) view.text = null
            else p.a.a.a.a.effect.LineItemPriceText(view.context, lineItem, view.textSize).applyTo(view)
        }

        @JvmStatic
        fun bindLineItem(view: android.widget.TextView, lineItem: jp.co.pridavia.okuru.data.api.response.LineItem?) =
                setLineItem(view, lineItem)

        @JvmStatic
        fun bindLineItemTitle(view: android.widget.TextView, lineItem: jp.co.pridavia.okuru.data.api.response.LineItem?) =
                setLineItem(view, lineItem)

        /**
         * The product's price label at the view's text size (ProductPriceText): its price, e.g. "1,234円" ("1,234円〜"
         * for a product sold in variations), then its discounted price when it has one, then the tax text; empty for
         * no product.
         */
        @JvmStatic
        fun setPrice(view: android.widget.TextView, product: jp.co.pridavia.okuru.data.api.response.Product?) {
            if (product == null) view.text = null
            else p.a.a.a.a.effect.ProductPriceText(view.context, product, view.textSize).applyTo(view)
        }

        /** Yen amounts with digit grouping, e.g. 1234 gives "1,234"; the callers add the 円. */
        @JvmStatic
        fun formatPrice(price: Int): String = java.text.NumberFormat.getNumberInstance(java.util.Locale.JAPAN).format(price)

        @JvmStatic
        fun formatDate(date: java.util.Date?, pattern: String): String =
                date?.let { java.text.SimpleDateFormat(pattern, java.util.Locale.JAPAN).format(it) } ?: ""

        /** The server's date forms, with or without time; throws ParseException on any other. */
        @JvmStatic
        fun parseDate(text: String): java.util.Date {
            for (pattern in DATE_PATTERNS) {
                val format = java.text.SimpleDateFormat(pattern, java.util.Locale.US).apply { isLenient = false }
                format.parse(text, java.text.ParsePosition(0))?.let { return it }
            }
            throw java.text.ParseException("Unparseable date: \"$text\"", 0)
        }

        private val DATE_PATTERNS = listOf(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")

        /** Dates as epoch milliseconds, oldest first. */
        @JvmStatic
        fun compareDates(date1: Long, date2: Long): Int = date1.compareTo(date2)

        /** The entries in the natural order of their keys, which must be Comparable. */
        @JvmStatic
        fun toSortedMap(map: Map<*, *>): java.util.SortedMap<Any?, Any?> = java.util.TreeMap<Any?, Any?>(map)

        /** Pads on the left to the length, e.g. ("1", '0', 2) gives "01". */
        @JvmStatic
        fun leftPad(value: String?, padChar: Char, length: Int): String = value.orEmpty().padStart(length, padChar)

        // Images, through Glide

        /**
         * Loads a URL, file path, Uri or File into the view, showing the placeholder while loading and
         * on failure. A size multiplier below 1 loads a smaller image; the action runs when the load
         * fails.
         */
        @JvmStatic
        @JvmOverloads
        fun loadImage(view: android.widget.ImageView,
                source: Any?,
                placeholder: android.graphics.drawable.Drawable? = null,
                sizeMultiplier: Float = 1f,
                centerCrop: Boolean = false,
                circleCrop: Boolean = false,
                action: (() -> Unit)? = null) {
            var request = com.bumptech.glide.Glide.with(view).asBitmap().load(source).placeholder(placeholder).error(placeholder)
            if (sizeMultiplier < 1f) request = request.sizeMultiplier(sizeMultiplier)
            if (centerCrop) request = request.centerCrop()
            if (circleCrop) request = request.circleCrop()
            if (action != null) request = request.listener(p.a.a.a.a.effect.ImageLoadListener(action))
            request.into(view)
        }

        @JvmStatic
        @JvmOverloads
        fun setImageUrl(view: android.widget.ImageView, url: String?, placeholder: android.graphics.drawable.Drawable? = null) = loadImage(view, url, placeholder)

        @JvmStatic
        @JvmOverloads
        fun bindImageUrl(view: android.widget.ImageView, url: String?, placeholder: android.graphics.drawable.Drawable? = null) = loadImage(view, url, placeholder)

        @JvmStatic
        @JvmOverloads
        fun loadImageUrl(view: android.widget.ImageView, url: String?, placeholder: android.graphics.drawable.Drawable? = null) = loadImage(view, url, placeholder)

        @JvmStatic
        @JvmOverloads
        fun loadProductImage(view: android.widget.ImageView, url: String?, placeholder: android.graphics.drawable.Drawable? = null) = loadImage(view, url, placeholder)

        @JvmStatic
        fun setImageSource(view: android.widget.ImageView, url: String?) = loadImage(view, url)

        @JvmStatic
        fun bindTextImage(view: android.widget.ImageView, url: String?) = loadImage(view, url)

        /** The error drawable shows when the load fails, the placeholder while it runs. */
        @JvmStatic
        fun loadImageUri(view: android.widget.ImageView, uri: android.net.Uri?, placeholder: android.graphics.drawable.Drawable?, error: android.graphics.drawable.Drawable?) {
            com.bumptech.glide.Glide.with(view).load(uri).placeholder(placeholder).error(error ?: placeholder).into(view)
        }

        @JvmStatic
        fun android.widget.ImageView.setImageFromPath(path: String, sizeMultiplier: Float) =
                loadImage(this, path, sizeMultiplier = sizeMultiplier)

        /** The request manager for loads outside a view, such as rendering into bitmaps. */
        @JvmStatic
        fun appRequestManager(context: android.content.Context): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(context)

        /** An image from a resource id; 0 clears the image. */
        @JvmStatic
        fun setImageResource(view: android.widget.ImageView, resId: Int) {
            if (resId == 0) view.setImageDrawable(null) else view.setImageResource(resId)
        }

        @JvmStatic
        fun bindImageResource(view: android.widget.ImageView, resId: Int) = setImageResource(view, resId)

        @JvmStatic
        fun setImageResId(view: android.widget.ImageView, resId: Int) = setImageResource(view, resId)

        @JvmStatic
        fun setImageRes(view: android.widget.ImageView, resId: Int) = setImageResource(view, resId)

        @JvmStatic
        fun setImageResourceId(view: android.widget.ImageView, resId: Int) = setImageResource(view, resId)

        /** A bar button's picture; a button the screen gives no picture (0) is not shown. */
        @JvmStatic
        fun setResource(view: android.widget.ImageView, resId: Int) {
            setImageResource(view, resId)
            view.visibility = if (resId == 0) android.view.View.INVISIBLE else android.view.View.VISIBLE
        }

        /** A URL when given, else the drawable resource; with neither the icon is gone. */
        @JvmStatic
        fun bindContentIcon(view: android.widget.ImageView, url: String?, resId: Int?) {
            showOrGone(view, url != null || resId != null)
            when {
                url != null   -> loadImage(view, url)
                resId != null -> setImageResource(view, resId)
            }
        }

        /** The arrow is gone when hidden and dimmed when disabled. */
        @JvmStatic
        fun bindContentArrow(view: android.widget.ImageView, hidden: Boolean, disabled: Boolean) {
            showOrGone(view, !hidden)
            view.alpha = if (disabled) .5f else 1f
        }

        /** The page picture of a description popup: its callers hand in the drawable's resource id. */
        @JvmStatic
        fun setPageImage(view: android.widget.ImageView, pageIndex: Int) {
            view.setImageResource(pageIndex)
        }

        @JvmStatic
        fun setBackgroundRes(view: android.view.View, resId: Int) {
            view.setBackgroundResource(resId)
        }

        @JvmStatic
        fun setColor(view: android.widget.ImageView, color: Int) {
            view.setColorFilter(color)
        }

        // Geometry

        @JvmStatic
        fun scaledRect(rect: android.graphics.RectF, scale: Float): android.graphics.RectF =
                android.graphics.RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale)

        /** The corners (x, y) of the rectangle, clockwise from the top left, into 8 coordinates. */
        @JvmStatic
        fun setRect(coords: FloatArray, left: Float, top: Float, right: Float, bottom: Float) {
            coords[0] = left; coords[1] = top
            coords[2] = right; coords[3] = top
            coords[4] = right; coords[5] = bottom
            coords[6] = left; coords[7] = bottom
        }

        /** The size of the box that holds the 4 corners. */
        @JvmStatic
        fun applyMeasureSize(size: app.fenleno.model.ScrollOffset, coords: FloatArray) {
            size.x = maxOf(coords[0], coords[2], coords[4], coords[6]) - minOf(coords[0], coords[2], coords[4], coords[6])
            size.y = maxOf(coords[1], coords[3], coords[5], coords[7]) - minOf(coords[1], coords[3], coords[5], coords[7])
        }

        /**
         * Rotates the matrix by degrees around the center of a width x height box and puts the size
         * of the rotated box in measureSize; coords get its corners.
         */
        @JvmStatic
        fun postRotateWithPivotCenter(measurer: app.text.measure.TextMeasurer,
                matrix: android.graphics.Matrix,
                degrees: Float,
                width: Float,
                height: Float,
                coords: FloatArray,
                measureSize: app.fenleno.model.ScrollOffset) {
            matrix.postRotate(degrees, width / 2f, height / 2f)
            measurer.setRect(coords, 0f, 0f, width, height)
            matrix.mapPoints(coords)
            applyMeasureSize(measureSize, coords)
        }

        // Files and errors

        /**
         * Writes the stream to the file. A plain MD5 ETag (32 hex digits) must match the written
         * bytes, or the file is deleted; the result tells whether the file was kept.
         */
        @JvmStatic
        fun saveImageFile(input: java.io.InputStream, filePath: String, etag: String): Boolean {
            val file = java.io.File(filePath)
            val digest = java.security.MessageDigest.getInstance("MD5")
            input.use { source ->
                java.io.FileOutputStream(file).use { out -> java.security.DigestInputStream(source, digest).copyTo(out) }
            }
            val md5 = digest.digest().joinToString("") { "%02x".format(it) }
            if (etag.matches(Regex("[0-9a-fA-F]{32}")) && !etag.equals(md5, ignoreCase = true)) {
                file.delete()
                return false
            }
            return true
        }

        /** The error with a message fit to show (the server's own message when it sent one). */
        @JvmStatic
        fun errorOf(context: android.content.Context, error: Throwable): Throwable = OkuruApi.getErrorDescription(context, error)

        // Koin scopes of the payloads: one a PayloadMode, its id the mode's name.

        @JvmStatic
        fun koinScopeOf(koin: org.koin.core.Koin, mode: app.order.payload.PayloadMode): org.koin.core.scope.Scope = koin.payloadScope(mode)

        /** The scope of the mode when it exists, from the component's Koin (the global one by default). */
        @JvmStatic
        fun koinScopeFor(component: android.content.ComponentCallbacks, mode: app.order.payload.PayloadMode): org.koin.core.scope.Scope? =
                ((component as? org.koin.core.component.KoinComponent)?.getKoin() ?: org.koin.core.context.GlobalContext.get())
                        .getScopeOrNull(mode.name)

        @JvmStatic
        fun getPayloadScope(component: android.content.ComponentCallbacks, mode: app.order.payload.PayloadMode): org.koin.core.scope.Scope? =
                koinScopeFor(component, mode)

        // Dialogs and keyboard

        /** A title and/or message with one OK button, which runs the action. */
        @JvmStatic
        @JvmOverloads
        fun showAlert(activity: android.app.Activity, title: String? = null, message: String?, action: (() -> Unit)? = null) {
            android.app.AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(jp.co.pridavia.okuru.R.string.localizable_alert_ok_button) { _, _ -> action?.invoke() }
                    .setCancelable(false)
                    .show()
        }

        @JvmStatic
        @JvmOverloads
        fun showMessageDialog(activity: android.app.Activity, title: String? = null, message: String?, action: (() -> Unit)? = null) =
                showAlert(activity, title, message, action)

        @JvmStatic
        fun hideKeyboard(activity: android.app.Activity) {
            val token = (activity.currentFocus ?: activity.window.decorView).windowToken
            (activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(token, 0)
        }

        /** Runs the setup once the list is attached and laid out. */
        @JvmStatic
        fun setupSelectedList(list: androidx.recyclerview.widget.RecyclerView, setup: () -> Unit) {
            list.post { setup() }
        }

        // Screen changes

        @JvmStatic
        fun startActivity(activity: android.app.Activity, intent: android.content.Intent) {
            activity.startActivity(intent)
            applyStartTransition(activity)
        }

        @JvmStatic
        fun startNextActivity(activity: android.app.Activity, intent: android.content.Intent) = startActivity(activity, intent)

        @JvmStatic
        fun startIntent(activity: android.app.Activity, intent: android.content.Intent) = startActivity(activity, intent)

        /** Opens the URL in the app's web view screen. */
        @JvmStatic
        @JvmOverloads
        fun startWebView(activity: android.app.Activity,
                url: String,
                contact: Boolean = false,
                needsLoggedIn: Boolean = false,
                transition: app.ui.util.TransitionType = app.ui.util.TransitionType.Slide) {
            val intent = android.content.Intent().setClassName(activity, WEB_VIEW_ACTIVITY)
                    .putExtra("url", url)
                    .putExtra("contact", contact)
                    .putExtra("needs_logged_in", needsLoggedIn)
            activity.startActivity(intent)
            applyTransition(activity, transition)
        }

        @JvmStatic
        @JvmOverloads
        fun openUrl(activity: android.app.Activity,
                url: String,
                contact: Boolean = false,
                needsLoggedIn: Boolean = false,
                transition: app.ui.util.TransitionType = app.ui.util.TransitionType.Slide) =
                startWebView(activity, url, contact, needsLoggedIn, transition)

        /** A web URL opens in the web view screen; any other link goes to the app that handles it. */
        @JvmStatic
        fun handleAction(activity: android.app.Activity, action: String) {
            if (android.webkit.URLUtil.isNetworkUrl(action)) {
                openUrl(activity, action)
            } else {
                startActivity(activity, android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(action)))
            }
        }

        private const val WEB_VIEW_ACTIVITY = "jp.co.pridavia.okuru.ui.webview.WebViewActivity"

        // Transitions after a screen is started, launched or left

        @JvmStatic
        fun applyStartTransition(activity: android.app.Activity) = applyTransition(activity, app.ui.util.TransitionType.Slide)

        @JvmStatic
        fun applyLaunchTransition(activity: android.app.Activity) = applyTransition(activity, app.ui.util.TransitionType.Slide)

        @JvmStatic
        fun applyForwardTransition(activity: android.app.Activity) = applyTransition(activity, app.ui.util.TransitionType.Slide)

        @JvmStatic
        fun onSignUpComplete(activity: android.app.Activity) = applyTransition(activity, app.ui.util.TransitionType.Slide)

        /** The calendar editor's photo picker was launched. */
        @JvmStatic
        fun trackCalendarEditOpen(activity: android.app.Activity) = applyTransition(activity, app.ui.util.TransitionType.Slide)

        /** The menu comes up from the bottom. */
        @JvmStatic
        fun onMenuOpened(activity: android.app.Activity) = applyTransition(activity, app.ui.util.TransitionType.Vertical)

        private fun applyTransition(activity: android.app.Activity, transition: app.ui.util.TransitionType) {
            when (transition) {
                app.ui.util.TransitionType.Slide    -> activity.overridePendingTransition(jp.co.pridavia.okuru.R.anim.common_slide_in_right, jp.co.pridavia.okuru.R.anim.common_slide_out_left)
                app.ui.util.TransitionType.Vertical -> activity.overridePendingTransition(jp.co.pridavia.okuru.R.anim.common_slide_in_up, 0)
                app.ui.util.TransitionType.Alpha    -> activity.overridePendingTransition(jp.co.pridavia.okuru.R.anim.common_alpha_in, jp.co.pridavia.okuru.R.anim.common_alpha_out)
                app.ui.util.TransitionType.None     -> activity.overridePendingTransition(0, 0)
            }
        }

        // Leaving a screen: back to the one before it, sliding out to the right.

        @JvmStatic
        fun finishActivity(activity: android.app.Activity) {
            activity.finish()
            activity.overridePendingTransition(jp.co.pridavia.okuru.R.anim.common_slide_in_left, jp.co.pridavia.okuru.R.anim.common_slide_out_right)
        }

        @JvmStatic
        fun navigateBack(activity: android.app.Activity) = finishActivity(activity)

        @JvmStatic
        fun goBackToHome(activity: android.app.Activity) = finishActivity(activity)

        @JvmStatic
        fun onPreviewDialogClick(activity: android.app.Activity) = finishActivity(activity)

        @JvmStatic
        fun handleDialogChoice(activity: android.app.Activity) = finishActivity(activity)

        @JvmStatic
        fun onDialogConfirmed(activity: android.app.Activity) = finishActivity(activity)

        // Photo-book pages

        /** Draws a page of the book on the device screen; a null item leaves the view as it is. */
        @JvmStatic
        fun bindPage(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageListItem?) {
            item ?: return
            view.render(jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout.RenderMode.DeviceScreen, item.productType, item.bookPage)
        }

        @JvmStatic
        fun setPage(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageListItem?) = bindPage(view, item)

        @JvmStatic
        fun setPageListItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageListItem?) = bindPage(view, item)

        @JvmStatic
        fun bindPageItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageListItem?) = bindPage(view, item)

        /** Draws the page shown in the page-detail pager; a null item leaves the view as it is. */
        @JvmStatic
        fun bindPagePagerItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pagedetail.actions.PagePagerItem?) {
            item ?: return
            view.render(jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout.RenderMode.DeviceScreen, item.productType, item.bookPage)
        }

        @JvmStatic
        fun bindPageItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pagedetail.actions.PagePagerItem?) = bindPagePagerItem(view, item)

        @JvmStatic
        fun setPagePagerItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pagedetail.actions.PagePagerItem?) = bindPagePagerItem(view, item)

        @JvmStatic
        fun setPageItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pagedetail.actions.PagePagerItem?) = bindPagePagerItem(view, item)

        /**
         * Draws a row of the page edit list. The item stays on the view, so that a tap on the page
         * reports it (bindPageEditMarker); a null item leaves the drawing as it is.
         */
        @JvmStatic
        fun bindPageEditListItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageEditListItem?) {
            view.setTag(jp.co.pridavia.okuru.R.id.page_edit_list_item, item)
            item ?: return
            view.render(jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout.RenderMode.DeviceScreen, item.productType, item.bookPage)
        }

        @JvmStatic
        fun bindIxriTraPage(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageEditListItem?) = bindPageEditListItem(view, item)

        @JvmStatic
        fun setPageEditItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageEditListItem?) = bindPageEditListItem(view, item)

        @JvmStatic
        fun bindPageItem(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageEditListItem?) = bindPageEditListItem(view, item)

        @JvmStatic
        fun setPage(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, item: app.ixritra.pageedit.PageEditListItem?) = bindPageEditListItem(view, item)

        /**
         * A tap on a page edit row's page hands the row's item to the row's binding (the handler of
         * its EventAdapter) through PageItemClickListener, which finds the row's holder in the tag of
         * the row's root view; other markers leave the page without a click listener.
         */
        @JvmStatic
        fun bindPageEditMarker(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, marker: app.ixritra.pageedit.PageEditMarker?) {
            val row = generateSequence<android.view.View>(view) { v ->
                (v.parent as? android.view.View)?.takeIf { v.parent !is androidx.recyclerview.widget.RecyclerView }
            }.last()
            view.setOnClickListener((marker as? app.talretix.click.EventAdapter)?.let { app.ixritra.pageedit.PageItemClickListener(row, it) })
        }

        @JvmStatic
        fun setEditMarker(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, marker: app.ixritra.pageedit.PageEditMarker?) = bindPageEditMarker(view, marker)

        @JvmStatic
        fun bindPageClickListener(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, marker: app.ixritra.pageedit.PageEditMarker?) = bindPageEditMarker(view, marker)

        @JvmStatic
        fun setOnPageClickListener(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, marker: app.ixritra.pageedit.OnPageClickListener?) = bindPageEditMarker(view, marker)

        @JvmStatic
        fun setPageElementListener(view: jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout, marker: app.ixritra.pageedit.PageElementClickListener?) = bindPageEditMarker(view, marker)
    }

    // Auth / user

    @FormUrlEncoded
    @POST("/v1/guests")
    fun authenticateGuest(
        @Field("device_id") androidId: String,
        @Field("device_token") fcmToken: String,
        @Field("platform") platform: String
    ): Single<GuestAuthentication>

    @FormUrlEncoded
    @POST("/v1/login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("guest_token") guestToken: String?
    ): Single<Login>

    @FormUrlEncoded
    @POST("/v1/sign_up")
    fun signUp(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String
    ): Single<SignUp>

    @FormUrlEncoded
    @POST("/v1/devices")
    fun registerDeviceToken(
        @Field("token") token: String,
        @Field("model") model: String,
        @Field("os_version") osVersion: String
    ): Single<BoolResult>

    @POST("/v1/jalnevel_users")
    fun postJalnevelUserId(@Body body: RequestBody): Single<BoolResult>

    @GET("/v1/bill_address")
    suspend fun getBillAddress(): Address

    @PUT("/v1/bill_address")
    suspend fun updateBillAddress(@Body body: RequestBody): IdResult

    @PUT("/v1/orders/{orderId}/bill_address")
    fun updateBillAddress(@Path("orderId") orderId: Int, @Body body: RequestBody): Single<OrderStatusResult>

    // Home / catalogue / products

    @GET("/v1/home_assets")
    suspend fun getHomeAssets(@Query("key") key: String?, @Query("assets_key") token: String?): HomeAssets

    @GET("/v1/product_slugs")
    fun getProductSlugs(): Single<ProductSlugs>

    @GET("/v1/taxons")
    suspend fun getTaxons(@Query("parent") parent: String, @Query("lang") lang: String?): Taxons

    @GET("/v1/calendars/{year}/variations")
    suspend fun getVariation(@Path("year") year: Int): ProductVariations

    @GET("/v1/calendars/{year}/available")
    suspend fun getAvailable(@Path("year") year: Int, @Query("product") product: Int?): BoolResult

    @GET("/v1/categories/{categoryId}/available")
    suspend fun checkAvailable(@Path("categoryId") categoryId: String): BoolResult

    @GET("/v1/catalogs/{catalogId}/sections")
    suspend fun getSections(@Path("catalogId") catalogId: String): Sections

    @GET("/v1/calendars/{year}/fronts")
    suspend fun getFronts(@Path("year") year: Int): ProductFronts

    @GET("/v1/calendars/{year}/fronts/layout")
    suspend fun getFrontLayout(
        @Path("year") year: Int,
        @Query("product") product: Int,
        @Query("lang") lang: String
    ): CalendarLayout

    @GET("/v1/products/{id}/backs")
    suspend fun getBacks(@Path("id") id: Int, @Query("type") type: String): ProductBacks

    @GET("/v1/calendars/{year}/fronts/mask_count")
    suspend fun getFrontMaskCount(
        @Path("year") year: Int,
        @Query("product") product: Int,
        @Query("lang") lang: String
    ): ProductFrontMaskCount

    @FormUrlEncoded
    @POST("/v1/availability_requests")
    fun requestAvailability(@Field("text") text: String): Single<BoolResult>

    @GET("/v1/coupons/validate")
    fun validateCouponCode(@Query("product_type") productTypeSlug: String, @Query("code") code: String): Single<BoolResult>

    @POST("/v1/calendars")
    fun getAssetCount(): Single<IdResult>

    @GET("/v1/delivery_config")
    fun deliveryConfig(@Query("product_type") productTypeSlug: String, @Query("coupon_code") couponCode: String): Single<BoolResult>

    // Variants

    @POST("/v1/variants")
    fun generateVariant(@Query("product_id") shopId: Int, @Query("main_product_id") variantId: Int?): Single<GeneratedVariant>

    @POST("/v1/variants")
    fun generateVariants(@Query("product_id") productId: Int, @Query("main_product_id") mainProductId: Int?): Single<GeneratedVariant>

    @POST("/v1/variants")
    fun generateVariantId(@Query("product_id") productId: Int, @Query("page_number") pageNumber: Int): Single<GeneratedVariant>

    @GET("/v1/variants/{variantId}/saved")
    fun fetchVariant(@Path("variantId") variantId: Int): Single<BoolResult>

    @GET("/v1/variants/{variantId}/saved")
    fun getVariant(@Path("variantId") variantId: Int): Single<BoolResult>

    @GET("/v1/variants/{variantId}/saved")
    fun getVariantDetails(@Path("variantId") variantId: Int): Single<BoolResult>

    @PUT("/v1/calendars/{calendarId}/save")
    fun saveVariant(@Path("calendarId") calendarId: Int): Single<BoolResult>

    /** Takes a saved draft off the account's saved list (the draft screen's delete). */
    @DELETE("/v1/variants/{variantId}/save")
    fun deleteVariant(@Path("variantId") variantId: Int): Single<BoolResult>

    @GET("/v1/saved_variants")
    fun getSavedVariants(@Query("product_type") productTypes: List<String>?): Single<SavedVariants>

    // Calendar

    @POST("/v1/variants/{variantId}/calendar")
    fun postCalendarGift(@Path("variantId") variantId: Int, @Body body: RequestBody): Single<IdResult>

    @POST("/v1/calendars")
    fun uploadCalendar(@Body body: RequestBody): Single<IdResult>

    @Multipart
    @POST("/v1/photos")
    fun uploadPhotos(@Part image: MultipartBody.Part, @Part("jalnevel_media_uuid") jalnevelUuid: RequestBody?): Single<IdResult>

    @GET("/v1/calendars/{calendarId}")
    fun getCalendar(@Path("calendarId") calendarId: Int): Single<CalendarStatusResult>

    @POST("/v1/calendars/{calendarId}/catalog")
    fun generateCatalog(@Path("calendarId") calendarId: Int): Single<GeneratedCatalog>

    @GET("/v1/calendars/{calendarId}/preview")
    fun getCalendarPreview(@Path("calendarId") calendarId: Int): Single<CalendarPreview>

    @GET("/v1/calendars/{calendarId}/photo_preview")
    fun getPhotoCalendarPreview(@Path("calendarId") calendarId: Int): Single<PhotoCalendarPreview>

    // Photo card / canvas / frame covers and previews

    @GET("/v1/photo_cards/{category}/front_covers")
    suspend fun getPhotoCardFrontCovers(@Path("category") productCategory: String): PhotoCardFrontCovers

    @GET("/v1/photo_cards/{category}/front_covers")
    suspend fun fetchPhotoCardFrontCovers(@Path("category") productCategory: String): PhotoCardFrontCovers

    @GET("/v1/photo_cards/covers")
    fun photoCardCovers(@Query("product_id") productId: Int, @Query("main_product_id") mainProductId: Int?): Single<PhotoCardFrontCovers>

    @GET("/v1/photo_canvases/{slug}/covers")
    suspend fun getFenleNoCovers(@Path("slug") photoCardId: String): FenleNoCovers

    @GET("/v1/photo_canvases/{slug}/covers")
    suspend fun getFenleNoFrontCovers(@Path("slug") productSlug: String): FenleNoCovers

    @GET("/v1/photo_canvases/{slug}/covers")
    suspend fun fetchFenleNoFrontCovers(@Path("slug") key: String): FenleNoCovers

    @GET("/v1/photo_canvases/covers")
    fun fenleNoCovers(@Query("product_id") productId: Int, @Query("main_product_id") mainProductId: Int?): Single<FenleNoCovers>

    @POST("/v1/canvases/{uploadId}/image")
    fun uploadCanvasImage(@Path("uploadId") uploadId: Int, @Body body: MultipartBody): Single<IdResult>

    @POST("/v1/variants/{variantId}/photo_canvases")
    fun uploadFenleNo(@Path("variantId") variantId: Int, @Body body: MultipartBody): Single<IdResult>

    @POST("/v1/photo_cards/{cardId}/image")
    fun uploadPhotoCardImage(@Path("cardId") cardId: Int, @Body body: MultipartBody): Single<GeneratedPhotoCard>

    @GET("/v1/variants/{variantId}/anniversary_preview")
    fun getAnniversaryGiftPreview(@Path("variantId") variantId: Int): Single<AnniversaryGiftPreview>

    @GET("/v1/variants/{variantId}/photo_canvases_preview")
    suspend fun getPhotoCanvasesPreview(@Path("variantId") productId: Int): PhotoCanvasesPreview

    @GET("/v1/variants/{variantId}/silver_photos_preview")
    suspend fun fetchSilverPhotosPreview(@Path("variantId") variantId: Int): SilverPhotosPreview

    @GET("/v1/variants/{variantId}/silver_photos_preview")
    suspend fun getSilverPhotosPreview(@Path("variantId") variantId: Int): SilverPhotosPreview

    @POST("/v1/products/{productId}/silver_photo_layouts")
    suspend fun getSilverPhotoLayouts(@Path("productId") productId: Int, @Body option: SilverPhotoLayoutsSearchOption): SilverPhotoLayouts

    @POST("/v1/silver_photo_layouts/{layoutId}/silver_photos")
    suspend fun saveSilverPhoto(@Path("layoutId") layoutId: Int, @Body page: SilverPhoto): IdResult

    @Multipart
    @POST("/v1/assets")
    suspend fun uploadImage(
        @Query("md5") md5: String,
        @Part file: MultipartBody.Part,
        @Part("jalnevel_media_uuid") jalnevelUuid: RequestBody?
    ): IdResult

    // Message card

    @Multipart
    @POST("/v1/variants/{variantId}/message_card")
    fun uploadMessageCard(@Path("variantId") variantId: Int, @Part image: MultipartBody.Part): Single<GeneratedMessageCard>

    @POST("/v1/products/{productId}/message_cards")
    fun generateMessageCard(@Path("productId") productId: Int, @Body formData: MultipartBody): Single<GeneratedMessageCard>

    @Multipart
    @POST("/v1/message_cards/{cardId}/image")
    fun uploadMessageCardImage(@Path("cardId") cardId: Int, @Part image: MultipartBody.Part): Single<GeneratedMessageCard>

    // Photo book

    @GET("/v1/ixritra/{category}")
    fun getIxriTraDetails(@Path("category") productCategory: String): Single<IxriTraDetails>

    @POST("/v1/ixritra/variants")
    fun generateIxriTra(@Query("extension_type") extensionType: Int, @Body variantParam: IxriTraVariantParam): Single<IdResult>

    @PUT("/v1/variants/{variantId}/save")
    fun saveIxriTraVariant(@Path("variantId") variantId: Int): Single<BoolResult>

    @Multipart
    @POST("/v1/ixritra/page_assets/photo")
    fun uploadIxriTraPagePhotoAssets(
        @Part("file_type") fileType: RequestBody,
        @Part photo: MultipartBody.Part,
        @Part("description") description: RequestBody?
    ): Single<IdResult>

    @Multipart
    @POST("/v1/ixritra/page_assets/text")
    fun uploadIxriTraPageTextAssets(@Part image: MultipartBody.Part): Single<IdResult>

    @POST("/v1/ixritra/page_layouts")
    fun getPageLayouts(@Body pageSpecs: IxriTraPageSpecs): Single<IxriTraPageLayouts>

    @POST("/v1/ixritra/page_layouts/search")
    fun searchPageLayouts(@Body option: IxriTraPageLayoutsSearchOption): Single<IxriTraPageLayouts>

    // Order

    @GET("/v1/orders/{orderId}")
    fun getOrders(@Path("orderId") orderId: Int): Single<Orders>

    @FormUrlEncoded
    @PUT("/v1/orders/{orderId}/quantity")
    fun putQuantity(@Path("orderId") orderId: Int, @Field("variant_id") variant: Int, @Field("quantity") quantity: Int): Single<BoolResult>

    @FormUrlEncoded
    @POST("/v1/orders/{orderId}/coupon")
    fun postCoupon(@Path("orderId") orderId: Int, @Field("code") couponCode: String): Single<BoolResult>

    @PUT("/v1/orders/{orderId}/checkout")
    fun checkoutOrder(@Path("orderId") orderId: Int): Single<OrderStatusResult>

    @GET("/v1/addresses")
    fun getAddresses(): Single<Addresses>

    @PUT("/v1/addresses/{addressId}")
    fun registerAddress(@Path("addressId") addressId: Int, @Body body: RequestBody): Single<RegisteredAddress>

    /** Deletes a shipping address of the account (the address screen's delete). */
    @DELETE("/v1/addresses/{addressId}")
    fun deleteAddress(@Path("addressId") addressId: Int): Single<BoolResult>

    @PUT("/v1/orders/{orderId}/ship_addresses")
    fun selectShipmentAddresses(@Path("orderId") orderId: Int, @Body body: RequestBody): Single<OrderStatusResult>

    @GET("/v1/payment_methods")
    fun fetchPaymentMethods(): Single<PaymentMethods>

    @PUT("/v1/orders/{orderId}/payment")
    fun createOrder(@Path("orderId") orderId: Int, @Body body: RequestBody): Single<OrderStatusResult>

    @GET("/v1/orders/{orderId}/complete_assets")
    fun fetchOrderCompleteAssets(@Path("orderId") orderId: Int): Single<OrderCompleteAssets>

    @POST("/v1/orders")
    fun postOrder(@Body body: RequestBody): Single<GeneratedOrders>

    @POST("/v1/orders")
    fun generateOrders(@Body body: RequestBody): Single<GeneratedOrders>

    @FormUrlEncoded
    @POST("/v1/orders/{orderId}/line_items")
    fun createLineItems(@Path("orderId") orderId: Int, @Field("variant_id") batchSize: Int, @Field("quantity") phase: Int): Single<GeneratedLineItems>

    @FormUrlEncoded
    @POST("/v1/orders/{orderId}/line_items")
    fun generateLineItems(@Path("orderId") orderId: Int, @Field("variant_id") offset: Int, @Field("quantity") limit: Int): Single<GeneratedLineItems>

    @POST("/v1/orders/{orderId}/line_items/{lineItemId}/print_image")
    fun requestPrintImage(@Path("orderId") orderId: Int, @Path("lineItemId") lineItemId: Int): Completable

    @GET("/v1/orders/{orderId}/line_items/{lineItemId}/print_image")
    fun getPrintImageStatus(@Path("orderId") orderId: Int, @Path("lineItemId") lineItemId: Int): Single<PrintImageStatus>

    // History / notices

    @GET("/v1/orders")
    fun getOrderHistory(): Single<OrderHistory>

    @DELETE("/v1/orders/{orderId}")
    fun deleteOrder(@Path("orderId") orderId: Int): Single<BoolResult>

    @GET("/v1/notices")
    fun getPersonalNotices(@Query("page") page: Int): Single<PersonalNotices>

    @PATCH("/v1/notices/{noticeId}/read")
    fun markAsRead(@Path("noticeId") noticeId: Int): Single<PersonalNoticesRead>

    /**
     * Static helpers that the app calls as OkuruApi.X.
     */
    companion object {

        /** Sends the action as a local broadcast (BaseActivity closes screens on "TO_HOME"). */
        fun navigateTo(activity: Activity, action: String, finish: Boolean) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(action))
            if (finish) activity.finish()
        }

        /** Tells the select screens that an editor has opened, so that they close. */
        fun startProductEdit(activity: Activity, action: String) {
            navigateTo(activity, action, false)
        }

        fun isWebUrl(url: String): Boolean = url.startsWith("http://") || url.startsWith("https://")

        fun openWebUrl(activity: Activity, url: String) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /** The screen opened just before slides up from the bottom. */
        fun applyStartTransition(activity: Activity) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        fun ixriTraEditPage(activity: Activity, intent: Intent) {
            activity.startActivity(intent)
            applyStartTransition(activity)
        }

        /** Tells the screens that the service is under maintenance (BaseViewModel's broadcast). */
        fun showMaintenance(activity: Activity) {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("MAINTENANCE_TIME"))
        }

        /** The error with a message fit to show: the server's own message when it sent one. */
        fun getErrorDescription(context: Context, error: Throwable): Throwable {
            val body = (error as? retrofit2.HttpException)?.response()?.errorBody()?.string()
            val message = body?.let {
                runCatching {
                    com.google.gson.Gson().fromJson(it, jp.co.pridavia.okuru.data.api.response.ErrorResult::class.java)
                        ?.errors?.firstOrNull()?.message
                }.getOrNull()
            }
            return if (message != null) Exception(message, error) else error
        }

        /**
         * The signed-in user's state: ErrorState when no authentication token is stored yet (no
         * request has been made for this user), else EmptyState.
         */
        fun fetchUser(): app.ui.util.UiState {
            val token = app.common.event.AuthManager.sharedPrefs?.getString("tokenKey", null)
            return if (token.isNullOrEmpty()) app.ui.util.UiState.ErrorState(IllegalStateException("no signed-in user"))
            else app.ui.util.UiState.EmptyState
        }

        fun setPagerPreview(pager: ViewPager, listener: ViewPager.OnPageChangeListener) {
            pager.addOnPageChangeListener(listener)
        }

        /** Shows the local image file, loading a thumbnail of the given size first. */
        fun dimensionFromDp(imageView: ImageView, path: String, sizeMultiplier: Float) {
            Glide.with(imageView).load(File(path)).thumbnail(sizeMultiplier).into(imageView)
        }

        fun loadImage(
            imageView: ImageView,
            uri: Uri,
            placeholder: Drawable?,
            circleCrop: Boolean,
            onLoaded: () -> Unit
        ) {
            var request = Glide.with(imageView).load(uri).placeholder(placeholder)
            if (circleCrop) request = request.circleCrop()
            request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onLoaded()
                    return false
                }
            }).into(imageView)
        }
    }
}

/** Not a REST call: the uploaders' errors are logged on the device only. */
fun OkuruApi.reportError(error: Throwable) {
    android.util.Log.w("OkuruApi", error.message, error)
}
