/*
 * Abstract data-binding base for a photo card view. It exposes the card's ImageView and holds the
 * card, its selection rules, a status listener, a selected flag and the image and thumbnail sizes.
 * The bound values are written through abstract setters that a subclass implements, and read back
 * through plain getters. The cover-hiding flag is the only value this class both stores and reads
 * itself.
 */
package app.databinding;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.frame.render.PhotoCardListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.data.db.PhotoCard;

public abstract class PhotoCardBinding extends ViewDataBinding {

  public final ImageView imageView;

  public PhotoCard photoCard;

  public FrameSelectionRules<PhotoCard> photos;

  public PhotoCardListener status;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean selected;

  public static final int NONE = 0x0;

  /**
   * The FrameLayout root is accepted, but only the image view is kept.
   */
  public PhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /** Whether the product hides its cover image (a shape without one). */
  protected Boolean mHideCoverImage;

  /**
   * No setter in this class assigns this field; it stays null unless the subclass's setImageSize
   * stores a value.
   */
  protected Size mImageSize;

  /**
   * Like mImageSize, it is filled only by the subclass's setThumbnailSize.
   */
  protected Size mThumbnailSize;

  /** Inflates view_photo_card_layout into parent, bound by its mapped binding class. */
  public static PhotoCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return (PhotoCardBinding) ViewDataBinding.inflateInternal(inflater,
        jp.co.pridavia.okuru.R.layout.view_photo_card_layout, parent, attachToParent, null);
  }

  public Boolean getHideCoverImage() {
    return mHideCoverImage;
  }

  /**
   * Only stores the value. It sets no dirty bit and requests no rebind, unlike a typical binding
   * setter.
   */
  public void setHideCoverImage(Boolean hideCoverImage) {
    this.mHideCoverImage = hideCoverImage;
  }

  public Size getImageSize() {
    return mImageSize;
  }

  public Size getThumbnailSize() {
    return mThumbnailSize;
  }

  public PhotoCard getPhotoCard() {
    return photoCard;
  }

  public FrameSelectionRules<PhotoCard> getPhotos() {
    return photos;
  }

  public PhotoCardListener getStatus() {
    return status;
  }

  public Boolean getSelected() {
    return selected;
  }

  public abstract void setPhotoCard(PhotoCard photoCard);

  public abstract void setPhotos(FrameSelectionRules<PhotoCard> photos);

  public abstract void setStatus(PhotoCardListener status);

  public abstract void setSelected(Boolean selected);

  public abstract void setImageSize(Size imageSize);

  public abstract void setThumbnailSize(Size thumbnailSize);
}
