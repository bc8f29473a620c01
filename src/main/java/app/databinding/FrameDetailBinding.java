/*
 * Declares the binding for a frame detail layout with two image views, which the constructor
 * receives but does not keep. The frame, its draw listener and its selection rules sit in public
 * fields, and their setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameDrawListener;
import app.fenleno.select.FrameSelectionRules;
import jp.co.pridavia.okuru.data.db.Frame;

public abstract class FrameDetailBinding extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public FrameDrawListener frameItem;

  public FrameSelectionRules<Frame> frameList;

  public Frame frame;

  public FrameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameImage, ImageView outerFrameImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFrame(Frame frame);

  public abstract void setFrameItem(FrameDrawListener frameItem);

  public abstract void setFrameList(FrameSelectionRules<Frame> frameList);
}
