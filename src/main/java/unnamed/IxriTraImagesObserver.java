package unnamed;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity;
import androidx.lifecycle.Observer;

/**
 * target must be a IxriTraImagesActivity. Variant 1 opens the analysis screen with an empty
 * string, the theme period and the selected item count. Others throw a NullPointerException.
 */
public final class IxriTraImagesObserver<T> implements Observer {
    public final int variant;
    public final Object target;

    public IxriTraImagesObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(Object obj) {
        int i = this.variant;
        if (i == 0) {
            IxriTraImagesActivity.getBinding((IxriTraImagesActivity) this.target).invalidateAll();
        } else if (i == 1) {
            IxriTraImagesActivity ixriTraImagesActivity = (IxriTraImagesActivity) this.target;
            // The analysis screen receives an empty string rather than null as its first argument.
            BindingAdapters.startNextActivity(ixriTraImagesActivity,
                    IxriTraAnalysisActivity.Companion.createIntent(ixriTraImagesActivity, "", ixriTraImagesActivity.getViewModel().getAlbumInfo().getTarget(), ((IxriTraImagesActivity) this.target).getViewModel().getSelectedPhotos().size()));
        } else {
            throw null;
        }
    }
}
