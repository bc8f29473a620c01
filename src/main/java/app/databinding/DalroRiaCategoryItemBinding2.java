/*
 * Shows a category's description image and a spacer, and opens the product selection screen when
 * the image is tapped. Three setters (selected index, category view model, loading flag) each
 * store a value, set a dirty bit and request a rebind. executeBindings refreshes the image when
 * the index, the view model or the full-rebind bit changed, and the spacer when loading or the
 * full-rebind bit changed. The tap handler is an IndexedSupplier that calls provide; provide reads
 * the stored index and view model at tap time and emits an Intent through the view model's intent
 * live data.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedSupplier;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryModel;
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel;
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public class DalroRiaCategoryItemBinding2 extends DalroRiaCategoryBinding2 implements IndexedSupplier.IndexedProvider {
    public final Space spacer;
    public final Function0<Unit> clickHandler;
    // bit 1: selectedIndex, 2: categoryViewModel, 4: loading, 8: full rebind
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final ImageView imageView;

    public DalroRiaCategoryItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private DalroRiaCategoryItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.spacer = (Space) bindings[2];
        this.spacer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once and bound only on the full rebind; it calls back into provide with index 1.
        this.clickHandler = new IndexedSupplier(this, 1);
        // Replaces the initial -1 with the full-rebind bit (8), so the first pass binds the
        // handler, the image and the spacer.
        invalidateAll();
    }

    @Override
    public final Unit provide(int index) {
        // The index parameter is ignored; the category comes from the stored selectedIndex.
        int selectedIndex = this.selectedIndex;
        DalroRiaCategoryViewModel modelView = this.categoryViewModel;
        boolean flag = modelView != null;
        // With no view model the tap is ignored.
        if (flag) {
            androidx.lifecycle.MutableLiveData<Intent> application = modelView.getIntentEvent();
            Context applicationContext = modelView.getApplication().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
            List<Product> products = modelView.getCategoryAt(selectedIndex).getProducts();
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Intrinsics.checkNotNullParameter(products, "products");
            Intent intent = new Intent(applicationContext, DalroRiaSelectActivity.class);
            // The product list is cast to ArrayList, so getProducts must return an ArrayList
            // instance or the cast throws ClassCastException.
            intent.putParcelableArrayListExtra("PRODUCTS_KEY", (ArrayList)products);
            // Setting the live data hands the intent to whatever observes intentEvent; this
            // binding never starts the activity itself.
            application.setValue(intent);
        }

        // The Function0<Unit> contract lets provide return null, so the caller gets no value back.
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int selectedIndex = this.selectedIndex;
        DalroRiaCategoryViewModel category = this.categoryViewModel;
        Boolean loading = this.loading;
        boolean notLoading = false;
        // 11 is selectedIndex (1) plus categoryViewModel (2) plus full rebind (8).
        long imageFlags = flags & 11;
        String value;
        if (imageFlags != 0) {
            DalroRiaCategoryModel categoryModel;
            if (category != null) {
                categoryModel = category.getCategoryAt(selectedIndex);
            } else {
                categoryModel = null;
            }
            // A null category leaves value null, and bindImageUrl then receives null.
            if (categoryModel != null) {
                value = categoryModel.getDescriptionImage();
            } else {
                value = null;
            }
        } else {
            value = null;
        }

        // 12 is loading (4) plus full rebind (8).
        long loadingFlags = flags & 12;
        if (loadingFlags != 0) {
            // safeUnbox maps null to false, so loading null gives notLoading true, and loading
            // true gives false.
            notLoading = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(loading));
        }

        if ((flags & 8) != 0) {
            // The handler object never changes, so it is attached only on the full rebind.
            BindingAdapters.bindClickHandler(imageView, clickHandler);
        }
        if (imageFlags != 0) {
            BindingAdapters.bindImageUrl(imageView, value, null);
        }
        if (loadingFlags != 0) {
            BindingAdapters.bindVisibility(spacer, notLoading);
        }
    }

    @Override
    public void setCategoryViewModel(DalroRiaCategoryViewModel categoryViewModel) {
        this.categoryViewModel = categoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies property observers under the id this binding uses for the category view model.
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
