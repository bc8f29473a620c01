/*
 * Binds a description-entry layout to a ZozoDescriptionViewModel, with the description text bound
 * both ways. executeBindings writes the view model's code into titleText and its text into
 * descriptionInput. It also hands the view model's ConfirmDialogState and ScreenState to the
 * included bars. textWatcher writes each edit of descriptionInput back into the text LiveData,
 * which is observed here, so the value returns on the next pass. The clear button's listener is an
 * IndexedSupplier built with this binding and id 1, and provide sets the view model's event.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedSupplier;
import app.fenleno.model.ConfirmDialogState;
import app.fenleno.model.ScreenState;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.campaign.zozo.description.ZozoDescriptionViewModel;

public class ZozoDescriptionBinding2 extends ZozoDescriptionBinding implements IndexedSupplier.IndexedProvider {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * The inverse half of the two-way text binding: on each change it copies the field's current
     * text into getText(). Nothing happens without a view model, or when getText() returns null.
     */
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ZozoDescriptionBinding2.this.descriptionInput);
            ZozoDescriptionViewModel zozoDescriptionViewModel = ZozoDescriptionBinding2.this.viewModel;
            boolean z = true;
            if (zozoDescriptionViewModel == null) {
                z = false;
            }
            if (z) {
                androidx.lifecycle.MutableLiveData<String> mutableLiveData = zozoDescriptionViewModel.getText();
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(value);
                }
            }
        }
    };
    /**
     * Dirty bits: 1, 2, 4 and 8 are observed field ids 0 to 3 (2 is text, 4 is code), 16 is
     * viewModel and 32 a full invalidation. The initial -1 is replaced with 32 by the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final EditText descriptionInput;
    public final ImageButton clearButton;
    public final kotlin.jvm.functions.Function0 clearClickListener;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES = fVar;
        // The two includes fill slots 5 and 6 of the 8-slot view array; topImage is the only plain
        // id view, at slot 7.
        fVar.setIncludes(0, new String[]{"toolbar_main", "bottom_tool_bar"}, new int[]{5, 6}, new int[]{R.layout.toolbar_main, R.layout.bottom_tool_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.topImage, 7);
    }

    public ZozoDescriptionBinding2(androidx.databinding.DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 8, INCLUDES, VIEW_IDS));
    }

    @Override
    public void executeBindings() {
        ScreenState screenState;
        ConfirmDialogState confirmDialogState;
        String text;
        String code;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ZozoDescriptionViewModel zozoDescriptionViewModel = this.viewModel;
        // 54 is text (2), code (4), viewModel (16) or invalidation (32). A text edit sets only bit
        // 2: 2 & 50 is non-zero, so the text is re-read, while 2 & 52 and 2 & 48 are zero, so the
        // code and included states are skipped.
        if ((j & 54) != 0) {
            // 48 is viewModel or invalidation. The two states are plain view-model fields, not
            // observed, so they refresh only on those bits.
            if ((j & 48) == 0 || zozoDescriptionViewModel == null) {
                screenState = null;
                confirmDialogState = null;
            } else {
                ScreenState screenState2 = zozoDescriptionViewModel.requestHelper;
                ConfirmDialogState confirmDialogState2 = zozoDescriptionViewModel.stateHolder;
                screenState = screenState2;
                confirmDialogState = confirmDialogState2;
            }
            if ((j & 50) != 0) {
                LiveData<String> textLive = zozoDescriptionViewModel != null ? zozoDescriptionViewModel.getText() : null;
                // Registered as field 1, so text written by textWatcher sets bit 2 and comes back
                // through this branch.
                updateLiveDataRegistration(1, textLive);
                text = textLive != null ? textLive.getValue() : null;
            } else {
                text = null;
            }
            if ((j & 52) != 0) {
                LiveData<String> codeLive = zozoDescriptionViewModel != null ? zozoDescriptionViewModel.getCode() : null;
                // Registered as field 2, so a new code sets bit 4 and rewrites titleText.
                updateLiveDataRegistration(2, codeLive);
                code = codeLive != null ? codeLive.getValue() : null;
            } else {
                code = null;
            }
        } else {
            // These defaults are never written to views: the blocks using them check 48, 50 or 52,
            // all inside 54.
            code = null;
            screenState = null;
            confirmDialogState = null;
            text = null;
        }
        if ((j & 48) != 0) {
            this.headerBinding.setState(confirmDialogState);
            this.stateBinding.setModel(screenState);
        }
        if ((j & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, code);
        }
        if ((j & 50) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches what the
            // field already shows. Echoing a typed value back therefore leaves the field
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, text);
        }
        if ((j & 32) != 0) {
            // The watcher and the clear handler are attached only on a pass with bit 32, meaning
            // the first pass or one after invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, this.textWatcher);
            BindingAdapters.setOnClick(this.clearButton, this.clearClickListener);
            BindingAdapters.setTouchEffect(this.clearButton, EffectType.Alpha);
        }
        this.stateBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the children's pending work, so a flush from above reaches them too.
        return this.stateBinding.hasPendingBindings() || this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 32, which every mask in executeBindings contains, so the next pass rebinds
            // all values whatever bits were dropped.
            this.mDirtyFlags = 32L;
        }
        this.stateBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field i sets bit 1 << i for ids 0 to 3, only for whole-value changes (property id 0).
        // Returning true makes the library request a rebind.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (i != 3) {
            return false;
        }
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public void setViewModel(ZozoDescriptionViewModel zozoDescriptionViewModel) {
        // Marks bit 16, part of masks 54, 48, 50 and 52. The next pass re-registers text and code
        // on the new view model and refreshes the included states.
        this.viewModel = zozoDescriptionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    private ZozoDescriptionBinding2(androidx.databinding.DataBindingComponent fVar, View view, Object[] objArr) {
        // 4 is the number of observable field slots; slots 5 and 6 of the mapped array are the
        // included bindings.
        super(fVar, view, 4, (BottomToolBarBinding) objArr[6], (ToolbarMainBinding) objArr[5], (ImageView) objArr[7]);
        BottomToolBarBinding toolbarMainBinding2 = this.headerBinding;
        if (toolbarMainBinding2 != null) {
            setContainedBinding(toolbarMainBinding2);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.titleText = textView;
        textView.setTag(null);
        EditText editText = (EditText) objArr[3];
        this.descriptionInput = editText;
        editText.setTag(null);
        ImageButton imageButton = (ImageButton) objArr[4];
        this.clearButton = imageButton;
        imageButton.setTag(null);
        ToolbarMainBinding toolbarMainBinding = this.stateBinding;
        if (toolbarMainBinding != null) {
            setContainedBinding(toolbarMainBinding);
        }
        // Stores this binding on the root view so it can be found from the view.
        view.setTag(R.id.dataBinding, this);
        // Created after super and before invalidateAll, so the first pass attaches it to
        // clearButton.
        this.clearClickListener = new IndexedSupplier(this, 1);
        invalidateAll();
    }

    @Override
    public final kotlin.Unit provide(int i) {
        // The id is ignored. With a view model it sets getEvent() to null; without one it does
        // nothing. The Unit result is always null.
        ZozoDescriptionViewModel zozoDescriptionViewModel = this.viewModel;
        if (zozoDescriptionViewModel == null) {
            return null;
        }
        zozoDescriptionViewModel.getEvent().setValue(null);
        return null;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner oVar) {
        // Forwards the owner to both included bindings, so their observed LiveData follows the
        // same lifecycle.
        super.setLifecycleOwner(oVar);
        this.stateBinding.setLifecycleOwner(oVar);
        this.headerBinding.setLifecycleOwner(oVar);
    }
}
