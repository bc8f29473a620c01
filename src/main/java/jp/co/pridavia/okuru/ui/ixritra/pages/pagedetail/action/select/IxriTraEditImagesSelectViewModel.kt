/*
 * Backs a photo-picking screen for one book page. It loads groups of photos through
 * GetEditImageSelectData, pages more groups in either direction with stored cursors, and tracks
 * which photos are selected under a per-page limit. Everything the screen shows lives in one
 * ItemSelectionState in uiState, and listItems, hasSelection, selectedCount and remainingCount are
 * all derived from it. The init block does the first load. loadMore then merges new groups before
 * or after the existing ones and posts the range of inserted rows. toggleSelection throws until
 * that first load has succeeded, because it needs uiState to be set.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select

import android.text.format.DateFormat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ixritra.edit.select.observers.GroupMerger
import app.ixritra.edit.select.observers.IxriTraEditSelectRow
import app.ixritra.edit.select.observers.IxriTraEditSelectItemGroup
import app.ixritra.pagedetail.usecase.EditImageSelectResult
import app.ixritra.pagedetail.usecase.GetEditImageSelectData
import app.data.repository.OkuruApi.BindingAdapters
import app.util.toBackEndStyleString
import jp.co.pridavia.okuru.data.media.PhotoItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.Date

/**
 * baseTookAt is a backend date string: the first request sends it as baseDate, and it is parsed
 * again to find the section row to scroll to.
 */
