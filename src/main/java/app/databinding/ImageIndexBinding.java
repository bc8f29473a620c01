/*
 * Holds an image view and shows a page drawable on it. setPage stores the resource and applies it
 * at once, not through a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageIndexBinding extends ViewDataBinding {

  public final ImageView imageView;

  public int index;

  /** Drawable resource of the page shown, 0 before one is set. */
  private int page;

  public ImageIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Returns the last value passed to setPage; nothing is read back from the view.
   */
  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
    imageView.setImageResource(page);
  }
}
