/*
 * Abstract base with no members; ImageSizer extends it.
 */
package app.media.util

abstract class Sizer {
}
