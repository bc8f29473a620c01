/*
 * Orders anniversary recommendation media files by the date each was taken, oldest first; both
 * variants compare the same way.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import jp.co.pridavia.okuru.data.api.response.JalnevelGetAnniversaryRecommendMediaFiles;

public final class MediaFileDateComparator<T> implements Comparator<T> {
    public final int variant;

    public MediaFileDateComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        int i = this.variant;
        if (i == 0) {
            // compareValues treats a null date as smaller than any date, so files without one sort
            // to the front. Elements that are not MediaFile instances cause a ClassCastException.
            return ComparisonsKt.compareValues(((JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile) t).getTookAtDate(), ((JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile) t2).getTookAtDate());
        }
        if (i == 1) {
            return ComparisonsKt.compareValues(((JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile) t).getTookAtDate(), ((JalnevelGetAnniversaryRecommendMediaFiles.Body.MediaFile) t2).getTookAtDate());
        }
        throw null;
    }
}
