package gesture.view.callback;

/**
 * Views that expose a position animator.
 */
public interface PositionAnimatorProvider {

    /**
     * Lets callers reach a view's position animator without knowing its concrete class.
     */
    f3.b.a.g.c getPositionAnimator();

}
