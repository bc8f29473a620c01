/*
 * Connects a page-detail editing screen's views to an edit-action view model, a page view model
 * and a loading LiveData. Setters and observed-field callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, reads only the
 * values whose bits are set, derives extra branch bits on a local copy, and updates only the views
 * those bits touch. Thirteen click listeners share one handler, onIndexedClick, which routes by
 * index to page view model events or to edit actions sent through actionEvent. Construction ends
 * with invalidateAll, so the first pass attaches the listeners and fills every view.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.data.repository.OkuruApi.BindingAdapters
import app.talretix.click.IndexedClickListener
import app.ixritra.pageedit.IxriTraPageLayout
import app.ixritra.pagedetail.actions.PageInfo
import app.ixritra.pagedetail.observers.mapping.SelectedPhotoFilter as CoverPageFilter
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.view.LockableViewPager
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.AddImage
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.ChangeImage
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.ChangeText
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.ChangeTitle
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.DeleteImage
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.Reset
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.SortImage
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.TrimImage
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.Action.Zoom
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel.EditAction

/**
 * The private constructor receives the 25-slot view array from mapBindings and hands fixed slots
 * to the base class. The 6 is the number of observed local fields, matching slots 0 to 5 in
 * onFieldChange.
 */
open class IxriTraPageDetailBinding2 private constructor(
    component: DataBindingComponent?, view: View, os: Array<Any?>
): IxriTraPageDetailBinding(
    component, view, 6,
    os[23] as FrameLayout?,
    os[18] as ImageButton?,
    os[19] as ImageButton?, os[9]
            as Group?,
    os[24] as LinearLayout?,
    os[12] as ImageButton?,
    os[13] as ImageButton?,
    os[8] as ConstraintLayout?,
    os[22] as FrameLayout?,
    os[3] as RelativeLayout?,
    os[21] as LockableViewPager?,
    os[11] as ImageButton?,
    os[20] as FrameLayout?,
    os[10] as ImageButton?,
    os[4] as TextView?
),
    IndexedClickListener.IndexedClickHandler {
    /**
     * mapBindings walks the inflated view tree and fills the 25-slot array. It uses sViewsWithIds
     * to place views that carry only an id and no binding expression.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 25, null, sViewsWithIds))

// Bit set of the bindings that still have to be evaluated.
@JvmField
var mDirtyFlags: Long = -1
/**
 * Sets bit 0x40. Every mask in executeBindings that reads actionViewModel (0x1c6, 0x148, 0x1f0,
 * 0x160, 0x144) includes it.
 */
override fun setActionViewModel(actionViewModel: IxriTraPageDetailEditActionViewModel?) {
    this.actionViewModel = actionViewModel
    synchronized(this) { mDirtyFlags = mDirtyFlags or 64L }
    notifyPropertyChanged(2)
    requestRebind()
}
/**
 * Unlike the two view-model setters, this one registers the LiveData in observed slot 0. Later
 * value changes then reach onFieldChange and set bit 0x1 without calling this setter again.
 */
override fun setIsLoading(isLoading: LiveData<Boolean?>?) {
    updateLiveDataRegistration(0, isLoading)
    this.isLoading = isLoading
    synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
    notifyPropertyChanged(85)
    requestRebind()
}
/**
 * Sets bit 0x80. The selected-photo mask 0x182 and the title mask 0x1f0 both include it.
 */
override fun setViewModel(pageViewModel: IxriTraPageDetailViewModel?) {
    this.pageViewModel = pageViewModel
    synchronized(this) { mDirtyFlags = mDirtyFlags or 128L }
    notifyPropertyChanged(93)
    requestRebind()
}
/**
 * Each IndexedClickListener built in init passes its fixed index here. Every branch returns
 * silently when the view model it needs is null.
 */
final override fun onIndexedClick(index: Int, view: View?) {
    when (index) {
        // Index 1 comes from backImage and index 9 from leftLabel; both call onExit.
        1 -> {
            val actVM = actionViewModel ?: return
            actVM.onExit()
        }
        // Index 2 (imageLeft) and index 3 (imageRight) set the page view model's photo events with
        // a null payload.
        2 -> {
            val pageVM = pageViewModel ?: return
            pageVM.photoAddedEvent.setValue(null)
        }
        3 -> {
            val pageVM = pageViewModel ?: return
            pageVM.photoSwappedEvent.setValue(null)
        }
        // Indices 4 to 7 (closeButton, editButton, addButton, deleteButton) act on a photo frame,
        // so they do nothing unless the selection is Selected. Indices 5 and 6 also need a
        // non-null currentPage.
        4 -> {
            val actVM = actionViewModel ?: return
            val selection = actVM.state.selection
            if (selection !is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected) return
            actVM.actionEvent.setValue(EditAction(TrimImage(selection.frame)))
        }
        5 -> {
            val actVM = actionViewModel ?: return
            val selected = actVM.currentPage ?: return
            val selection = actVM.state.selection
            if (selection !is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected) return
            actVM.actionEvent.setValue(EditAction(SortImage(selected, selection.frame)))
        }
        6 -> {
            val actVM = actionViewModel ?: return
            val selected = actVM.currentPage ?: return
            val selection = actVM.state.selection
            if (selection !is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected) return
            actVM.actionEvent.setValue(EditAction(
                ChangeImage(
                    selection.frame,
                    selected,
                    actVM.ixriTra.isJalnevel,
                    actVM.ixriTra.albumId
                )
            ))
        }
        7 -> {
            val actVM = actionViewModel ?: return
            val selection = actVM.state.selection

            if (selection !is IxriTraPageDetailEditActionViewModel.PhotoSelection.Selected) return

            actVM.actionEvent.setValue(EditAction(DeleteImage(selection.frame)))
        }
        // Indices 8 and 10 to 13 (leftButton, editButton2, toolbarButton, previousButton,
        // nextButton) are ignored while isFrameSelected is true.
        8 -> {
            val actVM = actionViewModel ?: return
            if (actVM.isFrameSelected) return
            val selected = actVM.currentPage ?: return
            actVM.actionEvent.setValue(EditAction(Zoom(selected)))
        }
        9 -> {
            val actVM = actionViewModel ?: return
            actVM.onExit()
        }
        10 -> {
            val actVM = actionViewModel ?: return
            if (actVM.isFrameSelected) return
            val selected = actVM.currentPage ?: return
            actVM.actionEvent.setValue(
                EditAction(AddImage(selected, actVM.ixriTra.isJalnevel, actVM.ixriTra.albumId)))
        }
        11 -> {
            val actVM = actionViewModel ?: return
            if (actVM.isFrameSelected) return
            actVM.actionEvent.setValue(EditAction(Reset))
        }
        12 -> {
            val actVM = actionViewModel ?: return
            if (actVM.isFrameSelected) return
            actVM.actionEvent.setValue(EditAction(ChangeText(actVM.ixriTra.afterwordBookText)))
        }
        // Both title and subtitle must be non-null; if either is null, no ChangeTitle is sent.
        13 -> {
            val actVM = actionViewModel ?: return
            if (actVM.isFrameSelected) return
            val title = actVM.ixriTra.title ?: return
            val subtitle = actVM.ixriTra.subtitle ?: return
            actVM.actionEvent.setValue(
                EditAction(ChangeTitle(title, subtitle)))
        }
    }
}
/**
 * Returns true from construction until the first executeBindings, because init leaves 0x100 set.
 */
override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        return mDirtyFlags != 0L
    }
}
/**
 * Replaces the flags rather than ORing into them. 0x100 alone is enough, because every mask that
 * reads a source value includes 0x100, and the derived-bit masks follow from those branches.
 */
