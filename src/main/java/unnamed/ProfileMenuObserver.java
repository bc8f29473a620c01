/*
 * Reacts to LiveData values on behalf of the ProfileMenuActivity held in target, with classId
 * choosing the handling. 0 opens a WebViewInfo URL with a slide transition, 1 starts
 * BillAddressUpdateActivity with an Address, and 2 sends an email from an EmailMessage. Any other
 * id throws a NullPointerException, and a value of the wrong type fails its cast with a
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;

import app.data.repository.OkuruApi.BindingAdapters;
import app.ui.util.TransitionType;
import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateActivity;
import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuActivity;
import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuViewModel;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMenuObserver<T> implements Observer<T> {
    public final int classId;
    public final Object target;

    public ProfileMenuObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // Observer
    public final void onChanged(T obj) {
        int i = this.classId;
        if (i == 0) {
            ProfileMenuViewModel.WebViewInfo webViewInfo = (ProfileMenuViewModel.WebViewInfo) obj;
            // The third argument is fixed at false for every web view opened here. Whether login
            // is needed comes from the emitted value.
            BindingAdapters.startWebView((ProfileMenuActivity) this.target, webViewInfo.getUrl(), false, webViewInfo.getNeedsLoggedIn(), TransitionType.Slide);
        } else if (i == 1) {
            Address address = (Address) obj;
            ProfileMenuActivity profileMenuActivity = (ProfileMenuActivity) this.target;
            Intrinsics.checkNotNullParameter(profileMenuActivity, "context");
            Intrinsics.checkNotNullParameter(address, "billAddress");
            Intent intent = new Intent(profileMenuActivity, BillAddressUpdateActivity.class);
            // The address travels as an extra under the key PARAM_BILL_ADDRESS. Because it goes
            // through putExtra, Address must be Parcelable or Serializable.
            intent.putExtra("PARAM_BILL_ADDRESS", address);
            BindingAdapters.startActivity((ProfileMenuActivity) this.target, intent);
        } else if (i != 2) {
            throw null;
        } else {
            ProfileMenuViewModel.EmailMessage emailMessage = (ProfileMenuViewModel.EmailMessage) obj;
            ((ProfileMenuActivity) this.target).sendEmail(emailMessage.getEmails(), emailMessage.getSubject(), emailMessage.getContent());
        }
    }
}
