// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters is not served): the padding
// setter that the bindings call with a dimension in pixels.
package androidx.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setPaddingLeft(View view, float padding) {
        view.setPadding(Math.round(padding), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }
}
