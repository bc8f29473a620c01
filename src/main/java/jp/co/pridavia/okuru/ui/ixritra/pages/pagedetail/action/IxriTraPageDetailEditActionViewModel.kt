package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.BookText
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.order.payload.EditPayload

/**
 * Building this requires a GiftEditPayload. Any other payload fails the cast. A null gift or
 * ixriTra raises IllegalArgumentException, and an empty ixriTra list makes first() throw
 * NoSuchElementException.
 */
class IxriTraPageDetailEditActionViewModel constructor(
    payload: EditPayload,
    val ixriTra: IxriTra = (payload as EditPayload.GiftEditPayload).gift?.ixriTra?.first()
        ?: throw IllegalArgumentException("ixriTra is not initialized")
) : BaseViewModel() {

    val actionEvent: MutableLiveData<EditAction> = MutableLiveData()
    private var state: MutableLiveData<PageDetailState> = MutableLiveData(PageDetailState())
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Whichever source emitted last sets the value. A loading change and a selection change can
     * each overwrite the other.
     * setValue below ANDs each value with "not loading" and "no frame Selected", so neither
     * source alone turns the toolbar on.
     */
    val toolbarState: MediatorLiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        override fun setValue(value: Boolean?) = super.setValue(
            value == true && isLoading.value != true && pageDetailState.selectedPhoto !is PhotoSelection.Selected
        )
    }.apply {
        addSource(isLoading) { it?.let { this.value = !it } }
        // The toolbar is enabled only while no frame is Selected. ExitSelected and NoSelection
        // both enable it.
        addSource(state.map { it.selectedPhoto !is PhotoSelection.Selected }) { it?.let { this.value = it } }
    }
    val message: MutableLiveData<Unit> = MutableLiveData()

    val currentPage: BookPage?
        get() = pageDetailState.currentBookPage

    /**
     * Each read builds a new mapped LiveData, so an observer should keep a single instance.
     */
    val selectedPhoto: LiveData<PhotoSelection>
        get() = state.map { it.selectedPhoto }

    /**
     * The non-null assertion holds because state starts with a PageDetailState and only ever
     * receives non-null copies.
     */
    private val pageDetailState: PageDetailState
        get() = state.value!!

    fun isFrameSelected(): Boolean {
        return pageDetailState.selectedPhoto is PhotoSelection.Selected
    }

    /**
     * With a frame selected, exit only leaves the selection, so a second exit is needed to close.
     */
    fun onExit() {
        if (isFrameSelected()) {
            exitSelected(true)
        } else {
            actionEvent.value = EditAction(Action.Close)
        }
    }

    fun setCurrentPage(bookPage: BookPage) {
        state.value = pageDetailState.copy(currentBookPage = bookPage)
    }

    fun selectFrame(frame: BookPageFrame) {
        // setCurrentPage must run first, or this throws.
        val currentPage = currentPage ?: throw IllegalArgumentException("BookPage must be selected")
        state.value = pageDetailState
            .copy(selectedPhoto = PhotoSelection.Selected(currentPage.id, frame, false))
    }

    /**
     * The selection keeps its original page id even if the current page has since changed.
     * updateLayout is true here but false in selectFrame.
     */
    fun replaceFrame(newFrame: BookPageFrame) {
        val currentState = pageDetailState
        val selectedPhoto = currentState.selectedPhoto
        if (selectedPhoto !is PhotoSelection.Selected) throw IllegalStateException("BookPageFrame must be selected")

        state.value = currentState
            .copy(selectedPhoto = PhotoSelection.Selected(selectedPhoto.bookPageId, newFrame, true))
    }

    // The frame is accepted but not carried into the exit state.
    fun exitSelected(needFocusClear: Boolean, forceFocusClear: Boolean = false, frame: BookPageFrame? = null) {
        val currentPage = currentPage ?: throw IllegalArgumentException("BookPage must be selected")
        state.value = pageDetailState
            .copy(
                selectedPhoto = PhotoSelection.ExitSelected(
                    currentPage.id, forceFocusClear || needFocusClear, null
                )
            )
    }

    /** The edit state (current page and photo selection); the binding maps it to edit mode. */
    val editMode: LiveData<PageDetailState>
        get() = state

    /** Written back when the screen is restored. */
    val editState: MutableLiveData<PageDetailState>
        get() = state

    fun currentEditState(): PageDetailState = pageDetailState

    /** The actions asked for by the screen's buttons. */
    val editAction: LiveData<EditAction>
        get() = actionEvent

    /** Each change of the photo selection. */
    val detailViewEvent: LiveData<PhotoSelection>
        get() = selectedPhoto

    /** True while the page's edit actions may show: not loading and no frame selected. */
    fun editActionVisibility(): LiveData<Boolean> = toolbarState

    data class EditAction(
        val type: Action
    )

    data class PageDetailState(
        val currentBookPage: BookPage? = null,
        val selectedPhoto: PhotoSelection = PhotoSelection.NoSelection
    )

    sealed class PhotoSelection {
        object NoSelection : PhotoSelection()

        data class Selected(
            val bookPageId: String,
            val frame: BookPageFrame,
            val updateLayout: Boolean
        ) : PhotoSelection()

        data class ExitSelected(
            val bookPageId: String,
            val needFocusClear: Boolean,
            val frame: BookPageFrame?
        ) : PhotoSelection() {
            val hasFrame: Boolean = frame != null
        }
    }

    sealed class Action {
        object Close : Action()

        object Reset : Action()

        data class Zoom(val bookPage: BookPage) : Action()

        data class DeleteImage(val frame: BookPageFrame) : Action()

        data class ChangeTitle(val title: BookText, val subtitle: BookText) : Action()

        data class ChangeText(val text: BookText) : Action()

        data class AddImage(val bookPage: BookPage, val isJalnevel: Boolean, val albumId: Int) : Action()

        data class ChangeImage(val frame: BookPageFrame, val currentBookPage: BookPage, val isJalnevel: Boolean, val albumId: Int) : Action()

        data class TrimImage(val frame: BookPageFrame) : Action()

        data class SortImage(val bookPage: BookPage, val frame: BookPageFrame) : Action()
    }
}
