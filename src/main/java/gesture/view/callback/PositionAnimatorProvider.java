package gesture.view.callback;

import com.alexvasilkov.gestures.animation.ViewPositionAnimator;

/**
 * Views that expose a position animator.
 */
public interface PositionAnimatorProvider {

    /**
     * Lets callers reach a view's position animator without knowing its concrete class.
     */
    ViewPositionAnimator getPositionAnimator();

}
