/*
 * Drives the page edit screen for a book by turning request LiveData values into use case calls.
 * Each trigger (checkConditionRequest, saveRequest and the Wi-Fi gated order trigger) is
 * switchMapped inside the lazily built results, so a trigger only reaches its use case while the
 * matching result is observed. Layout initialization runs once, when results' layoutInitialized
 * first becomes active, and its state then feeds the page list load. Ordering goes
 * checkWifiAndProceed, then the membership check, then a connectivity read, and only a connected
 * result starts the order.
 */
package jp.co.pridavia.okuru.ui.ixritra.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.common.event.AuthManager
import app.network.ConnectivityChecker
import app.ixritra.pageedit.AssistedParams
import app.ixritra.pageedit.BaseSerializable
import app.ixritra.pageedit.PageIdForwardObserver
import app.ixritra.pageedit.PageLoadForwardObserver
import app.ixritra.pageedit.PageSelection
import app.ixritra.pageedit.PageSelectionForwardObserver
import app.ixritra.pageedit.PageStateForwardObserver
import app.ixritra.pageedit.SelectedOnlyParams
import app.ixritra.pages.usecase.GiftOrderContext
import app.ixritra.pages.usecase.GiftOrderRequest
import app.ixritra.pages.usecase.LayoutRequestContext
import app.ixritra.pages.usecase.MergedIxriTraUseCase
import app.ixritra.pages.usecase.PageEditListResult
import app.ixritra.pages.usecase.IxriTraConditionResult
import app.ixritra.pages.usecase.IxriTraSource
import app.ixritra.pages.usecase.IxriTraUseCaseState
import app.ixritra.pages.usecase.SaveIxriTraResult
import app.ixritra.pages.usecase.UiState

import jp.co.pridavia.okuru.ui.base.BaseViewModel

import unnamed.ResultErrorObserver

