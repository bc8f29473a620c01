package gesture.clip;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.alexvasilkov.gestures.State;
import gesture.view.callback.Clippable;

/**
 * Clips a canvas to {@link #clipRect}, rotated by {@link #rotation} around the rect's centre.
 * <p/>
 * The canvas is saved before clipping and is not restored here.
 */
public class RotationClipper implements Clippable {

    /**
     * Shared static matrix; calls from different threads must not use it at the same time.
     */
    public static final Matrix tempMatrix = new Matrix();

    public final View view;
    public final RectF clipRect = new RectF();
    public final RectF pivotRect = new RectF();
    public final RectF bounds = new RectF();

    public float rotation;
    public boolean clipEnabled;

    public RotationClipper(View view) {
        this.view = view;
    }

    public void clipCanvas(Canvas canvas) {
        if (clipEnabled) {
            // The canvas is saved even when no rotation is applied, so the caller must call
            // restore once for every clipCanvas made while clipEnabled is true.
            canvas.save();
            if (State.equals(rotation, 0f)) {
                canvas.clipRect(clipRect);
            } else {
                canvas.rotate(rotation, clipRect.centerX(), clipRect.centerY());
                canvas.clipRect(clipRect);
                // Rotating back leaves the clip rotated while the canvas matrix returns to its
                // earlier state, so later drawing is not turned.
                canvas.rotate(-rotation, clipRect.centerX(), clipRect.centerY());
            }
        }
    }

}
