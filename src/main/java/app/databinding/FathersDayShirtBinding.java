/*
 * Binds a selectable shirt tile from a label, a visible flag, a color resource and a position
 * listener. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings clears
 * the bits and then acts on what changed: it swaps the frame's background color and foreground
 * drawable by the visible flag, sets the label text, and on a full pass attaches the click
 * listener. A click passes the stored colorRes to the listener's onIndexChanged, so colorRes and
 * status affect only clicks and never the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import jp.co.pridavia.okuru.R;

public class FathersDayShirtBinding extends StatusTextBinding implements app.talretix.click.IndexedClickListener.IndexedClickHandler {

    public final LinearLayout rootLayout;
    public final FrameLayout frameLayout;
    public final View.OnClickListener clickListener;

    public FathersDayShirtBinding(DataBindingComponent bindingComponent, View root) {
        // There is no id-only lookup here. All three slots are tagged views: the root, the frame
        // and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FathersDayShirtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the parent as its text view. The 0 means no observable fields, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source 1 is the only source, so onIndexedClick ignores sourceId.
        clickListener = new app.talretix.click.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass bit and satisfies every mask tested in executeBindings:
                // 0x18, 0x10 and 0x14.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStatus(app.productselect.coroutine.PositionListener Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setColorRes(java.lang.Integer ColorRes) {
        this.colorRes = ColorRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setVisible(java.lang.Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable frameLayoutAndroidBackgroundDrawableLocalVisibleFrameLayoutDrawableShapeProductSelectShirtFgOnFrameLayoutDrawableShapeProductSelectShirtFgOff = null;
        int colorValFrameLayoutColorFathersDayShirtFrameOnBgFrameLayoutColorFathersDayShirtFrameOffBg = 0;
        java.lang.String label = this.label;
        java.lang.Boolean visible1 = this.visible;
        boolean visible = false;

        // Runs when visible changed or on a full pass. safeUnbox turns a null Boolean into false,
        // so an unset visible shows the off drawable and the off color.
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(visible)
                visible = androidx.databinding.ViewDataBinding.safeUnbox(visible1);
            if ((dirtyFlags & 0x18L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, visible true selects shape_product_select_shirt_fg_on with the on
            // background color, and false selects the off pair.
            frameLayoutAndroidBackgroundDrawableLocalVisibleFrameLayoutDrawableShapeProductSelectShirtFgOnFrameLayoutDrawableShapeProductSelectShirtFgOff = AppCompatResources.getDrawable(frameLayout.getContext(), (visible) ? R.drawable.shape_product_select_shirt_fg_on : R.drawable.shape_product_select_shirt_fg_off);
            colorValFrameLayoutColorFathersDayShirtFrameOnBgFrameLayoutColorFathersDayShirtFrameOffBg = ((visible) ? getColorFromResource(frameLayout, R.color.fathers_day_shirt_frame_on_bg) : getColorFromResource(frameLayout, R.color.fathers_day_shirt_frame_off_bg));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each pass that reaches here wraps the resolved color int in a new ColorDrawable.
            this.frameLayout.setBackground(new android.graphics.drawable.ColorDrawable(colorValFrameLayoutColorFathersDayShirtFrameOnBgFrameLayoutColorFathersDayShirtFrameOffBg));
            this.frameLayout.setForeground(frameLayoutAndroidBackgroundDrawableLocalVisibleFrameLayoutDrawableShapeProductSelectShirtFgOnFrameLayoutDrawableShapeProductSelectShirtFgOff);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is fixed, so it is attached only on a full pass.
            this.frameLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null label clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, label);
        }
    }
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        // status
        app.productselect.coroutine.PositionListener status = this.status;
        // colorRes
        java.lang.Integer colorRes = this.colorRes;
        // status != null
        boolean statusJavaLangObjectNull = false;

        statusJavaLangObjectNull = (status) != (null);
        if (statusJavaLangObjectNull) {
            status.onIndexChanged(colorRes);
        }
    }
    // dirty flags: 0x1 colorRes, 0x2 status, 0x4 label, 0x8 visible, 0x10 everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
