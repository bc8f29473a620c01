/*
 * Base binding for the photo book images screen. It holds the title, subtitle and count text
 * views, the cover image, a divider, an enabled switch, two LinearLayouts, the included list
 * toolbar binding and the images view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel;

public abstract class IxriTraImagesBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView coverImage;
    public final LinearLayout rootLayout;
    public final View divider;
    public IxriTraImagesViewModel viewModel;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final ToolbarListBinding footerBinding;
    public final Switch enabledSwitch;

    /**
     * The imageLayout, rightLayout and rightContentLayout arguments are not kept. The layout
     * argument becomes rootLayout, and footerBinding is the included ToolbarListBinding.
     */
    public IxriTraImagesBinding(Object component, View root, int id, LinearLayout layout, TextView titleText, TextView subtitleText, LinearLayout contentLayout, ImageView coverImage, FrameLayout imageLayout, FrameLayout rightLayout, LinearLayout rightContentLayout, View divider, TextView countText, Switch enabledSwitch, ToolbarListBinding footerBinding) {
        super(component, root, id);
        this.rootLayout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.coverImage = coverImage;
        this.divider = divider;
        this.countText = countText;
        this.enabledSwitch = enabledSwitch;
        this.footerBinding = footerBinding;
    }

    public abstract void setViewModel(IxriTraImagesViewModel viewModel);
}
