package gesture.view.callback;

import com.alexvasilkov.gestures.GestureController;

/**
 * Views that expose their gesture controller.
 */
public interface ControllerProvider {

    /**
     * Lets callers reach a view's gesture controller without knowing its concrete class.
     */
    GestureController getController();

}
