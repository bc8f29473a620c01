package gesture.view.callback;

/**
 * Implemented by {@link gesture.clip.RotationClipper}.
 */
public interface Clippable {
}
