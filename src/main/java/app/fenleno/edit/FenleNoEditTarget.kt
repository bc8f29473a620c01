/*
 * Declares two edit targets: Photo at ordinal 0 and Cover at 1.
 */
package app.fenleno.edit

enum class FenleNoEditTarget {
    Photo, Cover
}
