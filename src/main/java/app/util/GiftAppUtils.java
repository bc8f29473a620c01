package app.util;

import jp.co.pridavia.okuru.data.db.Gift;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppUtils helper that reads a Gift, kept apart so that AppUtils builds without the Gift model.
 */
public class GiftAppUtils {

    public static Object getPhotoCalendarsValue(Gift gift) {
        Object m = gift.getPhotoCalendars().m();
        Intrinsics.checkNotNull(m);
        return m;
    }
}
