/*
 * Shows one product from a view model's product list. The entry at the selected index supplies a
 * formatted discounted price, a discount description, a formatted regular price and a name built
 * from the product type's tab label. Setting the index or the view model sets a dirty bit and
 * requests a rebind. executeBindings then recomputes every text together, because the single mask
 * 0x7 covers both inputs and the full-rebind bit. Discount-only views are shown when the
 * discounted price is above zero and stay hidden when no view model is set.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;

import java.util.Arrays;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel;

public class DalroRiaItemBinding extends DalroRiaSelectBinding2 {

    /**
     * Slots 8 and 9 of the mapped array receive lineView and priceLayout by id; slots 0 to 7 hold
     * the root and the tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final View discountLineView;
    @NonNull
    public final TextView productTypeText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView discountLabel;
    @NonNull
    public final TextView priceText;

    static {
        sViewsWithIds.put(R.id.lineView, 8);
        sViewsWithIds.put(R.id.priceLayout, 9);
    }

    /**
     * Ten slots in all: the root at 0, tagged views at 1 to 7, and the two id-mapped views at 8
     * and 9.
     */
    public DalroRiaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // bind everything, and assign to mapped[]
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7 + 3, null, sViewsWithIds));
    }

    private DalroRiaItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        super(bindingComponent, root, 0,
                (View) mapped[8], // lineView
                (LinearLayout) mapped[9], // priceLayout
                (TextView) mapped[2], // originalPriceText
                (TextView) mapped[1]); // productNameText

        // set root layout and its tag
        this.itemLayout = (ConstraintLayout) mapped[0];
        this.itemLayout.setTag(null);

        this.discountLineView = (View) mapped[3];
        this.discountLineView.setTag(null);
        this.productTypeText = (TextView) mapped[4];
        this.productTypeText.setTag(null);
        this.discountText = (TextView) mapped[5];
        this.discountText.setTag(null);
        this.discountLabel = (TextView) mapped[6];
        this.discountLabel.setTag(null);
        this.priceText = (TextView) mapped[7];
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelectedIndex(int ItemIndex) {
        this.mSelectedIndex = ItemIndex;
        synchronized (this) {
            // Bit 0x1 marks an index change. Mask 0x7 in executeBindings treats any of the three
            // bits alike, so this still leads to a full recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DalroRiaSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a view model change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The inputs are read into locals once, so the whole pass works from one index and one
        // view model.
        int selectedIndex_ = this.mSelectedIndex;
        DalroRiaSelectViewModel viewModel = this.mViewModel;

        boolean viewModelProductDiscountPriceAsIntGreaterThanInt00 = false;
        boolean viewModelProductDiscountPriceAsIntGreaterThanInt00InverseViewModelProductDiscountPriceAsIntGreaterThanInt00 = false;
        String viewModelProductDiscountPriceText = null;
        String viewModelProductDiscountDescription = null;
        String viewModelProductName = null;
        String viewModelProductPrice = null;
        // All three bits 0x1, 0x2 and 0x4 fall inside 0x7, so any dirty state rewrites every view
        // below.
        long dirtyItemFlags = dirtyFlags & 0x7L;

        if (dirtyItemFlags != 0) {
            // With no view model, all four strings stay null and the discount flag stays false.
            // The texts are then set to null and the discount views are hidden.
            if (viewModel != null) {
                // read formatted (viewModel.products[selectedIndex].discountedPrice ?: 0)
                Context applicationContext = viewModel.application.getApplicationContext();
                Object[] discountedPriceArgs = new Object[1];
                // Every product read goes through products.get(selectedIndex_), so the index must
                // lie within the list.
                Integer discountedPrice = viewModel.products.get(selectedIndex_).getDiscountedPrice();
                // A null discounted price is treated as 0, so the text then shows a formatted
                // zero.
                discountedPriceArgs[0] = discountedPrice != null ? discountedPrice.intValue() : 0;
                // "%,d" groups digits with the default locale's separator, e.g. 12345 becomes
                // "12,345" in an English locale. The result fills the
                // catalog_gift_select_price_text resource, and Arrays.copyOf passes a one-element
                // copy as the varargs.
                viewModelProductDiscountPriceText = applicationContext.getString(
                        R.string.catalog_gift_select_price_text,
                        String.format("%,d", Arrays.copyOf(discountedPriceArgs, 1)));

                // read (viewModel.products[selectedIndex].discountDescription ?: "")
                viewModelProductDiscountDescription = viewModel.products.get(selectedIndex_).getDiscountDescription();
                // A missing description becomes an empty string, so the bound text is not null
                // whenever a view model exists.
                if (viewModelProductDiscountDescription == null) {
                    viewModelProductDiscountDescription = "";
                }

                // read product name from the catalog gift tab of the product type, if known
                ProductType.Companion companion = ProductType.Companion;
                // find looks up the product's slug. A match builds the name by inserting the
                // type's tab label, from getDalroRiaTabResId, into
                // catalog_gift_select_product_name_text.
                if (companion.find(viewModel.products.get(selectedIndex_).getSlug()) != null) {
                    Context nameContext = viewModel.application.getApplicationContext();
                    Context tabContext = viewModel.application.getApplicationContext();
                    ProductType type = companion.find(viewModel.products.get(selectedIndex_).getSlug());
                    viewModelProductName = nameContext.getString(
                            R.string.catalog_gift_select_product_name_text,
                            tabContext.getString(type.getDalroRiaTabResId()));
                } else {
                    // An unknown slug yields an empty product name.
                    viewModelProductName = "";
                }

                // read formatted viewModel.products[selectedIndex].price
                Context priceContext = viewModel.application.getApplicationContext();
                Object[] priceArgs = new Object[1];
                // The regular price goes through the same "%,d" formatting and the same resource
                // as the discounted price.
                priceArgs[0] = viewModel.products.get(selectedIndex_).getPrice();
                viewModelProductPrice = priceContext.getString(
                        R.string.catalog_gift_select_price_text,
                        String.format("%,d", Arrays.copyOf(priceArgs, 1)));

                // read ((viewModel.products[selectedIndex].discountedPrice ?: 0) > 0)
                Integer price = viewModel.products.get(selectedIndex_).getDiscountedPrice();
                // Example: a discounted price of 800 sets the flag, while null or 0 leaves it
                // false and the discount views hidden.
                if ((price != null ? price.intValue() : 0) > 0) {
                    viewModelProductDiscountPriceAsIntGreaterThanInt00 = true;
                }
            }
            // Despite the names, this flag and noDiscount below hold whether there is a discount (false with no view model).
            viewModelProductDiscountPriceAsIntGreaterThanInt00InverseViewModelProductDiscountPriceAsIntGreaterThanInt00 = viewModelProductDiscountPriceAsIntGreaterThanInt00;
        }

        if (dirtyItemFlags != 0) {
            boolean noDiscount = viewModelProductDiscountPriceAsIntGreaterThanInt00InverseViewModelProductDiscountPriceAsIntGreaterThanInt00;
            // These four views are shown only when there is a positive discounted price.
            OkuruApi.BindingAdapters.setVisible(this.discountLineView, noDiscount);
            OkuruApi.BindingAdapters.setVisible(this.productTypeText, noDiscount);
            // discountText receives the formatted discounted price even when it is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelProductDiscountPriceText);
            OkuruApi.BindingAdapters.setVisible(this.discountText, noDiscount);
            OkuruApi.BindingAdapters.setVisible(this.discountLabel, noDiscount);
            // priceText receives the discount description, titleText the formatted regular price
            // and subtitleText the product name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelProductDiscountDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelProductPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelProductName);
        }
    }

}
