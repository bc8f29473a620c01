/*
 * Binds one notice row: an icon, a title, an age text, and a bold typeface while the notice is
 * unread. setNotice marks bit 0x2 and requests a rebind, and executeBindings then reads the notice
 * once and pushes all of its values to the views. Bit 0x4, set by invalidateAll, also adds the
 * alpha effect to the row. The position is only stored.
 */
package app.databinding;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.repository.OkuruApi.BindingAdapters;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Notice;

public class NoticeItemBinding extends NoticeBinding {

    public long dirtyFlags = -1;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView timeTextView;


    public NoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped with no id table: slot 0 is the root, and slots 1 to 3 are the
        // icon, message and time views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // The views are mapped once and handed on, since super() has to come first
    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeTextView = (TextView) bindings[3];
        this.timeTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone still triggers the notice block, because executeBindings tests the mask
            // 0x6, which includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotice(Notice Notice) {
        this.mNotice = Notice;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // Sets no dirty bit and requests no rebind, so a new position alone changes nothing on
        // screen.
        this.mPosition = Position;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Notice notice = this.mNotice;
        String textViewTitle = null;
        boolean noticeRead = false;
        int noticeTypeIconResId = 0;
        java.lang.String noticeSentTimesAgo = null;
        boolean noticeNotRead = false;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null notice every value keeps its default: no title or time text and icon
            // resource 0. Since read stays false, both texts come out bold.
            if (notice != null) {
                // read notice.read
                noticeRead = notice.getRead();
                // read notice.typeIconResId
                noticeTypeIconResId = notice.getTypeIconResId();
                // read notice.title
                textViewTitle = notice.getTitle();
                // read notice.sentTimesAgo
                noticeSentTimesAgo = notice.getSentTimesAgo();
            }
            // read !notice.read
            noticeNotRead = !noticeRead;
        }


        // batch finished
        if ((dirtyFlags & 0x6L) != (0)) {
            this.iconView.setImageResource(noticeTypeIconResId);
            TextViewBindingAdapter.setText(this.messageView, textViewTitle);
            // Example: read false gives noticeNotRead true, so the title and time use the bold
            // default typeface; read true switches both back to the plain one.
            this.messageView.setTypeface(noticeNotRead ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            TextViewBindingAdapter.setText(this.timeTextView, noticeSentTimesAgo);
            this.timeTextView.setTypeface(noticeNotRead ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind, so the effect is applied once rather than for each new
            // notice.
            BindingAdapters.applyEffect(this.rootLayout, EffectType.Alpha);
        }
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object value, int propertyId) {
        // No observable fields are watched, so changes inside a Notice object show only after
        // setNotice is called again.
        return false;
    }
}
