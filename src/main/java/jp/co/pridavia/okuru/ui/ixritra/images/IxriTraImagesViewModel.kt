/*
 * Lets the user choose photos for a book, either from a family album on the Jalnevel backend or
 * from a device folder. loadImages fetches one page, turns it into ImageItem rows with section
 * headers, and marks the photos already in selectedPhotos. toggleSelection keeps selectedPhotos in
 * step with the user's checks, and updateDisplayedItems derives displayedItems from the checked
 * rows. updatePayload writes displayedItems into the edit payload, so updateDisplayedItems has to
 * run before it. selectedPeriod, favoriteFilter and paginationCursor are shared by the loaders:
 * changePeriod and setFavoriteFilter change them and then reload from the start.
 */
package jp.co.pridavia.okuru.ui.ixritra.images

import app.util.payloadScope
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import android.util.Range
import android.util.Size
import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Random
import app.di.UserPreferences
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.request.JalnevelAnnivRecommendRequest
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.media.PhotoItem
import app.glide.options.FamilyFinder
import app.glide.options.JalnevelRepository
import app.glide.options.MediaByDateGrouper
import app.glide.options.ThumbnailSourceMapper
import app.glide.options.PhotoListBuilder
import app.glide.options.ThumbnailDownloader
import app.media.util.JalnevelUtil
import app.jalnevel.JalnevelApi
import app.util.formatDate
import app.util.toBackEndStyleString
import app.util.toRangeEnd
import app.media.picker.PhotoDateGrouper
import app.media.picker.MediaStoreRepository
import app.media.picker.PhotoListSubscription
import app.media.picker.PhotoGroupFlattener
import app.data.repository3.IxriTraLayoutSource
import app.data.repository3.PhotoItemPager
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.PayloadMode
import app.order.payload.EditPayload
import app.order.payload.SelectPayload
import app.ixritra.images.gallery.AlbumInfo
import app.ixritra.images.gallery.ImageItem
import app.ixritra.images.gallery.LoadingCompleteObserver
import app.ixritra.images.gallery.TargetImages
import app.ui.util.MaintenanceCheckAction
import app.ui.util.end
import app.ui.util.isValid
import app.ui.util.begin
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * selectedPayload has to be a SelectPayload.GiftSelectPayloadSimple whenever ixriTra is read, or
 * the cast in ixriTraLazy throws. albumInfo.target decides whether photos come from the backend or
 * from the device.
 */
