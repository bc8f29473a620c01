/*
 * Binds an age-confirmation layout whose only bound expression applies an alpha press effect to
 * the clear button. The constructor maps the inflated views into an array and hands them to the
 * superclass fields. It then calls invalidateAll, which sets the single dirty bit and schedules
 * executeBindings. That pass consumes the bit and applies the effect. Nothing is observed
 * afterwards, so the effect is applied again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import p.a.a.a.a.effect.EffectType;
import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;

public class AgeConfirmBinding extends SearchBarBinding {
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 and 1 (root and clear button)
     * are absent because they are found by their binding tags instead.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 sets every bit until the constructor's invalidateAll runs; bit 1 is the only bit
     * executeBindings reads.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public AgeConfirmBinding(androidx.databinding.DataBindingComponent bindingContext, View root) {
        // 11 is the size of the bindings array, one slot per view from 0 to 10.
        this(bindingContext, root, ViewDataBinding.mapBindings(bindingContext, root, 11, null, viewIds));
    }

    private AgeConfirmBinding(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(bindingContext, root, 0,
                (TextView) bindings[5],
                (EditText) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (ImageButton) bindings[1],
                (ImageView) bindings[4],
                (LinearLayout) bindings[3],
                (TextView) bindings[7],
                (ImageView) bindings[2],
                (View) bindings[6]);

        // Clears the data binding tag that was used to locate this view, once the view has been
        // captured.
        clearButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Registering this binding under the dataBinding tag lets the framework find it again from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int i2, Object obj, int intValue) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a change arriving
            // during this pass sets a fresh bit and triggers another pass, rather than being lost.
            j2 = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((j2 & 1) != 0) {
            OkuruApi.BindingAdapters.setEffect(clearButton, EffectType.Alpha);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIds.put(R.id.imageBgView, 2);
        viewIds.put(R.id.confirmIconTextLayout, 3);
        viewIds.put(R.id.confirmIcon, 4);
        viewIds.put(R.id.ageConfirmText, 5);
        viewIds.put(R.id.lineView, 6);
        viewIds.put(R.id.confirmMessage1Text, 7);
        viewIds.put(R.id.ageEdit, 8);
        viewIds.put(R.id.ageUnitText, 9);
        viewIds.put(R.id.agreeNextText, 10);
    }
}
