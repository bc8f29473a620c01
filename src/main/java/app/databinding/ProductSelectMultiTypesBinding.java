/*
 * Binds a product category row with up to four product choices. It fills the name and description
 * text and drives four included product item bindings, setting each one's product, visibility,
 * click listener, position and checked state. Setters OR bits into mDirtyFlags under the object
 * lock and request a rebind: 0x1 for category, 0x2 for count, 0x4 for the click listener and 0x8
 * for a full rebind from invalidateAll. executeBindings clears the bits and computes values only
 * for groups whose bits are set. It then pushes those values into the child bindings and runs each
 * child's pending bindings, so the row and its items update in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi;
import app.productselect.coroutine.ProductClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.data.config.ProductSelectCategoryWithMultiTypes;

public class ProductSelectMultiTypesBinding extends ProductCategoryBinding3 {
    /**
     * Describes the four layouts included into this one. It is filled by the static block at the
     * end, which runs during class initialisation, before any constructor reads it.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long mDirtyFlags = -1L;
    public final LinearLayout summaryLayout;
    public final LinearLayout detailsLayout;
    public final ProductItemBinding firstItem;
    public final ProductItemBinding secondItem;
    public final ProductItemBinding thirdItem;
    public final ProductItemBinding fourthItem;

    public ProductSelectMultiTypesBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills an eight-slot array: 0 is the details layout, 1 and 2 the two text
        // views, 3 the summary layout, and 4 to 7 the included product item bindings.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, INCLUDES, null));
    }

    private ProductSelectMultiTypesBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.countLabelView.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[0];
        this.detailsLayout.setTag(null);
        this.summaryLayout = (LinearLayout) bindings[3];
        this.summaryLayout.setTag(null);
        this.firstItem = (ProductItemBinding) bindings[4];
        if (this.firstItem != null) {
            // Records this binding as the containing binding of the included item; each of the
            // four children gets the same link.
            this.firstItem.mContainingBinding = this;
        }
        this.secondItem = (ProductItemBinding) bindings[5];
        if (this.secondItem != null) {
            this.secondItem.mContainingBinding = this;
        }
        this.thirdItem = (ProductItemBinding) bindings[6];
        if (this.thirdItem != null) {
            this.thirdItem.mContainingBinding = this;
        }
        this.fourthItem = (ProductItemBinding) bindings[7];
        if (this.fourthItem != null) {
            this.fourthItem.mContainingBinding = this;
        }
        this.nameView.setTag(null);
        // Tagging root with this binding lets later lookups on root return this instance.
        // invalidateAll then marks this binding and all four children for a first pass.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setCategory(ProductSelectCategoryWithMultiTypes category) {
        this.category = category;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setTypeInfo(ProductClickListener typeInfo) {
        this.typeInfo = typeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductSelectCategoryWithMultiTypes cate = this.category;
        Integer count = this.count;
        ProductClickListener vm = this.typeInfo;
        Product firstViewModel = null;
        // Mask 0x9 covers a new category or invalidateAll, and it drives the texts, the products
        // and the visibility.
        long l2 = 0x9L & dirtyFlags;
        String name;
        boolean fourthItemVisible;
        boolean firstItemVisible;
        Product secondViewModel;
        boolean thirdItemVisible;
        String description;
        Product thirdViewModel;
        boolean secondItemVisible;
        Product fourthViewModel;
        if (l2 != 0L) {
            boolean isFourthEnabled;
            boolean isThirdEnabled;
            boolean isSecondEnabled;
            boolean isFirstEnabled;

            if (cate != null) {
                // Slot i, from 0 to 3, gets getProductOrEmpty(i) and isEnabled(i); the index is
                // fixed for each child.
                firstViewModel = cate.getProductOrEmpty(0);
                isFourthEnabled = cate.isEnabled(3);
                name = cate.getName();
                secondViewModel = cate.getProductOrEmpty(1);
                isThirdEnabled = cate.isEnabled(2);
                description = cate.getDescription();
                thirdViewModel = cate.getProductOrEmpty(2);
                isSecondEnabled = cate.isEnabled(1);
                fourthViewModel = cate.getProductOrEmpty(3);
                isFirstEnabled = cate.isEnabled(0);
            } else {
                name = null;
                secondViewModel = null;
                description = null;
                thirdViewModel = null;
                fourthViewModel = null;
                isFirstEnabled = false;
                isFourthEnabled = false;
                isThirdEnabled = false;
                isSecondEnabled = false;
            }
            // The value passed to setGone is the negation of isEnabled, so with a null category
            // all four items get true.
            fourthItemVisible = !isFourthEnabled;
            firstItemVisible = !isFirstEnabled;
            thirdItemVisible = !isThirdEnabled;
            secondItemVisible = !isSecondEnabled;
        } else {
            name = null;
            secondViewModel = null;
            description = null;
            thirdViewModel = null;
            fourthViewModel = null;
            firstItemVisible = false;
            fourthItemVisible = false;
            thirdItemVisible = false;
            secondItemVisible = false;
        }
        // Mask 0xa covers a new count or invalidateAll; count is the index of the checked item.
        long l = 0xaL & dirtyFlags;
        boolean isFirstChecked;
        boolean isThirdChecked;
        boolean isFourthChecked;
        boolean isSecondChecked;
        if (l != 0L) {
            // safeUnbox maps a null count to 0, so with no count the first item is checked.
            // Example: a count of 2 checks only the third item, and a count of 5 checks none.
            int indexSelectedItem = ViewDataBinding.safeUnbox(count);
            isFirstChecked = indexSelectedItem == 0;
            isThirdChecked = indexSelectedItem == 2;
            isFourthChecked = indexSelectedItem == 3;
            isSecondChecked = indexSelectedItem == 1;
        } else {
            isSecondChecked = false;
            isFirstChecked = false;
            isThirdChecked = false;
            isFourthChecked = false;
        }
        // Mask 0xc covers a new click listener or invalidateAll, and the same listener goes to all
        // four items.
        long dirtyPricing = 0xcL & dirtyFlags;
        if (l2 != 0L) {
            // countLabelView receives the category description, and nameView below receives its
            // name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countLabelView, description);
            OkuruApi.BindingAdapters.setGone(this.firstItem.mRoot, firstItemVisible);
            this.firstItem.setProduct(firstViewModel);
            OkuruApi.BindingAdapters.setGone(this.secondItem.mRoot, secondItemVisible);
            this.secondItem.setProduct(secondViewModel);
            OkuruApi.BindingAdapters.setGone(this.thirdItem.mRoot, thirdItemVisible);
            this.thirdItem.setProduct(thirdViewModel);
            OkuruApi.BindingAdapters.setGone(this.fourthItem.mRoot, fourthItemVisible);
            this.fourthItem.setProduct(fourthViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }

        if (dirtyPricing != 0L) {
            this.firstItem.setItem(vm);
            this.secondItem.setItem(vm);
            this.thirdItem.setItem(vm);
            this.fourthItem.setItem(vm);
        }
        // Only invalidateAll sets 0x8, so positions 0 to 3 and the first item's selected flag are
        // set once per full rebind.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.firstItem.setPosition(0);
            this.firstItem.setSelected(Boolean.TRUE);
            this.secondItem.setPosition(1);
            this.thirdItem.setPosition(2);
            this.fourthItem.setPosition(3);
        }
        if (l != 0L) {
            this.firstItem.setChecked(isFirstChecked);
            this.secondItem.setChecked(isSecondChecked);
            this.thirdItem.setChecked(isThirdChecked);
            this.fourthItem.setChecked(isFourthChecked);
        }
        // These calls run in every pass, so the values just pushed into the children, and any
        // other pending child changes, are applied now.
        this.firstItem.executePendingBindings();
        this.secondItem.executePendingBindings();
        this.thirdItem.executePendingBindings();
        this.fourthItem.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending if this binding or any of the four children still has dirty
        // bits.
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        if (this.thirdItem.hasPendingBindings()) {
            return true;
        }
        if (this.fourthItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces the initial -1 and any earlier bits. Because 0x8 lies in
            // masks 0x9, 0xa and 0xc, a full rebind recomputes every group.
            this.mDirtyFlags = 0x8L;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.fourthItem.invalidateAll();
        requestRebind();
    }

    static {
        // Eight slots, matching the size passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The four product items are included into the view at index 3.
        INCLUDES.setIncludes(3, new String[]{"product_detail_item_view", "product_detail_item_view", "product_detail_item_view", "product_detail_item_view"}, new int[]{4, 5, 6, 7}, new int[]{R.layout.product_detail_item_view, R.layout.product_detail_item_view, R.layout.product_detail_item_view, R.layout.product_detail_item_view});
    }
}
