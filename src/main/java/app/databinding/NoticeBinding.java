/*
 * Binds a personal notice row: an icon, a message, the Notice shown and the row position. Both
 * inflate overloads inflate the same layout and cast the result, the first always unattached and
 * the second into an optional parent. The getters read back mNotice and mPosition, which are null
 * and 0 until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Notice;

public abstract class NoticeBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  public Notice mNotice;

  static {
    DEFAULT_FLAGS = 0;
  }

  public NoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
  }

  /** The row's position; the layout binds nothing to it. */
  public int mPosition;

  public static NoticeBinding inflate(LayoutInflater inflater) {
    // This is the same as the three-argument overload with a null root and attachToRoot false.
    return (NoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_notice_item, null, false, null);
  }

  public static NoticeBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only when root is not null, and the cast assumes the layout maps to
    // this binding.
    return (NoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_notice_item, root, attachToRoot, null);
  }

  @Nullable
  public Notice getNotice() {
    return mNotice;
  }

  public int getPosition() {
    return mPosition;
  }

  public abstract void setNotice(@Nullable Notice notice);

  public abstract void setPosition(int position);
}