class IxriTraEditImagesSelectViewModel(
    private val selectDataUseCase: GetEditImageSelectData,
    private val bookPageId: String,
    private val isJalnevel: Boolean,
    private val albumId: Int,
    private val photoSelectMode: SelectMode,
    private val baseTookAt: String,
) : BaseViewModel() {
    /**
     * ADD_MULTI counts photos already on the page against LIMIT_OF_PHOTO, while SELECT_SINGLE
     * allows at most one selected photo and ignores the page count.
     */
    enum class SelectMode {
        ADD_MULTI,
        SELECT_SINGLE
    }

    fun isAddMultiMode() = photoSelectMode == SelectMode.ADD_MULTI

    /**
     * Each cursor is a (mediaId, date) pair taken from a use-case response; null means there is
     * nothing more in that direction, so loadMore returns early.
     */
    private var nextCursor: Pair<Long?, Date?>? = null
    private var previousCursor: Pair<Long?, Date?>? = null

    // ------------------------------------------------------------------------
    data class ItemSelectionState(
        val mode: SelectMode,

        val groups: List<IxriTraEditSelectItemGroup>,

        val maxPhotoSize: Int,

        // 現在表示しているページに登録済みのメディア写真の枚数
        val bookPagePhotoSize: Int,

        // 選択中の状態
        val selectedItems: Set<PhotoItem> = setOf(),
    ) {
        /**
         * adding is how many photos the caller wants to select on top of the current ones. For
         * example, in ADD_MULTI with 10 photos on the page and 1 selected, adding 1 gives 1 + 1 +
         * 10 = 12 ≤ 12, which is allowed; adding one more gives 13, which is refused. Calling it
         * with 0 checks whether the state is already over the limit.
         */
        fun canSelectMore(adding: Int, photoSelectMode: SelectMode): Boolean {
            val newSelectSize = selectedItems.size + adding
            return when (photoSelectMode) {
                SelectMode.ADD_MULTI ->
                    (newSelectSize + bookPagePhotoSize <= LIMIT_OF_PHOTO)
                SelectMode.SELECT_SINGLE ->
                    newSelectSize <= 1
            }
        }
    }

    // ------------------------------------------------------------------------
    val uiState: MutableLiveData<ItemSelectionState> = MutableLiveData()

    val pickedPhotos: MutableLiveData<List<PhotoItem>> = MutableLiveData()
    val selectedPhotos: MutableLiveData<List<PhotoItem>> = MutableLiveData()
    /**
     * Receives the Throwable from failed use-case calls; limit messages go to errorLiveData as
     * text instead.
     */
    val errorMessage: MutableLiveData<Throwable?> = MutableLiveData()
    /**
     * Flattens every group into section and photo rows, so an index here matches a list position;
     * toggleSelection and the range calculations in loadMore rely on that.
     */
    val listItems: LiveData<List<IxriTraEditSelectRow>> = uiState.map { state ->
        state.groups.flatMap { it.flatten() }
    }

    val hasSelection: LiveData<Boolean> = uiState.map { state ->
        state.selectedItems.isNotEmpty()
    }

    val scrollEvent: MutableLiveData<Unit> = MutableLiveData()

    // 追加された行の開始位置と件数
    val selectionRange = MutableLiveData<Pair<Int, Int>>()

    // 初期位置
    val scrollPosition: MutableLiveData<Int> = MutableLiveData()

    // ------------------------------------------------------------------------
    val selectedCount: LiveData<Int> = MediatorLiveData<Int>().apply {
        // Starts at 0 so a count is shown before the first load publishes any state.
        value = 0
        addSource(uiState) {
            value = it.selectedItems.size
        }
    }

    // あと何枚選択できるか
    val remainingCount: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(uiState) {
            // With the same numbers as above, 12 − 10 − 1 = 1 more photo can be picked; this goes
            // negative if the page already holds more than the limit.
            value = LIMIT_OF_PHOTO - it.bookPagePhotoSize - it.selectedItems.size
        }
    }

    // ------------------------------------------------------------------------
    init {
        // The first request has no mediaId and always pages forward from baseTookAt.
        viewModelScope.launch {
            loadingLiveData.value = true
            val rep = selectDataUseCase.invoke(
                isJalnevel = isJalnevel,
                albumId = albumId,
                pageId = bookPageId,
                isNext = true,
                mediaId = null,
                baseDate = baseTookAt,
            )
            when (rep) {
                is EditImageSelectResult.Success -> {
                    nextCursor = rep.nextBaseInfo
                    val newState = ItemSelectionState(
                        photoSelectMode,
                        rep.groups,
                        rep.maxPhotoSize,
                        rep.currentPagePhotoSize,
                    )

                    // A page that is already full still gets its state published; only the limit
                    // message is raised.
                    if (!newState.canSelectMore(0, photoSelectMode)) {
                        errorLiveData.value =
                            String.format("1ページに使える写真は%d枚までです", LIMIT_OF_PHOTO)
                    }

                    uiState.value = newState

                    // With isJalnevel, the earlier side is fetched straight away. forced is true
                    // because loadingLiveData is still true at this point, and a normal call would
                    // return without loading.
                    if (isJalnevel) {
                        previousCursor = rep.reverseBaseInfo
                        if (previousCursor != null) {
                            loadMore(false, true)
                        } else {
                            loadingLiveData.value = false
                        }
                    } else {
                        // Otherwise, the screen scrolls to the section whose title equals
                        // baseTookAt formatted as yyyy年MM月dd日, counted in the same flattened rows
                        // as listItems.
                        val indexOfFirstPast = if (rep.groups.isNotEmpty()) {
                            val baseDate = BindingAdapters.parseDate(baseTookAt)
                            val baseDateString =
                                DateFormat.format("yyyy年MM月dd日", baseDate).toString()
                            rep.groups.flatMap {
                                it.flatten()
                            }.indexOfFirst {
                                it is IxriTraEditSelectRow.Section && it.title == baseDateString
                            }
                        } else null
                        if (indexOfFirstPast != null) {
                            this@IxriTraEditImagesSelectViewModel.scrollPosition.value =
                                indexOfFirstPast
                        }
                        // No follow-up load runs in this branch, so the loading flag is cleared
                        // here.
                        loadingLiveData.value = false
                    }
                }
                is EditImageSelectResult.Error -> {
                    errorMessage.value = rep.error
                    loadingLiveData.value = false
                }
            }
        }
    }

    /**
     * 次または前の写真を取得します。
     * @param isNext 次方向に取得するかどうか
     * @param forced ローディング中でも実行するか
     */
    fun loadMore(isNext: Boolean, forced: Boolean = false) {
        // 既にローディング中なら何もしない
        if (!forced && loadingLiveData.value == true) return

        // This local name shadows the field and holds whichever cursor matches the direction. Its
        // date must be non-null because of the !! below.
        val nextCursor = if (isNext) nextCursor else previousCursor
        // 次がないなら何もしない
        if (nextCursor == null) return

        viewModelScope.launch {
            loading {
                val rep = selectDataUseCase.invoke(
                    isJalnevel = isJalnevel,
                    albumId = albumId,
                    pageId = bookPageId,
                    isNext = isNext,
                    mediaId = nextCursor.first,
                    baseDate = nextCursor.second!!.toBackEndStyleString(),
                )
                when (rep) {
                    is EditImageSelectResult.Success -> {
                        if (isNext) {
                            this@IxriTraEditImagesSelectViewModel.nextCursor = rep.nextBaseInfo
                        } else {
                            // Backward paging also stores rep.nextBaseInfo, since it is the
                            // response's cursor for the direction just requested.
                            previousCursor = rep.nextBaseInfo
                        }

                        val oldGroups = uiState.value?.groups ?: emptyList()
                        val newGroups = rep.groups

                        val newPhotoSizeLimit = rep.maxPhotoSize
                        val bookPagePhotoSize = rep.currentPagePhotoSize

                        // When paging forward, the new groups go after the old ones; when paging
                        // backward, they go before. The Boolean in the result marks that the
                        // groups at the seam were merged.
                        val newGroupPair = if (isNext)
                            GroupMerger.mergeGroupLists(oldGroups, newGroups)
                        else
                            GroupMerger.mergeGroupLists(newGroups, oldGroups)
                        val mergedNewGroups = newGroupPair.first
                        // The selected set carries over from the previous state, so selections
                        // survive paging.
                        val newState = ItemSelectionState(
                            mode = photoSelectMode,
                            groups = mergedNewGroups,
                            maxPhotoSize = newPhotoSizeLimit,
                            selectedItems = uiState.value?.selectedItems ?: setOf(),
                            bookPagePhotoSize = bookPagePhotoSize
                        )
                        if (!newState.canSelectMore(0, photoSelectMode)) {
                            errorLiveData.value =
                                String.format("1ページに使える写真は%d枚までです", LIMIT_OF_PHOTO)
                        }
                        uiState.value = newState

                        // Row counts give the inserted range. For example, with 30 old rows and 10
                        // new rows whose seam was merged, newItemSize is 9: appending posts (30,
                        // 9) and prepending posts (0, 9).
                        val oldGroupItemSize = oldGroups.sumOf { it.flatten().size }
                        val rawNewItemSize = newGroups.sumOf { it.flatten().size }
                        val newItemSize =
                            if (newGroupPair.second) rawNewItemSize - 1 else rawNewItemSize
                        if (!isNext) {
                            this@IxriTraEditImagesSelectViewModel.selectionRange.value =
                                Pair(0, newItemSize)
                        } else {
                            this@IxriTraEditImagesSelectViewModel.selectionRange.value =
                                Pair(oldGroupItemSize, newItemSize)
                        }
                    }
                    is EditImageSelectResult.Error -> {
                        errorMessage.value = rep.error
                    }
                }
            }
        }
    }

    fun toggleSelection(
        selected: Boolean,
        photo: IxriTraEditSelectRow.Photo
    ): IntRange? {
        // Returns null when the row is already in the requested state, so nothing needs redrawing.
        if (photo.isSelected == selected) return null
        // Throws IllegalStateException if no load has succeeded yet.
        val state = uiState.value
            ?: error("not yet initialized")

        if (isAddMultiMode()) {
            // 追加で1枚選択できるかチェックする
            if (selected) {
                // Refusing here leaves the row's isSelected and the selected set unchanged.
                if (!state.canSelectMore(1, photoSelectMode)) {
                    // エラーを出して終わり
                    errorLiveData.value =
                        String.format("1ページに使える写真は%d枚までです", LIMIT_OF_PHOTO)
                    return null
                }
                // 選択操作後の状態を反映
                photo.isSelected = selected
                // The row flag and the selected set are updated together so that the list and the
                // counts agree.
                val newState = state.copy(selectedItems = state.selectedItems + photo.photo)
                uiState.value = newState
            } else {
                photo.isSelected = selected
                // ここではisSelectedが既に反映済み
                uiState.value = state.run {
                    val newSelectedItems = selectedItems - photo.photo
                    copy(selectedItems = newSelectedItems)
                }
            }

            // グループの先頭から選択された写真までの範囲を返す
            val list = listItems.value!!
            // The returned range runs from the photo's group header row to the photo row, both
            // found by indexOf in the flattened rows.
            val firstIndex = list.indexOf(photo.group.parent)
            val lastIndex = list.indexOf(photo)
            return IntRange(firstIndex, lastIndex)
        } else {
            val list = listItems.value!!
            if (selected) {
                // In SELECT_SINGLE, once one photo is selected, every selected row is cleared
                // first so that the new photo is the only one left.
                if (!state.canSelectMore(1, photoSelectMode)) {
                    // 既存を未選択に
                    list.filter { it.isSelected }.forEach {
                        it.isSelected = false
                    }
                }
                // 選択中のものを確定
                photo.isSelected = selected
                // The set is replaced rather than extended, which keeps exactly one photo
                // selected.
                val newState =
                    state.copy(selectedItems = setOf(photo.photo))
                uiState.value = newState
            }
            // Any change in single mode reports the whole list range, because some unknown earlier
            // row may have been cleared.
            return IntRange(0, list.size)
        }
    }

    companion object {
        /**
         * This constant drives every limit check, the remaining count and the error text; the
         * server's maxPhotoSize is stored in the state but not used by these checks.
         */
        private const val LIMIT_OF_PHOTO = 12
    }
}