override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 256L
    }
    requestRebind()
}
/**
 * Slot n maps to bit 1 shl n: 0 isLoading, 1 selectedPhoto, 2 toolbarState, 3 the action loading
 * flag, 4 requestHelper.title, 5 the mapped editMode. For example, a change in slot 4 sets 0x10.
 * Only fieldId 0 marks the bit, and returning true asks the base class to rebind.
 */
override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
        0 -> {
            obj as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
                return true
            }
            return false
        }
        1 -> {
            obj as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
                return true
            }
            return false
        }
        2 -> {
            obj as MutableLiveData<*>?
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 4L }
                return true
            }
            return false
        }
        3 -> {
            obj as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 8L }
                return true
            }
            return false
        }
        4 -> {
            obj as ObservableField<*>?
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                return true
            }
            return false
        }
        5 -> {
            obj as LiveData<*>?
            if (fieldId == 0) {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
                return true
            }
            return false
        }
    }
    return false
}

/**
 * Snapshots and clears the flags under the lock, so changes that arrive during the pass set fresh
 * bits for the next one. All later tests run on the local copy.
 */
override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this)
    {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0
    }
    // Locals keep their defaults (false, 0, null) when a value's bit is clear or its source is
    // null.
    val isLoadingObservable = isLoading
    val actVM = actionViewModel
    val pageVM = pageViewModel
    var isLoadingBooleanNot = false
    var currentPageMapBoolean = false
    var currentPageMapUnwrapNot = false
    var photoPageBindableDisplayStatusTitleResId = 0
    var photoPageBindableDisplayStatusEnable = false
    var photoPageBindableDisplayStatusIconResId = 0
    var selectedPhotoObservable: LiveData<out PageInfo?>? = null
    var selectedPhotoValue: PageInfo? = null
    var pageViewModelRequestHelperTitleGet: String? = null
    var titleString: String? = null
    var actionViewModelToolbarStateBoolean = false
    var pagerBottomMargin = 0f

    // safeUnbox turns a null LiveData or null value into false. So pageNumberText is shown
    // whenever loading is false or unknown.
    if(dirtyFlags and 0x101L != 0L) {
        isLoadingBooleanNot = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isLoadingObservable?.value))
    }
    // 0x1fe covers everything read from actionViewModel. Each sub-block re-registers its LiveData,
    // so swapping the view model moves observation to the new instance's fields.
    if(dirtyFlags and 0x1feL != 0L) {
        if(dirtyFlags and 0x1c6L != 0L) {
            val actionViewModelToolbarStateObservable = actVM?.toolbarState
            updateLiveDataRegistration(2, actionViewModelToolbarStateObservable)

            actionViewModelToolbarStateBoolean =
                ViewDataBinding.safeUnbox(actionViewModelToolbarStateObservable?.value)

            // Records the branch as derived bits: true sets 0x1000 and 0x4000, false sets 0x800
            // and 0x2000. The 0x800 and 0x2000 bits gate the arrow calculations below.
            if(dirtyFlags and 0x1c6L != 0L) {
                if(actionViewModelToolbarStateBoolean) {
                    dirtyFlags = dirtyFlags or 0x1000L or 0x4000L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x800L or 0x2000L
                }
            }
        }
        if(dirtyFlags and 0x148L != 0L) {
            val actionViewModelIsLoadingObservable = actVM?.isLoading
            updateLiveDataRegistration(3, actionViewModelIsLoadingObservable)

            val actionViewModelIsLoadingBoolean =
                ViewDataBinding.safeUnbox(actionViewModelIsLoadingObservable?.value)
            if(dirtyFlags and 0x148L != 0L) {
                if(actionViewModelIsLoadingBoolean) {
                    dirtyFlags = dirtyFlags or 0x400L

                }
                else {
                    dirtyFlags = dirtyFlags or 0x200L
                }
            }

            // While the action view model is loading, the overlay gets the select bottom margin,
            // otherwise the default one. getDimension returns the value in pixels as a Float.
            if(actionViewModelIsLoadingBoolean) {
                pagerBottomMargin =
                    overlayLayout.resources
                        .getDimension(R.dimen.photo_book_page_detail_pager_layout_select_bottom_margin)
            }
            else {
                pagerBottomMargin =
                    overlayLayout.resources
                        .getDimension(R.dimen.photo_book_page_detail_pager_default_bottom_margin)
            }
        }
        // editMode passed through CoverPageFilter gives a Boolean. A new mapped LiveData is built
        // on each pass and registered in slot 5, replacing the previous registration. true sets
        // 0x40000 (resource title) and false sets 0x20000 (requestHelper title).
        if(dirtyFlags and 0x1f0L != 0L) {
            val currentPageMapObservable = if(actVM != null) {
                Transformations.map(actVM.editMode, CoverPageFilter())
            }
            else {
                null
            }
            updateLiveDataRegistration(5, currentPageMapObservable)

            currentPageMapBoolean = ViewDataBinding.safeUnbox(currentPageMapObservable?.value)
            if(dirtyFlags and 0x1f0L != 0L) {
                if(currentPageMapBoolean) {
                    dirtyFlags = dirtyFlags or 0x40000L

                }
                else {
                    dirtyFlags = dirtyFlags or 0x20000L

                }

            }
            if(dirtyFlags and 0x160L != 0L) {
                currentPageMapUnwrapNot = ViewDataBinding.safeUnbox(!currentPageMapBoolean)
            }
        }
    }
    // The selected photo's displayStatus drives contentGroup, thumbnailImage and pageNumberText.
    // When the photo or its status is null, false, 0 and 0 are passed on.
    if(dirtyFlags and 0x182L != 0L) {
        selectedPhotoObservable = pageVM?.selectedPhoto
        updateLiveDataRegistration(1, selectedPhotoObservable)
        selectedPhotoValue = selectedPhotoObservable?.value

        val photoPageBindableDisplayStatus = selectedPhotoValue?.displayStatus

        if(photoPageBindableDisplayStatus != null) {
            photoPageBindableDisplayStatusTitleResId =
                photoPageBindableDisplayStatus.titleResId
            photoPageBindableDisplayStatusEnable = photoPageBindableDisplayStatus.enabled
            photoPageBindableDisplayStatusIconResId =
                photoPageBindableDisplayStatus.iconResId
        }
    }

    var actionViewModelCurrentPageMapBooleanNotActionViewModelToolbarStateBoolean = false
    var currentPageMapBooleanNotActionViewModelToolbarStateBoolean = false
    // 0x800 and 0x2000 exist only when toolbarState is false. The selected photo is read again
    // here, since the 0x182 block may have been skipped.
    if(dirtyFlags and 0x62800L != 0L) {
        if(dirtyFlags and 0x2800L != 0L) {
            if(pageVM != null) {
                selectedPhotoObservable = pageVM.selectedPhoto
            }

            updateLiveDataRegistration(1, selectedPhotoObservable)
            if(selectedPhotoObservable != null) {
                selectedPhotoValue = selectedPhotoObservable.value
            }

            // With 3 photos at currentIndex 0, left gets true and right gets false. At
            // currentIndex 2, left gets false and right gets true. With no selected photo, both
            // get true.
            if(dirtyFlags and 0x800L != 0L) {
                actionViewModelCurrentPageMapBooleanNotActionViewModelToolbarStateBoolean =
                    !(selectedPhotoValue != null && selectedPhotoValue.currentIndex > 0)
            }
            if(dirtyFlags and 0x2000L != 0L) {
                currentPageMapBooleanNotActionViewModelToolbarStateBoolean =
                    !(selectedPhotoValue != null
                            && selectedPhotoValue.currentIndex < selectedPhotoValue.photos.size - 1)
            }
        }
        // Only for a true mapped editMode. A currentPage of type COVER gives the cover title; any
        // other type, or a null view model or page, gives the edit title.
        if(dirtyFlags and 0x40000L != 0L) {
            var isCoverPage = false
            if(pageVM != null) {
                val pageType = pageVM.currentPage?.pageType
                isCoverPage = pageType == IxriTraPageLayout.COVER
            }

            if(dirtyFlags and 0x40000L != 0L) {
                if(isCoverPage) {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
            }

            if(isCoverPage) {
                titleString = titleText.resources.getString(R.string.photo_book_page_detail_edit_cover_title)
            }
            else {
                titleString = titleText.resources.getString(R.string.photo_book_page_detail_edit_title)
            }
        }
        // Only for a false mapped editMode. The ObservableField is registered in slot 4, so its
        // changes mark bit 0x10.
        if(dirtyFlags and 0x20000L != 0L) {
            val pageViewModelRequestHelperTitle = pageVM?.requestHelper?.title

            updateRegistration(4, pageViewModelRequestHelperTitle)
            if(pageViewModelRequestHelperTitle != null) {
                pageViewModelRequestHelperTitleGet = pageViewModelRequestHelperTitle.get()
            }
        }
    }
    var showImageLeft = false
    var showImageRight = false
    // A true toolbarState shows both arrows outright. Otherwise they take the index-based values
    // computed above.
    if(dirtyFlags and 0x1c6L != 0L) {
        if(actionViewModelToolbarStateBoolean) {
            showImageLeft = true
            showImageRight = true
        }
        else {
            showImageLeft = actionViewModelCurrentPageMapBooleanNotActionViewModelToolbarStateBoolean
            showImageRight = currentPageMapBooleanNotActionViewModelToolbarStateBoolean
        }
    }
    // A false mapped editMode lets the helper title replace the resource title. With the mask
    // clear, titleString becomes null, but it is not applied, because setText runs only under the
    // same mask.
    if(dirtyFlags and 0x1f0L != 0L) {
        if(!currentPageMapBoolean) {
            titleString = pageViewModelRequestHelperTitleGet
        }
    }
    else {
        titleString = null
    }
    // Runs only on a full invalidation and attaches all thirteen listeners. Later passes without
    // 0x100 leave them in place.
    if((dirtyFlags and 0x100L) != 0L) {
        previousButton.setOnClickListener(afterwordListener)
        nextButton.setOnClickListener(textEditListener)
        addButton.setOnClickListener(photoEditListener)
        deleteButton.setOnClickListener(rotateListener)
        backImage.setOnClickListener(backListener)
        leftButton.setOnClickListener(removeListener)
        leftLabel.setOnClickListener(saveListener)
        editButton2.setOnClickListener(editTitleListener)
        toolbarButton.setOnClickListener(mediaDeleteListener)
        imageLeft.setOnClickListener(pageFirstListener)
        imageRight.setOnClickListener(pageSecondListener)
        editButton.setOnClickListener(coverSelectListener)
        closeButton.setOnClickListener(titleListener)
    }
    if(dirtyFlags and 0x182L != 0L) {
        BindingAdapters.setVisibleOrGone(
            contentGroup,
            photoPageBindableDisplayStatusEnable
        )

        BindingAdapters.setImageResourceId(
            thumbnailImage,
            photoPageBindableDisplayStatusIconResId
        )
        // A title resource id of 0 or less yields an empty string instead of a resource lookup.
        pageNumberText
            .let { target: TextView ->
                target.text = if(photoPageBindableDisplayStatusTitleResId > 0) {
                    target.context.getString(photoPageBindableDisplayStatusTitleResId)
                }
                else {
                    ""
                }

            }
    }
    // rootLayout and leftLabel show only when editMode maps to false; backImage shows only when it
    // maps to true.
    if(dirtyFlags and 0x160L != 0L) {
        BindingAdapters.setVisibleOrGone(rootLayout, currentPageMapUnwrapNot)
        BindingAdapters.setVisibleOrGone(backImage, currentPageMapBoolean)
        BindingAdapters.setVisibleOrGone(leftLabel, currentPageMapUnwrapNot)
    }
    // Keeps the left, top and right margins and replaces only the bottom one, rounded to whole
    // pixels, so 48.6f becomes 49. A NaN dimension throws. Reassigning layoutParams makes the view
    // lay itself out again.
    if(dirtyFlags and 0x148L != 0L) {

        val layoutParams =
            overlayLayout.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParamsLeftMargin = layoutParams.leftMargin
        val layoutParamsTopMargin = layoutParams.topMargin
        val layoutParamsRightMargin = layoutParams.rightMargin
        layoutParams.setMargins(
            layoutParamsLeftMargin,
            layoutParamsTopMargin,
            layoutParamsRightMargin,
            if(pagerBottomMargin.isNaN()) {
                throw (IllegalArgumentException("Cannot round NaN value."))
            }
            else
                Math.round(pagerBottomMargin)
        )

        overlayLayout.layoutParams = layoutParams

    }
    // leftButton and thumbnailImage follow toolbarState directly, with a null state treated as
    // false.
    if(dirtyFlags and 0x144L != 0L) {
        BindingAdapters.setVisibleOrGone(
            leftButton,
            actionViewModelToolbarStateBoolean
        )

        BindingAdapters.setVisibleOrGone(
            thumbnailImage,
            actionViewModelToolbarStateBoolean
        )

    }
    if(dirtyFlags and 0x1f0L != 0L) {
        TextViewBindingAdapter.setText(titleText, titleString)
    }
    if(dirtyFlags and 0x1c6L != 0L) {
        BindingAdapters.setVisibleOrInvisible(imageLeft, showImageLeft)
        BindingAdapters.setVisibleOrInvisible(imageRight, showImageRight)
    }
    if(dirtyFlags and 0x101L != 0L) {
        BindingAdapters.setVisibleOrInvisible(pageNumberText, isLoadingBooleanNot)
    }
}
/**
 * Maps layout ids of views without binding expressions to array slots 20 to 24, which the private
 * constructor passes to the base class.
 */
