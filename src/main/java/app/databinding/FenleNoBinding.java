/*
 * Declares the variables of one photo canvas frame cell: the frame item, a marker and the
 * selection rules over the same item type. The subclass implements the setters, and the getters
 * read the public fields back. The constructor receives the image and selection-mark views but
 * keeps neither of them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameMarker;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.FenleNo;

public abstract class FenleNoBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public FenleNo fenleNo;

  public FrameMarker canvasState;

  /**
   * Generic over FenleNo, the same type as the fenleNo field.
   */
  public FrameSelectionRules<FenleNo> canvasHolder;

  /**
   * imageView and selectMark are accepted to match the layout, but are not stored in any field.
   */
  public FenleNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView selectMark) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFenleNo(@Nullable FenleNo fenleNo);

  public abstract void setCanvasState(@Nullable FrameMarker canvasState);

  public abstract void setCanvasHolder(
      @Nullable FrameSelectionRules<FenleNo> canvasHolder);

  @Nullable
  public FenleNo getFenleNo() {
    // Reads the field directly, so it returns null until a value is set.
    return fenleNo;
  }

  @Nullable
  public FrameMarker getCanvasState() {
    return canvasState;
  }

  @Nullable
  public FrameSelectionRules<FenleNo> getCanvasHolder() {
    return canvasHolder;
  }

  public static FenleNoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.inflate picks the binding class registered for
    // view_photo_canvas_frame_layout; the return type is inferred as FenleNoBinding.
    return DataBindingUtil.inflate(inflater, R.layout.view_photo_canvas_frame_layout, root,
        attachToRoot);
  }
}
