/*
 * Binds one row of a recommended-theme list. setThemeAdapter supplies the item holder, whose
 * TargetImages gives a folder name, a date text and up to five photos. setIxriTraThemeViewModel
 * supplies the context used to size a horizontal offset for the row. executeBindings reads the
 * dirty bits (1 holder, 2 view model, 4 full invalidation) to decide which of two parts to
 * recompute: the photos and texts, or the row translation. A click on the card is forwarded to the
 * holder's item click listener.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.ixritra.images.gallery.TargetImages;
import app.ixritra.theme.list.recommend.ThemeListItem;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.media.FolderItem;
import jp.co.pridavia.okuru.data.media.PhotoItem;
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel;

@SuppressWarnings("unchecked")
public class IxriTraThemeItemBinding extends IxriTraThemeBinding
        implements IndexedClickListener.IndexedClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are bound by id alone; every bound view is found through its layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final AppCompatTextView mboundView9;
    // listeners
    public final View.OnClickListener mCallback12;

    public IxriTraThemeItemBinding(@NonNull final DataBindingComponent bindingComponent,
                                     @NonNull final View root) {
        // Ten slots: indices 3 to 7 are the five theme images passed to the superclass, and the
        // others are the views below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private IxriTraThemeItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The image slots are passed in the order 3, 4, 6, 5, 7, not in ascending order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[7]);
        this.themeImage1.setTag(null);
        this.themeImage2.setTag(null);
        this.themeImage3.setTag(null);
        this.themeImage4.setTag(null);
        this.themeImage5.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Clicks on this listener arrive in onIndexedClick with source id 1.
        this.mCallback12 = new IndexedClickListener(IxriTraThemeItemBinding.this, 1);
        this.invalidateAll();
    }

    @Override
    public void setThemeAdapter(@Nullable final ThemeListItem<TargetImages> ThemeAdapter) {
        // The holder is stored before its bit is marked, so the scheduled rebind reads the new
        // holder.
        this.themeAdapterHolder = ThemeAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public void setIxriTraThemeViewModel(@Nullable final IxriTraThemeListViewModel IxriTraThemeListViewModel) {
        // The view model only affects the row offset, through bit 2 inside mask 6.
        this.ixriTraThemeViewModel = IxriTraThemeListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final ThemeListItem<TargetImages> themeAdapterHolder = this.themeAdapterHolder;
        // A missing holder or listener leaves the click unhandled. The listener receives the
        // holder itself, not its TargetImages.
        if (themeAdapterHolder != null) {
            final ThemeListItem.ItemClickListener itemClickListener = themeAdapterHolder.getItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(themeAdapterHolder);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ThemeListItem<TargetImages> themeAdapterHolder = this.themeAdapterHolder;
        final IxriTraThemeListViewModel ixriTraThemeViewModel = this.ixriTraThemeViewModel;
        // Mask 5 covers bits 1 and 4, so a new holder or a full invalidation recomputes the photos
        // and texts.
        final long itemDirtyFlags = dirtyFlags & 5L;
        String themeAdapterItemDateText;
        String bucketDisplayName;
        String photo0Data;
        String photo1Data;
        String photo2Data;
        String photo3Data;
        String photo4Data;
        boolean hasPhoto0;
        boolean hasPhoto1;
        boolean hasPhoto2;
        boolean hasPhoto3;
        boolean hasPhoto4;
        if (itemDirtyFlags != 0L) {
            final TargetImages themeAdapterItem;
            // A null holder or item gives a null folder, date text and photo list, so every image
            // is hidden and both texts are cleared.
            if (themeAdapterHolder != null) {
                themeAdapterItem = themeAdapterHolder.getItem();
            } else {
                themeAdapterItem = null;
            }
            final FolderItem themeAdapterItemFolder;
            final List<PhotoItem> themeAdapterItemPhotos;
            if (themeAdapterItem != null) {
                themeAdapterItemFolder = themeAdapterItem.getFolder();
                themeAdapterItemDateText = themeAdapterItem.getDateText();
                themeAdapterItemPhotos = themeAdapterItem.getPhotos();
            } else {
                themeAdapterItemPhotos = null;
                themeAdapterItemFolder = null;
                themeAdapterItemDateText = null;
            }
            bucketDisplayName = (themeAdapterItemFolder != null) ? themeAdapterItemFolder.getBucketDisplayName() : null;
            final PhotoItem photo0;
            final PhotoItem photo1;
            final PhotoItem photo2;
            final PhotoItem photo3;
            final PhotoItem photo4;
            // getFromList returns null for an index past the end of the list, so a short list
            // leaves the remaining photos null instead of throwing.
            if (themeAdapterItemPhotos != null) {
                photo4 = ViewDataBinding.getFromList(themeAdapterItemPhotos, 4);
                photo2 = ViewDataBinding.getFromList(themeAdapterItemPhotos, 2);
                photo0 = ViewDataBinding.getFromList(themeAdapterItemPhotos, 0);
                photo3 = ViewDataBinding.getFromList(themeAdapterItemPhotos, 3);
                photo1 = ViewDataBinding.getFromList(themeAdapterItemPhotos, 1);
            } else {
                photo1 = null;
                photo3 = null;
                photo4 = null;
                photo2 = null;
                photo0 = null;
            }
            // Example: with three photos, photo3 and photo4 are null, so their visibility flags
            // are false and their data strings are null.
            photo4Data = (photo4 != null) ? photo4.getData() : null;
            hasPhoto4 = photo4 != null;
            hasPhoto2 = photo2 != null;
            hasPhoto0 = photo0 != null;
            hasPhoto3 = photo3 != null;
            hasPhoto1 = photo1 != null;
            photo2Data = (photo2 != null) ? photo2.getData() : null;
            photo0Data = (photo0 != null) ? photo0.getData() : null;
            photo3Data = (photo3 != null) ? photo3.getData() : null;
            photo1Data = (photo1 != null) ? photo1.getData() : null;
        } else {
            photo1Data = null;
            photo3Data = null;
            photo0Data = null;
            themeAdapterItemDateText = null;
            photo2Data = null;
            bucketDisplayName = null;
            hasPhoto4 = false;
            photo4Data = null;
            hasPhoto2 = false;
            hasPhoto0 = false;
            hasPhoto3 = false;
            hasPhoto1 = false;
        }
        float translationX = 0.0F;
        // Mask 6 covers bits 2 and 4, so a new view model or a full invalidation recomputes the
        // offset.
        final long viewModelDirtyFlags = dirtyFlags & 6L;
        // Without a view model the offset stays 0 and is still applied below, which puts the row
        // back at its untranslated position.
        if (viewModelDirtyFlags != 0L && ixriTraThemeViewModel != null) {
            // The screen width comes from the view model's context rather than from the row's own
            // views.
            final Resources resources = ixriTraThemeViewModel.context.getResources();
            final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null) {
                // Example: 1080 pixels at density 3.0 gives 360dp, which is 32dp short of 392.
                // applyDimension then converts 32dp with the system display metrics, giving 96
                // pixels when that density is also 3.0. Screens 392dp or wider keep an offset of
                // 0.
                final float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
                final float baseWidthDp = 392;
                // on screens narrower than 392dp, offset the row by the missing width
                if (!(screenWidthDp - baseWidthDp >= 0)) {
                    translationX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, baseWidthDp - screenWidthDp,
                            Resources.getSystem().getDisplayMetrics());
                }
            }
        }
        if (itemDirtyFlags != 0L) {
            // The images take the photos crosswise: themeImage3 shows photo 3 and themeImage4
            // shows photo 2. The others match in order: themeImage1 shows photo 0, themeImage2
            // photo 1 and themeImage5 photo 4.
            BindingAdapters.setVisible(this.themeImage1, hasPhoto0);
            final ImageView themeImage1 = this.themeImage1;
            // Each image gets its photo's data string together with the platform gallery icon. A
            // hidden image still goes through loadImage, with a null data string.
            BindingAdapters.loadImage(themeImage1, photo0Data,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(themeImage1.getContext(), android.R.drawable.ic_menu_gallery));
            BindingAdapters.setVisible(this.themeImage2, hasPhoto1);
            final ImageView themeImage2 = this.themeImage2;
            BindingAdapters.loadImage(themeImage2, photo1Data,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(themeImage2.getContext(), android.R.drawable.ic_menu_gallery));
            BindingAdapters.setVisible(this.themeImage3, hasPhoto3);
            final ImageView themeImage3 = this.themeImage3;
            BindingAdapters.loadImage(themeImage3, photo3Data,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(themeImage3.getContext(), android.R.drawable.ic_menu_gallery));
            BindingAdapters.setVisible(this.themeImage4, hasPhoto2);
            final ImageView themeImage4 = this.themeImage4;
            BindingAdapters.loadImage(themeImage4, photo2Data,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(themeImage4.getContext(), android.R.drawable.ic_menu_gallery));
            BindingAdapters.setVisible(this.themeImage5, hasPhoto4);
            final ImageView themeImage5 = this.themeImage5;
            BindingAdapters.loadImage(themeImage5, photo4Data,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(themeImage5.getContext(), android.R.drawable.ic_menu_gallery));
            // A null folder or date text clears the matching text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, bucketDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, themeAdapterItemDateText);
        }
        if ((dirtyFlags & 4L) != 0L) {
            // Only bit 4, which invalidateAll sets, attaches the card's click listener, so this
            // happens once.
            this.mboundView1.setOnClickListener(this.mCallback12);
        }
        // setTranslationX exists only from API level 11 on, which this check guards.
        if (viewModelDirtyFlags != 0L && getBuildSdkInt() >= 11) {
            this.mboundView2.setTranslationX(translationX);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, whether from a setter or invalidateAll, counts as pending.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone drives every branch of executeBindings, so overwriting the bits is
            // enough.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are registered
        // and there is nothing to react to.
        return false;
    }
}
