/*
 * Abstract binding for the add-photo item view that holds a RefreshListener item slot and offers a
 * static inflate without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.RefreshListener;
import jp.co.pridavia.okuru.R;

public abstract class PhotoCandidateAddItemBinding extends ViewDataBinding {
    /**
     * Null until setItem runs.
     */
    @Nullable
    public RefreshListener mItem;

    public PhotoCandidateAddItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PhotoCandidateAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container; the default binding component from DataBindingUtil is passed along.
        return (PhotoCandidateAddItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_candidate_add_item_view, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItem(@Nullable RefreshListener item);
}
