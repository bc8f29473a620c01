/*
 * Builds and holds the state for an album picker in which photos are chosen for a product, either
 * from device folders or from Jalnevel family albums. On creation it turns the payload's stored
 * candidate assets into an initial selection. When the lifecycle reaches ON_CREATE, fetchAlbums
 * builds an ordered section list of headers, family or cooperation entries, and device folders.
 * selectFolder then checks a chosen folder against the IxriTra page requirement and publishes it
 * through one of two folder LiveData fields. The selection is a mutable list held in
 * selectedItems, and selectionEnabled is derived from it.
 */
package jp.co.pridavia.okuru.ui.album

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.album.select.AlbumListObserver2
import app.album.select.AlbumSelectItemGroup
import app.album.select.ProductPayload
import app.album.select.ProductPayload.CalendarPayload
import app.album.select.ProductPayload.GiftPayload
import app.album.select.ProductPayload.IxriTraPayload
import app.album.select.ProductPayload.FenleNoPayload
import app.common.event.UsedPhotoStore
import app.media.picker.FolderKind
import app.media.picker.MediaStoreRepository
import app.media.util.JalnevelUtil
import app.jalnevel.JalnevelApi
import app.photoselect.SelectedPhotoItem
import app.toolbar.listener.SelectionListener
import app.toolbar.listener.ToolbarListener
import java.io.Serializable
import java.util.Date
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for album selection; it also serves as the selection and toolbar listener, so list
 * callbacks act directly on selectedItems.
 */
