package app.marker.empty

/**
 * Adds the element unless it is null.
 */
internal fun <T> MutableList<T>.addIfNotNull(element: T?) {
    if (element != null) add(element)
}
