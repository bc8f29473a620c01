/*
 * Binds a text-input page. An edit field is synced both ways with the view model's defaultText, a
 * character counter changes color past the limit, a label shows the max length, the hint follows
 * the text kind, and the confirm button is enabled by validity. Four LiveData fields are observed
 * in local slots 0 to 3 and the included toolbar binding in slot 4. Each change sets a dirty bit
 * through onFieldChange, and executeBindings reruns only the sections whose masks contain that
 * bit. Typing flows out through textWatcher into defaultText, and a confirm click copies
 * defaultText into editedText.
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

import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputViewModel;

public class IxriTraTextInputBinding extends IxriTraPageDetailTextInputBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views go to slots 6 and 7; the included toolbar sits in slot 5.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final View.OnClickListener mCallback3;
    /**
     * Bits: 1 charCount, 2 defaultText, 4 valid, 8 exceedsLimit, 16 toolbar binding changed, 32
     * view model set, 64 full refresh. The constructor's invalidateAll replaces the initial -1
     * with 64.
     */
    public long mDirtyFlags = -1;

    /**
     * Reverse half of the two-way binding: on each edit it pushes the field's text into
     * defaultText. That change returns as bit 2 and a setText on the field, which the text-view
     * adapter skips when the content is unchanged, so the cycle stops. Without a view model or a
     * defaultText, the edit is not stored.
     */
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(IxriTraTextInputBinding.this.textInput);
            IxriTraPageDetailTextInputViewModel ixriTraPageDetailTextInputViewModel = IxriTraTextInputBinding.this.viewModel;
            if ((ixriTraPageDetailTextInputViewModel != null ? 1 : 0) != 0) {
                androidx.lifecycle.MutableLiveData<String> defaultText = ixriTraPageDetailTextInputViewModel.defaultText;
                if ((defaultText != null ? 1 : 0) != 0) {
                    defaultText.setValue(text);
                }
            }
        }
    };

    public IxriTraTextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps 8 views: tagged views in slots 0 to 4, the toolbar include in slot 5 and id-only
        // views in slots 6 and 7.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private IxriTraTextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 5, (Button) views[4], (EditText) views[1], (ConstraintLayout) views[6], (TextView) views[3], (TextView) views[7], (ToolbarContainerBinding) views[5]);
        this.confirmButton.setTag(null);
        this.textInput.setTag(null);
        LinearLayout root = (LinearLayout) views[0];
        this.mboundView0 = root;
        root.setTag(null);
        TextView charCountView = (TextView) views[2];
        this.mboundView2 = charCountView;
        charCountView.setTag(null);
        this.maxLengthView.setTag(null);
        ViewDataBinding includedToolbar = this.toolbarBinding;
        // Registers the toolbar include as a child binding when it is present.
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        view.setTag(R.id.dataBinding, this);
        // Confirm-click adapter with source id 1, attached to the button on a full refresh.
        this.mCallback3 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar's LiveData is observed under the same owner as this binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(IxriTraPageDetailTextInputViewModel ixriTraPageDetailTextInputViewModel) {
        this.viewModel = ixriTraPageDetailTextInputViewModel;
        synchronized (this) {
            // Bit 32 reruns every section that depends on the view model (masks 97, 98, 96, 100
            // and 104).
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        String text;
        IxriTraPageDetailTextInputViewModel ixriTraPageDetailTextInputViewModel = this.viewModel;
        if ((ixriTraPageDetailTextInputViewModel != null ? 1 : 0) != 0) {
            // On confirm, the current defaultText is copied into editedText, with null becoming an
            // empty string. Without a view model, the click does nothing.
            androidx.lifecycle.MutableLiveData<String> editedText = ixriTraPageDetailTextInputViewModel.editedText;
            // Titles are kept on a single line.
            if (ixriTraPageDetailTextInputViewModel.kind == IxriTraPageDetailTextInputViewModel.TextKind.TITLE) {
                String current = ixriTraPageDetailTextInputViewModel.defaultText.getValue();
                if (current != null) {
                    // Every occurrence of the platform line separator is removed; with a "\n"
                    // separator, "ab\ncd" becomes "abcd".
                    String lineSeparator = System.lineSeparator();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lineSeparator, "System.lineSeparator()");
                    text = current.replace(lineSeparator, "");
                } else {
                    text = "";
                }
            } else {
                String current = ixriTraPageDetailTextInputViewModel.defaultText.getValue();
                text = current != null ? current : "";
            }
            editedText.setValue(text);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IxriTraPageDetailTextInputViewModel ixriTraPageDetailTextInputViewModel = this.viewModel;
        boolean confirmEnabled = false;
        String charCountText;
        String inputText;
        ScreenState toolbarViewModel;
        int hintResId;
        String maxLengthText;
        int charCountColor;
        // Mask 111 covers every bit this method reads (1, 2, 4, 8, 32, 64). When none is set, all
        // values keep their defaults and the view updates below are skipped.
        if ((dirtyFlags & 111) != 0) {
            if ((dirtyFlags & 97) != 0) {
                // Mask 97 is 1 | 32 | 64. Observes charCount in slot 0 and formats its value into
                // the counter text; with no view model, both the LiveData and the count are null.
                LiveData<Integer> charCount = ixriTraPageDetailTextInputViewModel != null ? ixriTraPageDetailTextInputViewModel.charCount : null;
                updateLiveDataRegistration(0, charCount);
                Integer count = charCount != null ? charCount.getValue() : null;
                charCountText = String.format(this.mboundView2.getResources().getString(R.string.photo_book_edit_text_length_numerator), count);
            } else {
                charCountText = null;
            }
            if ((dirtyFlags & 98) != 0) {
                // Mask 98 is 2 | 32 | 64. Observes defaultText in slot 1; its value is written
                // into the edit field further down.
                LiveData<String> defaultText = ixriTraPageDetailTextInputViewModel != null ? ixriTraPageDetailTextInputViewModel.defaultText : null;
                updateLiveDataRegistration(1, defaultText);
                inputText = defaultText != null ? defaultText.getValue() : null;
            } else {
                inputText = null;
            }
            // Mask 96 is 32 | 64: these values depend only on the view model object, not on any
            // LiveData. The title kind picks the title hint and any other kind the text hint. The
            // max length is formatted into the label, with 0 when there is no view model.
            if ((dirtyFlags & 96) != 0) {
                int maxLength;
                if (ixriTraPageDetailTextInputViewModel != null) {
                    toolbarViewModel = ixriTraPageDetailTextInputViewModel.requestHelper;
                    if (ixriTraPageDetailTextInputViewModel.kind == IxriTraPageDetailTextInputViewModel.TextKind.TITLE) {
                        hintResId = R.string.photo_book_page_detail_text_input_title_hint;
                    } else {
                        hintResId = R.string.photo_book_page_detail_text_input_text_hint;
                    }
                    maxLength = ixriTraPageDetailTextInputViewModel.maxLength;
                } else {
                    toolbarViewModel = null;
                    hintResId = 0;
                    maxLength = 0;
                }
                maxLengthText = String.format(this.maxLengthView.getResources().getString(R.string.photo_book_edit_text_length_denominator), Integer.valueOf(maxLength));
            } else {
                maxLengthText = null;
                toolbarViewModel = null;
                hintResId = 0;
            }
            // Mask 100 is 4 | 32 | 64. safeUnbox turns a missing valid value into false, so the
            // confirm button stays disabled until validity is reported.
            if ((dirtyFlags & 100) != 0) {
                LiveData<Boolean> valid = ixriTraPageDetailTextInputViewModel != null ? ixriTraPageDetailTextInputViewModel.valid : null;
                updateLiveDataRegistration(2, valid);
                confirmEnabled = ViewDataBinding.safeUnbox(valid != null ? valid.getValue() : null);
            } else {
                confirmEnabled = false;
            }
            // Mask 104 is 8 | 32 | 64. An over-limit count colors the counter with the over-length
            // color, and any other count with deep gray; a null value counts as not exceeding.
            long exceedsDirty = dirtyFlags & 104;
            if (exceedsDirty != 0) {
                LiveData<Boolean> exceedsLimit = ixriTraPageDetailTextInputViewModel != null ? ixriTraPageDetailTextInputViewModel.exceedsLimit : null;
                updateLiveDataRegistration(3, exceedsLimit);
                boolean exceeds = ViewDataBinding.safeUnbox(exceedsLimit != null ? exceedsLimit.getValue() : null);
                if (exceedsDirty != 0) {
                    dirtyFlags |= exceeds ? 256 : 128;
                }
                TextView colorTarget;
                int colorResId;
                if (exceeds) {
                    colorTarget = this.mboundView2;
                    colorResId = R.color.photo_book_select_layout_over_text_length;
                } else {
                    colorTarget = this.mboundView2;
                    colorResId = R.color.okr_deepGray;
                }
                charCountColor = ViewDataBinding.getColorFromResource(colorTarget, colorResId);
            } else {
                charCountColor = 0;
            }
        } else {
            charCountColor = 0;
            maxLengthText = null;
            charCountText = null;
            inputText = null;
            toolbarViewModel = null;
            hintResId = 0;
        }
        // The click listener and the text watcher never change, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 64) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 100) != 0) {
            // Each view is updated only when its own mask is set, so a change in one LiveData
            // touches only the view that shows it.
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 96) != 0) {
            this.textInput.setHint(hintResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxLengthView, maxLengthText);
            this.toolbarBinding.setViewModel(toolbarViewModel);
        }
        // Writing defaultText back into the field is the other end of the two-way cycle that
        // textWatcher starts.
        if ((dirtyFlags & 98) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, inputText);
        }
        if ((dirtyFlags & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, charCountText);
        }
        if ((dirtyFlags & 104) != 0) {
            this.mboundView2.setTextColor(charCountColor);
        }
        // The toolbar got its view model above and is flushed last, in the same pass.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when either this binding or the toolbar has dirty bits.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough, because every mask in executeBindings includes it.
            this.mDirtyFlags = 64;
        }
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot: 0 charCount, 1 defaultText, 2 valid, 3 exceedsLimit, 4 toolbar
        // binding; any other slot returns false.
        if (localFieldId == 0) {
            return onChangeViewModelCharCount((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelDefaultText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeViewModelValid((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onChangeViewModelExceedsLimit((LiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeToolbarBinding((ToolbarContainerBinding) object, fieldId);
    }

    private boolean onChangeViewModelCharCount(LiveData<Integer> charCount, int fieldId) {
        // Each helper marks its bit only for fieldId 0, the whole-value change; returning true
        // asks the framework to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDefaultText(androidx.lifecycle.MutableLiveData<String> defaultText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelValid(LiveData<Boolean> valid, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelExceedsLimit(LiveData<Boolean> exceedsLimit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeToolbarBinding(ToolbarContainerBinding toolbarContainerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes = includes;
        // The toolbar layout is included under the root in slot 5.
        includes.setIncludes(0, new String[]{"toolbar_edit"}, new int[]{5}, new int[]{R.layout.toolbar_edit});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.text_length_slash, 7);
    }
}
