/*
 * Shows the name of one category in a text view, taken from a DalroRiaCategoryViewModel at a given
 * index. setIndex and setViewModel mark bits in mDirtyFlags and request a rebind. executeBindings
 * then looks up the category at that index and sets the text. No observable fields are registered,
 * so only the setters or invalidateAll trigger updates.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryModel;
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel;

public class DalroRiaCategoryItemBinding extends DalroRiaCategoryBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView positionText;
    /**
     * Bits: 0x1 is the index, 0x2 the view model and 0x4 a full invalidation. The initial -1 is
     * overwritten by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;


    public DalroRiaCategoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the text view. There are no includes and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DalroRiaCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.positionText = (TextView) bindings[1];
        this.positionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void setIndex(int index) {
        this.index = index;
        // Marking the bit under the lock keeps it from being lost if executeBindings is clearing
        // the flags at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DalroRiaCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = this.index;
        String model = null;
        DalroRiaCategoryViewModel viewModel = this.viewModel;
        DalroRiaCategoryModel viewModelGetCategoryAt = null;




        // 0x7 covers every bit, so any change re-reads the category. For example, setIndex(3) sets
        // 0x1, and the pass shows getCategoryAt(3).getName(). A null view model or a null category
        // leaves the text null.
        if ((dirtyFlags & 0x7L) != 0) {




                if(viewModel != null) {
                        viewModelGetCategoryAt = viewModel.getCategoryAt(position);
                }
            if(viewModelGetCategoryAt != null) {
                    model = viewModelGetCategoryAt.getName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionText, model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is never a field change to react to.
        return false;
    }

}
