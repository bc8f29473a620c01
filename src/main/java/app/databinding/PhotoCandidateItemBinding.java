/*
 * Abstract data-binding base for a photo-candidate list item. It exposes the thumbnail view and
 * holds the candidate and its list position. A subclass's setters fill these fields, and the
 * getters read them back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.fenleno.select.PhotoIndexRules;
import jp.co.pridavia.okuru.R;

public abstract class PhotoCandidateItemBinding extends ViewDataBinding {
  public final ImageView thumbnail;

  /**
   * Set by the subclass's setCandidate; null until then.
   */
  public PhotoIndexRules candidate;

  /**
   * List position given to setPosition; 0 until set.
   */
  public int position;

  public PhotoCandidateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setCandidate(PhotoIndexRules candidate);

  public abstract void setPosition(int position);

  /**
   * Inflates the candidate item layout with no parent and does not attach it. The result is cast
   * to this type, so the layout's binding must extend it.
   */
  public static PhotoCandidateItemBinding inflate(LayoutInflater inflater) {
    // the default component is read, but the inflation gets none
    return (PhotoCandidateItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.photo_candidate_item_view, null, false, null);
  }

  public PhotoIndexRules getCandidate() {
    return candidate;
  }

  public int getPosition() {
    return position;
  }
}
