/*
 * Binds one order line to its row. The name, image, discount, quantity text and title come from
 * the line item, while the increase and decrease buttons are driven by four LiveData booleans on
 * the view model. The setters and the LiveData change callbacks each set a dirty bit, and
 * requestRebind schedules executeBindings. That pass reads only the values whose bits are set,
 * re-registers the LiveData observers under local ids 0 to 3 and updates just the matching views.
 * Taps on the two buttons go through IndexedClickListener back to onIndexedClick, which forwards
 * the current line item to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.repository.OkuruApi;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.LineItem;
import jp.co.pridavia.okuru.data.api.response.Orders;
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel;

public class FenneTroItemBinding extends OrderLineItemBinding implements IndexedClickListener.IndexedClickHandler {
  /**
   * Maps the ids of two views that have no binding expressions to slots 9 and 10, so mapBindings
   * can find them by id.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit layout: 1, 2, 4 and 8 mark changes in the quantityEditable, canDecrease, buttonsEnabled
   * and canIncrease LiveData; 16 marks a new line item, 64 a new view model and 128 a full
   * invalidation. Each mask in executeBindings is a sum of these, for example 193 = 128 + 64 + 1.
   */
  public long dirtyFlags = -1;

  public final LinearLayout titleLayout;

  public final LinearLayout quantityLayout;

  public final View.OnClickListener increaseClickListener;

  public final View.OnClickListener decreaseClickListener;

  /**
   * Orders are accepted but not stored and set no dirty bit, so they do not reach any view.
   */
  @Override
  public void setOrders(Orders orders) {
  }

  @Override
  public void setLineItem(LineItem lineItem) {
    this.lineItem = lineItem;
    synchronized(this) {
      dirtyFlags |= 16;
    }
    notifyPropertyChanged(50);
    requestRebind();
  }

  @Override
  public void setViewModel(FenneTroViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 64;
    }
    notifyPropertyChanged(93);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The local ids here match the first argument of updateLiveDataRegistration in
    // executeBindings, so a LiveData change lands on the dirty bit of the views that depend on it.
    switch (localFieldId) {
      case 0 : {
        return onChangeViewModelQuantityEditable((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      case 1 : {
        return onChangeViewModelCanDecrease((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      case 2 : {
        return onChangeViewModelButtonsEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
      case 3 : {
        return onChangeViewModelCanIncrease((androidx.lifecycle.MutableLiveData) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeViewModelQuantityEditable(androidx.lifecycle.MutableLiveData viewModelQuantityEditable,
      int fieldId) {
    // Only fieldId 0 marks the binding dirty; returning true tells the data binding runtime to
    // schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCanDecrease(androidx.lifecycle.MutableLiveData viewModelCanDecrease,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelButtonsEnabled(androidx.lifecycle.MutableLiveData viewModelButtonsEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCanIncrease(androidx.lifecycle.MutableLiveData viewModelCanIncrease,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  public FenneTroItemBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root) {
    // 11 slots: tagged views fill slots 0 to 8, and sViewsWithIds supplies slots 9 and 10.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 11, null, sViewsWithIds));
  }

  private FenneTroItemBinding(androidx.databinding.DataBindingComponent bindingComponent2, View root, Object[] views) {
    super(bindingComponent2, root, 4
        , (TextView) views[3]
        , (TextView) views[4]
        , (ImageView) views[1]
        , (TextView) views[2]
        , (TextView) views[9]
        , (ImageButton) views[6]
        , (TextView) views[7]
        , (ImageButton) views[8]
        , (TextView) views[10]
        );
    this.titleText.setTag(null);
    this.discountText.setTag(null);
    this.productImage.setTag(null);
    this.nameText.setTag(null);
    this.titleLayout = (LinearLayout) views[0];
    this.titleLayout.setTag(null);
    this.quantityLayout = (LinearLayout) views[5];
    this.quantityLayout.setTag(null);
    this.decreaseButton.setTag(null);
    this.quantityText.setTag(null);
    this.increaseButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Index 2 routes to increase and index 1 to decrease in onIndexedClick; the listeners are
    // created once and attached only when bit 128 is set.
    this.increaseClickListener = new IndexedClickListener(this, 2);
    this.decreaseClickListener = new IndexedClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void onIndexedClick(final int ii, final View view) {
    switch(ii) {
      case 2: {
        final LineItem lineItem = this.lineItem;
        final FenneTroViewModel viewModel = this.viewModel;
        // Nothing happens without a view model; the line item is passed even when it is null.
        if(viewModel != null) {
          viewModel.onClickIncrease(lineItem);
        }
        break;
      }
      case 1: {
        final LineItem lineItem = this.lineItem;
        final FenneTroViewModel viewModel = this.viewModel;
        if(viewModel != null) {
          viewModel.onClickDecrease(lineItem);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final LineItem lineItem = this.lineItem;
    final FenneTroViewModel viewModel = this.viewModel;
    boolean buttonsHidden = false;
    Drawable quantityBackground = null;
    float quantityLayoutMargin = 0f;
    boolean buttonsEnabled = false;
    Drawable decreaseButtonDrawable = null;
    Drawable increaseButtonDrawable = null;
    String lineItemName = null;
    String lineItemImageUrl = null;
    String lineItemDiscountDescription = null;
    String lineItemQuantityText = null;

    // 144 = 128 + 16, so the line item's fields are reread only on a new line item or a full
    // invalidation; a null line item leaves all four strings null.
    if ((dirtyFlags & 144) != 0) {

        if (lineItem != null) {
          // read lineItem.name
          lineItemName = lineItem.getName();
          // read lineItem.imageUrl
          lineItemImageUrl = lineItem.getImageUrl();
          // read lineItem.discountDescription
          lineItemDiscountDescription = lineItem.getDiscountDescription();
          // read lineItem.quantityText()
          lineItemQuantityText = lineItem.quantityText();
        }
    }

    // 207 covers bits 1, 2, 4 and 8 plus 64 and 128, so any LiveData change, a new view model or
    // an invalidation enters this block; each inner mask then narrows it to one LiveData.
    final long dirty7 = dirtyFlags & 207;
    if (dirty7 != 0) {

        final long dirty1 = dirtyFlags & 193;
        if (dirty1 != 0) {
          LiveData quantityEditableData = null;
          if (viewModel != null) {
            // read viewModel.quantityEditable
            quantityEditableData = viewModel.quantityEditable;
          }
          // Registering under id 0 swaps the observed LiveData when the view model changes, and
          // registering null drops the old observation; later value changes arrive through case 0
          // of onFieldChange.
          updateLiveDataRegistration(0, quantityEditableData);

          // safeUnbox turns a missing view model or a null value into false.
          boolean quantityEditable = safeUnbox(quantityEditableData != null ? (Boolean) quantityEditableData.getValue() : null);
          if(dirty1 != 0) {
            if(quantityEditable) {
                dirtyFlags |= 512L;
                dirtyFlags |= 8192L;
            }
            else {
                dirtyFlags |= 256L;
                dirtyFlags |= 4096L;
            }
          }
          // Worked case: quantityEditable true gives the select background, the left-margin
          // dimension and buttonsHidden false. False gives no background and the no-margin
          // dimension, and hides both buttons.
          quantityBackground = quantityEditable
              ? androidx.appcompat.content.res.AppCompatResources.getDrawable(quantityText.getContext(), R.drawable.order_quantity_select_bg_number)
              : null;
          quantityLayoutMargin = quantityLayout.getResources().getDimension(quantityEditable
              ? R.dimen.order_quantity_button_left_margin
              : R.dimen.order_quantity_button_no_left_margin);
          buttonsHidden = safeUnbox(!quantityEditable);
        }
        final long dirty2 = dirtyFlags & 194;
        if (dirty2 != 0) {
          LiveData canDecreaseData = null;
          if (viewModel != null) {
            // read viewModel.canDecrease
            canDecreaseData = viewModel.canDecrease;
          }
          updateLiveDataRegistration(1, canDecreaseData);

          boolean canDecrease = safeUnbox(canDecreaseData != null ? (Boolean) canDecreaseData.getValue() : null);
          if(dirty2 != 0) {
            if(canDecrease) {
                dirtyFlags |= 2048L;
            }
            else {
                dirtyFlags |= 1024L;
            }
          }
          // canDecrease picks the on or off drawable; it does not disable the button, which only
          // buttonsEnabled does.
          decreaseButtonDrawable = canDecrease
              ? androidx.appcompat.content.res.AppCompatResources.getDrawable(decreaseButton.getContext(), R.drawable.order_quantity_select_btn_decrease_on)
              : androidx.appcompat.content.res.AppCompatResources.getDrawable(decreaseButton.getContext(), R.drawable.order_quantity_select_btn_decrease_off);
        }
        final long dirty3 = dirtyFlags & 196;
        if (dirty3 != 0) {
          LiveData buttonsEnabledData = null;
          if (viewModel != null) {
            // read viewModel.buttonsEnabled
            buttonsEnabledData = viewModel.buttonsEnabled;
          }
          updateLiveDataRegistration(2, buttonsEnabledData);

          // buttonsEnabled enables or disables both buttons together, independently of canDecrease
          // and canIncrease.
          buttonsEnabled = safeUnbox(buttonsEnabledData != null ? (Boolean) buttonsEnabledData.getValue() : null);
        }
        final long dirty4 = dirtyFlags & 200;
        if (dirty4 != 0) {
          LiveData canIncreaseData = null;
          if (viewModel != null) {
            // read viewModel.canIncrease
            canIncreaseData = viewModel.canIncrease;
          }
          updateLiveDataRegistration(3, canIncreaseData);

          boolean canIncrease = safeUnbox(canIncreaseData != null ? (Boolean) canIncreaseData.getValue() : null);
          if(dirty4 != 0) {
            if(canIncrease) {
                dirtyFlags |= 32768L;
            }
            else {
                dirtyFlags |= 16384L;
            }
          }
          increaseButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(increaseButton.getContext(), canIncrease
              ? R.drawable.order_quantity_select_btn_increase_on
              : R.drawable.order_quantity_select_btn_increase_off);
        }
    }
    // Views are written only after all values are computed. Each block is guarded by the same mask
    // that computed its values, so a view is touched only when something it depends on has
    // changed.
    if ((dirtyFlags & 144) != 0) {
        OkuruApi.BindingAdapters.bindLineItemTitle(this.titleText, lineItem);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, lineItemDiscountDescription);
        OkuruApi.BindingAdapters.loadImage(this.productImage, lineItemImageUrl, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, lineItemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, lineItemQuantityText);
    }
    if ((dirtyFlags & 193) != 0) {
        // The dimension chosen above is applied as the left padding of the quantity layout.
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.quantityLayout, quantityLayoutMargin);
        OkuruApi.BindingAdapters.bindHidden(this.decreaseButton, buttonsHidden);
        this.quantityText.setBackground(quantityBackground);
        OkuruApi.BindingAdapters.bindHidden(this.increaseButton, buttonsHidden);
    }
    if ((dirtyFlags & 196) != 0) {
        this.decreaseButton.setEnabled(buttonsEnabled);
        this.increaseButton.setEnabled(buttonsEnabled);
    }
    if ((dirtyFlags & 194) != 0) {
        this.decreaseButton.setImageDrawable(decreaseButtonDrawable);
    }
    // The listeners and alpha touch effects depend on no variable, so they are set only on a full
    // invalidation, such as the one in the constructor.
    if ((dirtyFlags & 128) != 0) {
        this.decreaseButton.setOnClickListener(this.decreaseClickListener);
        OkuruApi.BindingAdapters.setTouchEffect(this.decreaseButton, EffectType.Alpha);
        this.increaseButton.setOnClickListener(this.increaseClickListener);
        OkuruApi.BindingAdapters.setTouchEffect(this.increaseButton, EffectType.Alpha);
    }
    if ((dirtyFlags & 200) != 0) {
        this.increaseButton.setImageDrawable(increaseButtonDrawable);
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lineItemTitleTextView, 9);
    sViewsWithIds.put(R.id.quentityTitleTextView, 10);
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
      // Bit 128 alone is enough, because every mask in executeBindings includes it.
      dirtyFlags = 128;
    }
    requestRebind();
  }
}
