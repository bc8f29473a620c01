/*
 * Tells whether a picked photo is the user's own or a sample.
 */
package app.ixritra.page

enum class PhotoSourceType {
    UserPhoto, Sample
}
