/*
 * Interpolates floats, rects and gesture States linearly and clamps floats to a range.
 * lerpPosition starts from a copy of from. It then zooms and rotates about (pivotX, pivotY) and
 * shifts by the given fraction of the pivot difference, so the pivot travels toward (toPivotX,
 * toPivotY).
 */
package gesture.clip;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.util.AppUtils;
import com.alexvasilkov.gestures.State;

/**
 * Interpolation and clamping helpers.
 */
public class InterpolationUtil {
    public static final Matrix tempMatrix = new Matrix();
    public static final Matrix identityMatrix = new Matrix();

    public static void lerpRect(RectF out, RectF from, RectF to, float fraction) {
        out.left = lerp(from.left, to.left, fraction);
        out.top = lerp(from.top, to.top, fraction);
        out.right = lerp(from.right, to.right, fraction);
        out.bottom = lerp(from.bottom, to.bottom, fraction);
    }

    public static void lerpPosition(State outPos, State from, float pivotX, float pivotY,
                                    State to, float toPivotX, float toPivotY, float fraction) {
        outPos.set(from);

        // Zoom
        if (!State.equals(from.getZoom(), to.getZoom())) {
            float zoom = lerp(from.getZoom(), to.getZoom(), fraction);
            outPos.zoomTo(zoom, pivotX, pivotY);
        }

        // Rotation; angles more than 180 degrees apart are moved into the positive range first
        float fromRotation = from.getRotation();
        float toRotation = to.getRotation();
        // NaN means no rotation step, so outPos.rotateTo is skipped when the angles already match.
        float rotation = Float.NaN;

        // For example, from -170 and to 170 differ by 340, so from becomes 190 and the
        // interpolation turns 20 degrees, not 340.
        if (Math.abs(fromRotation - toRotation) > 180f) {
            if (fromRotation < 0) {
                fromRotation += 360f;
            }
            if (toRotation < 0) {
                toRotation += 360f;
            }
            if (!State.equals(fromRotation, toRotation)) {
                rotation = lerp(fromRotation, toRotation, fraction);
            }
        } else if (!State.equals(fromRotation, toRotation)) {
            rotation = lerp(fromRotation, toRotation, fraction);
        }
        if (!Float.isNaN(rotation)) {
            outPos.rotateTo(rotation, pivotX, pivotY);
        }

        // Translation
        outPos.translateBy(lerp(0, toPivotX - pivotX, fraction), lerp(0, toPivotY - pivotY, fraction));
    }

    /**
     * A fraction outside 0 to 1 extrapolates beyond from or to.
     */
    public static float lerp(float from, float to, float fraction) {
        return AppUtils.scaleAndOffset(to, from, fraction, from);
    }

    public static float clamp(float value, float min, float max) {
        // When min exceeds max, the result is min.
        return Math.max(min, Math.min(value, max));
    }

}
