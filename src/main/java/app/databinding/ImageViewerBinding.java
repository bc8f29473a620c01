/*
 * Binds a paging image viewer: a ViewPager from the base class, a count label, and a select
 * button. The label shows the current page number against the host's page count. The select
 * button's drawable switches between on and off depending on whether the current page is loaded.
 * The host is supplied through setViewModel, and a tap on the select button sends the pager's
 * current item back to the host through goToPage. Listeners and touch effects are attached only on
 * a full rebind, while the label and drawable are refreshed whenever the host changes or a full
 * rebind runs.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.calendarpreview.base.ImagePagerHost;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ImageViewerBinding extends IxriTraPageNavBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps the pager's view id to slot 4 of the five slots that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    public final View.OnClickListener mCallback1;
    /**
     * Bit 1 marks a new host and bit 2 a full rebind. executeBindings also ORs 4 or 8 into its
     * local copy only.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout root;
    // The base's two buttons under this viewer's names.
    public final ImageButton selectButton;
    public final ImageButton backButton;

    public ImageViewerBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    private ImageViewerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes the base's next button and slot 2 its previous button.
        super(dataBindingComponent, view, 0, (ImageButton) bindings[3], (ImageButton) bindings[2], (ViewPager) bindings[4]);
        this.selectButton = this.nextBtn;
        this.backButton = this.prevBtn;
        this.selectButton.setTag(null);
        this.backButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Index 1 is the only index this binding creates, so onIndexedClick does not check it.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable ImagePagerHost imagePagerHost) {
        this.mViewModel = imagePagerHost;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int i, View view) {
        ImagePagerHost imagePagerHost = this.mViewModel;
        if (imagePagerHost != null) {
            ViewPager viewPager = this.viewPager;
            if (viewPager != null) {
                viewPager.getCurrentItem();
                imagePagerHost.goToPage(this.viewPager.getCurrentItem());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String countLabel;
        int count;
        Drawable drawable;
        boolean pageLoaded;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImagePagerHost imagePagerHost = this.mViewModel;
        // Mask 3 is non-zero for a new host (1) or a full rebind (2).
        if ((dirtyFlags & 0x3) != 0) {
            if (imagePagerHost != null) {
                count = imagePagerHost.pageCount();
                pageLoaded = imagePagerHost.isPageLoaded(this.viewPager.getCurrentItem());
            }
            else {
                // With no host, the label shows a count of 0 and the off drawable is used.
                pageLoaded = false;
                count = 0;
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (pageLoaded) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }

            // The page number is shown counting from 1: current item 0 of 5 pages passes 1 and 5
            // as the format arguments.
            countLabel = this.countText.getResources().getString(R.string.image_viewer_count_text, new Object[]{Integer.valueOf(this.viewPager.getCurrentItem() + 1), Integer.valueOf(count)});
            ImageButton imageButton = this.selectButton;
            if (pageLoaded) {
                drawable = AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.photo_select_btn_on);
            }
            else {
                drawable = AppCompatResources.getDrawable(imageButton.getContext(), R.drawable.photo_select_btn_off);
            }
        }
        else {
            countLabel = null;
            drawable = null;
        }
        // Bit 2 is set only by invalidateAll, so the listener, touch effects and layout flag are
        // applied once per full rebind, not on each host change.
        if ((dirtyFlags & 0x2) != 0) {
            this.selectButton.setOnClickListener(this.mCallback1);
            BindingAdapters.setTouchEffect(this.selectButton, EffectType.Alpha);
            BindingAdapters.setTouchEffect(this.backButton, EffectType.Alpha);
            BindingAdapters.setLayoutFlag(this.root, true);
        }
        if ((dirtyFlags & 0x3) != 0) {
            this.selectButton.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.countText, countLabel);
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
            // Only bit 2 is set, so the next pass applies the one-time setup and, through mask 3,
            // the label and drawable too.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.viewPager, 4);
    }

    public ImagePagerHost getViewModel() {
        return mViewModel;
    }

    /** Inflates fragment_image_select_viewer into the container (attached when attachToParent) and binds it. */
    public static ImageViewerBinding inflate(android.view.LayoutInflater inflater,
        android.view.ViewGroup container, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater,
            jp.co.pridavia.okuru.R.layout.fragment_image_select_viewer, container, attachToParent);
    }
}
