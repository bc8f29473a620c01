/*
 * Index-based checks and toggling for photo selection.
 */
package app.fenleno.select

interface PhotoIndexRules {
    fun canSelectPhoto(index: Int): Boolean
    fun isPhotoSelected(index: Int): Boolean
    fun togglePhoto(index: Int)
}
