/*
 * A no-argument Kotlin function whose kind picks one of two navigations from its HomeActivity
 * target, each returning Unit. Kind 0 launches MenuActivity through the activity's update launcher
 * and then calls onMenuOpened with the activity. Kind 1 launches PersonalNoticesActivity through
 * its login launcher. super(0) declares an arity of zero, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;

import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.ui.home.HomeActivity;
import jp.co.pridavia.okuru.ui.menu.MenuActivity;
import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticesActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeNavigationAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((HomeActivity) this.target).getUpdateLauncher().launch(new Intent((HomeActivity) this.target, MenuActivity.class), null);
                OkuruApi.BindingAdapters.onMenuOpened((HomeActivity) this.target);
                return Unit.INSTANCE;
            case 1:
                ((HomeActivity) this.target).getLoginLauncher().launch(new Intent((HomeActivity) this.target, PersonalNoticesActivity.class), null);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public HomeNavigationAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }
}
