/*
 * Declares the toolbar binding: it keeps the toolbar view, the menu layout and the title text, and
 * holds a nullable ScreenState model that subclasses bind through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.fenleno.model.ScreenState;

public abstract class ToolbarMainBinding extends ViewDataBinding {

    @NonNull
    public final View toolbarView;

    @NonNull
    public final LinearLayout menuLayout;

    @NonNull
    public final TextView titleText;

    @Nullable
    public ScreenState mModel;

    /**
     * The Toolbar argument is accepted alongside the other views, but only toolbarView, menuLayout
     * and titleText are kept as fields.
     */
    public ToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View toolbarView, Toolbar mainToolbar, LinearLayout menuLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarView = toolbarView;
        this.menuLayout = menuLayout;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable ScreenState model);

}
