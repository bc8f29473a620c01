/*
 * Abstract binding for a paged walk-through with previous, next and skip buttons. It keeps the
 * buttons and the ViewPager, and declares setters for button visibility, three click listeners and
 * the page items, all implemented by a subclass. The protected listener and page-item fields are
 * read back through the getters. setIsFirstPage and setIsLastPage turn a page position into the
 * show flags by negating it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import app.walkthrough.WalkThroughViewModel;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final ImageButton prevButton;
    public final ImageButton nextButton;
    public final Button skipButton;

    public final ViewPager pager;
    /** The same pager under the name the walk-through's click listener reads. */
    public final ViewPager viewPager;
    /**
     * Starts null and is assigned only in a subclass, since no code here writes it; getPageItems
     * returns it as it is.
     */
    protected WalkThroughViewModel pageItems;

    /**
     * Boxed Booleans, so each show flag may also be null.
     */
    public Boolean showPrevious;
    public Boolean showNext;
    protected View.OnClickListener prevClickListener;
    protected View.OnClickListener nextClickListener;
    protected View.OnClickListener skipClickListener;

    public OnboardingBinding(Object bindingComponent, View root, int localFieldCount, ImageButton prevButton, RelativeLayout footerLayout, ImageButton nextButton, PageIndicatorView indicatorView, Button skipButton, ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.prevButton = prevButton;

        this.nextButton = nextButton;

        this.skipButton = skipButton;

        this.pager = pager;
        this.viewPager = pager;

    }

    public abstract void setShowPrevious(Boolean showPrevious);

    public abstract void setShowNext(Boolean showNext);

    public abstract void setPrevClickListener(View.OnClickListener prevClickListener);

    public abstract void setNextClickListener(View.OnClickListener nextClickListener);

    public abstract void setSkipClickListener(View.OnClickListener skipClickListener);

    public abstract void setPageItems(WalkThroughViewModel pageItems);

    public WalkThroughViewModel getPageItems() {
        return pageItems;
    }

    public View.OnClickListener getPrevClickListener() {
        return prevClickListener;
    }

    public View.OnClickListener getNextClickListener() {
        return nextClickListener;
    }

    public View.OnClickListener getSkipClickListener() {
        return skipClickListener;
    }

    /** The first page has no previous page: the previous button hides. */
    public void setIsFirstPage(boolean isFirstPage) {
        // Example: isFirstPage true calls setShowPrevious(false), and false calls
        // setShowPrevious(true).
        setShowPrevious(!isFirstPage);
    }

    /** On the last page the next button gives way to skip. */
    public void setIsLastPage(boolean isLastPage) {
        // Example: isLastPage true passes false to setShowNext, and any other page passes true.
        setShowNext(!isLastPage);
    }

}
