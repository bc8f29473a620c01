package app.util;

import jp.co.pridavia.okuru.data.db.Calendar;
import jp.co.pridavia.okuru.data.db.Gift;

import kotlin.jvm.internal.Intrinsics;

/**
 * The AppUtils helper that reads a Gift, kept apart so that AppUtils builds without the Gift model.
 */
public class GiftAppUtils {

    /** The gift's photo calendar that is being made: the last of its photo calendars (throws when it has none). */
    public static Calendar getPhotoCalendarsValue(Gift gift) {
        Calendar m = gift.getPhotoCalendars().last();
        Intrinsics.checkNotNull(m);
        return m;
    }
}
