/*
 * Provides HomeActivity menu callbacks as one Function0 class whose kind picks the destination: 0
 * opens product category selection, 1 the saved-data list and 2 a WebViewActivity loaded with the
 * service URL resource. Each kind starts a plain activity and returns Unit; any other kind throws
 * a NullPointerException.
 */
package unnamed;

import android.content.Intent;

import java.util.Objects;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.home.HomeActivity;
import jp.co.pridavia.okuru.ui.productcategory.ProductCategorySelectActivity;
import jp.co.pridavia.okuru.ui.saveddata.SavedDataSelectActivity;
import jp.co.pridavia.okuru.ui.webview.WebViewActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class HomeActivityAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Destination selector for invoke; fixed at construction.
     */
    public final int kind;
    public final Object activity;

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Intent intent = new Intent((HomeActivity) this.activity, SavedDataSelectActivity.class);
                ((HomeActivity) this.activity).startActivity(intent);
                return Unit.INSTANCE;
            } else if (i == 2) {
                Intent intent2 = new Intent((HomeActivity) this.activity, WebViewActivity.class);
                // The URL is read from the string resource at call time and passed under the extra
                // key "url".
                intent2.putExtra("url", ((HomeActivity) this.activity).getString(R.string.service_url));
                ((HomeActivity) this.activity).startActivity(intent2);
                return Unit.INSTANCE;
            } else {
                throw null;
            }
        } else {
            HomeActivity homeActivity = (HomeActivity) this.activity;
            // Only this branch checks the activity for null explicitly before building its intent.
            Objects.requireNonNull(homeActivity);
            homeActivity.startActivity(new Intent(homeActivity, ProductCategorySelectActivity.class));
            return Unit.INSTANCE;
        }
    }

    public HomeActivityAction(int i, Object obj) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = i;
        this.activity = obj;
    }
}
