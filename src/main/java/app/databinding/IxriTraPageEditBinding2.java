/*
 * Binds a page editing screen. The next button's label depends on whether an image is present. Its
 * enabled state follows an observed LiveData derived from the view model's order generation
 * result. Taps on the next button and the preview image post requests to the view model.
 * setHasImage and setViewModel set their own dirty bits, the observed LiveData sets bit 1 through
 * onFieldChange, and executeBindings takes and clears the bits and updates only what they touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.talretix.click.IndexedClickListener;
import app.ixritra.pageedit.DialogResultFilter;
import app.ixritra.pages.usecase.GiftOrderRequest;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.Transformations;

public class IxriTraPageEditBinding2 extends IxriTraPageEditBinding implements IndexedClickListener.IndexedClickHandler {

    @Nullable
    public static final SparseIntArray viewIds;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    /**
     * Bits are 1 for the observed result LiveData, 2 for hasImage, 4 for the view model and 8 for
     * a full rebind. Bits 16 and 32 are set only in executeBindings' local copy.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public IxriTraPageEditBinding2(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private IxriTraPageEditBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields; field 0 is the result
        // LiveData.
        super(dataBindingComponent, view, 1, (Button) bindings[1], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (ImageView) bindings[2]);
        this.nextButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.previewImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The preview image listener uses index 2 and the next button listener uses index 1, and
        // onIndexedClick routes on these numbers.
        this.mCallback7 = new IndexedClickListener(this, 2);
        this.mCallback8 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setHasImage(@Nullable Boolean hasImage) {
        this.hasImage = hasImage;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable IxriTraPageEditViewModel ixriTraPageEditViewModel) {
        this.viewModel = ixriTraPageEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int i, View view) {
        // Index 1 (next button) posts Unit to the condition-check request, and index 2 (preview
        // image) posts Confirm to the save request. Any other index, or a missing view model, does
        // nothing.
        if (i != 1) {
            if (i == 2) {
                IxriTraPageEditViewModel ixriTraPageEditViewModel = this.viewModel;
                if (ixriTraPageEditViewModel != null) {
                    ixriTraPageEditViewModel.saveRequest.setValue(GiftOrderRequest.NextDestination.Confirm);
                }
            }
        } else {
            IxriTraPageEditViewModel ixriTraPageEditViewModel = this.viewModel;
            if (ixriTraPageEditViewModel != null) {
                ixriTraPageEditViewModel.checkConditionRequest.setValue(Unit.INSTANCE);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0, the result LiveData, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeResultsData((LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String nextLabel;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean hasImage = this.hasImage;
        IxriTraPageEditViewModel ixriTraPageEditViewModel = this.viewModel;
        // Mask 10 is non-zero for hasImage (2) or a full rebind (8).
        if ((dirtyFlags & 10) != 0) {
            // A null hasImage unboxes to false, so the plain next label is used.
            boolean withImage = ViewDataBinding.safeUnbox(hasImage);
            if ((dirtyFlags & 10) != 0) {
                if (withImage) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (withImage) {
                nextLabel = this.nextButton.getResources().getString(R.string.photo_book_page_edit_message_card_label);
            } else {
                nextLabel = this.nextButton.getResources().getString(R.string.photo_book_page_edit_next_label);
            }
        } else {
            nextLabel = null;
        }
        boolean nextEnabled = false;
        // Mask 13 covers the LiveData (1), the view model (4) and a full rebind (8). On each of
        // these, the mapped LiveData is built again and registered as field 0, replacing the old
        // observation.
        if ((dirtyFlags & 13) != 0) {
            LiveData liveData;
            if (ixriTraPageEditViewModel != null) {
                liveData = Transformations.map(ixriTraPageEditViewModel.getResults().getGenerateIxriTraOrderResult(), new DialogResultFilter());
                Intrinsics.checkNotNullExpressionValue(liveData, "Transformations.map(this) { transform(it) }");
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            // The button is enabled when the mapped value is not true: true disables it, while
            // false or null enables it.
            nextEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null));
        }
        if ((dirtyFlags & 13) != 0) {
            this.nextButton.setEnabled(nextEnabled);
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.nextButton.setOnClickListener(this.mCallback8);
            this.previewImage.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, nextLabel);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls within masks 10, 13 and 8, so the label, enabled state, LiveData
            // registration and listeners are all redone on the next pass.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Reacts only to field id 0. Returning true makes the framework request a rebind, and bit 1
     * then makes the next pass re-read the value.
     */
    private boolean onChangeResultsData(LiveData resultsData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    static {
        // Maps the page list to slot 3 and the footer to slot 4 of the five slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.page_list, 3);
        viewIds.put(R.id.footer, 4);
    }
}
