/*
 * Binds the shirt product detail screen: the product texts and price, a row of four size items and
 * two rows holding five color items, where each item is an included child binding. Each variable
 * setter stores its value, sets its own dirty bit, notifies the property and requests a rebind.
 * invalidateAll sets bit 0x40 and invalidates every child. executeBindings takes and clears the
 * flags, derives values only for the groups whose mask matches, writes them into the text views
 * and children, and then flushes all nine children in the same pass. hasPendingBindings reports
 * work pending here or in any child.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.productselect.coroutine.PositionListener;

import java.util.List;

import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryForShirt;

public class ProductDetailShirtBinding extends ProductSelectShirtBinding {
    /**
     * There are seventeen slots: root 0, the four text views 1-4, the three item rows 5-7 and the
     * nine included items 8-16. Each setIncludes call names a row slot, the layouts inflated into
     * it and the slots their child bindings land in.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(17);

    static {
        includedLayouts.setIncludes(5,
                new String[]{"product_detail_list_shirt_size_item_view", "product_detail_list_shirt_size_item_view",
                        "product_detail_list_shirt_size_item_view", "product_detail_list_shirt_size_item_view"},
                new int[]{8, 9, 10, 11},
                new int[]{R.layout.product_detail_list_shirt_size_item_view,
                        R.layout.product_detail_list_shirt_size_item_view,
                        R.layout.product_detail_list_shirt_size_item_view,
                        R.layout.product_detail_list_shirt_size_item_view});
        // The color items are split over two rows, three in slot 6 and two in slot 7. Together
        // they fill slots 12-16 in order, which is the order of colorItem0 to colorItem4.
        includedLayouts.setIncludes(6,
                new String[]{"product_detail_list_shirt_color_item_view", "product_detail_list_shirt_color_item_view",
                        "product_detail_list_shirt_color_item_view"},
                new int[]{12, 13, 14},
                new int[]{R.layout.product_detail_list_shirt_color_item_view,
                        R.layout.product_detail_list_shirt_color_item_view,
                        R.layout.product_detail_list_shirt_color_item_view});
        includedLayouts.setIncludes(7,
                new String[]{"product_detail_list_shirt_color_item_view", "product_detail_list_shirt_color_item_view"},
                new int[]{15, 16},
                new int[]{R.layout.product_detail_list_shirt_color_item_view,
                        R.layout.product_detail_list_shirt_color_item_view});
    }

    /**
     * Each input has its own bit: checks 0x1, shirtCategory 0x2, selectedIndex 0x4, productModel
     * 0x8, count 0x10 and labels 0x20. 0x40 is the full-rebind bit, and it appears in every mask
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public final LinearLayout sizeLayout;
    public final StatusTextBinding sizeSmall;
    public final StatusTextBinding sizeMedium;
    public final StatusTextBinding sizeLarge;
    public final StatusTextBinding sizeExtraLarge;

    public final LinearLayout colorLayout;
    public final LabelBindingBase colorItem0;
    public final LabelBindingBase colorItem1;
    public final LabelBindingBase colorItem2;

    public final LinearLayout colorLayout2;
    public final LabelBindingBase colorItem3;
    public final LabelBindingBase colorItem4;


    public ProductDetailShirtBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, null));
    }

    private ProductDetailShirtBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views are passed from slots 1, 4, 2 and 3 in that argument order.
        // executeBindings fills textView1 with the shortened name, textView2 with the price,
        // textView3 with the description and textView4 with the discount text.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );
        textView3.setTag(null);
        textView4.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        sizeLayout = (LinearLayout) bindings[5];
        sizeLayout.setTag(null);

        // Each included child gets this binding as its container, so a rebind the child requests
        // is routed through this binding instead of being scheduled separately.
        sizeSmall = (StatusTextBinding) bindings[8];
        if (sizeSmall != null) sizeSmall.mContainingBinding = this;
        sizeMedium = (StatusTextBinding) bindings[9];
        if (sizeMedium != null) sizeMedium.mContainingBinding = this;
        sizeLarge = (StatusTextBinding) bindings[10];
        if (sizeLarge != null) sizeLarge.mContainingBinding = this;
        sizeExtraLarge = (StatusTextBinding) bindings[11];
        if (sizeExtraLarge != null) sizeExtraLarge.mContainingBinding = this;

        colorLayout = (LinearLayout) bindings[6];
        colorLayout.setTag(null);
        colorItem0 = (LabelBindingBase) bindings[12];
        if (colorItem0 != null) colorItem0.mContainingBinding = this;
        colorItem1 = (LabelBindingBase) bindings[13];
        if (colorItem1 != null) colorItem1.mContainingBinding = this;
        colorItem2 = (LabelBindingBase) bindings[14];
        if (colorItem2 != null) colorItem2.mContainingBinding = this;

        colorLayout2 = (LinearLayout) bindings[7];
        colorLayout2.setTag(null);
        colorItem3 = (LabelBindingBase) bindings[15];
        if (colorItem3 != null) colorItem3.mContainingBinding = this;
        colorItem4 = (LabelBindingBase) bindings[16];
        if (colorItem4 != null) colorItem4.mContainingBinding = this;

        textView1.setTag(null);
        textView2.setTag(null);

        // invalidateAll runs last because it calls invalidateAll on all nine children, so every
        // child field must already be assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Drives mask 0x42: the thumbnails, the three product texts and the price are recomputed from
     * this value on the next pass.
     */
    @Override
    public void setShirtCategory(ProductSelectCategoryForShirt variable) {
        this.shirtCategory = variable;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Sets the titles of the five color items by position, under mask 0x60.
     */
    @Override
    public void setLabels(List<String> variable) {
        this.labels = variable;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    /**
     * Sets the highlight values of the five color items by position, under mask 0x41.
     */
    @Override
    public void setChecks(List<Boolean> variable) {
        this.checks = variable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    /**
     * The selected size: bit 0x10 drives which size item is visible (mask 0x50).
     */
    @Override
    public void setCount(Integer variable) {
        this.count = variable;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    /**
     * The selected color: bit 0x4 drives which color item shows its icon (mask 0x44).
     */
    @Override
    public void setSelectedIndex(Integer variable) {
        this.selectedIndex = variable;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        requestRebind();
    }

    /**
     * This value is handed unchanged to all nine children as their status on the next pass, under
     * mask 0x48.
     */
    @Override
    public void setProductModel(PositionListener variable) {
        this.productModel = variable;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read only after the flags are cleared. A setter that runs after this
        // point sets its bit again, so its value is applied in the following pass.
        List<Boolean> checks = this.checks;
        ProductSelectCategoryForShirt shirtCategory = this.shirtCategory;
        Integer selectedIndex = this.selectedIndex;
        PositionListener productModel = this.productModel;
        Integer count = this.count;
        List<String> labels = this.labels;

        // The highlights start as null, not false. getFromList also yields null for an index past
        // the list's end, so a three-entry list leaves items 3 and 4 null.
        Boolean isChecked0 = null, isChecked1 = null, isChecked2 = null, isChecked3 = null, isChecked4 = null;
        if ((dirtyFlags & 0x41L) != 0L) {
            if (checks != null) {
                isChecked2 = ViewDataBinding.getFromList(checks, 2);
                isChecked1 = ViewDataBinding.getFromList(checks, 1);
                isChecked0 = ViewDataBinding.getFromList(checks, 0);
                isChecked4 = ViewDataBinding.getFromList(checks, 4);
                isChecked3 = ViewDataBinding.getFromList(checks, 3);
            }
        }

        Product presentProduct = null;
        String thumbnail0 = null, thumbnail1 = null, thumbnail2 = null, thumbnail3 = null, thumbnail4 = null;
        String shortenedName = null, description = null, discountDescription = null;
        // With a null category, every thumbnail, text and the product stay null. With a category
        // whose product is null, the thumbnails still fill while the three texts stay null.
        if ((dirtyFlags & 0x42L) != 0L) {
            List<String> thumbnailUrls;
            if (shirtCategory != null) {
                thumbnailUrls = shirtCategory.getThumbnailUrls();
                presentProduct = shirtCategory.getPresentProduct();
            } else {
                thumbnailUrls = null;
                presentProduct = null;
            }
            if (thumbnailUrls != null) {
                thumbnail1 = ViewDataBinding.getFromList(thumbnailUrls, 1);
                thumbnail0 = ViewDataBinding.getFromList(thumbnailUrls, 0);
                thumbnail4 = ViewDataBinding.getFromList(thumbnailUrls, 4);
                thumbnail3 = ViewDataBinding.getFromList(thumbnailUrls, 3);
                thumbnail2 = ViewDataBinding.getFromList(thumbnailUrls, 2);
            }
            if (presentProduct != null) {
                shortenedName = presentProduct.getShortenedName();
                description = presentProduct.getDescription();
                discountDescription = presentProduct.getDiscountDescription();
            }
        }

        boolean sizeSelected0 = false, sizeSelected1 = false, sizeSelected2 = false, sizeSelected3 = false;
        // safeUnbox turns a null count into 0, so the first size item shows. Example: 2
        // shows only sizeLarge; a value outside 0-3 hides all four.
        if ((dirtyFlags & 0x50L) != 0L) {
            int selected = ViewDataBinding.safeUnbox(count);
            sizeSelected3 = selected == 3;
            sizeSelected0 = selected == 0;
            sizeSelected1 = selected == 1;
            sizeSelected2 = selected == 2;
        }

        boolean colorSelected0 = false, colorSelected1 = false, colorSelected2 = false, colorSelected3 = false,
                colorSelected4 = false;
        // Same rule for selectedIndex over five color items: null counts as 0, and a value outside
        // 0-4 shows no icon.
        if ((dirtyFlags & 0x44L) != 0L) {
            int selected = ViewDataBinding.safeUnbox(selectedIndex);
            colorSelected3 = selected == 3;
            colorSelected2 = selected == 2;
            colorSelected1 = selected == 1;
            colorSelected4 = selected == 4;
            colorSelected0 = selected == 0;
        }

        String label0 = null, label1 = null, label2 = null, label3 = null, label4 = null;
        if ((dirtyFlags & 0x60L) != 0L) {
            if (labels != null) {
                label4 = ViewDataBinding.getFromList(labels, 4);
                label0 = ViewDataBinding.getFromList(labels, 0);
                label3 = ViewDataBinding.getFromList(labels, 3);
                label2 = ViewDataBinding.getFromList(labels, 2);
                label1 = ViewDataBinding.getFromList(labels, 1);
            }
        }

        // All of these values are written whenever the category bit or the full-rebind bit is set.
        // A null category therefore clears the texts and passes null to setPrice.
        if ((dirtyFlags & 0x42L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, discountDescription);
            colorItem0.setSubtitle(thumbnail0);
            colorItem1.setSubtitle(thumbnail1);
            colorItem2.setSubtitle(thumbnail2);
            colorItem3.setSubtitle(thumbnail3);
            colorItem4.setSubtitle(thumbnail4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, shortenedName);
            OkuruApi.BindingAdapters.setPrice(this.textView2, presentProduct);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            sizeSmall.setStatus(productModel);
            sizeMedium.setStatus(productModel);
            sizeLarge.setStatus(productModel);
            sizeExtraLarge.setStatus(productModel);
            colorItem0.setStatus(productModel);
            colorItem1.setStatus(productModel);
            colorItem2.setStatus(productModel);
            colorItem3.setStatus(productModel);
            colorItem4.setStatus(productModel);
        }
        // This block runs only on a full rebind. It sets the fixed color resource indexes 0-4 and
        // the size letters from string resources, which no setter changes.
        if ((dirtyFlags & 0x40L) != 0L) {
            sizeSmall.setColorRes(0);
            sizeSmall.setLabel(mRoot.getResources().getString(R.string.product_detail_shirt_product_select_size_s));
            sizeMedium.setColorRes(1);
            sizeMedium.setLabel(mRoot.getResources().getString(R.string.product_detail_shirt_product_select_size_m));
            sizeLarge.setColorRes(2);
            sizeLarge.setLabel(mRoot.getResources().getString(R.string.product_detail_shirt_product_select_size_l));
            sizeExtraLarge.setColorRes(3);
            sizeExtraLarge.setLabel(mRoot.getResources().getString(R.string.product_detail_shirt_product_select_size_xl));
            colorItem0.setColorRes(0);
            colorItem1.setColorRes(1);
            colorItem2.setColorRes(2);
            colorItem3.setColorRes(3);
            colorItem4.setColorRes(4);
        }
        // Example: count 1 makes only sizeSelected1 true, so sizeMedium alone becomes visible and
        // the other three are set to false.
        if ((dirtyFlags & 0x50L) != 0L) {
            sizeSmall.setVisible(sizeSelected0);
            sizeMedium.setVisible(sizeSelected1);
            sizeLarge.setVisible(sizeSelected2);
            sizeExtraLarge.setVisible(sizeSelected3);
        }
        if ((dirtyFlags & 0x44L) != 0L) {
            colorItem0.setShowIcon(colorSelected0);
            colorItem1.setShowIcon(colorSelected1);
            colorItem2.setShowIcon(colorSelected2);
            colorItem3.setShowIcon(colorSelected3);
            colorItem4.setShowIcon(colorSelected4);
        }
        // The boxed values go straight through, so a child receives null whenever checks, or its
        // entry in checks, is missing.
        if ((dirtyFlags & 0x41L) != 0L) {
            colorItem0.setHighlighted(isChecked0);
            colorItem1.setHighlighted(isChecked1);
            colorItem2.setHighlighted(isChecked2);
            colorItem3.setHighlighted(isChecked3);
            colorItem4.setHighlighted(isChecked4);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            colorItem0.setTitle(label0);
            colorItem1.setTitle(label1);
            colorItem2.setTitle(label2);
            colorItem3.setTitle(label3);
            colorItem4.setTitle(label4);
        }

        // Every child is flushed here so its new values take effect in this same pass, rather than
        // waiting for a separate rebind of each child.
        this.sizeSmall.executePendingBindings();
        this.sizeMedium.executePendingBindings();
        this.sizeLarge.executePendingBindings();
        this.sizeExtraLarge.executePendingBindings();
        this.colorItem0.executePendingBindings();
        this.colorItem1.executePendingBindings();
        this.colorItem2.executePendingBindings();
        this.colorItem3.executePendingBindings();
        this.colorItem4.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, then each child in turn. One child with
        // pending work is enough to return true, even when this binding is clean.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sizeSmall.hasPendingBindings()) {
            return true;
        }
        if (sizeMedium.hasPendingBindings()) {
            return true;
        }
        if (sizeLarge.hasPendingBindings()) {
            return true;
        }
        if (sizeExtraLarge.hasPendingBindings()) {
            return true;
        }
        if (colorItem0.hasPendingBindings()) {
            return true;
        }
        if (colorItem1.hasPendingBindings()) {
            return true;
        }
        if (colorItem2.hasPendingBindings()) {
            return true;
        }
        if (colorItem3.hasPendingBindings()) {
            return true;
        }
        if (colorItem4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed, which drops any other pending bits. Nothing is
            // lost, because 0x40 is in every mask and the next pass recomputes all groups from the
            // stored variables.
            dirtyFlags = 0x40L;
        }
        // The children are invalidated before the rebind request, so the flush at the end of
        // executeBindings finds them dirty as well.
        sizeSmall.invalidateAll();
        sizeMedium.invalidateAll();
        sizeLarge.invalidateAll();
        sizeExtraLarge.invalidateAll();
        colorItem0.invalidateAll();
        colorItem1.invalidateAll();
        colorItem2.invalidateAll();
        colorItem3.invalidateAll();
        colorItem4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
