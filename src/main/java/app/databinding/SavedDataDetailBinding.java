/*
 * Binding for one saved data entry: an image, a title, a date, a badge and a container, with a
 * SavedDataViewModel.SavedVariant as its variable, set by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel;

public abstract class SavedDataDetailBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView dateText;
    public final ImageView imageView;
    public final TextView titleText;
    public final ImageView badgeView;
    public SavedDataViewModel.SavedVariant viewModel;

    public SavedDataDetailBinding(Object obj, View view, int i, ImageView imageView, TextView textView, FrameLayout frameLayout, ImageView imageView2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageView = imageView;
        this.titleText = textView;
        this.container = frameLayout;
        this.badgeView = imageView2;
        // The second TextView argument is not kept, and dateText comes from the third.
        this.dateText = textView3;
    }

    public abstract void setViewModel(SavedDataViewModel.SavedVariant savedVariant);
}
