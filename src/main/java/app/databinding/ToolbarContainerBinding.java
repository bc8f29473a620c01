/*
 * Abstract binding for a toolbar container that exposes the inner linear layout and the title
 * text, plus a ScreenState slot.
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

public abstract class ToolbarContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    /**
     * Null until the concrete setViewModel stores a screen state.
     */
    @Nullable
    public ScreenState mScreenState;

    public ToolbarContainerBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, Toolbar toolbar, LinearLayout layout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named layout is kept as container.
        this.container = layout;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable ScreenState screenState);

    /** The screen state under the name the including bindings use. */
    public void setScreenState(@Nullable ScreenState screenState) {
        // Forwards to setViewModel, so both names store the same ScreenState and any binding work
        // runs once.
        setViewModel(screenState);
    }
}
