/*
 * Binds one page of a calendar quick preview: a label naming the page, the preview image for that
 * page index and the image's aspect ratio. setIndex and setViewModel store their value, set a
 * dirty bit and request a rebind. executeBindings later reads both stored values and recomputes
 * the views that the set bits affect. The label follows the view model's product type. With a
 * title page, index 0 is the title and later indexes count months from the view model's year-month
 * shifted back by one; otherwise the index counts months directly. The image path is the entry at
 * the index in the view model's preview path list.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.config.PhotoCalendar;
import jp.co.pridavia.okuru.data.config.ProductShape;
import jp.co.pridavia.okuru.data.config.ProductType;
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel;

public class CalendarQuickPreviewBinding2 extends CalendarQuickPreviewBinding {

    /**
     * Bit 1 is the index, bit 2 the view model and bit 4 a full invalidation. All bits are set
     * until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    public CalendarQuickPreviewBinding2(androidx.databinding.DataBindingComponent bindingContext, View view) {
        // Passing null for the id map means all three views are located by binding tags alone.
        this(bindingContext, view, ViewDataBinding.mapBindings(bindingContext, view, 3, null, null));
    }

    private CalendarQuickPreviewBinding2(androidx.databinding.DataBindingComponent bindingContext, View view, Object[] bindings) {
        super(bindingContext, view, 0, (ImageView) bindings[2], (TextView) bindings[1]);

        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        labelView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setIndex(int index) {
        this.index = index;
        synchronized (this) {
            // The index is read only in executeBindings, so setting it just marks bit 1 and waits
            // for the scheduled pass.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public void setViewModel(CalendarQuickPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int i2, Object obj, int intValue) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j2;
        String str;
        String str2;
        String str3 = null;
        synchronized (this) {
            j2 = dirtyFlags;
            dirtyFlags = 0;
        }
        int i2 = index;
        CalendarQuickPreviewViewModel calendarQuickPreviewViewModel = viewModel;
        // 7 covers any of the three bits, since label and image both depend on index and view
        // model.
        if ((j2 & 7) != 0) {
            if (calendarQuickPreviewViewModel != null) {
                PhotoCalendar photoCalendar = calendarQuickPreviewViewModel.getProductType().photoCalendar();
                str2 = null;
                if (photoCalendar != null) {
                    // Example: with a title page, index 0 gives the title text, and index 1 gives
                    // month offset 0, which is the view model's own year and month.
                    if (i2 == 0 && photoCalendar.getHasTitlePage()) {
                        str2 = calendarQuickPreviewViewModel.appContext.getString(R.string.calendar_quick_preview_title_page_text);
                    } else {
                        // with a title page, the first month is on the second page
                        int monthOffset = photoCalendar.getHasTitlePage() ? i2 - 1 : i2;
                        org.threeten.bp.LocalDate date = calendarQuickPreviewViewModel.getYearMonth().plusMonths(monthOffset);
                        Context context = calendarQuickPreviewViewModel.appContext;
                        str2 = context.getString(R.string.calendar_quick_preview_month_text, date.getYear(), date.getMonthValue());
                    }
                }
                // str2 is still null only when the product has no photo calendar. The index is
                // then used as a month offset with no title-page shift, so index 2 shows the month
                // two after the view model's year-month.
                if (str2 == null) {
                    org.threeten.bp.LocalDate date = calendarQuickPreviewViewModel.getYearMonth().plusMonths(i2);
                    Context context = calendarQuickPreviewViewModel.appContext;
                    str2 = context.getString(R.string.calendar_quick_preview_month_text, date.getYear(), date.getMonthValue());
                }
            } else {
                // Without a view model the label is cleared.
                str2 = null;
            }
            List<String> previewPathList = calendarQuickPreviewViewModel != null ? calendarQuickPreviewViewModel.getPreviewPathList() : null;
            // getFromList returns null for a null-safe index outside the list, so an out-of-range
            // index loads no image instead of throwing.
            str = previewPathList != null ? ViewDataBinding.getFromList(previewPathList, i2) : null;
            // The ratio depends only on the view model, so it is recomputed only when bit 2 or 4
            // is set. A change of index alone leaves str3 null and the ratio untouched.
            if ((j2 & 6) != 0) {
                ProductType productType = calendarQuickPreviewViewModel != null ? calendarQuickPreviewViewModel.getProductType() : null;
                ProductShape shape = productType != null ? productType.shape() : null;
                if (shape != null) {
                    str3 = shape.dimensionRatio();
                }
            }
        } else {
            str = null;
            str2 = null;
        }
        if ((j2 & 6) != 0) {
            OkuruApi.BindingAdapters.setDimensionRatio(imageView, str3);
        }
        if ((j2 & 7) != 0) {
            // Called with a null path when there is no view model or no entry at the index.
            OkuruApi.BindingAdapters.loadImage(imageView, str, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, str2);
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
            // Bit 4 alone makes both masks 7 and 6 match, so the next pass refreshes every view.
            dirtyFlags = 4;
        }
        requestRebind();
    }
}