companion object {
@JvmField
val sViewsWithIds: SparseIntArray = SparseIntArray()
init {
    sViewsWithIds.put(R.id.topBar, 20)
    sViewsWithIds.put(R.id.pager, 21)
    sViewsWithIds.put(R.id.layout_page_description_text_area, 22)
    sViewsWithIds.put(R.id.bottomBar, 23)
    sViewsWithIds.put(R.id.button_group_photo_edit, 24)
}
}
/**
 * Views driven by expressions or click listeners. init assigns them from fixed slots of the mapped
 * array.
 */
@JvmField
val rootLayout3: ConstraintLayout
@JvmField
val backImage: ImageView
@JvmField
val leftButton: ImageButton
@JvmField
val leftLabel: TextView
@JvmField
val editButton2: ImageButton
@JvmField
val toolbarButton: ImageButton
@JvmField
val titleText: TextView
@JvmField
val thumbnailImage: ImageView
@JvmField
val imageLeft: ImageView
@JvmField
val imageRight: ImageView
/**
 * Each listener wraps this binding with a fixed index. The index decides the branch in
 * onIndexedClick.
 */
@JvmField
val pageFirstListener: View.OnClickListener
@JvmField
val editTitleListener: View.OnClickListener
@JvmField
val photoEditListener: View.OnClickListener
@JvmField
val coverSelectListener: View.OnClickListener
@JvmField
val textEditListener: View.OnClickListener
@JvmField
val mediaDeleteListener: View.OnClickListener
@JvmField
val rotateListener: View.OnClickListener
@JvmField
val afterwordListener: View.OnClickListener
@JvmField
val removeListener: View.OnClickListener
@JvmField
val pageSecondListener: View.OnClickListener
@JvmField
val backListener: View.OnClickListener
@JvmField
val saveListener: View.OnClickListener
@JvmField
val titleListener: View.OnClickListener

