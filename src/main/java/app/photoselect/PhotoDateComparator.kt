/*
 * Sorts SelectedPhotoItem elements by date taken, oldest first; compareValues puts null dates
 * before any non-null one.
 */
package app.photoselect

import java.util.Comparator

class PhotoDateComparator<T: Any> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o as SelectedPhotoItem).photoItem.dateTaken, (o1 as SelectedPhotoItem).photoItem.dateTaken)
    }
}
