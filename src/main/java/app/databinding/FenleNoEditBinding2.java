/*
 * Abstract binding for a canvas editing screen. The constructor receives the full set of views but
 * stores only the ones exposed as fields. contentLayout, previewLayout, iconDivider and pager are
 * accepted and dropped. Three variables, the view model, the editor tool and the presenter, have
 * abstract setters that subclasses implement.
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
import app.fenleno.edit.PagerButtonListener;

import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel;

public abstract class FenleNoEditBinding2 extends ViewDataBinding {

    public final ToolbarMainBinding stateBinding;
    public final TextView titleText;
    public final ImageView previewImage;
    public final RecyclerView thumbnailList;
    public final RecyclerView canvasList;
    public final ActionButtonsBinding2 toolbarBinding;
    public final ImageButton undoButton;
    public final ImageButton redoButton;
    public final ImageButton saveButton;
    public final ImageButton closeButton;

    public FenleNoEditBinding2(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout contentLayout, FrameLayout previewLayout, RecyclerView thumbnailList,
            RecyclerView canvasList, ImageButton wideViewButton, View iconDivider,
            ActionButtonsBinding2 toolbarBinding, ImageButton iconButton, TextView titleText,
            ImageButton saveButton, ImageView previewImage, ViewPager pager, ImageButton closeButton,
            ToolbarMainBinding stateBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailList = thumbnailList;
        this.canvasList = canvasList;
        // The wideViewButton argument is exposed as undoButton, and iconButton below as
        // redoButton. A caller must pass the views in this parameter order for each field to point
        // at the intended button.
        this.undoButton = wideViewButton;
        this.toolbarBinding = toolbarBinding;
        this.redoButton = iconButton;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.previewImage = previewImage;
        this.closeButton = closeButton;
        this.stateBinding = stateBinding;
    }

    /**
     * These public fields are never assigned by this class, so each stays null until a subclass
     * setter or another caller fills it.
     */
    public FenleNoEditViewModel viewModel;
    public PagerButtonListener editorTool;
    public FrameMenuPresenter presenter;

    public abstract void setViewModel(FenleNoEditViewModel viewModel);

    public abstract void setEditorTool(PagerButtonListener editorTool);

    /**
     * Despite its name, this setter takes the FrameMenuPresenter type, which matches the presenter
     * field rather than any list of items.
     */
    public abstract void setCanvasItems(FrameMenuPresenter presenter);
}