/** The page view model, held in the base class's viewModel field. */
var pageViewModel: IxriTraPageDetailViewModel?
    get() = viewModel
    set(value) { viewModel = value }

/** The page title above the page. */
override fun getTextPageHeader(): TextView = titleText

/**
 * Clears the tags on the bound views, then stores this binding under R.id.dataBinding on the root
 * so it can be looked up from the view.
 */
init {
    previousButton.setTag(null)
    nextButton.setTag(null)
    contentGroup.setTag(null)
    addButton.setTag(null)
    deleteButton.setTag(null)
    rootLayout.setTag(null)
    overlayLayout.setTag(null)
    rootLayout3 = os[0] as ConstraintLayout
    rootLayout3.setTag(null)
    backImage = os[1] as ImageView
    backImage.setTag(null)
    leftButton = os[14] as ImageButton
    leftButton.setTag(null)
    leftLabel = os[15] as TextView
    leftLabel.setTag(null)
    editButton2 = os[16] as ImageButton
    editButton2.setTag(null)
    toolbarButton = os[17] as ImageButton
    toolbarButton.setTag(null)
    titleText = os[2] as TextView
    titleText.setTag(null)
    thumbnailImage = os[5] as ImageView
    thumbnailImage.setTag(null)
    imageLeft = os[6] as ImageView
    imageLeft.setTag(null)
    imageRight = os[7] as ImageView
    imageRight.setTag(null)
    editButton.setTag(null)
    closeButton.setTag(null)
    pageNumberText.setTag(null)
    view.setTag(R.id.dataBinding, this)
    // The listeners are created before invalidateAll, because the first full pass attaches them to
    // their views.
    pageFirstListener = IndexedClickListener(this, 2)
    editTitleListener = IndexedClickListener(this, 10)
    photoEditListener = IndexedClickListener(this, 6)
    coverSelectListener = IndexedClickListener(this, 5)
    textEditListener = IndexedClickListener(this, 13)
    mediaDeleteListener = IndexedClickListener(this, 11)
    rotateListener = IndexedClickListener(this, 7)
    afterwordListener = IndexedClickListener(this, 12)
    removeListener = IndexedClickListener(this, 8)
    pageSecondListener = IndexedClickListener(this, 3)
    backListener = IndexedClickListener(this, 1)
    saveListener = IndexedClickListener(this, 9)
    titleListener = IndexedClickListener(this, 4)
    invalidateAll()
}
}
