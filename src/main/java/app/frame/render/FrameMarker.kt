/*
 * Declares FrameMarker, an interface with no members to implement.
 */
package app.frame.render

interface FrameMarker {

}
