/*
 * Abstract binding for a page-editing screen with a next button, a preview image and a
 * RecyclerView page list, plus a hasImage flag and an IxriTraPageEditViewModel that abstract
 * setters let a subclass bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel;

public abstract class IxriTraPageEditBinding extends ViewDataBinding {
    /**
     * Boxed, so it stays null until assigned; callers need a null check before unboxing it.
     */
    public Boolean hasImage;
    public IxriTraPageEditViewModel viewModel;

    public final Button nextButton;

    public final ImageView previewImage;

    public final RecyclerView pageList;

    public IxriTraPageEditBinding(Object obj, View view, int localFieldCount, Button button, LinearLayout linearLayout, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.nextButton = button;
        this.pageList = recyclerView;
        this.previewImage = imageView;
    }

    public abstract void setHasImage(Boolean bool);

    public abstract void setViewModel(IxriTraPageEditViewModel ixriTraPageEditViewModel);
}
