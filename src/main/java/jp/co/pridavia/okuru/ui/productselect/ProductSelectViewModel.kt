package jp.co.pridavia.okuru.ui.productselect

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.jobs.GenerateJobHost
import app.common.event.OrderState
import app.common.event.ServerConfigLoader
import app.common.event.ServiceConfigLoader
import app.data.repository.OkuruApi
import app.data.repository3.OkuruRepository
import app.data.repository3.ProductInfo
import app.data.repository3.ProductRepository
import app.data.repository3.Result
import app.marker.empty.PhotoProduct
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.order.payload.SelectPayload
import app.productselect.coroutine.AlbumSelectLauncher2
import app.productselect.coroutine.CategoriesInfo
import app.productselect.coroutine.GetProductItemsCoroutine
import app.productselect.coroutine.ServerServiceConfigCoroutine
import app.productselect.coroutine.TaxonsInfo
import app.productselect.coroutine.UpdateIxriTraPageCoroutine
import app.productselect.coroutine.LauncherHolder
import app.util.payloadScope
import app.util.resetPayloadScopes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.ProductKind
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithMultiTypes
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithOneType
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import kotlinx.coroutines.launch

/**
 * Product selection: loads the taxon groups of [photoProduct], turns the products of the chosen
 * group into the categories the pager shows, and leads the selected product to its next step.
 */
