/*
 * Wires the save button of a page edit screen to the edit view model. The setter only stores the
 * view model. The button's listener, attached once on the full rebind, reads that view model at
 * click time and posts Unit to its navigation event. Twelve other views are found through viewIds
 * and passed to the superclass without any binding expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel;
import kotlin.Unit;

public class IxriTraEditBinding2 extends IxriTraEditBinding implements IndexedClickListener.IndexedClickHandler {
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    /**
     * Maps layout ids to slots for views with no binding expressions; the save button (slot 1) and
     * the root (slot 0) are found by their binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.banner, 2);
        viewIds.put(R.id.page_count, 3);
        viewIds.put(R.id.page_count_recycler_view, 4);
        viewIds.put(R.id.page_list, 5);
        viewIds.put(R.id.discount_description, 6);
        viewIds.put(R.id.footer_divider, 7);
        viewIds.put(R.id.footer, 8);
        viewIds.put(R.id.original_price, 9);
        viewIds.put(R.id.current_price, 10);
        viewIds.put(R.id.price_label_text, 11);
        viewIds.put(R.id.price_text, 12);
        viewIds.put(R.id.price_sub_text, 13);
    }

    public IxriTraEditBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIds));
    }

    private IxriTraEditBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Superclass arguments follow its parameter order, not slot order; for example, the save
        // button is slot 1 but the second argument.
        super(dataBindingComponent, view, 0, (TextView) bindings[2], (AppCompatButton) bindings[1], (LinearLayout) bindings[10], (TextView) bindings[6], (ConstraintLayout) bindings[8], (View) bindings[7], (TextView) bindings[9], (CardView) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[12]);
        // Clears the binding tag that mapBindings used to find this view.
        this.saveButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // The index 1 comes back to onIndexedClick, which has one source and ignores it.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        IxriTraEditViewModel modelView = this.ixriTraViewModel;
        // Without a view model the click does nothing.
        if ((modelView != null) != false) {
            // The event carries no data, only the fact that the button was pressed.
            modelView.getNavigationEvent().setValue(Unit.INSTANCE);
        }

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
            // 2 is the full-rebind bit. Bit 1, set by setIxriTraViewModel, is never tested in
            // executeBindings, because the model is read only at click time.
            this.dirtyFlags = 2;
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

        if ((flags & 2) != 0) {
            // The listener object never changes, so it is attached only on the full rebind.
            this.saveButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setIxriTraViewModel(IxriTraEditViewModel ixriTraEditViewModel) {
        this.ixriTraViewModel = ixriTraEditViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies property observers under the id this binding uses for the view model.
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
