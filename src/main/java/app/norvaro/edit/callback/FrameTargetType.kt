/*
 * Distinguishes two frame targets, Photo and Cover.
 */
package app.norvaro.edit.callback

enum class FrameTargetType {
    Photo,
    Cover
}
