/*
 * Binds one selectable shirt card made of a title, a front image, a check mark and a card frame
 * whose look follows two flags. Each of the six setters stores its value, ORs its own dirty bit (1
 * highlighted, 2 colorRes, 4 status, 8 title, 16 showIcon, 32 subtitle) and requests a rebind. Bit
 * 64 is the full rebind set by invalidateAll. executeBindings guards each view group with its
 * input's bit plus 64. colorRes and status feed only the tap handler, so their bits update no
 * view.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.productselect.coroutine.PositionListener;
import app.talretix.click.IndexedClickListener;
import jp.co.pridavia.okuru.R;

public class ShirtSelectBinding extends LabelBindingBase implements IndexedClickListener.IndexedClickHandler {
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final CardView cardView;
    public final LinearLayout frameLayout;
    public final AppCompatImageView frontImageView;
    public final AppCompatImageView checkImageView;
    public final View.OnClickListener clickCallback;

    public ShirtSelectBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private ShirtSelectBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatTextView) bindings[5]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.frameLayout = (LinearLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.frontImageView = (AppCompatImageView) bindings[3];
        this.frontImageView.setTag(null);
        this.checkImageView = (AppCompatImageView) bindings[4];
        this.checkImageView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built with this binding as its handler, so card taps reach onIndexedClick.
        this.clickCallback = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.databinding.LabelBindingBase
    public void setStatus(PositionListener positionListener) {
        this.status = positionListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // app.databinding.LabelBindingBase
    public void setColorRes(Integer num) {
        this.colorRes = num;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override // app.databinding.LabelBindingBase
    public void setShowIcon(Boolean bool) {
        this.showIcon = bool;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override // app.databinding.LabelBindingBase
    public void setHighlighted(Boolean bool) {
        this.highlighted = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override // app.databinding.LabelBindingBase
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override // app.databinding.LabelBindingBase
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }

    @Override // app.talretix.click.IndexedClickListener.IndexedClickHandler
    public final void onIndexedClick(int sourceId, View view) {
        // Reads status, highlighted and colorRes as they are at tap time. Without a status object
        // the tap does nothing.
        PositionListener positionListener = this.status;
        Boolean bool = this.highlighted;
        Integer num = this.colorRes;
        boolean hasListener = false;
        if (positionListener != null) {
            hasListener = true;
        }
        if (hasListener) {
            // Either argument can be null, since neither setter rejects null.
            positionListener.onIndexSelected(num, bool);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean highlighted = this.highlighted;
        String title = this.title;
        Boolean showIcon = this.showIcon;
        String subtitle = this.subtitle;
        int frameColor = 0;
        // Mask 65 is bit 1 or bit 64. safeUnbox turns a null highlighted into false.
        long highlightFlags = flags & 65;
        int titleColor;
        boolean hideCheck;
        if (highlightFlags != 0) {
            boolean isHighlighted = ViewDataBinding.safeUnbox(highlighted);
            if (highlightFlags != 0) {
                flags |= isHighlighted ? 1024 : 512;
            }
            // Example: highlighted true selects the fathers_day_shirt_frame_off_border colour for
            // the title and gives hideCheck false. False or null selects okr_charcoal and gives
            // hideCheck true.
            titleColor = ViewDataBinding.getColorFromResource(this.titleView, isHighlighted ? R.color.fathers_day_shirt_frame_off_border : R.color.okr_charcoal);
            hideCheck = ViewDataBinding.safeUnbox(!isHighlighted);
        } else {
            hideCheck = false;
            titleColor = 0;
        }
        // Mask 80 is bit 16 or bit 64. A null showIcon unboxes to false.
        long iconFlags = flags & 80;
        Drawable drawable;
        if (iconFlags != 0) {
            boolean isIconShown = ViewDataBinding.safeUnbox(showIcon);
            if (iconFlags != 0) {
                long withFlags;
                long extraFlags;
                if (isIconShown) {
                    withFlags = flags | 256;
                    extraFlags = 4096;
                } else {
                    withFlags = flags | 128;
                    extraFlags = 2048;
                }
                flags = withFlags | extraFlags;
            }
            // showIcon selects both the card's foreground shape (on or off) and the frame's
            // background colour (on or off), so the two always change together.
            drawable = isIconShown ? AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.shape_product_select_shirt_fg_on)
                    : AppCompatResources.getDrawable(this.cardView.getContext(), R.drawable.shape_product_select_shirt_fg_off);
            int colorResId;
            if (isIconShown) {
                colorResId = R.color.fathers_day_shirt_frame_on_bg;
            } else {
                colorResId = R.color.fathers_day_shirt_frame_off_bg;
            }
            frameColor = ViewDataBinding.getColorFromResource(this.frameLayout, colorResId);
        } else {
            drawable = null;
        }
        long imageFlags = flags & 96;
        if ((flags & 80) != 0) {
            this.cardView.setForeground(drawable);
            // A new ColorDrawable is created on every rebind of this group.
            this.frameLayout.setBackground(new ColorDrawable(frameColor));
        }
        if ((flags & 64) != 0) {
            // The listener is attached only on a full rebind.
            this.cardView.setOnClickListener(this.clickCallback);
        }
        if (imageFlags != 0) {
            // The subtitle string is given to loadImage as the front image's source and is never
            // shown as text. Mask 96 is bit 32 or bit 64.
            BindingAdapters.loadImage(this.frontImageView, subtitle, null);
        }
        if ((flags & 65) != 0) {
            BindingAdapters.setInvisible(this.checkImageView, hideCheck);
            this.titleView.setTextColor(titleColor);
        }
        // Mask 72 is bit 8 or bit 64.
        if ((flags & 72) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 instead of ORing; every view mask includes 64, so no pending change is
            // skipped.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }
}
