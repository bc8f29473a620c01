/*
 * Which part of the photo panel to redraw; PhotoPanelObserver takes no action for None.
 */
package app.norvaro.edit.callback

enum class PhotoPanelState {
    None,
    Photo,
    Candidate;
}