class IxriTraImagesViewModel(
        private val context: Context,
        private val cameraImage: MediaStoreRepository,
        val imageModule: JalnevelRepository,
        private val selectedPayload: SelectPayload,
        jalnevelApi: JalnevelApi,
        var albumInfo: AlbumInfo,
        var albumPeriod: Range<Date>,
        val layoutRepository: IxriTraLayoutSource,
        val jalnevelMediaFileRepository: JalnevelMediaFileRepository,
        ) : BaseViewModel(jalnevelApi) {

    /**
     * Carries every text message shown to the user: the over-limit alert, the filter name, and the
     * localizedMessage of any failed call.
     */
    val pendingStringData = MutableLiveData<String>()

    /**
     * Set from page.lastItemInfo() after each loaded page. The first value is sent as the id to
     * continue after, and the second is the date to continue from. reloadImages sets it to null so
     * the next load starts at the beginning of the period.
     */
    var paginationCursor: Pair<Long, Date>? = null

    /**
     * Only the backend request reads it, sending "favorite" or "all". Device folders ignore it.
     */
    @JvmField var favoriteFilter = false

    val firstLoadEvent = MutableLiveData<Unit>()

    val loadedImages = MutableLiveData<List<ImageItem>>()

    /**
     * Posted true after each successful reloadImages.
     */
    val imagesReady = MutableLiveData<Boolean>()
    val selectionReady = MutableLiveData<Boolean>()
    val proceedEnabled = MutableLiveData<Boolean>()
    val errorEvent = MutableLiveData<Throwable>()

    /**
     * Recomputed by resetSelection and updateDisplayedItems, not by toggleSelection, so it can lag
     * behind the checks until updateDisplayedItems runs.
     */
    var hasEnoughPhotos = MutableLiveData<Boolean>(false)
    var selectedCountText = MutableLiveData<String>()
    /**
     * Set once in init from shouldSkipSelection(). While it is true, checkRequiredPhotoCount
     * always passes.
     */
    var selectionOptional = MutableLiveData<Boolean>()
    @JvmField var dismissEvent = MutableLiveData<Void>()

    val selectedCount = MutableLiveData<Int>()

    /**
     * Membership is tested by photo id, not by object identity. loadImages replaces the whole list
     * when selection is skipped, and resetSelection swaps in a new empty list.
     */
    var selectedPhotos = mutableListOf<PhotoItem>()
    /**
     * Holds section headers together with their checked photos. updatePayload drops the headers
     * and sends the photos.
     */
    var displayedItems = listOf<ImageItem>()
    var photoPickerEvent = MutableLiveData<Void>()
    var navigateBackEvent = MutableLiveData<Void>()
    val compositeDisposable = CompositeDisposable()

    /**
     * Disposes the pending loads, so their callbacks do not post to LiveData after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    data class ConfirmDialogInfo(
            val size: Int = 0,
            val type: String? = null
    )

    val confirmDialog = MutableLiveData<ConfirmDialogInfo>()

    val loadingFlag = MutableLiveData<Boolean>()

    val albumSelection = MutableLiveData<Pair<String, AlbumInfo>>()

    /**
     * Evaluated on the first read of ixriTra. That can already happen in init, through
     * resetSelection, whenever selection is not optional. The cast throws for any other payload
     * kind, and first()!! throws when the list is empty or its first element is null.
     */
    private val ixriTraLazy = lazy {
        (selectedPayload as SelectPayload.GiftSelectPayloadSimple).gift.ixriTra.first()!!
    }

    val ixriTra: IxriTra get() = ixriTraLazy.value

    /**
     * Assigned in init after resetSelection, which is safe because resetSelection never reads it.
     */
    lateinit var selectedPeriod: Range<Date>

    var startDateText = MutableLiveData<String>()
    var endDateText = MutableLiveData<String>()

    data class SelectPeriodInfo(
            val defaultDate: Long,
            val minDate: Long,
            val maxDate: Long
    )

    var periodPickerInfo = MutableLiveData<SelectPeriodInfo>()
    var periodPickerEvent = MutableLiveData<SelectPeriodInfo>()

    /**
     * selectionOptional must be set before resetSelection, because checkRequiredPhotoCount reads
     * it to decide whether ixriTra is needed.
     */
    init {
        selectionOptional.value = shouldSkipSelection()
        resetSelection()

        selectedPeriod = albumInfo.target.dateRange
        startDateText.value = formatDate(selectedPeriod.begin)
        endDateText.value = formatDate(selectedPeriod.end)
    }

    /**
     * Dates are sent as yyyy-MM-dd. Selected photos without a Jalnevel signature uuid are left out
     * of the request.
     */
    fun startAnnivRecommendJob(albumId: String, startDate: LocalDate, endDate: LocalDate): Single<String> {
        val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // The album id goes both in the path and in the body. If the response is null, the !! in
        // map throws and fails the Single.
        return jalnevelApi!!.createRecommendIxritra(
                albumId,
                JalnevelAnnivRecommendRequest(
                        albumId,
                        startDate.format(fmt),
                        endDate.format(fmt),
                        selectedPhotos.mapNotNull { it.jalnevelMediaSignature?.uuid }
                )
        ).map { it!!.jobUuid }
    }

    /**
     * Takes item.isSelected as the state the user wants. Returns false for section headers and for
     * a refused pick, and true otherwise.
     */
    fun toggleSelection(item: ImageItem): Boolean {
        if (item.isSection) {
            return false
        }
        val photo = item.photo
        val checked = item.isSelected

        // Counts the loaded rows whose LiveData is true. It throws when nothing has been loaded
        // yet. Because the test is <=, with a limit of 100 a count of 100 still passes and a count
        // of 101 is refused.
        val checkedCount = loadedImages.value!!.count { it.selected.value ?: false }
        val withinLimit = checkedCount <= ixriTra.limitPhotoCount

        // Guards against adding the same photo twice when its row is checked again.
        val alreadySelected = selectedPhotos.map { it.id }.contains(photo.id)

        if (checked && !alreadySelected && withinLimit) {
            selectedPhotos.add(photo)
        } else {
            // A refused pick shows the alert and unchecks the row again. selectedCountText is left
            // unchanged.
            if (checked && !alreadySelected && !withinLimit) {
                pendingStringData.value = context.getString(
                        R.string.photo_book_select_photo_over_select_photo_count_alert_title,
                        ixriTra.limitPhotoCount
                )
                item.selected.value = false
                return false
            }
            if (!checked && alreadySelected) {
                selectedPhotos.removeAll { photo.id == it.id }
            }
        }
        // With three photos selected this reads "3枚選択中".
        selectedCountText.value = "${selectedPhotos.size}枚選択中"
        return true
    }

    /**
     * Accepts the new period only when it contains at least requiredPhotoCount photos. For
     * example, with 20 required and 15 found, the period, the texts and the selection all stay as
     * they were, and only the loading flag is cleared, without any message.
     */
    fun changePeriod(newPeriod: Range<Date>) {

        loadingLiveData.postValue(true)

        val onPeriodChanged: (Range<Date>) -> Unit = { range ->
            resetSelection()
            selectedPeriod = range
            startDateText.postValue(formatDate(range.begin))
            endDateText.postValue(formatDate(selectedPeriod.end))
            reloadImages(false)
        }

        val onFinished: () -> Unit = {
            loadingLiveData.postValue(false)
        }

        val bucketId = albumInfo.target.folder?.bucketId

        // MaintenanceCheckAction runs first. If it fails, the count is never requested and the
        // error text is shown.
        compositeDisposable.add(Completable.create(MaintenanceCheckAction)
                .subscribeOn(Schedulers.io())
                .andThen(imageModule.countMediaInInterval(bucketId, newPeriod))
                .flatMap { count ->
                    Single.just(count >= ixriTra.requiredPhotoCount)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasEnough ->
                    if (hasEnough) {
                        // This reload does not post loading again. The flag posted at the start of
                        // changePeriod stays on until the load's own callbacks clear it.
                        onPeriodChanged(newPeriod)
                    } else {
                        onFinished()
                    }
                }, {
                    onFinished()
                    pendingStringData.value = it.localizedMessage
                }))
    }

    fun checkRequiredPhotoCount(): Boolean {

        if (selectionOptional.value == true) {
            return true
        }

        return selectedPhotos.size >= ixriTra.requiredPhotoCount
    }

    /**
     * True only for backend albums whose target type is not Manual. In that case every loaded
     * photo starts checked and all of them become selectedPhotos.
     */
    fun shouldSkipSelection(): Boolean {
        return albumInfo.target.isJalnevel && albumInfo.target.type != TargetImages.TargetType.Manual
    }

    /**
     * Clearing the cursor makes loadImages fetch the first page of selectedPeriod. Its result
     * replaces loadedImages rather than being appended.
     */
    fun reloadImages(startLoading: Boolean) {

        paginationCursor = null

        if (startLoading) {
            loadingLiveData.postValue(true)
        }

        loadImages(selectedPeriod, { imageItems ->
            loadedImages.postValue(imageItems)
            imagesReady.postValue(true)
            loadingLiveData.postValue(false)

            // The preference is set before the event is posted, so the tutorial event fires at
            // most once while the flag stays set.
            if (!UserPreferences.ixritraDidShowAssistTutorial && isAlbumBased) {
                UserPreferences.ixritraDidShowAssistTutorial = true
                firstLoadEvent.postValue(Unit)
            }
        }, {
            loadingLiveData.postValue(false)
        })
    }

    /**
     * Replaces the lists instead of clearing them, so anyone still holding the old lists keeps
     * their old contents.
     */
    fun resetSelection() {
        selectedPhotos = mutableListOf()
        displayedItems = listOf()
        hasEnoughPhotos.value = checkRequiredPhotoCount()
        selectedCountText.value = "${selectedPhotos.size}枚選択中"
    }

    val isAlbumBased: Boolean get() = albumInfo.target.isJalnevel

    /**
     * success and error are called on the main thread, after the maintenance check and the page
     * fetch have run on io.
     */
    fun loadImages(
            period: Range<Date>,
            success: ((List<ImageItem>) -> Unit),
            error: () -> Unit
    ) {
        val cursor = paginationCursor
        val item = albumInfo.target

        val source: Single<PhotoItemPager> = if (item.isJalnevel) {
            val bucketId = item.folder?.bucketId
            val size = MediaFileSignatureCellSize.SMARTPHONE
            val favorite = favoriteFilter

            val families = imageModule.loadFamilies()
                    .subscribeOn(Schedulers.io())
                    .map(FamilyFinder<Any, Any>(bucketId ?: ""))

            // For an invalid period no bounds are sent. The start date then comes from the cursor
            // or, failing that, from the current time.
            val range = if (period.isValid()) period else null

            // Continue from the cursor of the previous page, else from the start of the period
            val fromDate = cursor?.second?.toBackEndStyleString()
                    ?: range?.begin?.toBackEndStyleString()

            imageModule.api.getSortableMedia(
                    bucketId ?: "",
                    "asc",
                    fromDate ?: Date().toBackEndStyleString(),
                    cursor?.first,
                    "photo",
                    if (favorite) "favorite" else "all",
                    range?.begin?.toBackEndStyleString(),
                    range?.end?.toRangeEnd()?.toBackEndStyleString()
            )
                    .subscribeOn(Schedulers.io())
                    .map(MediaByDateGrouper<Any, Any>("yyyy年MM月dd日"))
                    .flatMap(PhotoListBuilder<Any, Any>(imageModule, families, size, false))
        } else {
            // Deferred to an io thread, so a query error reaches the error callback.
            Single.defer {
                // Seeded from the clock, so each load passes the flattener a different seed.
                val random = Random(Date().time)
                // blockingGet makes the device query finish before the deferred source emits. That whole list
                // becomes the single page.
                val photoItems = Single.create(PhotoListSubscription(cameraImage, albumInfo.selectedFolder, false))
                        .subscribeOn(Schedulers.io())
                        .map(PhotoDateGrouper<Any, Any>("yyyy年MM月dd日"))
                        .flatMap(PhotoGroupFlattener<Any, Any>(random))
                        .blockingGet()

                Single.just(PhotoItemPager(photoItems, false, false))
            }.subscribeOn(Schedulers.io())
        }

        compositeDisposable.add(Completable.create(MaintenanceCheckAction)
                .subscribeOn(Schedulers.io())
                .andThen(source)
                .flatMap { page ->
                    paginationCursor = page.lastItemInfo()

                    // section follows the most recent header, and every row, the header included,
                    // gets it as sectionPhoto. A header therefore points to itself, and photos
                    // before the first header get null. updateDisplayedItems groups rows by this
                    // value.
                    val imageItems = ArrayList<ImageItem>()
                    var section: PhotoItem? = null
                    var isSelected = false
                    for (photo in page.photoItems) {
                        if (photo.isSection()) {
                            section = photo
                            // Headers are never marked selected.
                            isSelected = false
                        } else {
                            isSelected = selectedPhotos.map { it.id }.contains(photo.id)
                        }
                        val imageItem = ImageItem(
                                photo = photo,
                                sectionPhoto = section,
                                selected = MutableLiveData(shouldSkipSelection())
                        )
                        if (isSelected) {
                            imageItem.selected.postValue(isSelected)
                        }
                        imageItems.add(imageItem)
                    }
                    Single.just<List<ImageItem>>(imageItems)
                }
                .flatMap { list ->
                    if (shouldSkipSelection()) {
                        Single.just(list).flatMap {
                            // Every non-header photo of this page becomes the selection, and
                            // anything selected earlier is dropped.
                            selectedPhotos = it.filterNot { imageItem -> imageItem.isSection }
                                    .map { imageItem -> imageItem.photo }
                                    .toMutableList()
                            Single.just(it)
                        }
                    } else {
                        Single.just(list)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    success(it)
                }, {
                    error()
                    pendingStringData.value = it.localizedMessage
                }))
    }

    /**
     * Does nothing when the value does not change or while a load is running. Otherwise it shows
     * the filter's name and reloads from the first page.
     */
    fun setFavoriteFilter(isFavorite: Boolean) {
        if (this.favoriteFilter == isFavorite) return

        if (loadingLiveData.value == true) return

        this.favoriteFilter = isFavorite
        pendingStringData.value = context.getString(if (isFavorite) R.string.photo_book_select_photo_filter_favorite else R.string.photo_book_select_photo_filter_all)

        reloadImages(startLoading = true)
    }

    /**
     * The period and displayedItems are captured at the moment of the call, not at subscription
     * time, so updateDisplayedItems must have finished first.
     */
    fun updatePayload(): Single<Boolean> {
        val start = selectedPeriod.begin
        val end = selectedPeriod.end
        return Single.just(displayedItems)
                .doOnSubscribe {
                    loadingLiveData.postValue(true)
                }
                .doFinally {
                    loadingLiveData.postValue(false)
                }
                .subscribeOn(Schedulers.io())
                .map { selected ->
                    val item = albumInfo.target
                    TargetImages(
                            item.type,
                            item.folder,
                            selected.filter { it.isNotSection }.map { it.photo },
                            item.isJalnevel,
                            start,
                            end
                    )
                }
                .flatMap { targetImages ->

                    for (photo in targetImages.photos) {
                        // Only backend photos get a refreshed signature, a cached file path at
                        // ORIGINAL size, and measured dimensions. Device photos pass through
                        // unchanged.
                        if (photo.isJalnevel) {
                            val signature = photo.jalnevelMediaSignature
                            // Jalnevel signatures are refreshed synchronously on the io thread
                            // before the file path is built from them.
                            val refreshed = Single.create(ThumbnailDownloader<Any>(imageModule, signature))
                                    .flatMap(ThumbnailSourceMapper<Any, Any>(imageModule, signature))
                                    .blockingGet()
                            runCatching { photo.jalnevelMediaSignature = refreshed }

                            val uuid = photo.jalnevelMediaSignature?.uuid ?: ""
                            photo.data = JalnevelUtil.getCachedImagePath(context, uuid, MediaFileSignatureCellSize.ORIGINAL)

                            val file = File(photo.data)

                            val options = BitmapFactory.Options()
                            // Reads only the image's dimensions, without allocating pixels. If the
                            // file cannot be decoded, outWidth and outHeight stay at -1.
                            options.inJustDecodeBounds = true
                            try {
                                BitmapFactory.decodeFile(file.absolutePath, options)
                            } catch (e: IOException) {
                                // The log tag is built from the third frame of a new stack trace,
                                // in the form file#method#line.
                                val stackTrace = Throwable().stackTrace
                                val tag = StringBuffer()
                                        .append(stackTrace[2].fileName).append("#")
                                        .append(stackTrace[2].methodName).append("#")
                                        .append(stackTrace[2].lineNumber)
                                        .toString()
                                Log.e(tag, e.message ?: "")
                            }
                            val size = Size(options.outWidth, options.outHeight)
                            photo.width = size.width
                            photo.height = size.height
                            // 2: landscape, 0: square, 1: portrait
                            photo.orientation = if (photo.width > photo.height) 2 else if (photo.width >= photo.height) 0 else 1
                        }
                    }

                    Single.just(targetImages)
                }
                .flatMap { targetItems ->

                    if (selectedPayload is SelectPayload.GiftSelectPayloadSimple) {
                        // The edited photo book lives in the EditPayload of the Edit scope. The
                        // gift is shared into it and the selection applied there. Nothing is
                        // written if either payload is another kind.
                        val savedPayload = GlobalContext.get().payloadScope(PayloadMode.Edit).get<EditPayload>()
                        if (savedPayload is EditPayload.GiftEditPayload) {
                            "selected size:${selectedPayload.productType}"
                            selectedPayload.gift.ixriTra.first()!!.pageCount

                            // The edit payload now holds the same gift object as the select
                            // payload, so later changes to the book show through both payloads.
                            savedPayload.gift = selectedPayload.gift
                            val book = savedPayload.gift!!.ixriTra.first()!!
                            book.applySelectedItems(targetItems)
                            book.pageCount = selectedPayload.gift.ixriTra.first()!!.pageCount

                            val albumId = if (targetItems.isJalnevel) targetItems.folder?.bucketId else null
                            // For Jalnevel folders bucketId must be numeric, because toInt throws
                            // otherwise and fails the Single. Other albums store 0.
                            book.albumId = albumId?.toInt() ?: 0
                            savedPayload.productType = selectedPayload.productType
                        }
                    }
                    // Emits true whether or not a payload was written.
                    Single.just(true)
                }
    }

    /**
     * The assisted way, where picking is optional: the photos shown go into the book as in
     * updatePayload, then the family album is asked to recommend pages over the selected period.
     * albumSelection carries the job's id and the album on to the analysis; a failure is shown as
     * a message. A device album has no family to recommend from: its checked photos go on, as with
     * the assist off.
     */
    suspend fun selectImages() {
        // Converted in the device's time zone before switching threads.
        val start = selectedPeriod.begin.toLocalDate()
        val end = selectedPeriod.end.toLocalDate()
        runCatching {
            withContext(Dispatchers.IO) {
                // Any error from the blocking calls is thrown inside withContext and is caught by
                // runCatching. A null result means no recommendation job was started.
                updatePayload().blockingGet()
                if (!albumInfo.target.isJalnevel) return@withContext null
                startAnnivRecommendJob(albumInfo.target.folder?.bucketId ?: "", start, end).blockingGet()
            }
        }.onSuccess { jobUuid ->
            if (jobUuid == null) LoadingCompleteObserver(this).accept(true)
            else albumSelection.value = jobUuid to albumInfo
        }.onFailure {
            pendingStringData.value = it.localizedMessage
        }
    }

    /**
     * Uses the system default zone, so near midnight the resulting day depends on the device's
     * setting.
     */
    private fun Date.toLocalDate(): LocalDate =
            DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDate()

    /**
     * Does nothing until images have been loaded. Errors are ignored, which leaves displayedItems
     * unchanged.
     */
    fun updateDisplayedItems() {
        val images = loadedImages.value ?: return
        compositeDisposable.add(Single.just(images)
                .subscribeOn(Schedulers.io())
                .flatMap { items ->
                    // Each section header followed by its checked photos; sections without any are left out
                    val result = ArrayList<ImageItem>()
                    // For example, with headers A and B, where A has two checked photos a1 and a2
                    // and B has none, the result is [A, a1, a2]. Checked photos before the first
                    // header are never included, because only headers start a group.
                    for (parent in items) {
                        if (parent.isSection) {
                            val children = items.filter {
                                it.isSelected && parent.sectionPhoto == it.sectionPhoto && it.isNotSection
                            }
                            if (children.isNotEmpty()) {
                                result.add(parent)
                                result.addAll(children)
                            }
                        }
                    }
                    Single.just(result.toList())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    displayedItems = it
                    // The check counts selectedPhotos, not the rows that were just shown.
                    hasEnoughPhotos.value = checkRequiredPhotoCount()
                    selectionReady.value = true
                }, {
                }))
    }
}
