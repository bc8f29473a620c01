/*
 * Binds a photo-selection screen's views to an IxriTraImagesViewModel. Six observed sources, the
 * five view-model LiveData fields plus the included footer binding, set bits in a dirty-flag mask.
 * executeBindings reads and clears that mask under a lock, then writes only the views whose bits
 * are set. Clicks from five views pass through IndexedClickListener instances, each holding a
 * numeric id, into onIndexedClick, which posts to view-model LiveData or starts loading work. The
 * switch binds both ways: selectionOptional sets its checked state, and user toggles write back
 * through checkedListener.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.talretix.click.IndexedClickListener
import app.ixritra.images.gallery.AlbumInfo
import app.ixritra.images.gallery.LoadingCompleteObserver
import app.ixritra.images.gallery.TargetImages
import app.ixritra.images.gallery.ViewModelMessageObserver
import app.fenleno.model.ScreenState
import app.data.repository.OkuruApi.BindingAdapters
import app.ui.util.begin
import app.ui.util.end
import app.ui.util.isValid
import io.reactivex.android.schedulers.AndroidSchedulers
import jp.co.pridavia.okuru.BR
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel
import kotlinx.coroutines.launch

/**
 * The base constructor takes views by their slot in the array built by mapBindings. Slot 14 is the
 * included toolbar layout, used as footerBinding. The 6 is the number of local field ids that
 * onFieldChange handles (0 through 5).
 */
class IxriTraImagesBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
    : IxriTraImagesBinding(bindingComponent, root, 6
, bindings[3] as LinearLayout
, bindings[1] as TextView
, bindings[2] as TextView
, bindings[9] as LinearLayout
, bindings[13] as ImageView
, bindings[16] as FrameLayout
, bindings[15] as FrameLayout
, bindings[17] as LinearLayout
, bindings[18] as View
, bindings[7] as TextView
, bindings[10] as Switch
, bindings[14] as ToolbarListBinding)
, IndexedClickListener.IndexedClickHandler  {

    /**
     * Maps the view tree under root into a fixed array of 19 slots, using sIncludes and
     * sViewsWithIds, then delegates to the private constructor. Slot 0 is the root
     * ConstraintLayout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    /**
     * The numbers in these names do not match the click ids. The init block gives ids 1 to
     * mCallback48, 2 to mCallback52, 3 to mCallback50, 4 to mCallback53 and 5 to mCallback49.
     */
    private val mCallback48: IndexedClickListener
    private val mCallback52: IndexedClickListener
    private val mCallback50: IndexedClickListener
    private val mCallback53: IndexedClickListener
    private val mCallback49: IndexedClickListener
    // Bits: 0x1 hasEnoughPhotos, 0x2 selectionOptional, 0x4 selectedCountText, 0x8 endDateText,
    // 0x10 footerBinding, 0x20 startDateText, 0x40 viewModel, 0x80 full rebind
    private var dirtyFlags: Long = -1
    /**
     * Views that the base class exposes no field for, taken from fixed slots in the init block.
     */
    private val rootLayout2: ConstraintLayout
    /**
     * mboundView11 and mboundView12 change text color with shouldSkipSelection(). mboundView12
     * also shows the assist on or off label.
     */
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView4: TextView
    /**
     * mboundView5 and mboundView6 show the start and end date text and open the period pickers.
     * mboundView8 starts loading and is enabled only by hasEnoughPhotos.
     */
    private val mboundView5: AppCompatButton
    private val mboundView6: AppCompatButton
    private val mboundView8: Button

    /**
     * Forwards the owner to the included footer binding, so its LiveData observers follow the same
     * lifecycle as this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        footerBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 0x40 is part of every view-model mask used in executeBindings (0xc1, 0xc0, 0xc2 and so
     * on). The next pass therefore rereads every value and re-registers each LiveData against the
     * new instance.
     */
    override fun setViewModel(viewModel: IxriTraImagesViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(93)
        requestRebind()
    }

    /**
     * Each branch reads viewModel once and does nothing when it is null. A click that arrives
     * before setViewModel is dropped.
     */
    override fun onIndexedClick(targetId: Int, view: View) {
        when (targetId) {
            // Id 5 comes from coverImage. It posts a fixed help page address into
            // pendingStringData, and whatever observes that LiveData acts on it.
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.pendingStringData.value = "https://photo-app.example/app/anniversary-books/help/about_assist.html"
                }
            }
            // Id 4 comes from enabledSwitch. A CompoundButton toggles before its click listener
            // runs, so checkedListener has already written selectionOptional. hasEnoughPhotos is
            // recomputed only when shouldSkipSelection() returns true.
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    if (viewModel.shouldSkipSelection()) {
                        val hasEnoughPhotos = viewModel.checkRequiredPhotoCount()
                        viewModel.hasEnoughPhotos.value = hasEnoughPhotos
                    }
                }
            }
            // Id 3 comes from mboundView8. The media and layout repositories are cleared first, so
            // the following load starts empty.
            3 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.jalnevelMediaFileRepository.clear()
                    viewModel.layoutRepository.clearLayouts()

                    // A null selectionOptional counts as false. When it is true, selectImages runs
                    // in viewModelScope. Otherwise updatePayload is observed on the main thread.
                    val assistEnabled = viewModel.selectionOptional.value == true
                    if (assistEnabled) {
                        viewModel.viewModelScope.launch {
                            viewModel.selectImages()
                        }
                    } else {
                        val disposable = viewModel
                                .updatePayload()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(LoadingCompleteObserver(viewModel), ViewModelMessageObserver(viewModel))
                        // The subscription goes into the view model's compositeDisposable and is
                        // not held by this binding.
                        viewModel.compositeDisposable.add(disposable)
                    }
                }
            }
            // Id 2 comes from mboundView6. It posts to periodPickerEvent with the selected end,
            // the selected begin, and a bound from albumPeriod.end when albumPeriod.isValid(),
            // else from the target's endDate.
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val endInfoNullable = if (viewModel.albumPeriod.isValid()) viewModel.albumPeriod.end.time else viewModel.albumInfo.target.endDate.time
                    viewModel.periodPickerEvent.value = IxriTraImagesViewModel.SelectPeriodInfo(viewModel.selectedPeriod.end.time, viewModel.selectedPeriod.begin.time, endInfoNullable)
                }
            }
            // Id 1 comes from mboundView5. It posts to periodPickerInfo with the selected begin, a
            // bound from albumPeriod.begin when valid (else the target's beginDate), and the
            // selected end.
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val beginInfoNullable = if (viewModel.albumPeriod.isValid()) viewModel.albumPeriod.begin.time else viewModel.albumInfo.target.beginDate.time
                    viewModel.periodPickerInfo.value = IxriTraImagesViewModel.SelectPeriodInfo(viewModel.selectedPeriod.begin.time, beginInfoNullable, viewModel.selectedPeriod.end.time)
                }
            }
        }
    }

    /**
     * The mask is copied and reset inside the lock. A change that arrives during binding then sets
     * bits for the next pass instead of being lost. With a null viewModel, the locals keep false,
     * null or 0, and those defaults reach the views.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelRequestHelper: ScreenState? = null
        var titleTextProgress: String? = null
        var assistTitleColor = 0
        var assistStatusColor = 0
        var bucketDisplayName: String? = null
        var notTargetTypeEvent = false
        var notAlbumBased = false
        var isAlbumBased = false
        var notViewModelShouldSkipSelection = false
        var viewModelSelectionOptionalGetTrue1 = false
        var ixriTraSelectPhotoAssistOn: String? = null
        var viewModelSelectedCountText: String? = null
        var viewModelEndDateText: String? = null
        var viewModelStartDateText: String? = null
        var hasEnoughPhotos1 = false
        // 0xef is every bit except 0x10. A change only in the footer skips all reads here, and
        // only the final footer executePendingBindings does work.
        if ((dirtyFlags and 0xefL) != 0L) {

            // Registration slot 0 links hasEnoughPhotos to onFieldChange id 0, so later posts set
            // bit 0x1. safeUnbox turns a null value into false.
            if ((dirtyFlags and 0xc1L) != 0L) {
                val viewModelHasEnoughPhotos: LiveData<Boolean>? = viewModel?.hasEnoughPhotos
                updateLiveDataRegistration(0, viewModelHasEnoughPhotos)
                hasEnoughPhotos1 = ViewDataBinding.safeUnbox(viewModelHasEnoughPhotos?.value)
            }
            // These values are read only when bit 0x40 or 0x80 is set and are not observed. A
            // change to albumInfo, ixriTra counts or isAlbumBased shows only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags and 0xc0L) != 0L) {
                var viewModelAlbumInfo: AlbumInfo? = null
                var isEvent = false
                var bookLimitPhotoCount = 0
                var bookRequiredPhotoCount = 0
                var viewModelShouldSkipSelection = false

                if (viewModel != null) {
                    viewModelAlbumInfo = viewModel.albumInfo
                    isEvent = viewModelAlbumInfo.target.type == TargetImages.TargetType.Event
                    viewModelRequestHelper = viewModel.requestHelper
                    bookLimitPhotoCount = viewModel.ixriTra.limitPhotoCount
                    isAlbumBased = viewModel.isAlbumBased
                    bookRequiredPhotoCount = viewModel.ixriTra.requiredPhotoCount
                    viewModelShouldSkipSelection = viewModel.shouldSkipSelection()
                }

                if ((dirtyFlags and 0xc0L) != 0L) {
                    if (viewModelShouldSkipSelection) {
                        dirtyFlags = dirtyFlags or 0x800L
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
                val viewModelAlbumInfoTarget: TargetImages? = viewModelAlbumInfo?.target
                notTargetTypeEvent = !isEvent
                notAlbumBased = !isAlbumBased
                // The resource string takes the required count then the limit count. For example,
                // required 20 and limit 40 fill its two placeholders in that order.
                titleTextProgress = String.format(titleText.resources.getString(R.string.photo_book_select_photo_description_message_for_device), bookRequiredPhotoCount, bookLimitPhotoCount)
                // Both assist text views use the accent color when shouldSkipSelection() is true
                // and the disabled color otherwise.
                assistStatusColor = if (viewModelShouldSkipSelection) ViewDataBinding.getColorFromResource(mboundView12, R.color.okr_accentSecondaryBlue) else ViewDataBinding.getColorFromResource(mboundView12, R.color.photo_book_select_assist_disabled)
                notViewModelShouldSkipSelection = !viewModelShouldSkipSelection
                assistTitleColor = if (viewModelShouldSkipSelection) ViewDataBinding.getColorFromResource(mboundView11, R.color.okr_accentSecondaryBlue) else ViewDataBinding.getColorFromResource(mboundView11, R.color.photo_book_select_assist_disabled)
                val viewModelAlbumInfoTargetFolder: FolderItem? = viewModelAlbumInfoTarget?.folder
                // Stays null when there is no viewModel or the target has no folder, which leaves
                // mboundView4 with no text.
                bucketDisplayName = viewModelAlbumInfoTargetFolder?.bucketDisplayName
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val viewModelSelectionOptional: LiveData<Boolean>? = viewModel?.selectionOptional
                // Slot 1 makes switch writes and other posts to selectionOptional come back as bit
                // 0x2.
                updateLiveDataRegistration(1, viewModelSelectionOptional)
                viewModelSelectionOptionalGetTrue1 = ViewDataBinding.safeUnbox(viewModelSelectionOptional?.value)

                if ((dirtyFlags and 0xc2L) != 0L) {
                    if (viewModelSelectionOptionalGetTrue1) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }

                // Picks the on or off label from the same unboxed value that later sets the
                // switch.
                ixriTraSelectPhotoAssistOn = mboundView12.resources.getString(if (viewModelSelectionOptionalGetTrue1) R.string.photo_book_select_photo_assist_on else R.string.photo_book_select_photo_assist_off)
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val viewModelSelectedCountText1: LiveData<String>? = viewModel?.selectedCountText
                updateLiveDataRegistration(2, viewModelSelectedCountText1)
                viewModelSelectedCountText = viewModelSelectedCountText1?.value
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val viewModelEndDateText1: LiveData<String>? = viewModel?.endDateText
                updateLiveDataRegistration(3, viewModelEndDateText1)
                viewModelEndDateText = viewModelEndDateText1?.value
            }
            // Start date uses slot 5 and bit 0x20, because id 4 and bit 0x10 belong to the footer
            // binding.
            if ((dirtyFlags and 0xe0L) != 0L) {
                val viewModelStartDateText1: LiveData<String>? = viewModel?.startDateText
                updateLiveDataRegistration(5, viewModelStartDateText1)
                viewModelStartDateText = viewModelStartDateText1?.value
            }
        }
        // When album-based, titleText is shown, and contentLayout and subtitleText are hidden.
        // rootLayout is shown only when shouldSkipSelection() is false.
        if ((dirtyFlags and 0xc0L) != 0L) {
            BindingAdapters.setVisible(this.contentLayout, notAlbumBased)
            TextViewBindingAdapter.setText(this.titleText, titleTextProgress)
            BindingAdapters.setVisible(this.titleText, isAlbumBased)
            BindingAdapters.setVisible(this.subtitleText, notAlbumBased)
            BindingAdapters.setVisible(this.rootLayout, notViewModelShouldSkipSelection)
            this.mboundView11.setTextColor(assistTitleColor)
            this.mboundView12.setTextColor(assistStatusColor)
            TextViewBindingAdapter.setText(this.mboundView4, bucketDisplayName)
            BindingAdapters.setVisible(this.mboundView4, notTargetTypeEvent)
            // Hands the requestHelper to the footer, or null when viewModel is null.
            this.footerBinding.setModel(viewModelRequestHelper)
        }
        // Listeners are attached only on a full rebind (0x80). The handlers read viewModel at
        // click time, so a new view model does not need them reattached.
        if ((dirtyFlags and 0x80L) != 0L) {
            coverImage.setOnClickListener(mCallback49)
            mboundView5.setOnClickListener(mCallback48)
            mboundView6.setOnClickListener(mCallback52)
            mboundView8.setOnClickListener(mCallback50)
            enabledSwitch.setOnClickListener(mCallback53)
            // Registers checkedListener as the inverse listener for the checked attribute. The
            // null means no extra OnCheckedChangeListener is added.
            CompoundButtonBindingAdapter.setListeners(enabledSwitch, null, checkedListener)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, ixriTraSelectPhotoAssistOn)
            // Comparing first avoids setting the same state again. That would otherwise fire
            // checkedListener and write the same value back into selectionOptional.
            if (this.enabledSwitch.isChecked != viewModelSelectionOptionalGetTrue1) {
                this.enabledSwitch.isChecked = viewModelSelectionOptionalGetTrue1
            }
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelStartDateText)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelEndDateText)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            // mboundView8 stays disabled until hasEnoughPhotos is true. A null value unboxes to
            // false.
            this.mboundView8.setEnabled(hasEnoughPhotos1)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, viewModelSelectedCountText)
        }
        // Runs on every pass, so a footer-only change (bit 0x10) is still applied.
        this.footerBinding.executePendingBindings()
    }

    /**
     * Reports pending work if any local bit is set or if the footer has work of its own.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the mask with exactly 0x80 rather than OR-ing it in. Every apply block's mask
     * includes 0x80, so all views are written and all listeners attached.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L
        }

        footerBinding.invalidateAll()
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHasEnoughPhotos(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelSelectionOptional(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModelSelectedCountText(`object` as MutableLiveData<String>?, fieldId)
            }
            3 -> {
                return onChangeViewModelEndDateText(`object` as LiveData<String>?, fieldId)
            }
            4 -> {
                return onChangeFooterBinding(`object` as ToolbarListBinding?, fieldId)
            }
            5 -> {
                return onChangeViewModelStartDateText(`object` as LiveData<String>?, fieldId)
            }
        }
        return false
    }
    /**
     * Each handler ORs in its own bit only for BR._all. Any other fieldId returns false and leaves
     * the mask unchanged.
     */
    private fun onChangeViewModelHasEnoughPhotos(ViewModelHasEnoughPhotosMInt2: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelSelectionOptional(ViewModelSelectionOptionalMInt1: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelSelectedCountText(ViewModelSelectedCountTextMInt4: MutableLiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelEndDateText(ViewModelEndDateTextMInt3: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeFooterBinding(FooterBindingMInt6: ToolbarListBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelStartDateText(ViewModelStartDateTextMInt5: LiveData<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    companion object {
        /**
         * Slot 0 includes toolbar_main_select at index 14, which becomes footerBinding.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(19)
        private val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sIncludes.setIncludes(0
                    , arrayOf("toolbar_main_select")
                    , intArrayOf(14)
                    , intArrayOf(R.layout.toolbar_main_select))
            // Views found by id fill slots 15 to 18, matching the FrameLayout, FrameLayout,
            // LinearLayout and View arguments in the base constructor.
            sViewsWithIds.put(R.id.content, 15)
            sViewsWithIds.put(R.id.container, 16)
            sViewsWithIds.put(R.id.fixed_footer, 17)
            sViewsWithIds.put(R.id.footer_line, 18)
        }
    }
    // Two-way binding: writes the switch state back to viewModel.selectionOptional
    private var checkedListener: InverseBindingListener = object : InverseBindingListener {
            // Writes the current checked state to selectionOptional, or does nothing without a
            // viewModel. That write sets bit 0x2, and the next pass finds the switch already
            // matching.
            override fun onChange() {
                val enabledSwitchIsChecked = enabledSwitch.isChecked
                viewModel?.selectionOptional?.value = enabledSwitchIsChecked
            }
        }

    init {
        // Clears the tags that mapBindings used to find each bound view.
        this.contentLayout.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.rootLayout.setTag(null)
        this.coverImage.setTag(null)
        this.rootLayout2 = bindings[0] as ConstraintLayout
        this.rootLayout2.setTag(null)
        this.mboundView11 = bindings[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = bindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as AppCompatButton
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as AppCompatButton
        this.mboundView6.setTag(null)
        this.mboundView8 = bindings[8] as Button
        this.mboundView8.setTag(null)
        this.countText.setTag(null)
        this.enabledSwitch.setTag(null)
        // Registers footerBinding as a child binding of this one.
        setContainedBinding(this.footerBinding)
        setRootTag(root)
        // These ids are the targetId values that onIndexedClick switches on. The listeners reach
        // their views only in the 0x80 block of executeBindings.
        mCallback48 = IndexedClickListener(this, 1)
        mCallback50 = IndexedClickListener(this, 3)
        mCallback52 = IndexedClickListener(this, 2)
        mCallback53 = IndexedClickListener(this, 4)
        mCallback49 = IndexedClickListener(this, 5)
        // Runs last, after every view field and callback is assigned, because the first full bind
        // attaches those callbacks.
        invalidateAll()
    }
}
