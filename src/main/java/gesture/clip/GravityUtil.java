/*
 * Uses Gravity.apply to place boxes inside the viewport rect from Settings and writes the results
 * into rects or points the caller supplies. The static temp objects are shared scratch space, so
 * calls must not run concurrently. computeOrigin relies on applyGravity filling tempDestRect
 * before tempRect is reused.
 */
package gesture.clip;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import com.alexvasilkov.gestures.Settings;

/**
 * Places content inside the viewport according to the settings' gravity.
 */
public class GravityUtil {
    public static final Matrix tempMatrix = new Matrix();
    public static final RectF tempRectF = new RectF();
    public static final Rect tempRect = new Rect();
    public static final Rect tempDestRect = new Rect();

    public static void computeOrigin(Settings settings, Point origin) {
        applyGravity(settings, tempDestRect);
        // A 0 by 0 box placed with the settings' gravity inside the placed content gives its anchor
        // point as the origin.
        Gravity.apply(settings.getGravity(), 0, 0, tempDestRect, tempRect);
        origin.set(tempRect.left, tempRect.top);
    }

    public static void applyGravityWithMatrix(Matrix matrix, Settings settings, Rect outRect) {
        // Mapping the image bounds through the matrix gives the transformed size; for example,
        // 100×50 scaled by 2 becomes 200×100, which is then placed in the viewport.
        tempRectF.set(0, 0, settings.getImageW(), settings.getImageH());
        matrix.mapRect(tempRectF);
        int width = Math.round(tempRectF.width());
        int height = Math.round(tempRectF.height());
        tempRect.set(0, 0, settings.getViewportW(), settings.getViewportH());
        Gravity.apply(settings.getGravity(), width, height, tempRect, outRect);
    }

    public static void applyGravity(Settings settings, Rect outRect) {
        tempRect.set(0, 0, settings.getViewportW(), settings.getViewportH());
        // Places a box the size of the movement area inside the viewport rect.
        Gravity.apply(settings.getGravity(), settings.getMovementAreaW(), settings.getMovementAreaH(), tempRect, outRect);
    }
}
