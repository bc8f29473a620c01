package gesture.view;

import android.graphics.Matrix;
import com.alexvasilkov.gestures.views.GestureImageView;

import com.alexvasilkov.gestures.State;
import com.alexvasilkov.gestures.GestureController.OnStateChangeListener;

/**
 * Copies a state's matrix into the image matrix of a {@link GestureImageView}.
 */
public class ImageViewUpdater implements OnStateChangeListener {

    public final GestureImageView imageView;
    private final Matrix imageMatrix = new Matrix();

    public ImageViewUpdater(GestureImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onStateChanged(State position) {
        // imageMatrix is updated in place and passed again, so the view receives the same matrix object
        // each time.
        position.get(imageMatrix);
        imageView.setImageMatrix(imageMatrix);
    }

    @Override
    public void onStateReset(State fromState, State toState) {
        // fromState is ignored; only the end state is applied.
        toState.get(imageMatrix);
        imageView.setImageMatrix(imageMatrix);
    }

}
