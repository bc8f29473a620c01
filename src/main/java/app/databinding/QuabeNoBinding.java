/*
 * Abstract binding for the photo card frame layout carrying four variables: the photo card, a
 * listener item, the frame selection rules and the view model. Each getter returns the field its
 * concrete setter stores, or null before that setter runs. The static inflate builds the binding
 * from view_photo_card_frame_layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.frame.render.PhotoCardListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.data.db.PhotoCard;
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel;

public abstract class QuabeNoBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @Nullable
    public PhotoCardListener mItem;
    /**
     * Typed to PhotoCard, matching getItems and setItems.
     */
    @Nullable
    public FrameSelectionRules<PhotoCard> mItems;
    @Nullable
    public QuabeNoViewModel mViewModel;
    @Nullable
    public PhotoCard mPhotoCard;

    public QuabeNoBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, ImageView photoImage, ImageView frameImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /** Inflates view_photo_card_frame_layout into parent, bound by its mapped binding class. */
    @NonNull
    public static QuabeNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes null as the binding component, unlike PhotoCandidateAddItemBinding, which passes
        // DataBindingUtil's default; the result is cast to this class.
        return (QuabeNoBinding) ViewDataBinding.inflateInternal(inflater,
            jp.co.pridavia.okuru.R.layout.view_photo_card_frame_layout, parent, attachToParent, null);
    }

    @Nullable
    public PhotoCard getPhotoCard() {
        return mPhotoCard;
    }

    @Nullable
    public PhotoCardListener getItem() {
        return mItem;
    }

    @Nullable
    public FrameSelectionRules<PhotoCard> getItems() {
        return mItems;
    }

    @Nullable
    public QuabeNoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPhotoCard(@Nullable PhotoCard photoCard);

    public abstract void setItem(@Nullable PhotoCardListener item);

    public abstract void setItems(@Nullable FrameSelectionRules<PhotoCard> items);

    public abstract void setViewModel(@Nullable QuabeNoViewModel viewModel);
}