class AlbumSelectViewModel(
    val context: Context,
    private val mediaLoader: MediaStoreRepository,
    jalnevelApi: JalnevelApi,
    val payload: ProductPayload,
    val usedPhotoManager: UsedPhotoStore,
    var isJalnevelOnly: Boolean = false
) : BaseViewModel(jalnevelApi), SelectionListener, ToolbarListener {
    /**
     * Ordered groups published by fetchAlbums, and only when the whole build succeeds.
     */
    val sections = androidx.lifecycle.MutableLiveData<List<AlbumSelectItemGroup>>()
    val photoItems = androidx.lifecycle.MutableLiveData<List<PhotoItem>>()
    val selectedItems = androidx.lifecycle.MutableLiveData<MutableList<SelectedPhotoItem>>()
    val selectionEnabled = androidx.lifecycle.MediatorLiveData<Boolean>()
    /**
     * Set only by selectFolder for a device folder, after its first and last taken dates have been
     * filled in.
     */
    var deviceFolder = androidx.lifecycle.MutableLiveData<FolderItem?>()
    var jalnevelFolder = androidx.lifecycle.MutableLiveData<FolderItem?>()
    /**
     * A Void signal: selectFolder sets it to null, and LiveData still dispatches that to
     * observers.
     */
    var tooFewPhotosEvent = androidx.lifecycle.MutableLiveData<Void>()
    val emptyEvent = androidx.lifecycle.MutableLiveData<Void>()

    /** Whether a load runs, for the layout's progress. */
    val loading: androidx.lifecycle.LiveData<Boolean>
        get() = loadingLiveData

    /**
     * True when the photo at index already has a selected entry with the same path. Both
     * photoItems and selectedItems must be set before this is called.
     */
    override fun onItemSelected(index: Int): Boolean {
        val photoItem = photoItems.value!![index]
        return selectedItems.value!!.any { it.path == photoItem.data }
    }

    /**
     * Removes the selected entry at index in place, then assigns the same list back so that
     * observers are notified of the change.
     */
    override fun onIndexChanged(index: Int) {
        selectedItems.value?.let {
            it.removeAt(index)
            selectedItems.value = selectedItems.value
        }
    }

    override fun onItemRemoved(index: Int) {
    }

    override fun onItemMoved(index: Int) {
    }

    /**
     * The empty list is set before addSource so the mediator has a value to observe.
     * loadPhotoItems then replaces it with the restored selection.
     */
    init {
        selectedItems.value = arrayListOf()
        selectionEnabled.value = false
        selectionEnabled.addSource(selectedItems, AlbumListObserver2(this))
        loadPhotoItems()
    }

    fun loadPhotoItems() {
        val newList = arrayListOf<SelectedPhotoItem>()
        val candidates = arrayListOf<SelectedItem>()
        // Payload description; the built text is not used.
        "### payload:[$payload] ###"

        // Gift calendar types take candidates from the first photo calendar only, and first()
        // throws if there is none. IxriTra and other payloads add nothing, so the selection ends
        // up empty.
        when (payload) {
            is GiftPayload -> {
                if (payload.productType.isGiftCalendarProductType || payload.productType.isJalnevelCalendar) {
                    candidates.addAll(payload.gift.photoCalendars.first()!!.backingCandidateAssetIds)
                } else {
                    candidates.addAll(payload.gift.backingCandidateAssetIds)
                }
            }
            is CalendarPayload -> {
                candidates.addAll(payload.calendar.backingCandidateAssetIds)
            }
            is FenleNoPayload -> {
                candidates.addAll(payload.fenleNo.backingCandidateAssetIds)
            }
            else -> {
            }
        }

        // Jalnevel-backed candidates are converted directly, while device candidates are looked up
        // by path. Any candidate that yields null is dropped, so the selection can be shorter than
        // the candidate list.
        candidates.forEach {
            if (it.jalnevelMedia != null) {
                val photo = it.convertToPhotoItem()
                photo?.also { item ->
                    newList.add(SelectedPhotoItem(item))
                }
            } else {
                mediaLoader.findPhotoByPath(it.path)?.let { item ->
                    newList.add(SelectedPhotoItem(item))
                }
            }
        }
        // Example: three candidates, where one Jalnevel item converts to null and one device path
        // is not found, give a selection of one.
        selectedItems.value = newList
    }

    fun getCheckMode(): CheckMode {
        // Example: a 2021 TalreTix type that is also flagged as a Fathers Day type resolves to
        // TalreTix, because that test comes first.
        val type = payload.productType
        // The first matching branch wins, so a type that is both a Jalnevel calendar and a photo
        // book maps to Collaboration.
        return when {
            type.isTalreTix2020 || type.isTalreTix2021 -> CheckMode.TalreTix
            type.isFathersDay2020 || type.isFathersDay2021 -> CheckMode.FathersDay
            type.isJalnevelCalendar -> CheckMode.Collaboration
            type.isIxriTraProductType -> CheckMode.Ixritra
            else -> CheckMode.NoCheck
        }
    }

    /**
     * Only an IxriTra payload is accepted; any other payload throws. A folder that holds too few
     * photos raises tooFewPhotosEvent and sets neither folder field.
     */
    fun selectFolder(parentItem: FolderItem, isJalnevel: Boolean) {
        when (payload) {
            is IxriTraPayload -> {
                // select is preferred over saved. If neither is present, the !! throws.
                val gift = (payload.select?.gift ?: payload.saved?.gift)!!
                // With no photo book value, pageCount is 0 and the required count is whatever
                // IxriTra gives for 0 pages.
                val pageCount = gift.ixriTra.firstOrNull()?.pageCount ?: 0
                // Example: if a folder has 10 photos and IxriTra requires 20 for the page count,
                // the event fires and the method returns.
                if (parentItem.count < IxriTra(pageCount = pageCount).requiredPhotoCount) {
                    tooFewPhotosEvent.value = null
                    return
                }
                if (isJalnevel) {
                    jalnevelFolder.value = parentItem
                } else {
                    // The book's period runs from the folder's first photo to its last.
                    val taken = mediaLoader.loadPhotosForFolder(parentItem, false).map { it.dateTaken }
                    // dateTaken is used as epoch milliseconds. An empty folder leaves both dates
                    // null.
                    parentItem.firstTookAt = taken.minOrNull()?.let { Date(it) }
                    parentItem.lastTookAt = taken.maxOrNull()?.let { Date(it) }
                    deviceFolder.value = parentItem
                }
            }
            else -> {
                throw IllegalStateException("not allow payload $payload")
            }
        }
    }

    /**
     * Returns 0 when no list has been set yet.
     */
    fun selectedCount(): Int = selectedItems.value?.size ?: 0

    /**
     * Runs when an observing lifecycle owner reaches ON_CREATE, and runs again on each later
     * ON_CREATE it sees.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchAlbums() {
        viewModelScope.launch {
            loading {
                val sectionList = mutableListOf<AlbumSelectItemGroup>()
                // Any failure, from the family request or from loading device folders, drops the
                // partial list. It posts the connection error instead, and sections keeps its
                // previous value.
                try {
                    // The order is fixed: Jalnevel header, then families or the cooperation entry,
                    // then device header, then device folders.
                    sectionList.add(createSectionHeader(isJalnevelSection = true))
                    if (JalnevelUtil.isConfigured) {
                        // The call object is created on the IO dispatcher and awaited afterwards.
                        // A failed or empty response falls back to the cooperation entry rather
                        // than to an error.
                        val response = withContext(Dispatchers.IO) {
                            jalnevelApi!!.listFamiliesCall()
                        }.awaitResponse()
                        val families = response.body()
                        if (response.isSuccessful && families != null) {
                            sectionList.addAll(buildFamilySections(families.families))
                        } else {
                            sectionList.add(createCooperationSection())
                        }
                    } else {
                        sectionList.add(createCooperationSection())
                    }
                    sectionList.add(createSectionHeader(isJalnevelSection = false))
                    val folders = withContext(Dispatchers.IO) {
                        // IxriTra products load folders with false, while every other product uses
                        // the loader's default.
                        if (payload.productType.isIxriTraProductType) {
                            mediaLoader.loadFolders(false)
                        } else {
                            mediaLoader.loadFolders()
                        }
                    }
                    // Device folders become groups with an empty title and no children.
                    sectionList.addAll(folders.map {
                        AlbumSelectItemGroup("", it, emptyList())
                    })
                    sections.value = sectionList
                } catch (e: Throwable) {
                    errorLiveData.value = R.string.cmn_network_connect_failed_message
                }
            }
        }
    }

    /**
     * Produces one group per family: a parent album carrying the family's total count and dates,
     * plus one child per title in the string array unless isJalnevelOnly is set.
     */
    private fun buildFamilySections(families: List<JalnevelFamilies>): List<AlbumSelectItemGroup> {
        val sectionList = ArrayList<AlbumSelectItemGroup>()
        families.forEach { family ->
            val items = if (isJalnevelOnly) {
                emptyList()
            } else {
                // The array needs at least two entries, because titles[1] is read for every title.
                // Titles are matched by value, so a later title equal to titles[0] would take the
                // recommend counts.
                val titles = context.resources.getStringArray(R.array.album_select_jalnevel_album_name_array)
                titles.map { title ->
                    FolderItem(
                        bucketId = family.id,
                        bucketDisplayName = title,
                        count = when (title) {
                            // titles[0] maps to recommend, titles[1] to favorite, and every other
                            // title to all images.
                            titles[0] -> family.recommendImageCount
                            titles[1] -> family.favoriteImageCount
                            else -> family.allImageCount
                        },
                        data = when (title) {
                            // Children store the signature's uuid as data, whereas the parent
                            // stores a small-size URL string. Both fall back to an empty string
                            // when the signature is absent.
                            titles[0] -> family.recommendImageThumbnailSignature?.uuid ?: ""
                            titles[1] -> family.favoriteImageThumbnailSignature?.uuid ?: ""
                            else -> family.allImageThumbnailSignature?.uuid ?: ""
                        },
                        jalnevelMediaSignature = when (title) {
                            titles[0] -> family.recommendImageThumbnailSignature
                            titles[1] -> family.favoriteImageThumbnailSignature
                            else -> family.allImageThumbnailSignature
                        },
                        type = FolderKind.JalnevelChildAlbum,
                        isJalnevelFavorite = title == titles[1],
                        isJalnevelRecommend = title == titles[0]
                    )
                }
            }
            val item = AlbumSelectItemGroup(
                family.name,
                FolderItem(
                    bucketId = family.id,
                    bucketDisplayName = context.getString(R.string.album_select_jalnevel_parent_album_name_text, family.name),
                    count = family.allImageCount,
                    data = family.allImageThumbnailSignature?.url(MediaFileSignatureCellSize.SMALL)?.toString() ?: "",
                    jalnevelMediaSignature = family.allImageThumbnailSignature,
                    type = FolderKind.JalnevelParentAlbum,
                    firstTookAt = family.firstMedium?.tookAt,
                    lastTookAt = family.lastMedium?.tookAt
                ),
                items
            )
            sectionList.add(item)
        }
        return sectionList
    }

    /**
     * The same section string serves as both the group title and the folder's display name.
     */
    private fun createSectionHeader(isJalnevelSection: Boolean): AlbumSelectItemGroup {
        val headerTitle = context.getString(
            if (isJalnevelSection) R.string.album_select_jalnevel_section_text
            else R.string.album_select_device_section_text
        )
        return AlbumSelectItemGroup(
            headerTitle,
            FolderItem(
                type = if (isJalnevelSection) FolderKind.JalnevelSection else FolderKind.DeviceSection,
                bucketDisplayName = context.getString(
                    if (isJalnevelSection) R.string.album_select_jalnevel_section_text
                    else R.string.album_select_device_section_text
                )
            ),
            emptyList()
        )
    }

    /**
     * Placeholder entry with an empty title. It is used when Jalnevel is not configured or when
     * its families could not be loaded.
     */
    private fun createCooperationSection(): AlbumSelectItemGroup {
        return AlbumSelectItemGroup(
            "",
            FolderItem(type = FolderKind.JalnevelCooperation),
            emptyList()
        )
    }

    /**
     * Returned by getCheckMode. Being Serializable, a value can be passed as a serializable extra.
     */
    enum class CheckMode : Serializable {
        NoCheck,
        Collaboration,
        TalreTix,
        FathersDay,
        Ixritra,
    }
}
