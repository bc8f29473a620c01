/*
 * Declares the binding for a label whose text is shown in titleView. It adds public fields for a
 * PositionListener status, a color resource, a title, a subtitle, and icon and highlight flags,
 * which subclasses bind through abstract setters. The boxed Integer and Boolean types allow null
 * as the value when nothing is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.productselect.coroutine.PositionListener;

public abstract class LabelBindingBase extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public PositionListener status;

    public Integer colorRes;

    public String title;

    public String subtitle;

    public Boolean showIcon;

    public Boolean highlighted;

    public LabelBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setStatus(PositionListener status);

    public abstract void setColorRes(Integer colorRes);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setShowIcon(Boolean showIcon);

    public abstract void setHighlighted(Boolean highlighted);

}