class IxriTraPageEditViewModel(
    fromNoSavedLayoutRoute: Boolean,
    editParams: BaseSerializable?,
    private val generateIxriTraOrder: GiftOrderContext,
    private val wifiChecker: ConnectivityChecker,
    private val authenticationManager: AuthManager,
    private val initializeLayout: LayoutRequestContext,
    private val getPageEditListItem: MergedIxriTraUseCase,
    private val checkIxriTraCondition: IxriTraSource,
    private val saveIxriTra: GiftOrderRequest
) : BaseViewModel() {

    @JvmField val checkConditionRequest = MutableLiveData<Unit>()
    private val wifiCheckRequest = MutableLiveData<Unit>()
    /**
     * map is lazy: isConnected() is read once per wifiCheckRequest value, and only while
     * wifiConnected has an active observer, directly or through the mediator below.
     */
    val wifiConnected = wifiCheckRequest.map { wifiChecker.isConnected() }
    /**
     * The value is a MediatorLiveData, so generateOrder can set it directly and skip the Wi-Fi
     * check. A false check is dropped: wifiConnected false gives nothing, true sets connectedOnly,
     * which emits Unit here and makes results call generateIxriTraOrder().
     */
    private val generateOrderRequest: MutableLiveData<Unit> = run {
        // Lets only "connected" results through, then turns each into a Unit trigger
        val connectedOnly = MediatorLiveData<Boolean>()
        connectedOnly.addSource(wifiConnected) { connected ->
            if (connected) {
                // Always true here; MediatorLiveData still dispatches a repeated equal value, so
                // every connected check fires a new order.
                connectedOnly.value = connected
            }
        }
        val trigger = MediatorLiveData<Unit>()
        trigger.addSource(connectedOnly) { trigger.value = Unit }
        trigger
    }
    /**
     * Each destination posted here is passed straight to saveIxriTra by the switchMap in results.
     */
    @JvmField val saveRequest = MutableLiveData<GiftOrderRequest.NextDestination>()

    val editRequest = MutableLiveData<Unit>()
    val wifiUnavailable = MutableLiveData<Unit>()
    val navigationRequest = MutableLiveData<Unit>()

    /**
     * Read from the first book entry once, at first access, and kept; coverTitle rereads it on
     * every access instead.
     */
    val bookTitle by lazy {
        saveIxriTra.gift.ixriTra[0]?.title
    }

    /** The cover title as the book holds it now, read at each access (the page detail screen edits it). */
    val coverTitle get() = saveIxriTra.gift.ixriTra[0]?.title

    /**
     * Falls back to 0 when the first book entry is null, and is fixed after the first read.
     */
    val pageCount by lazy {
        saveIxriTra.gift.ixriTra[0]?.pageCount ?: 0
    }

    /**
     * This is a var and is read inside the layoutInitialized builder when it runs, so a value
     * assigned before results is first observed is the one sent to initializeLayout.
     */
    var editParams: PageSelection? = when (editParams) {
        is AssistedParams -> PageSelection.Assisted(editParams)
        is SelectedOnlyParams -> PageSelection.SelectOnly(editParams)
        null -> null
    }

    /**
     * Bundles the five result streams. error merges the failures of four of them;
     * checkIxriTraConditionResult has no extractor and never feeds error. Each source goes through
     * its own intermediate MediatorLiveData before reaching error.
     */
    class PageEditResults(
        val layoutInitialized: LiveData<IxriTraUseCaseState>,
        val pageEditListItemResult: LiveData<PageEditListResult>,
        val checkIxriTraConditionResult: LiveData<IxriTraConditionResult>,
        val generateIxriTraOrderResult: LiveData<UiState>,
        val saveIxriTraResult: LiveData<SaveIxriTraResult>,
        val error: MediatorLiveData<Throwable> = MediatorLiveData(),
    ) {
        init {
            // Each result source gets its own error extractor feeding the shared error stream
            val layoutInitializedError = MediatorLiveData<Throwable>()
            layoutInitializedError.addSource(layoutInitialized, ResultErrorObserver(0, layoutInitializedError))
            error.addSource(layoutInitializedError, PageIdForwardObserver(error))
            val generateIxriTraOrderError = MediatorLiveData<Throwable>()
            generateIxriTraOrderError.addSource(
                generateIxriTraOrderResult,
                ResultErrorObserver(1, generateIxriTraOrderError)
            )
            error.addSource(generateIxriTraOrderError, PageSelectionForwardObserver(error))
            val pageEditListItemError = MediatorLiveData<Throwable>()
            pageEditListItemError.addSource(pageEditListItemResult, ResultErrorObserver(2, pageEditListItemError))
            error.addSource(pageEditListItemError, PageLoadForwardObserver(error))
            val saveIxriTraError = MediatorLiveData<Throwable>()
            saveIxriTraError.addSource(saveIxriTraResult, ResultErrorObserver(3, saveIxriTraError))
            error.addSource(saveIxriTraError, PageStateForwardObserver(error))
        }
    }

    /**
     * Built once on first access, so every observer shares the same streams and the layout is
     * initialized only once, in viewModelScope.
     */
    val results: PageEditResults by lazy {
        val layoutInitialized = liveData<IxriTraUseCaseState>(viewModelScope.coroutineContext) {
            // Passes editParams only when fromNoSavedLayoutRoute is true. For example, false sends
            // null even if AssistedParams were given.
            emit(initializeLayout(this@IxriTraPageEditViewModel.editParams.takeIf { fromNoSavedLayoutRoute }))
        }
        // Each new layout state reloads the page list, and switchMap drops the previous list
        // source.
        val pageEditListItemResult = layoutInitialized.switchMap { getPageEditListItem(it) }
        val checkIxriTraConditionResult = checkConditionRequest.switchMap { checkIxriTraCondition() }
        val generateIxriTraOrderResult = generateOrderRequest.switchMap { generateIxriTraOrder() }
        val saveIxriTraResult = saveRequest.switchMap { saveIxriTra(it) }

        PageEditResults(
            layoutInitialized = layoutInitialized,
            pageEditListItemResult = pageEditListItemResult,
            checkIxriTraConditionResult = checkIxriTraConditionResult,
            generateIxriTraOrderResult = generateIxriTraOrderResult,
            saveIxriTraResult = saveIxriTraResult,
        )
    }

    /**
     * Signals editRequest only. The condition check in results is driven by checkConditionRequest,
     * which this method leaves untouched.
     */
    fun requestCheckCondition() {
        editRequest.value = Unit
    }

    /** Starts the order over the current connection, as after a connected Wi-Fi check. */
    fun generateOrder() {
        generateOrderRequest.value = Unit
    }

    /**
     * Members start the connectivity check that may lead to an order. Non-members get
     * wifiUnavailable and no check runs.
     */
    fun checkWifiAndProceed() {
        if (authenticationManager.isMember) {
            wifiCheckRequest.value = Unit
        } else {
            wifiUnavailable.value = Unit
        }
    }
}
