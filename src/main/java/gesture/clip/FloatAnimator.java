/*
 * Eases a float from `from` to `to` over `duration` milliseconds on the elapsed-realtime clock.
 * start records the time and resets current. update is called each frame and recomputes current.
 * It returns true while running; once the time is up it snaps current to `to`, marks the animation
 * finished and returns false.
 */
package gesture.clip;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import app.util.AppUtils;

/**
 * Moves a float value from one value to another over a fixed duration.
 */
public class FloatAnimator {

    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public long duration = 250L;
    public long startTime;

    public boolean finished = true;
    public float from, to;
    public float current;

    public boolean update() {
        if (finished) {
            return false;
        }

        long now = SystemClock.elapsedRealtime();
        long deltaTime = now - startTime;

        if (deltaTime >= duration) {
            finished = true;
            current = to;
            return false;
        }

        // At 125 ms of 250 the input is 0.5, which this interpolator maps to 0.5, so current lies
        // midway.
        float input = (float) deltaTime / duration;
        float fraction = interpolator.getInterpolation(input);

        current = AppUtils.scaleAndOffset(to, from, fraction, from);

        return true;
    }

    public void start(float from, float to) {
        finished = false;
        startTime = SystemClock.elapsedRealtime();
        this.from = from;
        this.to = to;
        this.current = from;
    }

}
