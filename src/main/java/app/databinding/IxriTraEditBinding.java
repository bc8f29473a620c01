/*
 * Declares the page editing screen of the IxriTra flow. It keeps seven of the thirteen views
 * passed in and exposes them through getters whose names do not follow the fields they return. The
 * view model variable is public and its setter is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel;

public abstract class IxriTraEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RecyclerView pageList;

  @NonNull
  public final TextView pageCountText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleView;

  public IxriTraEditViewModel ixriTraViewModel;

  /**
   * actionBarTitle, actionBarContent, header, view, bottomContent and listView are accepted but
   * not kept. pageCountLabel is stored as subtitleView.
   */
  public IxriTraEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBarTitle, AppCompatButton saveButton, LinearLayout actionBarContent,
      TextView titleView, ConstraintLayout header, View view, TextView pageCountLabel,
      CardView bottomContent, RecyclerView listView, RecyclerView pageList,
      TextView pageCountText, TextView hintText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.titleView = titleView;
    this.subtitleView = pageCountLabel;
    this.pageList = pageList;
    this.pageCountText = pageCountText;
    this.hintText = hintText;
    this.emptyText = emptyText;
  }

  /** The campaign description (discount_description), under the name the page count observer uses. */
  public TextView getPageTitleTextView() {
    // Returns titleView unchanged; the getter name and the field name differ.
    return titleView;
  }

  /** The struck-through regular price (original_price) shown for a campaign. */
  public TextView getPrimaryDateTextView() {
    // Returns subtitleView, which holds the view passed in as pageCountLabel.
    return subtitleView;
  }

  /** The price label (price_label_text). */
  public TextView getPageCountTextview() {
    return pageCountText;
  }

  /** The price (price_text). */
  public TextView getPageCountPriceTextview() {
    // Returns emptyText even though the name mentions the price, so check the field before relying
    // on the name.
    return emptyText;
  }

  /** The tax note under the price (price_sub_text). */
  public TextView getPagePriceTextview() {
    // Returns hintText.
    return hintText;
  }

  /** The page list (page_list). */
  public RecyclerView getIndexedPageList() {
    // The same RecyclerView as the public pageList field.
    return pageList;
  }

  public abstract void setIxriTraViewModel(
      @Nullable IxriTraEditViewModel ixriTraViewModel);

}
