/*
 * Binds a list row with an icon, title, description, arrow, a clickable container and an optional
 * line space. No variables are set anywhere, so each content adapter is called with null or false,
 * and the line space takes its visibility from a null Boolean. All of this runs on the
 * full-refresh bit 0x8 that invalidateAll sets. Clicks on the container reach onIndexedClick
 * through the indexed callback created in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;

public class LineViewBindingImpl extends ContentItemBinding implements IndexedClickListener.IndexedClickHandler  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the line view is found by id, in slot 7; the other seven slots hold views tied to
        // binding expressions.
        sViewsWithIds.put(R.id.lineView, 7);
    }
    // views
    public final LinearLayout mRootLayout;
    public final android.widget.Space mLineSpace;

    public LineViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mLineSpace = (android.widget.Space) bindings[6];
        this.mLineSpace.setTag(null);
        this.descriptionText.setTag(null);
        this.arrowImage.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xc and 0xb, so one full refresh applies every
                // binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
        int lineSpaceVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
                // safeUnbox of a null Boolean yields false, so lineSpaceVisibility becomes
                // View.GONE. The extra bit 0x10 (false) or 0x20 (true) records which branch was
                // taken.
                boolean lineVisible = ViewDataBinding.safeUnbox((Boolean) null);
            if((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= (lineVisible) ? 0x20L : 0x10L;
            }
                lineSpaceVisibility = lineVisible ? View.VISIBLE : View.GONE;
        } else {
            lineSpaceVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
                // 0xb combines bits 0x1, 0x2 and 0x8. Every argument passed to these adapters is
                // null or false.
                BindingAdapters.bindContentIcon(this.iconImage, null, null);
                BindingAdapters.bindContentTitle(this.titleText, null, null);
                BindingAdapters.bindContentDescription(this.descriptionText, null);
                BindingAdapters.bindContentArrow(this.arrowImage, false, false);
                BindingAdapters.bindContainerState(this.container, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // setVisibility is called directly with the computed constant rather than through
                // a binding adapter.
                this.mLineSpace.setVisibility(lineSpaceVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The listener is attached once, on the full-refresh pass, and forwards to
                // onIndexedClick with source id 1.
                this.container.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final View.OnClickListener mCallback;
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
        flag 2 (0x4L): null
        flag 3 (0x8L): null
        flag 4 (0x10L): lineVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): lineVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
