/*
 * Declares a binding for an item with one image view bound to a message card model. The leading
 * space view is passed in but not kept, and setItem is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import app.calendar.preview.product.detail.MessageCardViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {

  public final ImageView imageView;

  public MessageCardViewModel item;

  public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, Space leftSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItem(MessageCardViewModel item);
}
