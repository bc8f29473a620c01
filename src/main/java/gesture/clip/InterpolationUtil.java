package gesture.clip;

import android.graphics.Matrix;
import android.graphics.RectF;

import app.util.AppUtils;
import f3.b.a.e;

/**
 * Interpolation and clamping helpers.
 */
public class InterpolationUtil {
    public static final Matrix tempMatrix = new Matrix();
    public static final Matrix identityMatrix = new Matrix();

    /**
     * out may be the same object as from or to, since each edge is read before it is written.
     */
    public static void lerpRect(RectF out, RectF from, RectF to, float fraction) {
        out.left = lerp(from.left, to.left, fraction);
        out.top = lerp(from.top, to.top, fraction);
        out.right = lerp(from.right, to.right, fraction);
        out.bottom = lerp(from.bottom, to.bottom, fraction);
    }

    public static void lerpPosition(e outPos, e from, float pivotX, float pivotY,
                                    e to, float toPivotX, float toPivotY, float fraction) {
        outPos.f(from);

        // Zoom
        if (!e.c(from.e, to.e)) {
            float zoom = lerp(from.e, to.e, fraction);
            outPos.j(zoom, pivotX, pivotY);
        }

        // Rotation; angles more than 180 degrees apart are moved into the positive range first
        float fromRotation = from.f;
        float toRotation = to.f;
        // NaN means no rotation step, so outPos.d is skipped when the angles already match.
        float rotation = Float.NaN;

        if (Math.abs(fromRotation - toRotation) > 180f) {
            if (fromRotation < 0) {
                fromRotation += 360f;
            }
            if (toRotation < 0) {
                toRotation += 360f;
            }
            if (!e.c(fromRotation, toRotation)) {
                rotation = lerp(fromRotation, toRotation, fraction);
            }
        } else if (!e.c(fromRotation, toRotation)) {
            rotation = lerp(fromRotation, toRotation, fraction);
        }
        if (!Float.isNaN(rotation)) {
            outPos.d(rotation, pivotX, pivotY);
        }

        // Translation
        outPos.g(lerp(0, toPivotX - pivotX, fraction), lerp(0, toPivotY - pivotY, fraction));
    }

    public static float lerp(float from, float to, float fraction) {
        return AppUtils.scaleAndOffset(to, from, fraction, from);
    }

    /**
     * When min exceeds max the result is always min.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

}
