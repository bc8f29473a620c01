/*
 * Binds a title and subtitle text-input screen to an IxriTraPageDetailTitleTextInputViewModel in
 * both directions. setViewModel and the eight observed LiveData fields set bits in mDirtyFlags.
 * executeBindings snapshots those bits and reads each affected LiveData. It then writes the two
 * EditTexts, the character count labels and their colours, the limit labels, the toolbar's screen
 * state and the save button's enabled state. Text typed into the EditTexts flows back through the
 * two InverseBindingListeners into viewModel.text and viewModel.subTitle, which in turn mark their
 * own bits. A save button click reaches onIndexedClick through mCallback1, which publishes both
 * texts without line separators as subTitleCandidates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputViewModel;

public class IxriTraPageDetailTitleTextInputBinding2 extends IxriTraPageDetailTitleTextInputBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root includes toolbar_edit at slot 11. There are 15 slots in total, matching the
        // count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_edit"},
                new int[]{11},
                new int[]{R.layout.toolbar_edit});
        // These five views are looked up by id rather than by tag and get slots 9, 10, 12, 13 and
        // 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputTitleEditSpacer, 9);
        sViewsWithIds.put(R.id.textInputSubTitleEditSpacer, 10);
        sViewsWithIds.put(R.id.textInputTitleTextViewProgress, 12);
        sViewsWithIds.put(R.id.textInputSubTitleTextView, 13);
        sViewsWithIds.put(R.id.textInputSubTitleTextViewProgress, 14);
    }
    /**
     * Inverse half of the subtitle's two-way binding: it reads the EditText's current text as a
     * String and stores it in viewModel.subTitle. If the view model or that LiveData is null, the
     * edit is not stored anywhere.
     */
    public androidx.databinding.InverseBindingListener subTitleTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputSubTitleText);
            IxriTraPageDetailTitleTextInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelSubTitle = viewModel.subTitle;
                if (viewModelSubTitle != null) {
                    viewModelSubTitle.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the title EditText, feeding viewModel.text.
     */
    public androidx.databinding.InverseBindingListener titleTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInputTitleText);
            IxriTraPageDetailTitleTextInputViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelText = viewModel.text;
                if (viewModelText != null) {
                    viewModelText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-work bits described by the flag mapping at the end. executeBindings also sets bits
     * 11 to 16 on its local copy to record which way each boolean went.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final TextView titleCountText;
    public final TextView titleLimitLabel;
    public final TextView subTitleCountText;
    public final TextView subTitleLimitLabel;
    /**
     * Created once in the constructor with source id 1 and attached to the save button on the
     * first pass. It routes clicks to onIndexedClick.
     */
    public final View.OnClickListener mCallback1;

    public IxriTraPageDetailTitleTextInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IxriTraPageDetailTitleTextInputBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields, matching cases 0 to 8 of onFieldChange.
        super(bindingComponent, root, 9
                , (Button) bindings[8]
                , (View) bindings[10]
                , (EditText) bindings[7]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[14]
                , (View) bindings[9]
                , (EditText) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[12]
                , (ToolbarContainerBinding) bindings[11]
        );
        this.mDirtyFlags = -1L;
        this.textInputSubTitleSaveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleCountText = (TextView) bindings[2];
        this.titleCountText.setTag(null);
        this.titleLimitLabel = (TextView) bindings[3];
        this.titleLimitLabel.setTag(null);
        this.subTitleCountText = (TextView) bindings[5];
        this.subTitleCountText.setTag(null);
        this.subTitleLimitLabel = (TextView) bindings[6];
        this.subTitleLimitLabel.setTag(null);
        this.textInputSubTitleText.setTag(null);
        this.textInputTitleText.setTag(null);
        this.textInputTitleTextView.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarLayout;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new IndexedClickListener(this, 1);
        // Runs after every view field is assigned, because invalidateAll uses toolbarLayout and
        // requests a pass that writes to every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass set new bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxriTraPageDetailTitleTextInputViewModel viewModel = this.mViewModel;
        int subTitleCountColor;
        boolean textValid;
        String subTitleText;
        String subTitleCountLabel;
        String subTitleLimitLabelText;
        String titleCountLabel;
        String titleLimitLabelText;
        String titleText;
        ScreenState screenState;
        int titleCountColor;

        // 0x6ff is every LiveData bit plus viewModel (0x200) and initial (0x400). A change
        // reported only by the toolbar (0x100) skips this whole block.
        if ((dirtyFlags & 0x6ffL) != 0) {
            // Every mask in this block also includes 0x600, so a new view model or the first pass
            // recomputes each value.
            long subTitleTooLongFlags = dirtyFlags & 0x601L;
            if (subTitleTooLongFlags != 0) {
                LiveData<Boolean> viewModelSubTitleTooLong;
                if (viewModel != null) {
                    viewModelSubTitleTooLong = viewModel.subTitleTooLong;
                } else {
                    viewModelSubTitleTooLong = null;
                }
                // Registering on field 0 moves the observer to the current LiveData, so its later
                // changes come back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, viewModelSubTitleTooLong);
                // safeUnbox turns a null Boolean into false, so a missing value counts as not too
                // long.
                boolean subTitleTooLong = ViewDataBinding.safeUnbox(viewModelSubTitleTooLong != null ? viewModelSubTitleTooLong.getValue() : null);
                if (subTitleTooLongFlags != 0) {
                    // 16384 is 0x4000 (subTitleTooLong true) and 8192 is 0x2000 (false).
                    dirtyFlags |= subTitleTooLong ? 16384L : 8192L;
                }
                // Too long selects the over-length colour, otherwise the normal selection colour,
                // both resolved through the count view's resources.
                subTitleCountColor = subTitleTooLong ? ViewDataBinding.getColorFromResource(this.subTitleCountText, R.color.photo_book_select_layout_over_text_length)
                        : ViewDataBinding.getColorFromResource(this.subTitleCountText, R.color.photo_book_select_layout_item_select);
            } else {
                subTitleCountColor = 0;
            }
            // 0x606 includes subTitleValid (0x2) as well as textValid (0x4), so a subTitleValid
            // change re-reads textValid here, which the save-button logic below needs.
            long textValidFlags = dirtyFlags & 0x606L;
            if (textValidFlags != 0) {
                LiveData<Boolean> viewModelTextValid;
                if (viewModel != null) {
                    viewModelTextValid = viewModel.textValid;
                } else {
                    viewModelTextValid = null;
                }
                updateLiveDataRegistration(2, viewModelTextValid);
                textValid = ViewDataBinding.safeUnbox(viewModelTextValid != null ? viewModelTextValid.getValue() : null);
                if (textValidFlags != 0) {
                    if (textValid) {
                        // 0x1000 is what makes this pass read and register subTitleValid. While
                        // textValid is false, that LiveData is not re-read in the pass.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                textValid = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData viewModelSubTitle;
                if (viewModel != null) {
                    viewModelSubTitle = viewModel.subTitle;
                } else {
                    viewModelSubTitle = null;
                }
                // Field 3 registration, so subtitle changes, including those from the inverse
                // listener, mark 0x8.
                updateLiveDataRegistration(3, viewModelSubTitle);
                if (viewModelSubTitle != null) {
                    subTitleText = (String) viewModelSubTitle.getValue();
                } else {
                    subTitleText = null;
                }
            } else {
                subTitleText = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<Integer> viewModelSubTitleLength;
                int maxSubTitleTextLength;
                if (viewModel != null) {
                    viewModelSubTitleLength = viewModel.subTitleLength;
                    // maxSubTitleTextLength is a plain field, not LiveData, so it is picked up
                    // only when this branch runs.
                    maxSubTitleTextLength = viewModel.maxSubTitleTextLength;
                } else {
                    viewModelSubTitleLength = null;
                    maxSubTitleTextLength = 0;
                }
                updateLiveDataRegistration(4, viewModelSubTitleLength);
                Integer subTitleLength = viewModelSubTitleLength != null ? viewModelSubTitleLength.getValue() : null;
                // The numerator string is formatted with the current length and the maximum.
                // Example: length 12 and maximum 40 pass (12, 40).
                subTitleCountLabel = String.format(this.subTitleCountText.getResources().getString(R.string.photo_book_edit_text_length_numerator), subTitleLength,
                        Integer.valueOf(maxSubTitleTextLength));
                // The limit label depends only on the maximum, so it is rebuilt for a new view
                // model or the first pass (0x600), not for every length change.
                if ((dirtyFlags & 0x600L) != 0) {
                    subTitleLimitLabelText = String.format(this.subTitleLimitLabel.getResources().getString(R.string.photo_book_edit_text_length_denominator),
                            Integer.valueOf(maxSubTitleTextLength));
                } else {
                    subTitleLimitLabelText = null;
                }
            } else {
                subTitleCountLabel = null;
                subTitleLimitLabelText = null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<Integer> viewModelTextLength;
                int maxTextLength;
                if (viewModel != null) {
                    viewModelTextLength = viewModel.textLength;
                    maxTextLength = viewModel.maxTextLength;
                } else {
                    viewModelTextLength = null;
                    maxTextLength = 0;
                }
                updateLiveDataRegistration(5, viewModelTextLength);
                Integer textLength = viewModelTextLength != null ? viewModelTextLength.getValue() : null;
                // Same numerator and denominator handling as the subtitle, using textLength and
                // maxTextLength.
                titleCountLabel = String.format(this.titleCountText.getResources().getString(R.string.photo_book_edit_text_length_numerator),
                        textLength, Integer.valueOf(maxTextLength));
                if ((dirtyFlags & 0x600L) != 0) {
                    titleLimitLabelText = String.format(this.titleLimitLabel.getResources().getString(R.string.photo_book_edit_text_length_denominator),
                            Integer.valueOf(maxTextLength));
                } else {
                    titleLimitLabelText = null;
                }
            } else {
                titleCountLabel = null;
                titleLimitLabelText = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData viewModelText;
                if (viewModel != null) {
                    viewModelText = viewModel.text;
                } else {
                    viewModelText = null;
                }
                updateLiveDataRegistration(6, viewModelText);
                if (viewModelText != null) {
                    titleText = (String) viewModelText.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // The screen state is taken only on the first pass or for a new view model. Otherwise
            // null is computed, the toolbar setter below is skipped, and the toolbar keeps its
            // current state.
            screenState = (dirtyFlags & 0x600L) != 0 && viewModel != null ? viewModel.requestHelper : null;
            long textTooLongFlags = dirtyFlags & 0x680L;
            if (textTooLongFlags != 0) {
                LiveData<Boolean> viewModelTextTooLong;
                if (viewModel != null) {
                    viewModelTextTooLong = viewModel.textTooLong;
                } else {
                    viewModelTextTooLong = null;
                }
                // Field 7 registration for textTooLong.
                updateLiveDataRegistration(7, viewModelTextTooLong);
                boolean textTooLong = ViewDataBinding.safeUnbox(viewModelTextTooLong != null ? viewModelTextTooLong.getValue() : null);
                if (textTooLongFlags != 0) {
                    // 65536 is 0x10000 (textTooLong true) and 32768 is 0x8000 (false).
                    dirtyFlags |= textTooLong ? 65536L : 32768L;
                }
                TextView colorView;
                int colorResId;
                // Both branches colour titleCountText; only the colour resource differs, mirroring
                // the subtitle case above.
                if (textTooLong) {
                    colorView = this.titleCountText;
                    colorResId = R.color.photo_book_select_layout_over_text_length;
                } else {
                    colorView = this.titleCountText;
                    colorResId = R.color.photo_book_select_layout_item_select;
                }
                titleCountColor = ViewDataBinding.getColorFromResource(colorView, colorResId);
            } else {
                titleCountColor = 0;
            }
        } else {
            // Every setter below is guarded by a mask inside 0x6ff or by 0x1000, which is set only
            // inside that block. These defaults therefore never reach a view.
            titleCountColor = 0;
            subTitleCountColor = 0;
            subTitleLimitLabelText = null;
            subTitleText = null;
            titleLimitLabelText = null;
            subTitleCountLabel = null;
            titleCountLabel = null;
            textValid = false;
            titleText = null;
            screenState = null;
        }
        boolean saveEnabled;
        // This bit is set only when textValid came out true in this same pass.
        if ((dirtyFlags & 0x1000L) != 0) {
            LiveData<Boolean> viewModelSubTitleValid;
            if (viewModel != null) {
                viewModelSubTitleValid = viewModel.subTitleValid;
            } else {
                viewModelSubTitleValid = null;
            }
            // Field 1 registration, so later subTitleValid changes mark 0x2.
            updateLiveDataRegistration(1, viewModelSubTitleValid);
            saveEnabled = ViewDataBinding.safeUnbox(viewModelSubTitleValid != null ? viewModelSubTitleValid.getValue() : null);
        } else {
            saveEnabled = false;
        }
        // saving needs both the title and the subtitle to be valid
        long saveFlags = dirtyFlags & 0x606L;
        // Example: textValid true with subTitleValid false or null gives false, and textValid
        // false gives false whatever the subtitle is. Only both true enables the button.
        if (saveFlags == 0 || !textValid) {
            saveEnabled = false;
        }
        // When 0x606 is clear the computed value is ignored and the button keeps its state.
        if (saveFlags != 0) {
            this.textInputSubTitleSaveButton.setEnabled(saveEnabled);
        }
        // One-time work on the first pass: attach the click callback, install the text watchers
        // that drive the inverse listeners, and set the title view's string resource.
        if ((dirtyFlags & 0x400L) != 0) {
            this.textInputSubTitleSaveButton.setOnClickListener(mCallback1);
            // The three nulls leave the before, on-change and after text hooks unset. Only the
            // attribute-changed listener is wired.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputSubTitleText, null, null, null, subTitleTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInputTitleText, null, null, null, titleTextAttrChanged);
            TextView titleView = this.textInputTitleTextView;
            app.data.repository.OkuruApi.BindingAdapters.bindTitleText(titleView, titleView.getResources().getString(R.string.photo_book_page_detail_title));
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleCountText, titleCountLabel);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.titleCountText.setTextColor(titleCountColor);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLimitLabel, titleLimitLabelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleLimitLabel, subTitleLimitLabelText);
            // Hands the view model's request helper to the included toolbar binding.
            this.toolbarLayout.setScreenState(screenState);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleCountText, subTitleCountLabel);
        }
        if ((0x601L & dirtyFlags) != 0) {
            this.subTitleCountText.setTextColor(subTitleCountColor);
        }
        if ((0x608L & dirtyFlags) != 0) {
            // Writing back a subtitle that came from a user edit fires the watcher again. The loop
            // ends because the library's setText leaves the view unchanged when the text is equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputSubTitleText, subTitleText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInputTitleText, titleText);
        }
        // Flushes the toolbar in the same pass, so its screen state appears together with this
        // layout.
        this.toolbarLayout.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only 0x400. That bit is in every mask
            // executeBindings tests except the derived 0x1000.
            this.mDirtyFlags = 0x400L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration (0 to 7), plus 8 for the
        // toolbar. Each handler ORs in bit 1 << localFieldId for fieldId 0 and returns true to
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSubTitleTooLong((LiveData) variable, fieldId);
            case 1:
                return onChangeSubTitleValid((LiveData) variable, fieldId);
            case 2:
                return onChangeTextValid((LiveData) variable, fieldId);
            case 3:
                return onChangeSubTitle((androidx.lifecycle.MutableLiveData) variable, fieldId);
            case 4:
                return onChangeSubTitleLength((LiveData) variable, fieldId);
            case 5:
                return onChangeTextLength((LiveData) variable, fieldId);
            case 6:
                return onChangeText((androidx.lifecycle.MutableLiveData) variable, fieldId);
            case 7:
                return onChangeTextTooLong((LiveData) variable, fieldId);
            case 8:
                return onChangeToolbarLayout((ToolbarContainerBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeSubTitleTooLong(LiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubTitleValid(LiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextValid(LiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubTitle(androidx.lifecycle.MutableLiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubTitleLength(LiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextLength(LiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeText(androidx.lifecycle.MutableLiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTextTooLong(LiveData variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarLayout(ToolbarContainerBinding variable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(IxriTraPageDetailTitleTextInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // executeBindings, both inverse listeners and onIndexedClick read mViewModel; viewModel is
        // set to the same object.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its LiveData observers follow this binding's
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        IxriTraPageDetailTitleTextInputViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // line separators are removed from both texts before they are handed over
            String viewModelTextGetValue = viewModel.text.getValue();
            String subTitleWithoutLineBreaks = "";
            String textWithoutLineBreaks;
            if (viewModelTextGetValue != null) {
                String lineSeparator = System.lineSeparator();
                // replace removes every occurrence of the platform separator string; other
                // line-break characters are left in.
                textWithoutLineBreaks = viewModelTextGetValue.replace(lineSeparator, "");
            } else {
                textWithoutLineBreaks = "";
            }
            String viewModelSubTitleGetValue = viewModel.subTitle.getValue();
            if (viewModelSubTitleGetValue != null) {
                String lineSeparator = System.lineSeparator();
                subTitleWithoutLineBreaks = viewModelSubTitleGetValue.replace(lineSeparator, "");
            }
            // Example: a title of A, separator, B with a null subtitle yields the list [AB, empty
            // string]. The title is always first and the subtitle second.
            List texts = kotlin.collections.CollectionsKt.listOf(new String[]{textWithoutLineBreaks, subTitleWithoutLineBreaks});
            viewModel.subTitleCandidates.setValue(texts);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.subTitleTooLong
        flag 1 (0x2L): viewModel.subTitleValid
        flag 2 (0x4L): viewModel.textValid
        flag 3 (0x8L): viewModel.subTitle
        flag 4 (0x10L): viewModel.subTitleLength
        flag 5 (0x20L): viewModel.textLength
        flag 6 (0x40L): viewModel.text
        flag 7 (0x80L): viewModel.textTooLong
        flag 8 (0x100L): toolbarLayout
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): initial binding
        flag 11 (0x800L): textValid false
        flag 12 (0x1000L): textValid true
        flag 13 (0x2000L): subTitleTooLong false
        flag 14 (0x4000L): subTitleTooLong true
        flag 15 (0x8000L): textTooLong false
        flag 16 (0x10000L): textTooLong true
    flag mapping end*/
}
