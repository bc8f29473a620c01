/*
 * Binds preview data to three image views and turns clicks on the thumbnail into a selection in
 * the preview's view model. setPreview stores the preview, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2 for the first pass. executeBindings takes and clears the bits under the
 * lock. A 0x3 match reloads the thumbnail URL, the icon resource and the card icon's visibility.
 * Only the 0x2 bit attaches the click listener.
 */
package app.databinding;

import android.view.View;

import jp.co.pridavia.okuru.R;
import app.data.repository.OkuruApi;

public class FenleNoPreviewBinding2 extends app.databinding.FenleNoPreviewBinding
        implements app.talretix.click.IndexedClickListener.IndexedClickHandler {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView previewImage2;
    public final android.widget.ImageView messageCardIcon;
    // listeners
    public final android.view.View.OnClickListener mCallback4;

    public FenleNoPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FenleNoPreviewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
        );
        this.previewImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewImage2 = (android.widget.ImageView) bindings[1];
        this.previewImage2.setTag(null);
        this.messageCardIcon = (android.widget.ImageView) bindings[3];
        this.messageCardIcon.setTag(null);
        // The root view keeps this binding under the dataBinding id, so the binding can be fetched
        // back from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new app.talretix.click.IndexedClickListener(this, 1);
        // Sets the 0x2 first-pass bit, so the first executeBindings attaches mCallback4 to
        // previewImage and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing a pending 0x1 bit is harmless, because the 0x2 pass also matches the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setPreview(jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity.DetailPreviewData Preview) {
        this.preview = Preview;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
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
        jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity.DetailPreviewData preview = this.preview;
        int previewIconRes = 0;
        app.data.repository3.PreviewInfo previewPreviewData = null;
        java.lang.String previewPreviewDataPrintThumbnailImageUrl = null;
        boolean previewPreviewDataTypeMessageCard = false;
        // Nulls fall through to defaults. With preview null, previewData stays null, so the URL is
        // null, the icon resource is 0 and the MessageCard test is false, and all three values
        // still reach the adapters below. With previewData set but of another type, only the card
        // icon gets false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (preview != null) {
                    // read preview.iconRes
                    previewIconRes = preview.iconRes;
                    // read preview.previewData
                    previewPreviewData = preview.previewData;
                }


                if (previewPreviewData != null) {
                    // read preview.previewData.printThumbnailImageUrl
                    previewPreviewDataPrintThumbnailImageUrl = previewPreviewData.getPrintThumbnailImageUrl();
                    // read (preview.previewData.type) == (PreviewType.MessageCard)
                    previewPreviewDataTypeMessageCard = (previewPreviewData.getType()) == (app.data.repository3.PreviewType.MessageCard);
                }
        }
        // Only the first pass attaches the listener; a later setPreview sets just 0x1 and never
        // attaches it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.previewImage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            OkuruApi.BindingAdapters.setImageUrl(this.previewImage, previewPreviewDataPrintThumbnailImageUrl, null);
            OkuruApi.BindingAdapters.setImageRes(this.previewImage2, previewIconRes);
            OkuruApi.BindingAdapters.setVisibility(this.messageCardIcon, previewPreviewDataTypeMessageCard);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // preview.previewData
        app.data.repository3.PreviewInfo previewPreviewData = null;
        // preview != null
        boolean previewJavaLangObjectNull = false;
        // preview
        jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewActivity.DetailPreviewData preview = this.preview;



        // A click with no preview does nothing. Otherwise preview.viewModel is used without a
        // check, so it must be set by then. Its selection holder receives preview.previewData,
        // which may be null.
        previewJavaLangObjectNull = (preview) != (null);
        if (previewJavaLangObjectNull) {

                // read preview.previewData
                previewPreviewData = preview.previewData;

            preview.viewModel.getSelectedFenleNo().setValue(previewPreviewData);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preview
        flag 1 (0x2L): null
    flag mapping end*/
}
