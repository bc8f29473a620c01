/*
 * Observes analysis results on the analysis activity and either closes it or sends the user on to
 * page editing. Variant 1 builds SelectedOnlyParams from a folder name and the selected image
 * count. It then asks the Koin payload scope for the Edit payload's product type. Finally it
 * starts one of two editing activities with the params under key_photo_book_edit_param and
 * finishes the analysis screen.
 */
package unnamed;

import android.content.Intent;

import app.data.repository.OkuruApi.BindingAdapters;
import app.order.payload.EditPayload;
import app.order.payload.PayloadMode;
import app.ixritra.images.gallery.TargetImages;
import app.ixritra.pageedit.SelectedOnlyParams;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.data.media.FolderItem;
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditActivity;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Both variants expect target to be a IxriTraAnalysisActivity; any other variant throws a
 * NullPointerException.
 */
public final class IxriTraEditLauncher<T> implements Observer {
    public final int variant;
    public final Object target;

    public IxriTraEditLauncher(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        String str = null;
        String str2 = null;
        // Variant 0 just finishes the activity; neither variant reads the emitted value.
        switch (this.variant) {
            case 0:
                ((IxriTraAnalysisActivity) this.target).finish();
                return;
            case 1:
                IxriTraAnalysisActivity ixriTraAnalysisActivity = (IxriTraAnalysisActivity) this.target;
                TargetImages targetImages = ixriTraAnalysisActivity.getViewModel().getAnalysisInfo().getTargetImages();
                int ordinal = targetImages.getType().ordinal();
                // When the target images' type has ordinal 3, the name is an empty string.
                // Otherwise it is the folder's bucket display name, but only if isJalnevel is
                // true, and null in every other case. For example, a folder named Trip gives Trip
                // when isJalnevel is true and null when it is false, and no folder gives null.
                if (ordinal == 3) {
                    str = "";
                } else {
                    FolderItem folderItem = targetImages.getFolder();
                    if (folderItem != null) {
                        str = folderItem.getBucketDisplayName();
                    }
                    if (targetImages.isJalnevel()) {
                        str2 = str;
                    }
                    str = str2;
                }
                int intValue = ixriTraAnalysisActivity.getSelectImageCount();
                SelectedOnlyParams selectedOnlyParams = new SelectedOnlyParams(str, intValue);
                Scope scope = BindingAdapters.getPayloadScope((IxriTraAnalysisActivity) this.target, PayloadMode.Edit);
                // checkNotNull throws if no payload scope exists for Edit mode, and the product
                // type read from the scope's EditPayload must also be non-null.
                Intrinsics.checkNotNull(scope);
                ProductType productType = ((EditPayload) scope.get(Reflection.getOrCreateKotlinClass(EditPayload.class), null, null)).getProductType();
                Intrinsics.checkNotNull(productType);
                // Products for which isTalreTixIxriTra is true go to IxriTraPageEditActivity
                // through its intent factory, with true as the second argument. All others go to
                // IxriTraEditActivity by an explicit intent. Both carry the same params and start
                // through startNextActivity.
                if (productType.isTalreTixIxriTra()) {
                    IxriTraAnalysisActivity ixriTraAnalysisActivity3 = (IxriTraAnalysisActivity) this.target;
                    IxriTraPageEditActivity.IntentFactory intentFactory = IxriTraPageEditActivity.IntentFactory;
                    Intrinsics.checkNotNullParameter(ixriTraAnalysisActivity3, "context");
                    Intrinsics.checkNotNullParameter(selectedOnlyParams, "params");
                    Intent createIntent = intentFactory.createIntent(ixriTraAnalysisActivity3, true);
                    createIntent.putExtra("key_photo_book_edit_param", selectedOnlyParams);
                    BindingAdapters.startNextActivity(ixriTraAnalysisActivity3, createIntent);
                } else {
                    IxriTraAnalysisActivity ixriTraAnalysisActivity4 = (IxriTraAnalysisActivity) this.target;
                    Intrinsics.checkNotNullParameter(ixriTraAnalysisActivity4, "context");
                    Intrinsics.checkNotNullParameter(selectedOnlyParams, "params");
                    Intent intent2 = new Intent(ixriTraAnalysisActivity4, IxriTraEditActivity.class);
                    intent2.putExtra("key_photo_book_edit_param", selectedOnlyParams);
                    BindingAdapters.startNextActivity(ixriTraAnalysisActivity4, intent2);
                }
                ((IxriTraAnalysisActivity) this.target).finish();
                return;
            default:
                throw null;
        }
    }
}
