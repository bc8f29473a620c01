/*
 * Models one product record that Gson decodes and that is passed between Android components as a
 * Parcelable. The product's slug is matched against ProductType, whose kind drives the size
 * lookups and bundle labels. Category slugs are matched against PhotoProduct values, and the first
 * match becomes the main category. Status strings are compared with Status values. writeToParcel
 * and CREATOR must handle fields in the same order. The list extensions at the end look products
 * up by type and gather stock-out flags and first image URLs.
 */
package jp.co.pridavia.okuru.data.api.response

import android.os.Parcel
import android.os.Parcelable
import app.marker.empty.PhotoProduct
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.config.ProductKind
import jp.co.pridavia.okuru.data.config.ProductType
import kotlinx.android.parcel.Parcelize

@JsonAdapter(ProductJsonAdapterFactory::class)
@Parcelize
data class Product(
    @SerializedName("id") val id: Int,
    @SerializedName("category_slugs") private val categorySlugs: List<String>,
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val name: String,
    @SerializedName("shortend_name") val shortenedName: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_urls") val imageUrls: List<String>,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("price") val price: Int,
    @SerializedName("discounted_price") val discountedPrice: Int?,
    @SerializedName("discount_description") val discountDescription: String?,
    @SerializedName("additional_price") val additionalPrice: Int?,
    @SerializedName("status") val status: String?,
    @SerializedName("description_image_assets") val descriptionImageAssets: List<DescriptionImageAssets>?,
    @SerializedName("description_images") val descriptionImages: List<DescriptionImage>?
) : Parcelable, Serializable {

    /**
     * first() throws NoSuchElementException when no category slug matches a PhotoProduct value,
     * including when categorySlugs is empty.
     */
    val mainCategory: PhotoProduct get() = categoryTypes.first()
    /**
     * Rebuilt on every access, keeping categorySlugs order and skipping slugs with no matching
     * PhotoProduct; for example, with two slugs where only the second is known, the result has one
     * element.
     */
    private val categoryTypes: List<PhotoProduct>
        get() {
            val result = ArrayList<PhotoProduct>()
            for (categorySlug in categorySlugs) {
                val categoryType =
                    PhotoProduct.values().firstOrNull { it.value == categorySlug } ?: continue
                result.add(categoryType)
            }
            return result
        }

    /**
     * Gives a fixed bundle label for the two beer-set types and the plain name for every other
     * type.
     */
    fun bundleNameOrName(): String {
        // A slug of no known type (a product newer than the app) has no bundle label.
        typeOrNull() ?: return name
        // type() cannot throw here because the unknown-slug case has already returned.
        return when (type()) {
            ProductType.fd_2021_alcohol_beer_simple_set_a_photo_card_127_msg -> "〈OKURUオリジナル〉ありがとうビール（6本）＆おつまみセット"
            ProductType.fd_2021_alcohol_beer_luxury_set_a_photo_card_127_msg -> "ビール3種（6本）＆おつまみセット"
            else -> name
        }
    }

    /**
     * These compare the raw status string, so a null or unrecognised status makes both false.
     */
    fun isSale(): Boolean = status == Status.Sale.value
    fun isStockOut(): Boolean = status == Status.StockOut.value

    // Only photo calendars carry a size; everything else falls back to the empty string resource.
    fun sizeDimension(): Int? = when (type().kind()) {
        // If the slug matches no ProductType, type() throws before the fallback to R.string.empty
        // can apply.
        ProductKind.PhotoCalendar -> type().photoCalendar()!!.sizeDimension
        else -> null
    } ?: R.string.empty

    /**
     * Unlike sizeDimension, this has no fallback, so every kind other than FlowerGift returns
     * null.
     */
    fun sizeName(): Int? = when (type().kind()) {
        ProductKind.FlowerGift -> type().flowerGift()!!.description
        else -> null
    }

    /**
     * Throws NullPointerException when the slug matches no ProductType, so use typeOrNull where an
     * unknown slug is possible.
     */
    fun type(): ProductType = typeOrNull()!!

    /**
     * Scans all ProductType values on each call, and the first matching slug wins.
     */
    fun typeOrNull(): ProductType? = ProductType.values().firstOrNull { it.slug == slug }

    /**
     * Each value is the wire string that status is compared against.
     */
    enum class Status(val value: String) {
        OutOfService("out_of_service"),
        OutOfSaleDate("out_of_sale_date"), StockOut("stockout"), Sale("sale")
    }

    override fun describeContents(): Int = 0

    // The build has no parcelize compiler plugin, so the Parcelable members are written out here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes fields in constructor order so that createFromParcel reads them back into the
        // right arguments.
        parcel.writeInt(id)
        parcel.writeStringList(categorySlugs)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(shortenedName)
        parcel.writeString(description)
        parcel.writeStringList(imageUrls)
        parcel.writeString(videoUrl)
        parcel.writeInt(price)
        // writeValue tags the nullable Ints so that readValue can restore null.
        parcel.writeValue(discountedPrice)
        parcel.writeString(discountDescription)
        parcel.writeValue(additionalPrice)
        parcel.writeString(status)
        parcel.writeTypedList(descriptionImageAssets)
        parcel.writeTypedList(descriptionImages)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Product> {
            // The non-null strings and lists are asserted with !!, so a null in one of those slots
            // throws while reading.
            override fun createFromParcel(p: Parcel) = Product(
                p.readInt(),
                p.createStringArrayList()!!,
                p.readString()!!,
                p.readString()!!,
                p.readString(),
                p.readString(),
                p.createStringArrayList()!!,
                p.readString()!!,
                p.readInt(),
                p.readValue(Int::class.java.classLoader) as Int?,
                p.readString(),
                p.readValue(Int::class.java.classLoader) as Int?,
                p.readString(),
                p.createTypedArrayList(DescriptionImageAssets.CREATOR),
                p.createTypedArrayList(DescriptionImage.CREATOR)
            )
            override fun newArray(size: Int) = arrayOfNulls<Product>(size)
        }

        /**
         * A placeholder with zero id and price, the "box_s" slug and empty lists; its mainCategory
         * throws because categorySlugs is empty.
         */
        fun emptyProduct(): Product =
            Product(0, emptyList(), "box_s", "", null, null, emptyList(), "", 0, null, "", null, null,null,null)
    }
}

/**
 * Returns one flag per product, in list order.
 */
fun List<Product>.isStockOuts() =
    this.map { product ->
        product.isStockOut()
    }

/**
 * Returns the first product whose slug resolves to the given type, or null if there is none.
 */
fun List<Product>.product(type: ProductType) =
    this.find { product ->
        product.typeOrNull() == type
    }

/**
 * Returns the first image URL per product, or an empty string when a product has no images, so
 * positions stay aligned with the list.
 */
fun List<Product>.shirtThumbnailUrls() =
    this.map { product ->
        if (product.imageUrls.isNotEmpty())
            product.imageUrls[0]
        else
            ""
    }

/**
 * Returns -1 when no product resolves to the given type.
 */
fun List<Product>.indexOfFirstByType(type: ProductType) =
    this.indexOfFirst { product ->
        product.typeOrNull() == type
    }
