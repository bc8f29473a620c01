package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel;

/**
 * Price option screen binding. Eleven of the nineteen views passed in are kept. Option info,
 * statement view, both guidelines, option layout, size text and layout, and the first divider text
 * are not stored.
 */
public abstract class IxriTraPriceOptionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton selectButton;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView pageCountText;
    /**
     * PageIndicatorView comes from the com.rd library, not the platform.
     */
    @NonNull
    public final PageIndicatorView pageIndicator;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView sizeLabel;
    @NonNull
    public final TextView pagesLabel;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final RecyclerView pagesList;
    @Nullable
    public IxriTraPriceOptionViewModel mViewModel;

    /**
     * Arguments are matched by position. Many neighbours share a type (TextView, RecyclerView,
     * Guideline), so a swapped pair still compiles but binds the wrong view.
     */
    public IxriTraPriceOptionBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, AppCompatButton selectButton, LinearLayout optionInfo,
        TextView priceText, View statementView, Guideline decorationGuideline,
        ConstraintLayout optionLayout, ViewPager pager, TextView pageCountText,
        PageIndicatorView pageIndicator, RecyclerView optionList, TextView sizeText,
        FrameLayout sizeLayout, TextView priceLabel, TextView sizeLabel, TextView pagesLabel,
        TextView errorText, RecyclerView pagesList, TextView firstDividerText,
        Guideline headerGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectButton = selectButton;
        // The views come in the alphabetical order of their ids (see IxriTraPriceOptionBinding2),
        // so the price (price_text) is the argument labelled errorText; priceText's slot holds
        // discount_description, which getDiscountText() reads.
        this.priceText = errorText;
        this.pager = pager;
        this.pageCountText = pageCountText;
        this.pageIndicator = pageIndicator;
        this.optionList = optionList;
        this.priceLabel = priceLabel;
        this.sizeLabel = sizeLabel;
        this.pagesLabel = pagesLabel;
        this.errorText = errorText;
        this.pagesList = pagesList;
    }

    public abstract void setViewModel(@Nullable IxriTraPriceOptionViewModel viewModel);

    /**
     * The size choices (size_list). The lists come in the alphabetical order of their ids, so
     * size_list is the one in the pagesList slot.
     */
    public RecyclerView getPriceOptionList() {
        return pagesList;
    }

    /** The page count choices (page_list, in the optionList slot). */
    public RecyclerView getBookOptionList() {
        return optionList;
    }

    /** The product image pager (pager). */
    public ViewPager getImageViewPager() {
        return pager;
    }

    /** The campaign description (discount_description). */
    public TextView getDiscountText() {
        return getRoot().findViewById(jp.co.pridavia.okuru.R.id.discount_description);
    }

    /** The struck-through regular price shown for a campaign (original_price). */
    public TextView getOriginalPriceText() {
        return getRoot().findViewById(jp.co.pridavia.okuru.R.id.original_price);
    }

    /** The label beside the price (price_label_text). */
    public TextView getYenText() {
        return getRoot().findViewById(jp.co.pridavia.okuru.R.id.price_label_text);
    }

    /** The tax note under the price (price_sub_text). */
    public TextView getTaxText() {
        return getRoot().findViewById(jp.co.pridavia.okuru.R.id.price_sub_text);
    }

    /** The photos-per-page note under the page choices (photo_per_page_text). */
    public TextView getPhotoPerPageText() {
        return getRoot().findViewById(jp.co.pridavia.okuru.R.id.photo_per_page_text);
    }
}
