/*
 * Binds a section row to two text views. The title shows the item's title, and the description
 * shows the separate text variable, hidden when that text is null or empty. setItem and setText
 * each set their own dirty bit (1 and 2) and request a rebind, while invalidateAll sets bit 4.
 * executeBindings then recomputes only the views whose bits are set, using mask 5 for the title
 * and mask 6 for the description.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.ixritra.edit.select.observers.IxriTraEditSelectRow;
import jp.co.pridavia.okuru.R;

public class DiscountTextBinding extends ProductTextBinding {
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  @Override
  public void setText(String text) {
    this.text = text;
    synchronized(this) {
      dirtyFlags |= 2;
    }
    notifyPropertyChanged(29);
    requestRebind();
  }

  @Override
  public void setItem(IxriTraEditSelectRow.Section item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  /**
   * mapBindings collects 3 tagged views: the root layout, the title and the description, in that
   * order.
   */
  public DiscountTextBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root) {
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 3, null, null));
  }

  private DiscountTextBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] views) {
    super(bindingComponent2, root, 0
        );
    this.rootLayout = (ConstraintLayout) views[0];
    this.rootLayout.setTag(null);
    this.titleText = (TextView) views[1];
    this.titleText.setTag(null);
    this.descriptionText = (TextView) views[2];
    this.descriptionText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    boolean textNull = false;
    final IxriTraEditSelectRow.Section item = this.item;
    String itemTitle = null;

    final String text = this.text;
    boolean descriptionHidden = false;

    if ((dirtyFlags & 5) != 0) {
      // A null item leaves itemTitle null, so the title view is set to null.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
      }
    }

    // For text, bit 16 or bit 8 records in the local copy whether it was null; bit 8 is what later
    // permits the length check.
    final long dirty5 = dirtyFlags & 6;
    if (dirty5 != 0) {
      // read text == null
      textNull = (text) == (null);
      if(dirty5 != 0) {
        if(textNull) {
            dirtyFlags |= 16;
        }
        else {
            dirtyFlags |= 8;
        }
      }
    }

    // Worked case: a null text sets bit 16, so textEmpty is false but descriptionHidden is true. A
    // text of "" sets bit 8, and its length of 0 makes it true. A text of "Sale" gives false, so
    // the view stays visible.
    final boolean textEmpty = (dirtyFlags & 8) != 0 && (text != null ? text.length() : 0) == 0;
    final long dirty2 = dirtyFlags & 6;
    if (dirty2 != 0) {

        descriptionHidden = textNull ? true : textEmpty;
    }

    if ((dirtyFlags & 5) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
    if (dirty2 != 0) {
      OkuruApi.BindingAdapters.bindGone(this.descriptionText, descriptionHidden);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, text);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }
}
