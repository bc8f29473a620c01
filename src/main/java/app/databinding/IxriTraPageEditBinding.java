package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel;

/**
 * Holds the view model, the image flag and three views of the page edit layout. mHasImage is a
 * boxed Boolean, so it starts null rather than false.
 */
public abstract class IxriTraPageEditBinding extends ViewDataBinding {
    public Boolean mHasImage;
    public IxriTraPageEditViewModel mIxriTraPageViewModel;

    public final Button btnAdd;

    public final ImageView pagePreview;

    public final RecyclerView pageRecyclerView;

    /**
     * The LinearLayout argument is not kept. Only the button, recycler view and image view get
     * fields.
     */
    public IxriTraPageEditBinding(Object obj, View view, int localFieldCount, Button button, LinearLayout linearLayout, RecyclerView recyclerView, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.btnAdd = button;
        this.pageRecyclerView = recyclerView;
        this.pagePreview = imageView;
    }

    public abstract void setHasImage(Boolean bool);

    public abstract void setViewModel(IxriTraPageEditViewModel ixriTraPageEditViewModel);
}
