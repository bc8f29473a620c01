/*
 * Binds one product row of a selection list: the product, the row position and a shared view model
 * feed the row's image, badge, name, price and visibility views. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits in one locked step, then refreshes only the views whose inputs changed. invalidateAll, run
 * by the constructor, sets only the first-binding bit, which every update mask includes, so the
 * first pass fills every view and attaches the click listener. A tap on the info layout writes the
 * row position into the view model's selectIndex.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.data.repository.OkuruApi;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.data.config.ProductKind;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel;

public class TalreTixSelectContentBinding4 extends TalreTixSelectContentBinding3 implements IndexedClickListener.IndexedClickHandler {

    @Nullable
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        // Registers the view with id lineView for slot 15 of the 16-slot array built by
        // mapBindings; the private constructor hands that slot to the superclass.
        sViewIds.put(R.id.lineView, 15);
    }
    // bits: 0x1 product, 0x2 position, 0x4 view model, 0x8 first binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.widget.TextView discountedPriceText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView setPriceText;
    @NonNull
    public final android.widget.TextView additionalPriceText;
    @NonNull
    public final android.widget.Space nameSpace;
    @NonNull
    public final android.widget.TextView productNameText;
    @NonNull
    public final android.view.View ribbonView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountContainer;
    @NonNull
    public final android.view.View contentFrame;
    @NonNull
    public final android.widget.TextView detailsView;
    @NonNull
    public final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings collects the row's views into 16 slots, using sViewIds for the one found by id,
     * and the private constructor then picks them out by slot index.
     */
    public TalreTixSelectContentBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewIds));
    }
    private TalreTixSelectContentBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots go to the superclass and the rest are cast into this class's fields below, so
        // each slot index must match the view type it is cast to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.discountedPriceText = (android.widget.TextView) bindings[10];
        this.discountedPriceText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[11];
        this.priceText.setTag(null);
        this.setPriceText = (android.widget.TextView) bindings[12];
        this.setPriceText.setTag(null);
        this.additionalPriceText = (android.widget.TextView) bindings[2];
        this.additionalPriceText.setTag(null);
        this.nameSpace = (android.widget.Space) bindings[3];
        this.nameSpace.setTag(null);
        this.productNameText = (android.widget.TextView) bindings[5];
        this.productNameText.setTag(null);
        this.ribbonView = (android.view.View) bindings[6];
        this.ribbonView.setTag(null);
        this.discountContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.discountContainer.setTag(null);
        this.contentFrame = (android.view.View) bindings[8];
        this.contentFrame.setTag(null);
        this.detailsView = (android.widget.TextView) bindings[9];
        this.detailsView.setTag(null);
        this.badgeImage.setTag(null);
        this.infoLayout.setTag(null);
        // Tagging the root with this binding lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickListener = new app.talretix.click.IndexedClickListener(this, 1);
        // Runs after every field, including the listener that reports clicks to onIndexedClick
        // with index 1, is set, so the first binding it schedules finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the first-binding bit alone already selects every
                // update block in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPosition(int Position) {
        // The field is written before the bit is set, so the next pass reads the new value; bit
        // 0x2 selects only the image, badge and info-layout block (mask 0xe).
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable jp.co.pridavia.okuru.data.api.response.Product Product) {
        // Bit 0x1 selects the name block (mask 0xd) and the price and visibility block (mask 0x9).
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel ViewModel) {
        // Bit 0x4 selects the image and badge block, the name block and the set-price text block
        // (masks 0xe, 0xd, 0xc).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is reported as not handled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock; a setter that runs during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        int position = mPosition;
        TalreTixSelectContentViewModel viewModel = mViewModel;

        boolean productViewModelIsOnSale = false;
        java.lang.String viewModelImageUrl = null;
        int viewModelSetPriceTextResId = 0;
        ProductType viewModelSelectProductType = null;
        boolean productViewModelIsSelected = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model the image URL stays null and the selected and on-sale flags stay
            // false, so the badge and info layout are bound as unselected and not on sale.
            if ((dirtyFlags & 0xeL) != 0 && viewModel != null) {
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getImageUrl(position);
                // read viewModel.isSelected
                productViewModelIsSelected = viewModel.isSelected(position);
                // read viewModel.isOnSale
                productViewModelIsOnSale = viewModel.isOnSale(position);
            }
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // fathers day contents use the beer set price text
                ProductType selectedType = viewModel.selectedProductType;
                viewModelSetPriceTextResId = selectedType != null && selectedType.isFathersDaySelectContent()
                        ? R.string.fathers_day_select_content_beer_set_price_text
                        : R.string.mothers_day_select_content_set_price_text;
            }
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // read viewModel.selectedProductType
                viewModelSelectProductType = viewModel.selectedProductType;
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            OkuruApi.BindingAdapters.loadProductImage(this.productImage, viewModelImageUrl, null);
            OkuruApi.BindingAdapters.bindBadge(this.badgeImage, productViewModelIsSelected, productViewModelIsOnSale);
            OkuruApi.BindingAdapters.bindInfoLayout(this.infoLayout, productViewModelIsSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            OkuruApi.BindingAdapters.bindProductName(this.nameText, product, viewModelSelectProductType);
        }
        // Runs on the first pass or when the product changes. For a price of 1234567, %,d gives
        // 1,234,567 in a locale that groups with commas, and the string resource then wraps that
        // text.
        if ((dirtyFlags & 0x9L) != 0) {
            ProductType.Companion productTypes = ProductType.Companion;

            // discounted price, grouped by thousands
            this.discountedPriceText.setText(this.discountedPriceText.getContext().getString(
                    R.string.mothers_day_select_content_price_text,
                    String.format("%,d", product.getDiscountedPrice())));
            // the regular price beside it
            this.priceText.setText(this.priceText.getContext().getString(
                    R.string.mothers_day_select_content_price_text, String.format("%,d", product.getPrice())));
            OkuruApi.BindingAdapters.bindVisibility(this.discountedPriceText, product);
            OkuruApi.BindingAdapters.bindVisibility(this.priceText, product);

            // set price text: shown for fathers day contents and for products with photos
            ProductType setPriceType = productTypes.find(product.getSlug());
            // && binds before ||, so the text shows for a fathers day content or for any kind
            // other than NoPhoto; a slug that find does not match gives a null kind, which is not
            // NoPhoto, so the text is shown.
            this.setPriceText.setVisibility(setPriceType != null && setPriceType.isFathersDaySelectContent()
                    || (setPriceType != null ? setPriceType.kind() : null) != ProductKind.NoPhoto
                    ? View.VISIBLE : View.GONE);

            // additional price text: only for 2021 mothers day products with photos and an additional price
            ProductType additionalType = productTypes.find(product.getSlug());
            boolean showAdditionalPrice;
            // Shown only when all three hold: the type is a 2021 one, an additional price exists
            // and the kind is not NoPhoto; for example, a 2021 NoPhoto product with an additional
            // price stays GONE.
            if (additionalType != null && additionalType.isTalreTix2021() && product.getAdditionalPrice() != null) {
                ProductType kindType = productTypes.find(product.getSlug());
                showAdditionalPrice = (kindType != null ? kindType.kind() : null) != ProductKind.NoPhoto;
            } else {
                showAdditionalPrice = false;
            }
            this.additionalPriceText.setVisibility(showAdditionalPrice ? View.VISIBLE : View.GONE);
            // The text is written under a looser test with no 2021 check, so it may be filled
            // while the view is GONE; when the test fails, the view keeps its earlier text.
            if (product.getAdditionalPrice() != null) {
                ProductType kindType = productTypes.find(product.getSlug());
                if ((kindType != null ? kindType.kind() : null) != ProductKind.NoPhoto) {
                    this.additionalPriceText.setText(this.additionalPriceText.getContext().getString(
                            R.string.mothers_day_select_content_additional_price_text,
                            String.format("%,d", product.getAdditionalPrice())));
                }
            }

            // the name space is hidden while the additional price text is shown
            ProductType spaceType = productTypes.find(product.getSlug());
            // This works out to the same condition as showAdditionalPrice, so exactly one of the
            // name space and the additional price text is visible.
            boolean hideNameSpace = true;
            if (spaceType != null && spaceType.isTalreTix2021() && product.getAdditionalPrice() != null) {
                ProductType spaceKindType = productTypes.find(product.getSlug());
                if ((spaceKindType != null ? spaceKindType.kind() : null) == ProductKind.NoPhoto) {
                    hideNameSpace = false;
                }
            } else {
                hideNameSpace = false;
            }
            this.nameSpace.setVisibility(hideNameSpace ? View.GONE : View.VISIBLE);

            OkuruApi.BindingAdapters.bindProductText(this.productNameText, product);
            OkuruApi.BindingAdapters.bindVisibility(this.ribbonView, product);
            // hidden while a discount applies
            this.discountContainer.setVisibility(product.getDiscountedPrice() != null && product.getDiscountedPrice().intValue() > 0
                    ? View.GONE : View.VISIBLE);
            OkuruApi.BindingAdapters.bindVisibility(this.contentFrame, product);
            OkuruApi.BindingAdapters.bindVisibility(this.detailsView, product);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on the first pass or after the view model changes, using the resource id chosen
            // earlier.
            this.setPriceText.setText(viewModelSetPriceTextResId);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached once, on the first pass; later passes leave the same listener in place.
            this.infoLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * sourceId is not read, since the only listener passes 1. A click made while no view model is
     * set does nothing; otherwise selectIndex receives this row's position.
     */
    @Override
    public final void onIndexedClick(int sourceId, android.view.View view) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // viewModel
        TalreTixSelectContentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.selectIndex.setValue(position)
            viewModel.selectIndex.setValue(position);
        }
    }
}
