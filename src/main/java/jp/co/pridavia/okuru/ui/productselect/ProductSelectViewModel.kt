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
import app.productselect.coroutine.MonthSelectCoroutine
import app.productselect.coroutine.MonthSelectNavigator
import app.state.GlobalFlags
import app.util.payloadScope
import app.util.resetPayloadScopes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.pridavia.okuru.data.api.response.Product
import jp.co.pridavia.okuru.data.config.CarnationCoverColor
import jp.co.pridavia.okuru.data.config.ProductKind
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForCatalog
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryMothersCarnation
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryType
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithMultiTypes
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithOneType
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.ui.album.AlbumSelectActivity
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryActivity
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionActivity
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentActivity
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity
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
     * Osechi_2020_wako, ...), or after what the product is (see [resolveByKind]). ClearCase is the
     * one main-block class with a multi-type category, so the clear_* products of the group at
     * currentPosition share one ClearCase (equal by its first product), opened on the size of this
     * product.
     */
    fun resolveCategory(product: Product): ProductSelectCategoryType? {
        val type = product.typeOrNull() ?: return null
        val one = ProductSelectCategoryWithOneType(product)
        return when (type) {
            ProductType.box_s -> ProductSelectCategoryType.Box(one)
            ProductType.clear_s, ProductType.clear_m ->
                ProductSelectCategoryType.ClearCase(sizes(product) { it == ProductType.clear_s || it == ProductType.clear_m })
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
            ProductType.disney_calendar_box_s -> ProductSelectCategoryType.DisneyBoxS(one)
            ProductType.disney_calendar_wall -> ProductSelectCategoryType.DisneyWall(one)
            ProductType.box_s_minion -> ProductSelectCategoryType.BoxSMinion(one)
            ProductType.box_s_george -> ProductSelectCategoryType.BoxSGeorge(one)
            ProductType.photo_canvas_s -> ProductSelectCategoryType.FenleNoS(one)
            ProductType.photo_canvas_m -> ProductSelectCategoryType.FenleNoM(one)
            ProductType.photo_canvas_triple -> ProductSelectCategoryType.FenleNoTriple(one)
            else -> resolveByKind(product, type, one)
        }
    }

    /**
     * The gift categories named after what the product is rather than after one type: the
     * catalogue photo cards of each day form one catalogue; the father's-day sets are grouped by
     * their goods (the sizes of one category); the mother's-day photo gifts go by their kind; the
     * carnations by their colour, with a photo gift or without a photo.
     */
    private fun resolveByKind(product: Product, type: ProductType, one: ProductSelectCategoryWithOneType): ProductSelectCategoryType? {
        val slug = type.slug
        fun group(prefix: String) = sizes(product) { it != null && it.slug.startsWith(prefix) }
        return when {
            slug.startsWith("md_2021_catalog_") -> ProductSelectCategoryType.MothersCatalogGourmet(
                ProductSelectCategoryForCatalog(PhotoProduct.TalreTix_2, group("md_2021_catalog_").products))
            slug.startsWith("fd_2021_catalog_") -> ProductSelectCategoryType.FathersCatalogGourmet(
                ProductSelectCategoryForCatalog(PhotoProduct.FathersDay_2, group("fd_2021_catalog_").products))
            slug.startsWith("fd_2021_alcohol_beer_8_") -> ProductSelectCategoryType.FathersBeer8(one)
            slug.startsWith("fd_2021_alcohol_beer_") -> ProductSelectCategoryType.FathersBeer(
                sizes(product) { it != null && it.isFathersDaySelectContent() && !it.slug.startsWith("fd_2021_alcohol_beer_8_") })
            slug.startsWith("fd_2021_alcohol_sake_") -> ProductSelectCategoryType.FathersSake(group("fd_2021_alcohol_sake_"))
            slug.startsWith("fd_2021_alcohol_wine_") -> ProductSelectCategoryType.FathersWine(group("fd_2021_alcohol_wine_"))
            slug.startsWith("fd_2021_coffee_") -> ProductSelectCategoryType.FathersCoffee(group("fd_2021_coffee_"))
            slug.startsWith("fd_2021_socks_") -> ProductSelectCategoryType.FathersSocks(one)
            type.kind() == ProductKind.DalroRia ->
                if (type.dalroRia()!!.productCategory.value == PhotoProduct.FathersDay.value) ProductSelectCategoryType.FathersCatalog(one)
                else ProductSelectCategoryType.MothersCatalog(one)
            type.kind() == ProductKind.Brareto -> ProductSelectCategoryType.MothersBrareto(one)
            type.kind() == ProductKind.NorvaRo -> ProductSelectCategoryType.MothersNorvaRo(one)
            type.kind() == ProductKind.PhotoFrame -> when {
                "raspberry_tart" in slug -> ProductSelectCategoryType.MothersBakedSweetsTart(one)
                "cheese_souffle" in slug -> ProductSelectCategoryType.MothersBakedSweetsCheeseSouffle(one)
                "_photo_frame_b" in slug || "_photo_frame_open" in slug -> ProductSelectCategoryType.MothersPhotoFrame_2(one)
                else -> ProductSelectCategoryType.MothersPhotoFrame(one)
            }
            type.isGiftFenleNoProductType() -> ProductSelectCategoryType.MothersFenleNo(one)
            type.isGiftCalendarProductType() ->
                if ("_normal_package_" in slug) ProductSelectCategoryType.MothersNomalBoxS(one)
                else ProductSelectCategoryType.MothersBoxS(one)
            type.kind() == ProductKind.FlowerGift || type.kind() == ProductKind.PhotoCard || type.kind() == ProductKind.NoPhoto -> {
                val alone = type.kind() == ProductKind.NoPhoto
                val colour = when {
                    "carnation_red" in slug -> if (alone) CarnationCoverColor.Red_without_photo else CarnationCoverColor.Red
                    "carnation_pink" in slug -> if (alone) CarnationCoverColor.Pink_without_photo else CarnationCoverColor.Pink
                    "carnation_ensemble" in slug -> CarnationCoverColor.Ensemble
                    else -> null
                }
                colour?.let { ProductSelectCategoryType.MothersCarnation(ProductSelectCategoryMothersCarnation(product, it)) }
            }
            else -> null
        }
    }

    /**
     * The products of the group at currentPosition whose types [same] takes as sizes of one
     * category, opened on [product] (alone when the group does not hold it).
     */
    private fun sizes(product: Product, same: (ProductType?) -> Boolean): ProductSelectCategoryWithMultiTypes {
        val sizes = productGroups?.getOrNull(currentPosition)?.products
            ?.filter { same(it.typeOrNull()) }
            ?.takeIf { product in it } ?: listOf(product)
        return ProductSelectCategoryWithMultiTypes(sizes, sizes.indexOf(product))
    }

    /** Hands the number of photos the product type takes to [onLoaded]. */
    fun loadProductSetting(type: ProductType, onLoaded: (Int) -> Unit) {
        onLoaded(type.requirePhotoCount)
    }

    /**
     * Asks the server whether the product can be ordered; an available one goes on through
     * productUnavailableEvent, a failure goes to errorHandler. An unavailable one goes nowhere, so
     * the tap guard that the bar set is cleared for the next choice.
     */
    fun confirmProductAvailable(id: Int, type: ProductType) {
        viewModelScope.launch {
            when (val result = productsRepository.updateStatus(id, null)) {
                is Result.Success -> if (result.data.result) productUnavailableEvent.value = null else GlobalFlags.enabled = false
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
     * Leads the selected product to its next step, as the screens after it expect to be opened:
     * - a product sold in variations (the 2021 mother's-day flowers, the father's-day beer sets)
     *   opens the content select on the product, which picks the variation and goes on itself;
     * - a catalogue category opens the catalogue's sections (they read the Select payload's gift);
     * - a calendar opens the front design (product id and type), except the Jalnevel calendars,
     *   whose front is the product's own (else its first) and which open on the start month;
     * - the photo frame, wall decor and box photo ask for storage access first (finishEvent), whose
     *   grant opens the album (ProductSelectActivity.onStoragePermissionGranted); the other photo
     *   gifts (canvas, card, flower and catalogue gifts, each with its photo) open the album with
     *   the count of their type; flower and canvas had their storage check before they came here;
     * - products without photos go straight to the order through variantId.
     */
    fun onProductSelected() {
        val product = selectedProduct.value ?: return
        val type = product.type()
        preparePayload(product, type)
        if (type.isVariation()) {
            navigateIntent.value = TalreTixSelectContentActivity.createIntent(application, product.id, product.slug, product.id)
            return
        }
        if (resolveCategory(product)?.isCatalog() == true) {
            navigateIntent.value = Intent(application, DalroRiaCategoryActivity::class.java)
            return
        }
        when (type.kind()) {
            ProductKind.NoPhoto -> generateVariant(product)
            ProductKind.PhotoCalendar -> if (type.isJalnevelCalendar()) {
                viewModelScope.launch { MonthSelectCoroutine(this@ProductSelectViewModel, MonthSelectNavigator(this@ProductSelectViewModel, product.id, type.slug, application))() }
            } else {
                navigateIntent.value = Intent(application, QuateVexSelectActivity::class.java)
                    .putExtra("PARAM_PRODUCT_ID", product.id)
                    .putExtra("PARAM_PRODUCT_TYPE", type)
            }
            ProductKind.PhotoFrame, ProductKind.Brareto, ProductKind.NorvaRo -> finishEvent.value = null
            ProductKind.FlowerGift, ProductKind.DalroRia, ProductKind.FenleNo, ProductKind.PhotoCard ->
                loadProductSetting(type, AlbumSelectLauncher2(LauncherHolder(this, application)))
            // A mother's day book is sold at one size and page count (its slug): its page data
            // fills the book of the Select payload, then the album picks the book's photos from a
            // folder (EditPhotoSelectType.IxriTra, as the price option opens it for the others). Any
            // other photo book goes on to its size and page count choice, on the Select payload
            // just prepared; that screen leads on to the photo selection.
            ProductKind.IxriTra -> if (type.isTalreTixIxriTra()) {
                viewModelScope.launch {
                    UpdateIxriTraPageCoroutine(this@ProductSelectViewModel, {
                        navigateIntent.value = AlbumSelectActivity.createIntent(application, 0, AlbumSelectActivity.EditPhotoSelectType.IxriTra)
                    }, errorHandler)()
                }
            } else {
                navigateIntent.value = Intent(application, IxriTraPriceOptionActivity::class.java)
            }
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
