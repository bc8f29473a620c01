/*
 * Backs a photo selection screen by loading photos from the device media store or from the
 * Jalnevel API into photoItems. In that list a header row, a PhotoItem with a section, comes
 * before each date group. The pager-facing methods (pageCount, canDisplay, load, uriFor, goToPage,
 * currentIndex) use the same list with headers filtered out, so a pager position and a photoItems
 * index differ and are converted by matching data. Selection lives in selectedItems, which is
 * changed in place and then reassigned so observers are notified. For Jalnevel family albums,
 * fetchAssets resets the cursor and loads page one, updateSelectionState raises shouldLoadMore at
 * the last row, and getNextJalnevelMedia appends the next page.
 */
package jp.co.pridavia.okuru.ui.photoselect

import android.content.Context
import android.net.Uri
import android.text.format.DateFormat
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.analytics.CrashReporter
import app.media.picker.FolderKind
import app.media.picker.MediaStoreRepository
import app.jalnevel.JalnevelApi
import app.common.event.UsedPhotoStore
import app.media.util.JalnevelUtil
import app.toolbar.listener.SelectionListener
import app.toolbar.listener.ToolbarListener
import app.calendarpreview.base.ImagePagerHost
import app.calendarpreview.base.ImagePagerProvider
import app.calendarpreview.base.ImagePagerSource
import app.photoselect.PhotoDateComparator
import app.photoselect.SelectedPhotoItem
import java.io.File
import java.lang.ref.WeakReference
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesMediaResponse
import jp.co.pridavia.okuru.data.api.response.JalnevelFamiliesReccomendMediaResponse
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BasePhotoSelectViewModel(
    private val appContext: Context,
    private val crashlytics: CrashReporter,
    val mediaLoader: MediaStoreRepository,
    jalnevelApi: JalnevelApi,
    val usedPhotoManager: UsedPhotoStore
) : BaseViewModel(jalnevelApi), LifecycleObserver, SelectionListener, ToolbarListener, ImagePagerSource, ImagePagerHost, ImagePagerProvider, CoroutineScope {
    /**
     * Paging state for Jalnevel family albums: fetchAssets clears hasNext and cursor, and each
     * successful family-media reply sets them again.
     */
    var hasNext: Boolean = false
    var cursor: String? = null
    /**
     * Blocks a new shouldLoadMore request while true; getNextJalnevelMedia resets it in finally
     * but does not set it itself.
     */
    var isFetchingNext: Boolean = false
    override var refreshCount: Int = 0
    /**
     * Posted with null by goToPage to ask the screen to close, and exposed to the pager as
     * closeEvents.
     */
    val finishEvent: MutableLiveData<Void> = MutableLiveData<Void>()
    val selectedFolder: MutableLiveData<FolderItem> = MutableLiveData<FolderItem>()
    /**
     * The list object is changed in place by onIndexChanged and onItemMoved, then reassigned to
     * itself so observers fire.
     */
    val selectedItems: MutableLiveData<MutableList<SelectedPhotoItem>> = MutableLiveData<MutableList<SelectedPhotoItem>>()
    /**
     * The full list, including header rows; the media rows are those whose section is null.
     */
    val photoItems: MutableLiveData<List<PhotoItem>> = MutableLiveData<List<PhotoItem>>()
    val isSelectionEmpty: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    val shouldLoadMore: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    /**
     * Holds a photoItems index, not a pager position; updateSelectionState converts the position
     * before storing it.
     */
    val currentIndex: MediatorLiveData<Int> = MediatorLiveData<Int>()
    /**
     * Also a photoItems index; currentIndex() turns it back into a pager position and reads 0 when
     * it is unset.
     */
    val selectedIndex: MutableLiveData<Int> = MutableLiveData<Int>()

    init {
        this.selectedItems.value = ArrayList()
        // Starts at false even though the list is empty; the mediator receives the source's
        // current empty list once it gains an active observer, which turns it to true.
        this.isSelectionEmpty.value = false
        this.isSelectionEmpty.addSource(this.selectedItems, object : Observer<MutableList<SelectedPhotoItem>> {
            override fun onChanged(list: MutableList<SelectedPhotoItem>?) {
                val emptyLiveData = this@BasePhotoSelectViewModel.isSelectionEmpty
                // A null list counts as empty, so the flag never stays stale when selectedItems is
                // cleared to null.
                val isEmpty = list?.isEmpty() ?: true
                emptyLiveData.setValue(isEmpty)
            }
        })
    }

    override val imagePager: ImagePagerSource
        get() = this

    override fun refreshImageUrls(onComplete: (ok: Boolean) -> Unit) {}

    /**
     * Returns true only when the media row at this pager position is among the selected items,
     * matched by path against the row's data.
     */
    override fun isPageLoaded(position: Int): Boolean {
        val source = this
        val liveData1 = source.photoItems.value
        if (liveData1 == null) {
            return false
        } else {
            // Headers are dropped so that position indexes the same rows the pager shows.
            val filtered = liveData1.filter { it.section == null }
            val selected = source.selectedItems.value
            return selected?.firstOrNull { it.path == filtered.getOrNull(position)?.data } != null
        }
    }

    override val closeEvents: MutableLiveData<Void>
        get() = this.finishEvent

    override fun pageCount(): Int {
        val liveData1 = this.photoItems.value
        if (liveData1 == null) return 0
        // Counts media rows only. For example, [header, a, b, header, c] gives 3 pages.
        return (this.photoItems.value!!.filter { it.section == null }.size);
    }

    /**
     * Device photos can always be shown. A Jalnevel item can be shown only when it has a signature
     * and a cached file of the requested size already exists.
     */
    override fun canDisplay(position: Int, size: MediaFileSignatureCellSize): Boolean {
        val source = this
        val liveData = source.photoItems.value!!.filter { it.section == null };
        val item = liveData.get(position)
        if (item.isJalnevel) {
            val signature = item.jalnevelMediaSignature
            if (signature == null) {
                return false;
            }

            // The cache path depends on the uuid and the cell size, so a cached thumbnail does not
            // make another size displayable.
            val path = JalnevelUtil.getCachedImagePath(source.appContext, signature.uuid, size)
            val file = File(path)
            if (!file.exists() || !file.isFile) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts a thumbnail download only for items with a Jalnevel signature. Every item, downloaded
     * or not, still updates the current index and the load-more check.
     */
    override fun load(
        position: Int,
        size: MediaFileSignatureCellSize,
        listener: BaseViewModel.Listener
    ) {
        val source = this;
        // Fails with a null pointer exception if photoItems has never been set; position is a
        // pager position among media rows.
        val items = source.photoItems.value!!.filter { it.section == null };
        val item = items[position];
        item.jalnevelMediaSignature?.let {
            source.getJalnevelItemThumbnail(source.appContext, it.url(size), it.uuid, size, listener);
        }
        source.updateSelectionState(item.jalnevelMediaSignature != null, position);
    }

    override fun uriFor(position: Int): Uri {
        val source = this;
        val photoItem = source.photoItems.value!!.filter { it.section == null }.get(position);
        // Jalnevel items read the cached ORIGINAL file, which assumes every Jalnevel item carries a
        // signature. Device items use their data path directly.
        val imagePath =
                if (photoItem.isJalnevel) {
                    val signature = photoItem.jalnevelMediaSignature;
                    JalnevelUtil.getCachedImagePath(source.appContext, signature!!.uuid, MediaFileSignatureCellSize.ORIGINAL);
                } else {
                    photoItem.data;
                };
        // Opening a page also moves currentIndex and may request the next page, the same as load.
        source.updateSelectionState(photoItem.jalnevelMediaSignature != null, position);
        // A device path is passed to Uri.parse as it stands, so the result has no scheme.
        return Uri.parse(imagePath);
    }

    override fun goToPage(position: Int) {
        val source = this;
        // Converts the pager position into a photoItems index. For example, in [H, A, B, H, C]
        // position 2 is C, which sits at index 4.
        val photoItem = source.photoItems.value!!.filter { it.section == null }.get(position);
        // onItemMoved toggles C's selection, so going to a page selects it or removes it, and then
        // the screen is asked to close.
        source.onItemMoved(source.photoItems.value!!.indexOfFirst { it.data == photoItem.data });
        source.finishEvent.setValue(null);
    }

    /**
     * Maps selectedIndex, a photoItems index, back to a pager position. In [H, A, B, H, C],
     * selectedIndex 4 returns 2, and a row with no match returns -1.
     */
    override fun currentIndex(): Int {
        val source = this;
        source.photoItems.value!!.filter { it.section == null }.forEachIndexed { i, photoItem ->
            if (photoItem.data == source.getPhotoItem(source.selectedIndex.value ?: 0).data) {
                return i;
            }
        }
        return -1;
    }

    /**
     * position is a pager position, while currentIndex is stored as a photoItems index. Reaching
     * the last media row of a Jalnevel album that has more pages, with no fetch in flight, asks for
     * the next page. postValue delivers that request on the main thread later.
     */
    fun updateSelectionState(isJalnevelAlbum: Boolean, position: Int) {
        val source = this;
        val liveData = source.photoItems.value!!.filter { it.section == null };
        val liveData1 = source.photoItems.value!!;
        // For example, with [H, A, B, H, C] and position 2, currentIndex becomes 4.
        source.currentIndex.value = liveData1.indexOfFirst { it.data == liveData[position].data };
        if (isJalnevelAlbum && source.hasNext &&
            !source.isFetchingNext &&
            liveData.size == position + 1
        ) {
            source.shouldLoadMore.postValue(true);
        }
    }

    /**
     * index is a photoItems index, headers included, unlike the pager positions above.
     */
    override fun onItemSelected(index: Int): Boolean {
        val source = this;
        val photoItem = source.getPhotoItem(index);
        return source.selectedItems.value!!.any { it.path == photoItem.data };
    }

    fun createJalnevelImageCache() {
        val source = this;
        // Runs on the main dispatcher combined with job, so the loop and its file checks run on
        // the main thread.
        source.launch(Dispatchers.Main.plus(source.job)) {
            try {
                source.loadingLiveData.postValue(true);
                val cacheDir = JalnevelUtil.getImageCacheDir(source.appContext);
                // mkdir creates only the last directory level and its result is not checked; a
                // failure shows up when the cache files are written.
                File(cacheDir).mkdir();
                source.selectedItems.value?.forEach { item ->
                    item.signature?.let {
                        // check image is already cached
                        val path =
                                JalnevelUtil.getCachedImagePath(
                                        source.appContext,
                                        it.uuid,
                                        MediaFileSignatureCellSize.ORIGINAL
                                )
                        val cache = File(path)
                        cache.isFile
                        // Only selected Jalnevel items whose ORIGINAL file is not already cached
                        // are downloaded; device items have no signature and are skipped.
                        if (!cache.exists() || !cache.isFile) {
                            source.createJalnevelOriginalImageCache(
                                    source.appContext,
                                    it.url(MediaFileSignatureCellSize.ORIGINAL),
                                    it.uuid
                            )
                        }
                    }
                };
            } catch (e: Throwable) {
                // tag the log with file, method and line of the caller
                val stackTrace = Throwable().stackTrace;
                // Index 2 reaches two frames above the frame that created this Throwable, so the
                // tag depends on how the coroutine body was called.
                val tag = StringBuffer()
                        .append(stackTrace[2].fileName).append("#")
                        .append(stackTrace[2].methodName).append("#")
                        .append(stackTrace[2].lineNumber)
                        .toString();
                Log.e(tag, e.message ?: "");
            }
            // Runs after both success and failure, so loading is cleared and singleEvent is raised
            // even when the loop threw.
            source.loadingLiveData.postValue(false);
            source.singleEvent.value = true;
        };
    }

    /**
     * A null folder, or any folder that is not a Jalnevel child album, is read from the local media
     * store. The loading flag is cleared in finally whether the load succeeds or fails.
     */
    fun fetchAssets(folder: FolderItem?) {
        val source = this;
        source.launch(Dispatchers.Main.plus(source.job)) {
            try {
                source.loadingLiveData.postValue(true);
                // Only a JalnevelChildAlbum goes to the API; favorite and recommended albums are
                // told apart by the folder's flags.
                if (folder != null && folder.type == FolderKind.JalnevelChildAlbum) {
                    // A fetch starts the album over, so no paging state of an earlier load is kept.
                    source.cursor = null;
                    source.hasNext = false;
                    // The call object is built on IO; awaitResponse then waits for the reply, and
                    // a failed status or a null body leaves photoItems unchanged.
                    val response = withContext(Dispatchers.IO) {
                        source.jalnevelApi!!.let { api ->
                            if (folder.isJalnevelRecommend) {
                                api.getRecommendedMedia(folder.bucketId)
                            } else {
                                // Always null here because of the reset above, so this request
                                // asks for the first page.
                                val cursor = source.cursor;
                                val mediaType = "photo";
                                val favorite = if (folder.isJalnevelFavorite) "favorite" else "all"
                                api.listFamilyMedia(folder.bucketId, cursor, mediaType, favorite, null, null)
                            }
                        }
                    };
                    val apiResponse = response.awaitResponse();
                    val responseBody = apiResponse.body();
                    if (apiResponse.isSuccessful && responseBody != null) {
                        // Family media responses carry paging and are grouped by date; any other
                        // body is treated as the recommended-media response.
                        if (responseBody is JalnevelFamiliesMediaResponse) {
                            source.hasNext = responseBody.hasNext;
                            source.cursor = responseBody.cursor;
                            val files = responseBody.mediaFiles;
                            val arrayList = files.map {
                                // The date pattern decides the grouping: favorites group by year
                                // only, other albums by year and month.
                                it.converToPhotoItem(if (folder.isJalnevelFavorite) "yyyy年" else "yyyy年MM月");
                            }.sortedByDescending { it.dateTaken }
                            // Group by date
                            val dateGroups = arrayList.groupBy { item ->
                                item.date
                            }
                            val groupedItems = mutableListOf<PhotoItem>();
                            dateGroups.forEach { entry ->
                                if (entry.value.isNotEmpty()) {
                                    // Output example: items dated 2023年05月, 2023年05月 and 2023年04月
                                    // become [H(2023年05月), a, b, H(2023年04月), c].
                                    groupedItems.add(PhotoItem(section = entry.value[0].date))
                                    groupedItems.addAll(entry.value)
                                }
                            }
                            source.photoItems.value = groupedItems.toList();
                        } else {
                            // Recommended media is shown as a flat list with no headers, and
                            // hasNext stays false from the reset above.
                            val files = (responseBody as JalnevelFamiliesReccomendMediaResponse).mediaFiles;
                            val arrayList = files.map {
                                it.converToPhotoItem()
                            }.sortedByDescending { it.dateTaken }
                            source.photoItems.value = arrayList;
                        }
                    }
                } else {
                    val loadPhotosForFolder =
                            withContext(Dispatchers.IO) {
                                // Passes a null folder through to the media store loader, together
                                // with the flag true.
                                source.mediaLoader.loadPhotosForFolder(folder, true)
                            }
                    val list = loadPhotosForFolder.sortedByDescending { it.dateTaken };
                    // Group by date (year-month)
                    val dateGroups = list.groupBy { item ->
                        DateFormat.format("yyyy年MM月", item.dateTaken).toString()
                    }
                    val groupedItems = mutableListOf<PhotoItem>();
                    dateGroups.forEach { entry ->
                        if (entry.value.isNotEmpty()) {
                            groupedItems.add(PhotoItem(section = entry.key))
                            groupedItems.addAll(entry.value)
                        }
                    }
                    source.photoItems.value = groupedItems.toList();
                }
            } catch (t: Throwable) {
                // Any failure is only recorded; photoItems keeps its earlier value.
                source.crashlytics.recordException(t)
            } finally {
                // postValue, so the flag clears on the main thread after this coroutine step.
                source.loadingLiveData.postValue(false)
            }
        };
    }

    fun getNextJalnevelMedia(folder: FolderItem) {
        val source = this;
        source.launch(Dispatchers.Main.plus(source.job)) {
            try {
                val response =
                        withContext(Dispatchers.IO) {
                            source.jalnevelApi!!.let { api ->
                                if (folder.isJalnevelRecommend) {
                                    api.getRecommendedMedia(
                                            folder.bucketId,
                                    )
                                } else {
                                    // Uses the cursor saved by the previous reply, which continues
                                    // the album from where it stopped.
                                    val cursor = source.cursor;
                                    val mediaType = "photo";
                                    val favorite = if (folder.isJalnevelFavorite) "favorite" else "all";
                                    api.listFamilyMedia(
                                            folder.bucketId,
                                            cursor,
                                            mediaType,
                                            favorite,
                                            null,
                                            null
                                    )
                                }
                            }
                        };
                val apiResponse = response.awaitResponse();
                val responseBody = apiResponse.body();
                if (apiResponse.isSuccessful && responseBody != null) {
                    if (responseBody is JalnevelFamiliesMediaResponse) {
                        source.hasNext = responseBody.hasNext;
                        source.cursor = responseBody.cursor;

                        // Get existing items and remove old group headers
                        val existingItems = mutableListOf<PhotoItem>()

                        // Filter out old group headers (keep only media items)
                        source.photoItems.value?.let { existing ->
                            existingItems.addAll(
                                existing.filter { it.section.isNullOrEmpty() }
                            );
                        }

                        val newFiles = responseBody.mediaFiles
                        val arrayList = newFiles.map {
                            it.converToPhotoItem(if (folder.isJalnevelFavorite) "yyyy年" else "yyyy年MM月");
                        }.sortedByDescending { it.dateTaken }

                        // Only the new page is sorted; it is appended after the existing rows
                        // without a merge sort.
                        existingItems.addAll(arrayList);

                        // Group by date
                        val dateGroups = existingItems.groupBy { item ->
                            item.date
                        }

                        val groupedItems = mutableListOf<PhotoItem>();
                        dateGroups.forEach { entry ->
                            if (entry.value.isNotEmpty()) {
                                groupedItems.add(PhotoItem(section = entry.value[0].date))
                                groupedItems.addAll(entry.value)
                            }
                        }
                        source.photoItems.value = groupedItems.toList();
                    } else {
                        val newFilesList = mutableListOf<PhotoItem>()
                        // The new items are added only when photoItems already holds a list;
                        // otherwise an empty list is assigned.
                        source.photoItems.value?.let { existing ->
                            newFilesList.addAll(existing);

                            val arrayList = (responseBody as JalnevelFamiliesReccomendMediaResponse).mediaFiles.map {
                                it.converToPhotoItem()
                            };

                            val sortedList = arrayList.sortedByDescending { it.dateTaken };
                            newFilesList.addAll(sortedList);
                        };
                        source.photoItems.value = newFilesList;
                    }
                }
            } catch (t: Throwable) {
                source.crashlytics.recordException(t);
            } finally {
                // Clears the flag whatever the result, so the next shouldLoadMore can be raised.
                source.isFetchingNext = false;
            }
        };
    }

    fun getPhotoItem(itemIndex: Int): PhotoItem {
        // Indexes the full list, header rows included, and fails when photoItems is unset or the
        // index is out of range.
        return this.photoItems.value!!.get(itemIndex);
    }

    fun getSelectedCount(): Int {
        return if ((this.selectedItems.value != null)) {
            this.selectedItems.value!!.size;
        } else {
            0;
        };
    }

    override fun onIndexChanged(index: Int) {
        // Removes by position from selectedItems; the same list is then reassigned, because
        // changing it in place does not notify observers.
        this.selectedItems.value?.let { it.removeAt(index);
            this.selectedItems.value = this.selectedItems.value };
    }

    override fun onItemRemoved(index: Int) {
        // Only records the index; currentIndex() later reads it as a photoItems index.
        this.selectedIndex.setValue(index);
    }

    override fun onItemMoved(index: Int) {
        val source = this;
        source.selectedItems.value?.let {
            // index is a photoItems index, and onItemSelected checks whether that row's data is
            // already among the selected paths.
            val photoItem = source.getPhotoItem(index);
            it.run {
                if (source.onItemSelected(index)) {
                    // Removal uses the list's equals-based remove with a new SelectedPhotoItem, so
                    // it removes an entry only when SelectedPhotoItem equality matches.
                    remove(SelectedPhotoItem(photoItem));
                } else {
                    // New selections go to the front and are then reordered by
                    // PhotoDateComparator, so the final order comes from the comparator, not from
                    // the order of selection.
                    add(0, SelectedPhotoItem(photoItem));
                    source.selectedItems.value?.let { selected ->
                        if (selected.size > 1) {
                            selected.sortWith(PhotoDateComparator());
                        }
                    }
                }
                // Reassigning the same list publishes the change to selectedItems observers and to
                // isSelectionEmpty.
                source.selectedItems.value = source.selectedItems.value;
                Unit;
            };
        };
    }
}
