package gesture.view.callback;

/**
 * Marker interface.
 */
public interface GestureMarker {
}
