package gesture.view;

import com.alexvasilkov.gestures.views.GestureImageView;

import f3.b.a.e;

/**
 * Copies a state's matrix into the image matrix of a {@link GestureImageView}.
 */
public class ImageViewUpdater implements f3.b.a.a.d {

    public final GestureImageView imageView;

    public ImageViewUpdater(GestureImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void a(e position) {
        // g_2 is updated in place and passed again, so the view receives the same matrix object
        // each time.
        imageView.g_2.set(position.a_4);
        imageView.setImageMatrix(imageView.g_2);
    }

    @Override
    public void b(e fromState, e toState) {
        // fromState is ignored; only the end state is applied.
        imageView.g_2.set(toState.a_4);
        imageView.setImageMatrix(imageView.g_2);
    }

}
