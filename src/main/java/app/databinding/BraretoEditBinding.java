/*
 * Base binding for the wall-decor edit screen. It holds the photo and thumbnail lists, the
 * included action-button and main toolbar bindings, the back, done and add buttons, the title and
 * the preview image. It also has public fields for the page click listener, the frame menu
 * presenter and the edit view model, which the three abstract setters take.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.frame.menu.FrameMenuPresenter;
import app.brareto.edit.BraretoPageClickListener;
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel;

public abstract class BraretoEditBinding extends ViewDataBinding {

    public final RecyclerView photoList;
    public final RecyclerView thumbList;
    public final ActionButtonsBinding2 toolbar;
    public final ImageButton backButton;
    public final TextView titleText;
    public final ImageButton doneButton;
    public final ImageView previewImage;
    public BraretoPageClickListener presenter;
    public FrameMenuPresenter adapter;

    public final ImageButton addButton;
    public final ToolbarMainBinding bottomBar;
    public BraretoEditViewModel viewModel;

    /**
     * The container, layout, plain bottomBar View and pager arguments are not kept. The bottomBar
     * field takes bottomBar1, the included ToolbarMainBinding, not the View argument of the same
     * name.
     */
    public BraretoEditBinding(Object component, View root, int id, RelativeLayout container, FrameLayout layout, RecyclerView photoList, RecyclerView thumbList, View bottomBar, ActionButtonsBinding2 toolbar, ImageButton backButton, TextView titleText, ImageButton doneButton, ImageView previewImage, ImageButton addButton, ToolbarMainBinding bottomBar1, ViewPager pager) {
        super(component, root, id);
        this.photoList = photoList;
        this.thumbList = thumbList;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleText = titleText;
        this.doneButton = doneButton;
        this.previewImage = previewImage;
        this.addButton = addButton;
        this.bottomBar = bottomBar1;
    }

    public abstract void setPresenter(BraretoPageClickListener presenter);

    public abstract void setAdapter(FrameMenuPresenter adapter);

    public abstract void setViewModel(BraretoEditViewModel viewModel);
}
