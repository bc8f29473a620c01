/*
 * Abstract binding holding a FenleNo and a FrameMarker, with abstract setters for both and for a
 * preview size and a size. The static inflate builds the binding from its layout.
 */
package app.databinding;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.frame.render.FrameMarker;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.FenleNo;

public abstract class FenleNoSizeBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public FenleNo mFenleNo;

    public FrameMarker mViewModel;

    public FenleNoSizeBinding(Object obj, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout) {
        super(obj, view, localFieldCount);
    }

    public abstract void setFenleNo(FenleNo fenleNo);

    public abstract void setPreviewSize(Size size);

    public abstract void setSize(Size size);

    public abstract void setViewModel(FrameMarker frameMarker);

    public FenleNo getFenleNo() {
        return mFenleNo;
    }

    /**
     * DataBindingUtil returns whatever binding class is generated for view_photo_canvas_layout;
     * the result is taken as FenleNoSizeBinding, so that binding must be this type or a subclass,
     * or a ClassCastException is thrown here.
     */
    public static FenleNoSizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_photo_canvas_layout, root, attachToRoot);
    }
}