class ProductSelectViewModel(
    savedStateHandle: Application,
    val photoProduct: PhotoProduct,
    giftId: Int,
    val okuruApi: OkuruApi,
    val okuruRepository: OkuruRepository,
    repository3: ProductRepository,
    val serverConfigLoader: ServerConfigLoader
) : BaseViewModel(), OrderState, GenerateJobHost {

    val application = savedStateHandle
    val productsRepository = repository3

    /** The taxon parent whose groups are listed. */
    val category: PhotoProduct get() = photoProduct

    /** Product id to open on (PARAM_SELECT_PRODUCT), -1 for none. */
    val showProductId = giftId

    @JvmField val selectedProduct = MutableLiveData<Product?>()
    val categoryList = MutableLiveData<CategoriesInfo>()
    val productCategory = MutableLiveData<TaxonsInfo>()

    /** The selection is confirmed available (or needs no check): analytics and recommendation follow. */
    @JvmField val productUnavailableEvent = MutableLiveData<Void?>()

    /** true shows the flower recommendation dialog, false goes on to the alcohol check. */
    @JvmField val isLoading = MutableLiveData<Boolean>()

    /** true shows the alcohol confirmation dialog, false goes on to onProductSelected. */
    val alcoholWarning = MutableLiveData<Boolean>()
    /**
     * Mask count and BasePhotoSelectActivity.SelectionMode for the photo selection (typed by its
     * Serializable supertype while that activity is not in the build).
     */
    val colorSizeIndex = MutableLiveData<Pair<Int, java.io.Serializable>>()

    /** The selection needs storage access before it goes on. */
    val finishEvent = MutableLiveData<Void?>()
    val navigateIntent = MutableLiveData<Intent>()
    val deliveryState = MutableLiveData<ServiceConfigLoader.AlertData?>()
    val variantId = MutableLiveData<Int?>()

    var productGroups: List<ProductInfo>? = null
    val selectedIndices = mutableListOf<Int>()
    var currentPosition = 0

    @JvmField var pendingRequest: ServerConfigLoader.ServiceConfig? = null

    override val orderStates get() = deliveryState
    override val orderInfo = ServiceConfigLoader(savedStateHandle)

    init {
        viewModelScope.launch { GetProductItemsCoroutine(this@ProductSelectViewModel, false, null)() }
        viewModelScope.launch { ServerServiceConfigCoroutine(this@ProductSelectViewModel)() }
    }

    override fun getContext(): Context = application

    // Throws while no variant has been generated.
    override fun getApiAndCount(): Pair<OkuruApi, Int> = Pair(okuruApi, variantId.value!!)

    /**
     * Publishes the categories of the group at currentPosition, on the page kept for that group.
     */
    fun publishCategories() {
        val group = productGroups?.getOrNull(currentPosition) ?: return
        val categories = group.products.mapNotNull { resolveCategory(it) }.distinct()
        categoryList.value = CategoriesInfo(categories, selectedIndices.getOrElse(currentPosition) { 0 })
    }

    /**
     * The category a product is shown under, or null for a product that has none (it is left out).
     * The mapping rests on the ProductType names: each category class is named after the product
     * type it shows (box_s -> Box, jalnevel_a3_wall -> JalnevelA3Wall, osechi_2020_wako ->
     * Osechi_2020_wako, ...). ClearCase is the one main-block class with a multi-type category, so
     * the clear_* products of the group at currentPosition share one ClearCase (equal by its first
     * product), opened on the size of this product.
     */
    fun resolveCategory(product: Product): ProductSelectCategoryType? {
        val type = product.typeOrNull() ?: return null
        val one = ProductSelectCategoryWithOneType(product)
        return when (type) {
            ProductType.box_s -> ProductSelectCategoryType.Box(one)
            ProductType.clear_s, ProductType.clear_m -> {
                val sizes = productGroups?.getOrNull(currentPosition)?.products
                    ?.filter { it.typeOrNull() == ProductType.clear_s || it.typeOrNull() == ProductType.clear_m }
                    ?.takeIf { product in it } ?: listOf(product)
                ProductSelectCategoryType.ClearCase(ProductSelectCategoryWithMultiTypes(sizes, sizes.indexOf(product)))
            }
            ProductType.stand_m -> ProductSelectCategoryType.Stand(one)
            ProductType.sheet -> ProductSelectCategoryType.Sheet(one)
            ProductType.wall -> ProductSelectCategoryType.Wall(one)
            ProductType.zozoPaid -> ProductSelectCategoryType.ZozoPaid(one)
            ProductType.jalnevel_calendar -> ProductSelectCategoryType.JalnevelCalender(one)
            ProductType.jalnevel_a3_wall -> ProductSelectCategoryType.JalnevelA3Wall(one)
            ProductType.jalnevel_portrait_stand_calendar -> ProductSelectCategoryType.JalnevelPortraitStandCalendar(one)
            ProductType.jalnevel_landscape_stand_calendar -> ProductSelectCategoryType.JalnevelLandscapeStandCalendar(one)
            ProductType.jalnevel_box_s -> ProductSelectCategoryType.JalnevelBoxS(one)
            ProductType.mothers_day_2019_box_s -> ProductSelectCategoryType.MothersBoxS(one)
            ProductType.mothers_day_2019_photo_canvas_m_single -> ProductSelectCategoryType.MothersCanvasSingleM(one)
            ProductType.mothers_day_2019_photo_canvas_s_triple -> ProductSelectCategoryType.MothersCanvasTripleS(one)
            ProductType.mothers_day_2019_flower_herbarium -> ProductSelectCategoryType.MothersHerbarium(one)
            ProductType.mothers_day_2019_flower_fragrance -> ProductSelectCategoryType.MothersFragrance(one)
            ProductType.mothers_day_2019_flower_lavender -> ProductSelectCategoryType.MothersLavender(one)
            ProductType.mothers_day_2019_flower_hydrangea -> ProductSelectCategoryType.MothersHydrangea(one)
            ProductType.md_2021_kuchinashi -> ProductSelectCategoryType.MothersKuchinashi(one)
            ProductType.md_2021_ajisai_dance_party -> ProductSelectCategoryType.MothersDanceParty(one)
            ProductType.md_2021_ajisai_fairy_eye -> ProductSelectCategoryType.MothersFairyEye(one)
            ProductType.md_2021_ajisai_sharon -> ProductSelectCategoryType.MothersSharon(one)
            ProductType.md_2021_naema -> ProductSelectCategoryType.MothersNaema(one)
            ProductType.md_2021_arrangement_flower_a -> ProductSelectCategoryType.MothersArrangementFlowerA(one)
            ProductType.md_2021_arrangement_flower_b -> ProductSelectCategoryType.MothersArrangementFlowerB(one)
            ProductType.osechi_2020_takasago_photo_msg -> ProductSelectCategoryType.Osechi_2020_takasago_photo_msg(one)
            ProductType.osechi_2020_joutakasago_photo_msg -> ProductSelectCategoryType.Osechi_2020_joutakasago_photo_msg(one)
            ProductType.osechi_2020_wachuko_photo_msg -> ProductSelectCategoryType.Osechi_2020_wachuko_photo_msg(one)
            ProductType.osechi_2020_wachu_photo_msg -> ProductSelectCategoryType.Osechi_2020_wachu_photo_msg(one)
            ProductType.osechi_2020_wako_photo_msg -> ProductSelectCategoryType.Osechi_2020_wako_photo_msg(one)
            ProductType.osechi_2020_takasago_family -> ProductSelectCategoryType.Osechi_2020_takasago_family(one)
            ProductType.osechi_2020_joutakasago_family -> ProductSelectCategoryType.Osechi_2020_joutakasago_family(one)
            ProductType.osechi_2020_wachuko_family -> ProductSelectCategoryType.Osechi_2020_wachuko_family(one)
            ProductType.osechi_2020_wachu_family -> ProductSelectCategoryType.Osechi_2020_wachu_family(one)
            ProductType.osechi_2020_wako_family -> ProductSelectCategoryType.Osechi_2020_wako_family(one)
            ProductType.osechi_2020_takasago -> ProductSelectCategoryType.Osechi_2020_takasago(one)
            ProductType.osechi_2020_joutakasago -> ProductSelectCategoryType.Osechi_2020_joutakasago(one)
            ProductType.osechi_2020_wachuko -> ProductSelectCategoryType.Osechi_2020_wachuko(one)
            ProductType.osechi_2020_wachu -> ProductSelectCategoryType.Osechi_2020_wachu(one)
            ProductType.osechi_2020_wako -> ProductSelectCategoryType.Osechi_2020_wako(one)
            // The mother's day books: the print one (145) and the silver one (185).
            ProductType.md_2021_print_pb_square_145x145_16_msg -> ProductSelectCategoryType.MothersPrintIxritra(one)
            ProductType.md_2021_silver_pb_square_185x185_16_msg -> ProductSelectCategoryType.MothersSilverIxritra(one)
            // The photo books by their square side: 145 mm is the A5 square (148), 203 mm the A4
            // square (210). The 185 mm books have no category of their own (they stay on offer
            // among the sizes of the price option).
            ProductType.pb_square_145x145_16, ProductType.pb_square_145x145_24,
            ProductType.pb_square_145x145_32, ProductType.pb_square_145x145_40 -> ProductSelectCategoryType.IxriTraA5Square(one)
            ProductType.pb_square_203x203_16, ProductType.pb_square_203x203_24,
            ProductType.pb_square_203x203_32, ProductType.pb_square_203x203_40 -> ProductSelectCategoryType.IxriTraA4Square(one)
            else -> null
        }
    }

    /** Hands the number of photos the product type takes to [onLoaded]. */
    fun loadProductSetting(type: ProductType, onLoaded: (Int) -> Unit) {
        onLoaded(type.requirePhotoCount)
    }

    /**
     * Asks the server whether the product can be ordered; an available one goes on through
     * productUnavailableEvent, a failure goes to errorHandler.
     */
    fun confirmProductAvailable(id: Int, type: ProductType) {
        viewModelScope.launch {
            when (val result = productsRepository.updateStatus(id, null)) {
                is Result.Success -> if (result.data.result) productUnavailableEvent.value = null
                is Result.Failure -> errorHandler(result.throwable)
            }
        }
    }

    /** Father's Day alcohol gifts ask for the age confirmation first. */
    fun updateAlcoholWarning() {
        alcoholWarning.value = selectedProduct.value?.type()?.isAlcoholDalroRia() == true
    }

    /** The flower recommendation was declined: go on with the photo gift alone. */
    fun selectPhotoGiftOnly() {
        updateAlcoholWarning()
    }

    /**
     * Leads the selected product to its next step. Products without photos (and the flower and
     * catalog gifts, which take none here) go straight to the order through variantId.
     */
    fun onProductSelected() {
        val product = selectedProduct.value ?: return
        val type = product.type()
        preparePayload(product, type)
        when (type.kind()) {
            ProductKind.FlowerGift, ProductKind.DalroRia, ProductKind.NoPhoto -> generateVariant(product)
            // A mother's day book is sold at one size and page count (its slug): its page data
            // fills the book of the Select payload, then the album is asked for its photos. Any
            // other photo book goes on to its size and page count choice, on the Select payload
            // just prepared; that screen leads on to the photo selection.
            ProductKind.IxriTra -> if (type.isTalreTixIxriTra()) {
                viewModelScope.launch {
                    UpdateIxriTraPageCoroutine(this@ProductSelectViewModel, {
                        loadProductSetting(type, AlbumSelectLauncher2(LauncherHolder(this@ProductSelectViewModel, application)))
                    }, errorHandler)()
                }
            } else {
                navigateIntent.value = Intent(application, IxriTraPriceOptionActivity::class.java)
            }
            else -> {}
        }
    }

    private fun generateVariant(product: Product) {
        okuruApi.generateVariant(product.id, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({ variantId.value = it.variant.id }, { loadingLiveData.value = false; errorHandler(it) })
    }

    /** Starts the Select payload afresh for the product. */
    private fun preparePayload(product: Product, type: ProductType) {
        ProductTypeHolder.productType = type
        application.resetPayloadScopes(PayloadMode.values().toList())
        val payload = application.payloadScope(PayloadMode.Select).get<SelectPayload>()
        payload.productType = type
        payload.applyCategory(product.mainCategory)
        when (payload) {
            is SelectPayload.CalendarSelectPayload -> payload.calendar.productId = product.id
            is SelectPayload.GiftSelectPayload -> payload.gift.productId = product.id
            is SelectPayload.FenleNoSelectPayload -> payload.fenleNoGift.productId = product.id
            else -> {}
        }
    }

    /** Reloads the groups (image urls expire) keeping the selections; [onDone] gets true. */
    fun refreshImageUrls(onDone: (Boolean) -> Unit) {
        viewModelScope.launch { GetProductItemsCoroutine(this@ProductSelectViewModel, true) { onDone(true) }() }
    }
}
