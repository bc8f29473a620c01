package unnamed;

import app.main.common.core.data.repository.api.BindingAdapters;
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisActivity;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesActivity;

/**
 * target must be a IxriTraImagesActivity. Variant 1 opens the analysis screen with an empty
 * string, the theme period and the selected item count. Others throw a NullPointerException.
 */
public final class IxriTraImagesObserver<T> implements e3.o.x {
    public final int variant;
    public final Object target;

    public IxriTraImagesObserver(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override // e3.o.x
    public final void d(Object obj) {
        int i = this.variant;
        if (i == 0) {
            IxriTraImagesActivity.getBinding((IxriTraImagesActivity) this.target).q();
        } else if (i == 1) {
            IxriTraImagesActivity ixriTraImagesActivity = (IxriTraImagesActivity) this.target;
            // The analysis screen receives an empty string rather than null as its first argument.
            BindingAdapters.startNextActivity(ixriTraImagesActivity,
                    IxriTraAnalysisActivity.createIntent(ixriTraImagesActivity, "", ixriTraImagesActivity.getViewModel().themeSetting.period, ((IxriTraImagesActivity) this.target).getViewModel().selectedItems.size()));
        } else {
            throw null;
        }
    }
}
