package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.fenleno.select.FrameSelectionRules;
import app.frame.render.FrameDrawListener;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.Frame;

/**
 * One photo frame of a calendar page (view_calendar_frame_layout), as the other products' frame
 * cells bind theirs: the page's selection rules decide which of the three marks show over the
 * frame. imageView and noImageView are looked up by id by the calendar layout view, which loads
 * the frame's photo into them. Dirty bits: 0x1 frameList, 0x2 frame, 0x4 frameItem, 0x8 full
 * rebind.
 */
public class CalendarFrameItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.noImageView, 5);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;
    /** Shown while the frame is the selected one. */
    @NonNull
    public final View selectedView;
    /** Shown while the frame's photo is used in another frame too (the rules' isSelectable). */
    @NonNull
    public final ImageView duplicateView;
    /** Shown while the frame's photo has too low a resolution for print (the rules' isLocked). */
    @NonNull
    public final ImageView lockedView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView noImageView;

    @Nullable
    public Frame frame;
    @Nullable
    public FrameDrawListener frameItem;
    @Nullable
    public FrameSelectionRules<Frame> frameList;

    public CalendarFrameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CalendarFrameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedView = (View) bindings[1];
        this.selectedView.setTag(null);
        this.duplicateView = (ImageView) bindings[2];
        this.duplicateView.setTag(null);
        this.lockedView = (ImageView) bindings[3];
        this.lockedView.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.noImageView = (ImageView) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static CalendarFrameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return (CalendarFrameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_calendar_frame_layout,
                root, attachToRoot, null);
    }

    public Frame getFrame() {
        return frame;
    }

    public void setFrame(@Nullable Frame frame) {
        this.frame = frame;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    public FrameDrawListener getFrameItem() {
        return frameItem;
    }

    /** Stored for the frame's image loading; it changes no view. */
    public void setFrameItem(@Nullable FrameDrawListener frameItem) {
        this.frameItem = frameItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
    }

    /** The calendar edit binding hands its view model on under this name; it is the frame item. */
    public void setViewModel(@Nullable FrameDrawListener viewModel) {
        setFrameItem(viewModel);
    }

    public FrameSelectionRules<Frame> getFrameList() {
        return frameList;
    }

    public void setFrameList(@Nullable FrameSelectionRules<Frame> frameList) {
        this.frameList = frameList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 0xbL) == 0) {
            return;
        }
        FrameSelectionRules<Frame> rules = this.frameList;
        Frame frame = this.frame;
        // Without rules or a frame no mark shows.
        boolean selected = false;
        boolean duplicate = false;
        boolean locked = false;
        if (rules != null && frame != null) {
            selected = rules.isSelected(frame);
            duplicate = rules.isSelectable(frame);
            locked = rules.isLocked(frame);
        }
        BindingAdapters.setVisible(selectedView, selected);
        BindingAdapters.setVisible(duplicateView, duplicate);
        BindingAdapters.setVisible(lockedView, locked);
    }
}
