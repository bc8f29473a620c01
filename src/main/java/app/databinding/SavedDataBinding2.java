/*
 * Binds a saved-data tab page made of an empty-state title, a list, a container holding an
 * included tips layout, and the root. Each setter marks a dirty bit and requests a rebind.
 * executeBindings sets the empty label from the list item. From the view model it builds the
 * description text and shows either the title or the list and container, depending on whether the
 * saved variants are empty. The included binding is invalidated, checked for pending work, given
 * the lifecycle owner and executed along with this one, so the outer binding drives it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel;

public class SavedDataBinding2 extends SavedDataBinding {

    /**
     * Slot 1, the container, includes tips_layout, and that layout's binding goes into slot 4 of
     * the 5-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"tips_layout"}, new int[] {4}, new int[] {R.layout.tips_layout});
    }
    public final ConstraintLayout rootLayout;
    public final TextFrameBinding mcontainedBinding;

    public SavedDataBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SavedDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included binding back to this one as its containing binding.
        this.mcontainedBinding = (TextFrameBinding) bindings[4];
        if (this.mcontainedBinding != null) {
            this.mcontainedBinding.mContainingBinding = this;
        }
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes a full pass redraw it.
        mcontainedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (mcontainedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListItem(app.saveddata.detail.SaveDataTabInfo ListItem) {
        this.listItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(SavedDataViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        mcontainedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionLabelText = null;
        app.saveddata.detail.SaveDataTabInfo listItem = this.listItem;
        SavedDataViewModel viewModel = this.viewModel;
        // set while the list is empty, inverted below
        boolean titleTextGone = false;
        // Read only when listItem changed or on a full pass. A null item, or a skipped read, gives
        // id 0.
        int listItemCategoryEmptyLabelTextResId = (dirtyFlags & 0x5L) != 0 && listItem != null ? listItem.getTabCategory().getEmptyLabelTextResId() : 0;
        boolean listGone;

        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // The page name is resolved from the page's category title and formatted into
                    // the description string.
                    java.lang.String pageName = viewModel.getContext().getString(viewModel.getPage().getTabCategory().getCategoryTitleResId());
                    descriptionLabelText = viewModel.getContext().getString(R.string.saved_data_description_label_text, pageName);
                    // The current list is read once per pass. Nothing here observes it, so only a
                    // setter or invalidateAll brings a new pass.
                    List<SavedDataViewModel.SavedVariant> savedVariants = viewModel.getSavedVariants().getValue();
                    if ((savedVariants != null ? savedVariants.size() : 0) == 0) {
                        titleTextGone = true;
                    }
                }
            // With zero variants, listGone is true and the title is shown; with three variants, it
            // is the reverse. A null view model takes the non-empty path: title gone, list and
            // container shown, description null.
            listGone = titleTextGone;
            titleTextGone ^= true;
        } else {
            listGone = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleText.setText(listItemCategoryEmptyLabelTextResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setGone(this.titleText, titleTextGone);
            BindingAdapters.setGone(this.recyclerView, listGone);
            this.mcontainedBinding.setText(descriptionLabelText);
            BindingAdapters.setGone(this.container, listGone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applied only on a full pass, always with true.
            BindingAdapters.setLayoutEnabled(this.rootLayout, true);
        }
        // Runs the included binding after this one, so the description set above takes effect in
        // the same pass.
        executeBindingsOn(mcontainedBinding);
    }
    // dirty flags: 0x1 listItem, 0x2 viewModel, 0x4 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
