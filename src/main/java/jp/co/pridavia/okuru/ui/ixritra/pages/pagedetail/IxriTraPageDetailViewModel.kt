package jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail

import android.graphics.Rect
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ixritra.pagedetail.actions.PageDetailEditItem
import app.ixritra.pagedetail.actions.PageInfo
import app.ixritra.pagedetail.actions.PagePagerItem
import app.ixritra.pagedetail.usecase.GetSelectablePageIxriTraLayouts
import app.ixritra.pagedetail.usecase.LayoutsResult
import app.ixritra.pagedetail.usecase.PageLayoutApplier
import app.ixritra.pagedetail.usecase.PageUseCaseContext
import app.ixritra.pagedetail.usecase.PayloadHolder
import app.ixritra.pagedetail.usecase.get
import app.ixritra.pagedetail.usecase.IxriTraLayoutUseCase
import app.ixritra.pagedetail.usecase.IxriTraPageEditor
import app.ixritra.pagedetail.usecase.SavedPayloadContext
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class IxriTraPageDetailViewModel(
    private val getPageDetailEditItem: PayloadHolder,
    private val getSelectablePageIxriTraLayouts: GetSelectablePageIxriTraLayouts,
    private val updateIxriTraPageLayout: PageUseCaseContext,
    private val addPhotoListToLayout: IxriTraLayoutUseCase,
    private val deletePhotoItemFromLayout: PageLayoutApplier,
    private val changePhoto: IxriTraPageEditor,
    private val swapPhoto: SavedPayloadContext
) : BaseViewModel() {
    val pageDetailEditItem = MutableLiveData<PageDetailEditItem?>()

    val layoutState = MutableLiveData<LayoutsResult?>()
    val selectedPhoto = MutableLiveData<PageInfo?>()

    val titleUpdated = MutableLiveData<Unit?>()
    val errorMessage = MutableLiveData<Throwable?>()
    val pageRect = MutableLiveData<Rect?>()
    val photoAddedEvent = MutableLiveData<Void>()
    val photoSwappedEvent = MutableLiveData<Void>()

    init {
        viewModelScope.launch {
            // pageDetailEditItem stays null until get() returns, so the methods below return early
            // or throw until then.
            pageDetailEditItem.value = coroutineScope {
                getPageDetailEditItem.get()
            }
        }
    }

    fun findPageItemById(id: String): PagePagerItem {
        // Throws if the item has not loaded yet or no page has this id.
        val item = pageDetailEditItem.value!!
        return item.pagerItems.find { it.bookPage.id == id }!!
    }

    fun getSelectedPageItem(): PagePagerItem? {
        // Stays null until selectPage has run.
        return selectedPhoto.value?.currentPageItem()
    }

    fun selectPage(position: Int) {
        // Does nothing before load; position must be within pagerItems or indexing throws.
        val item = pageDetailEditItem.value ?: return
        selectedPhoto.value = PageInfo(
            item.pagerItems,
            position,
            item.pagerItems[position].displayStatus
        )
    }

    fun updatePageTitle(title: String) {
        val item = pageDetailEditItem.value ?: return
        item.requireIxriTra().updateTitleTexts(title)
        // A new Unit is set on each call, so observers fire even when the title did not change.
        titleUpdated.value = Unit
    }
}
