package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.data.api.response.Product;
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel;

/**
 * Product tile with view model, product and position variables. The first two start null.
 */
public abstract class TalreTixSelectContentBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final LinearLayout infoLayout;
    // variables
    @Nullable
    public TalreTixSelectContentViewModel mViewModel;
    @Nullable
    public Product mProduct;

    // accessors
    public abstract void setViewModel(@Nullable TalreTixSelectContentViewModel viewModel);
    public abstract void setProduct(@Nullable Product product);
    public abstract void setPosition(int position);

    /**
     * background is accepted but not stored; the other four views are kept as fields.
     */
    public TalreTixSelectContentBinding3(Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull ImageView productImage, @NonNull TextView nameText, @NonNull View background
        , @NonNull ImageView badgeImage, @NonNull LinearLayout infoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.infoLayout = infoLayout;
    }
    /**
     * Holds 0 until setPosition runs, so position 0 and unset look the same.
     */
    public int mPosition;
}
