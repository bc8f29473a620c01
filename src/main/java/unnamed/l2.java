package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The failure action LoadImageCoroutine hands to OkuruApi.BindingAdapters.loadImage for an image
 * viewer page. It is a shared instance that holds no page, fragment or view model, so there is
 * nothing for it to reload: a page whose image fails keeps the empty placeholder.
 */
public final class l2 implements Function0<Unit> {
    public static final l2 e = new l2();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
