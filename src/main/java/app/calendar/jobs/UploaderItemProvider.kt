/*
 * Gives read-only access to a FenleNoUploaderItem through a single property.
 */
package app.calendar.jobs

internal interface UploaderItemProvider {
    val uploaderItem: FenleNoUploaderItem
}
