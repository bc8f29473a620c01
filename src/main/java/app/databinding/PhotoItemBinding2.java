/*
 * Binds one gallery ImageItem to a photo cell: a photo image, a selection toggle image and a text
 * view, and reports taps back to the item's listener. Besides the item setter (bit 2) and full
 * invalidation (bit 4), the binding observes the item's selected LiveData as local field 0.
 * Changes to that LiveData set bit 1 and cause a rebind. executeBindings re-registers the LiveData
 * and redraws the toggle on every item or selection change. On an item change it also reloads the
 * photo and switches visibility between the toggle and the text, based on the used-mask flag.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.ixritra.images.gallery.ImageItem;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.media.PhotoItem;

public class PhotoItemBinding2 extends ImageSelectBinding implements IndexedClickListener.IndexedClickHandler {

    // bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;

    public PhotoItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots and no id-only views: 0 is the root, 1 the icon, 2 the title text
        // and 3 the toggle image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PhotoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields the superclass reserves; here it is the
        // single slot for the item's selected LiveData.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.thumbView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // Both listeners route through onIndexedClick, where ids 1 and 2 tell the two image views
        // apart.
        mCallback2 = new IndexedClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 matches masks 7, 6 and 4, so a full pass also attaches the click listeners and the
            // alpha effect.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData ItemSelected, int fieldId) {
        // Only fieldId 0, meaning the LiveData's whole value changed, marks bit 1. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ImageItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 2 falls inside masks 7 and 6, so a new item also re-registers its selected
            // LiveData and redraws the toggle.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItem item = mItem;
        boolean itemUsedMaskEnabledAndSelected = false;
        boolean notItemUsedMaskEnabledAndSelected = false;
        String stringItemPhotoGetData = null;
        Drawable selectionDrawable = null;

        // Mask 7 matches a selection change, a new item or a full pass. The inner mask 6 excludes
        // a selection-only change, which leaves the photo and visibility alone.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                PhotoItem itemPhoto = null;
                if (item != null) {
                    // read item.usedMaskEnabled.value
                    Object itemUsedMaskEnabledGetValue = item.getUsedMaskEnabled().getValue();
                    // checkNotNull throws if usedMaskEnabled holds no value, so the item must give
                    // it a value before it is bound.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(itemUsedMaskEnabledGetValue);
                    // read item.usedMaskEnabled.value && item.isSelected
                    itemUsedMaskEnabledAndSelected = (Boolean) itemUsedMaskEnabledGetValue && item.isSelected();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                }
                // Example: used mask on and item selected gives true, so thumbView receives
                // bindVisible false and titleText receives true. Every other combination gives the
                // reverse.
                notItemUsedMaskEnabledAndSelected = !itemUsedMaskEnabledAndSelected;
                // read item.photo.data
                stringItemPhotoGetData = itemPhoto != null ? itemPhoto.getData() : null;
            }

            LiveData itemSelected = null;
            if (item != null) {
                // read item.selected
                itemSelected = item.getSelected();
            }
            // Moves the observer to the current item's LiveData, or to none for a null item, so
            // later selection changes arrive at onChangeItemSelected as field 0.
            updateLiveDataRegistration(0, itemSelected);

            // read item.selected.value
            boolean itemSelectedValue = ViewDataBinding.safeUnbox(itemSelected != null ? (Boolean) itemSelected.getValue() : null);
            if ((dirtyFlags & 7) != 0) {
                if (itemSelectedValue) {
                        dirtyFlags |= 16;
                }
                else {
                        dirtyFlags |= 8;
                }
            }

            // item.selected.value ? pb_photo_selection_btn_on : pb_photo_selection_btn_off
            Context context;
            int drawableId;
            // safeUnbox turns a null or unset value into false, so an item with no selection value
            // gets the off drawable.
            if (itemSelectedValue) {
                context = this.thumbView.getContext();
                drawableId = R.drawable.pb_photo_selection_btn_on;
            } else {
                context = this.thumbView.getContext();
                drawableId = R.drawable.pb_photo_selection_btn_off;
            }
            // AppCompatResources loads the drawable with the thumbView context chosen above.
            selectionDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        }
        // Listeners and the alpha effect never change, so they are set only on a full pass.
        if ((dirtyFlags & 4) != 0) {
            this.iconView.setOnClickListener(mCallback1);
            BindingAdapters.bindEffect(this.iconView, EffectType.Alpha);
            this.thumbView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadImage(this.iconView, stringItemPhotoGetData, null);
            BindingAdapters.bindVisible(this.thumbView, notItemUsedMaskEnabledAndSelected);
            BindingAdapters.bindVisible(this.titleText, itemUsedMaskEnabledAndSelected);
        }
        // The toggle drawable is replaced on every selection change, new item or full pass.
        if ((dirtyFlags & 7) != 0) {
            this.thumbView.setImageDrawable(selectionDrawable);
        }
    }
    // Listeners
    @Override
    public final void onIndexedClick(int sourceId, android.view.View callbackArg_0) {
        // A tap on thumbView (id 2) reports true and a tap on iconView (id 1) reports false. Both
        // read mItem at tap time, and a missing item or listener makes the tap do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                ImageItem Item = mItem;
                if (Item != null) {
                    ImageItem.SelectionListener ItemListener = Item.getListener();
                    if (ItemListener != null) {
                        ItemListener.onSelectionChanged(Item, true);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ImageItem Item1 = mItem;
                if (Item1 != null) {
                    ImageItem.SelectionListener ItemListener1 = Item1.getListener();
                    if (ItemListener1 != null) {
                        ItemListener1.onSelectionChanged(Item1, false);
                    }
                }
                break;
            }
        }
    }
}
