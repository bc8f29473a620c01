package gesture.view.callback;

/**
 * Views that expose their gesture controller.
 */
public interface ControllerProvider {

    /**
     * Lets callers reach a view's gesture controller without knowing its concrete class.
     */
    f3.b.a.a getController();

}
