/*
 * Binds one start-month choice. setSelectedMonth gives an index into the view model's selectable
 * dates, and setStartMonthViewModel gives the view model that holds them. executeBindings reads
 * the date at that index to show a year text, a month text and a month icon. The dirty bits are 1
 * for the index, 2 for the view model and 4 for a full invalidation, and any one of them redraws
 * all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectViewModel;

import kotlin.NoWhenBranchMatchedException;

@SuppressWarnings("unchecked")
public class StartMonthSelectItemBinding extends StartMonthBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public StartMonthSelectItemBinding(@NonNull final DataBindingComponent bindingComponent,
                                       @NonNull final View root) {
        // Four slots: indices 0 to 2 are the views below and index 3 is the icon passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StartMonthSelectItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        this.monthIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setSelectedMonth(final int SelectedMonth) {
        // The index is stored as given and used only against getSelectableDates during
        // executeBindings, so it has to be a valid position in that list whenever a view model is
        // set.
        this.mSelectedMonth = SelectedMonth;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public void setStartMonthViewModel(@Nullable final StartMonthSelectViewModel StartMonthViewModel) {
        this.startMonthViewModel = StartMonthViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final int selectedMonth = this.mSelectedMonth;
        final StartMonthSelectViewModel startMonthViewModel = this.startMonthViewModel;
        String yearText = null;
        int iconResId = 0;
        // Mask 7 covers all three bits, so a change to either input recomputes everything.
        final long bindingDirtyFlags = dirtyFlags & 7L;
        String monthText;
        if (bindingDirtyFlags != 0L) {
            int monthValue;
            int year;
            if (startMonthViewModel != null) {
                // The date at selectedMonth supplies the month number (1 to 12) for the text and,
                // below, the year and the icon month.
                final org.threeten.bp.Month selectableDatesMonth = ((org.threeten.bp.LocalDate) startMonthViewModel.getSelectableDates().get(selectedMonth)).getMonth();
                monthValue = selectableDatesMonth.getValue();
                year = ((org.threeten.bp.LocalDate) startMonthViewModel.getSelectableDates().get(selectedMonth)).getYear();
                final org.threeten.bp.Month iconMonth = ((org.threeten.bp.LocalDate) startMonthViewModel.getSelectableDates().get(selectedMonth)).getMonth();
                // A null month raises NoWhenBranchMatchedException, the same failure as the
                // unmatched default below.
                if (iconMonth == null) {
                    throw new NoWhenBranchMatchedException();
                }
                // Month constants run from January to December, so ordinal 0 maps to
                // start_month_select_01. A March date, for example, has ordinal 2 and gets
                // start_month_select_03, while getValue gives 3 for the text.
                switch (iconMonth.ordinal()) {
                    case 0:
                        iconResId = R.drawable.start_month_select_01;
                        break;
                    case 1:
                        iconResId = R.drawable.start_month_select_02;
                        break;
                    case 2:
                        iconResId = R.drawable.start_month_select_03;
                        break;
                    case 3:
                        iconResId = R.drawable.start_month_select_04;
                        break;
                    case 4:
                        iconResId = R.drawable.start_month_select_05;
                        break;
                    case 5:
                        iconResId = R.drawable.start_month_select_06;
                        break;
                    case 6:
                        iconResId = R.drawable.start_month_select_07;
                        break;
                    case 7:
                        iconResId = R.drawable.start_month_select_08;
                        break;
                    case 8:
                        iconResId = R.drawable.start_month_select_09;
                        break;
                    case 9:
                        iconResId = R.drawable.start_month_select_10;
                        break;
                    case 10:
                        iconResId = R.drawable.start_month_select_11;
                        break;
                    case 11:
                        iconResId = R.drawable.start_month_select_12;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                // Without a view model, the month and the year are formatted as 0 and the icon
                // resource is 0.
                monthValue = 0;
                year = 0;
                iconResId = 0;
            }
            // Each text is formatted from a string resource that takes the number as its only
            // argument.
            monthText = this.mboundView2.getResources().getString(R.string.start_month_select_month_text, Integer.valueOf(monthValue));
            yearText = this.mboundView1.getResources().getString(R.string.start_month_select_year_text, Integer.valueOf(year));
        } else {
            monthText = null;
        }
        if (bindingDirtyFlags != 0L) {
            // The icon, year and month are set together whenever any bit is dirty.
            BindingAdapters.setImageResource(this.monthIcon, iconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, yearText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, monthText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                // Any bit still set counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone falls inside mask 7, so overwriting the bits is enough to redraw every
            // view.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
