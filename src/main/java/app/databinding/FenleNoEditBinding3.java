/*
 * Binds an edit layout to a FenleNoEditViewModel, a FrameMenuPresenter and a PagerButtonListener,
 * plus two included bindings. Setters and observed LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears those bits, recomputes only the values
 * whose bits are set, pushes them to views, then flushes both included bindings. The two tab
 * buttons get listeners built with ids that onIndexedClick maps to Photo or Cover. It writes that
 * target into the edit-tab LiveData observed here, so list visibility and button images follow on
 * the next pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import p.a.a.a.a.effect.EffectType;
import app.frame.menu.FrameMenuPresenter;
import app.talretix.click.IndexedClickListener;
import app.talretix.click.IndexedSupplier;
import app.fenleno.edit.PagerButtonListener;
import app.fenleno.edit.FenleNoEditTarget;
import app.fenleno.model.FlagState;
import app.fenleno.model.ScreenState;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.FenleNo;
import jp.co.pridavia.okuru.data.view.CanvasType;
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel;

public class FenleNoEditBinding3 extends FenleNoEditBinding2 implements IndexedClickListener.IndexedClickHandler, IndexedSupplier.IndexedProvider {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    /**
     * Reused across passes. A pass with the editorTool bit only swaps its target, so saveButton
     * and closeButton keep one listener object.
     */
    public CanvasTypeClickListener cachedClickListener;
    /**
     * Dirty bits: 1, 2, 4 and 8 are the edit-tab, message, gift-product and frame-state LiveData;
     * 16 and 32 are observed field ids 4 and 5; 64 is editorTool, 128 presenter, 256 viewModel and
     * 512 a full invalidation. The initial -1 is replaced with 512 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView messageText;
    public final FrameLayout photoContainer;
    public final ImageButton backButton;
    /**
     * Built once in the constructor: coverClickListener with id 2, photoClickListener with id 1,
     * cuttingAreaClickListener with id 3. onIndexedClick handles ids 1 and 2, and provide ignores
     * its id.
     */
    public final View.OnClickListener coverClickListener;
    public final View.OnClickListener photoClickListener;
    public final kotlin.jvm.functions.Function0 cuttingAreaClickListener;

    static {
        ViewDataBinding.IncludedLayouts fVar = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES = fVar;
        // toolbar_main and edit_menu_view are included at slots 12 and 13 of the 18-slot view
        // array that mapBindings fills.
        fVar.setIncludes(0, new String[]{"toolbar_main", "edit_menu_view"}, new int[]{12, 13}, new int[]{R.layout.toolbar_main, R.layout.edit_menu_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views with ids but no bound expressions take slots 14 to 17, so the constructor can cast
        // them by index.
        sparseIntArray.put(R.id.fenleNoListView, 14);
        sparseIntArray.put(R.id.dummyView, 15);
        sparseIntArray.put(R.id.addPhotoLayout, 16);
        sparseIntArray.put(R.id.candidatePhotoLayout, 17);
    }

    public FenleNoEditBinding3(androidx.databinding.DataBindingComponent fVar, View view) {
        // mapBindings walks the inflated tree and returns the 18 views and included bindings,
        // placed as INCLUDES and VIEW_IDS describe, for the private constructor.
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 18, INCLUDES, VIEW_IDS));
    }

    @Override
    public void executeBindings() {
        long j2;
        // Reading and clearing the flags under the lock means a setter running during this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PagerButtonListener pagerButtonListener = this.editorTool;
        FrameMenuPresenter frameMenuPresenter = this.presenter;
        FenleNoEditViewModel fenleNoEditViewModel = this.viewModel;
        CanvasTypeClickListener canvasTypeClickListener;
        boolean isFirstPage;
        boolean isLastPage;
        // 576 is editorTool (64) or full invalidation (512). Without an editorTool the pager
        // buttons get a null listener and neither is marked gone.
        if ((j2 & 576) == 0 || pagerButtonListener == null) {
            canvasTypeClickListener = null;
            isFirstPage = false;
            isLastPage = false;
        } else {
            // Position 0 makes closeButton gone below; isLastPage does the same for saveButton.
            isFirstPage = pagerButtonListener.getCurrentPosition() == 0;
            canvasTypeClickListener = this.cachedClickListener;
            if (canvasTypeClickListener == null) {
                canvasTypeClickListener = new CanvasTypeClickListener();
                this.cachedClickListener = canvasTypeClickListener;
            }
            canvasTypeClickListener.listener = pagerButtonListener;
            isLastPage = pagerButtonListener.isLastPage();
        }
        // 640 is presenter (128) or full invalidation. The state read here goes to toolbarBinding
        // together with the presenter.
        FlagState flagState = ((j2 & 640) == 0 || frameMenuPresenter == null) ? null : frameMenuPresenter.getState();
        boolean thumbnailListGone;
        boolean canvasListGone;
        Drawable photoDrawable;
        Drawable flameDrawable;
        String message;
        boolean messageMissing;
        boolean giftProduct;
        boolean hasFenleNo;
        int pageControlBackground;
        ScreenState screenState;
        // 783 is the four LiveData bits 1 to 8 plus viewModel (256) and invalidation (512). Each
        // inner mask adds one LiveData bit to 768, so a new view model recomputes all of them,
        // while one LiveData change recomputes only its own value. For example a message change
        // sets bit 2: 2 & 770 is non-zero, but 2 & 769, 2 & 772, 2 & 776 and 2 & 768 are all zero.
        if ((j2 & 783) != 0) {
            if ((j2 & 769) != 0) {
                LiveData<FenleNoEditTarget> editTab = fenleNoEditViewModel != null ? fenleNoEditViewModel.getEditTabLive() : null;
                // Registers editTab as observed field 0, replacing any LiveData previously in that
                // slot. Its later changes then reach onFieldChange with id 0 and set bit 1.
                updateLiveDataRegistration(0, editTab);
                FenleNoEditTarget target = editTab != null ? editTab.getValue() : null;
                // Cover shows canvasList and Photo shows thumbnailList. A null target, or any
                // other value, marks both lists gone and uses both off images.
                canvasListGone = target != FenleNoEditTarget.Cover;
                boolean isPhoto = target == FenleNoEditTarget.Photo;
                boolean isCover = target == FenleNoEditTarget.Cover;
                thumbnailListGone = target != FenleNoEditTarget.Photo;
                if ((j2 & 769) != 0) {
                    j2 |= isPhoto ? 8192L : 4096L;
                }
                if ((j2 & 769) != 0) {
                    j2 |= isCover ? 2048L : 1024L;
                }
                // The photo image goes on redoButton and the flame image on undoButton, each
                // loaded with its own button's context.
                photoDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.redoButton.getContext(), isPhoto ? R.drawable.fenleno_edit_btn_photo_on : R.drawable.fenleno_edit_btn_photo_off);
                int flameResource;
                if (isCover) {
                    flameResource = R.drawable.fenleno_edit_btn_flame_on;
                } else {
                    flameResource = R.drawable.fenleno_edit_btn_flame_off;
                }
                flameDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.undoButton.getContext(), flameResource);
            } else {
                thumbnailListGone = false;
                photoDrawable = null;
                flameDrawable = null;
                canvasListGone = false;
            }
            if ((j2 & 770) != 0) {
                LiveData<String> messageLive = fenleNoEditViewModel != null ? fenleNoEditViewModel.getMessage() : null;
                // Registered as field 1, so a new message sets bit 2. A null message makes
                // photoContainer invisible and clears titleText.
                updateLiveDataRegistration(1, messageLive);
                message = messageLive != null ? messageLive.getValue() : null;
                messageMissing = message == null;
            } else {
                message = null;
                messageMissing = false;
            }
            if ((j2 & 772) != 0) {
                LiveData<Boolean> giftProductLive = fenleNoEditViewModel != null ? fenleNoEditViewModel.getGiftProductLive() : null;
                updateLiveDataRegistration(2, giftProductLive);
                // safeUnbox turns a missing or null value into false, so undoButton is not made
                // invisible until the LiveData holds true.
                giftProduct = ViewDataBinding.safeUnbox(giftProductLive != null ? giftProductLive.getValue() : null);
            } else {
                giftProduct = false;
            }
            if ((j2 & 776) != 0) {
                LiveData<FenleNo> frameStateLive = fenleNoEditViewModel != null ? fenleNoEditViewModel.getFrameState() : null;
                // Registered as field 3, so a change sets bit 8. Only whether a value is present
                // matters here, not its content.
                updateLiveDataRegistration(3, frameStateLive);
                hasFenleNo = (frameStateLive != null ? frameStateLive.getValue() : null) != null;
            } else {
                hasFenleNo = false;
            }
            // 768 is only viewModel or full invalidation. getCurrentPage is read without being
            // registered, so a page change alone does not refresh this background until one of
            // those bits is set.
            if ((j2 & 768) != 0) {
                Integer pageControl;
                if (fenleNoEditViewModel != null) {
                    // The page control background is only shown for the second canvas type.
                    if (fenleNoEditViewModel.getCanvasType().ordinal() != 1) {
                        pageControl = null;
                    } else {
                        Integer currentPage = fenleNoEditViewModel.getCurrentPage().getValue();
                        int pageControlResource;
                        // Page 0 picks pagecontrol_01 and page 1 picks _02. Any other page, or a
                        // null value, falls to _03; for example currentPage 2 fails both checks
                        // and gets _03.
                        if (currentPage == null || currentPage.intValue() != 0) {
                            if (currentPage == null || currentPage.intValue() != 1) {
                                if (currentPage != null) {
                                    currentPage.intValue();
                                }
                                pageControlResource = R.drawable.edit_bg_pagecontrol_03;
                            } else {
                                pageControlResource = R.drawable.edit_bg_pagecontrol_02;
                            }
                        } else {
                            pageControlResource = R.drawable.edit_bg_pagecontrol_01;
                        }
                        pageControl = pageControlResource;
                    }
                    // requestHelper is the ScreenState later given to stateBinding. With no view
                    // model both values are null, and safeUnbox turns the null resource into 0.
                    screenState = fenleNoEditViewModel.requestHelper;
                } else {
                    screenState = null;
                    pageControl = null;
                }
                pageControlBackground = ViewDataBinding.safeUnbox(pageControl);
            } else {
                screenState = null;
                pageControlBackground = 0;
            }
        } else {
            // These defaults are never written to views: every block that would use them checks a
            // mask (769, 770, 772, 776 or 768) lying inside 783.
            giftProduct = false;
            hasFenleNo = false;
            thumbnailListGone = false;
            flameDrawable = null;
            photoDrawable = null;
            message = null;
            messageMissing = false;
            canvasListGone = false;
            screenState = null;
            pageControlBackground = 0;
        }
        if ((j2 & 769) != 0) {
            BindingAdapters.setGone(this.thumbnailList, thumbnailListGone);
            BindingAdapters.setGone(this.canvasList, canvasListGone);
            this.undoButton.setImageDrawable(flameDrawable);
            this.redoButton.setImageDrawable(photoDrawable);
        }
        // Bit 512 is set only by invalidateAll, which the constructor calls. Listeners, touch
        // effects and the fixed HTML message are therefore applied on the first pass and again
        // only after another full invalidation.
        if ((j2 & 512) != 0) {
            this.undoButton.setOnClickListener(this.coverClickListener);
            EffectType effectType3 = EffectType.Alpha;
            BindingAdapters.setTouchEffect(this.undoButton, effectType3);
            this.redoButton.setOnClickListener(this.photoClickListener);
            BindingAdapters.setTouchEffect(this.redoButton, effectType3);
            TextView textView = this.messageText;
            BindingAdapters.setHtmlText(textView, textView.getResources().getString(R.string.photo_edit_cutting_area_html_message));
            BindingAdapters.setOnClick(this.backButton, this.cuttingAreaClickListener);
            BindingAdapters.setTouchEffect(this.backButton, effectType3);
            ImageButton imageButton = this.saveButton;
            EffectType effectType4 = EffectType.Color;
            int i7 = R.color.highlight_dark_color;
            // saveButton and closeButton use a colour touch effect in highlight_dark_color,
            // resolved through each button's own resources.
            BindingAdapters.setTouchEffectWithColor(imageButton, effectType4, ViewDataBinding.getColorFromResource(imageButton, i7));
            ImageButton imageButton2 = this.closeButton;
            BindingAdapters.setTouchEffectWithColor(imageButton2, effectType4, ViewDataBinding.getColorFromResource(imageButton2, i7));
        }
        if ((j2 & 772) != 0) {
            BindingAdapters.setInvisible(this.undoButton, giftProduct);
        }
        if ((j2 & 640) != 0) {
            // The presenter and its state are set together, so toolbarBinding never sees one
            // without the other from this pass.
            this.toolbarBinding.setPresenter(frameMenuPresenter);
            this.toolbarBinding.setFlagState(flagState);
        }
        if ((j2 & 776) != 0) {
            // The message text is removed once frameState holds any FenleNo.
            BindingAdapters.setGone(this.messageText, hasFenleNo);
        }
        if ((j2 & 770) != 0) {
            BindingAdapters.setInvisible(this.photoContainer, messageMissing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, message);
        }
        if ((j2 & 576) != 0) {
            // Both pager buttons share the one forwarding listener. saveButton is gone on the last
            // page and closeButton on the first.
            this.saveButton.setOnClickListener(canvasTypeClickListener);
            BindingAdapters.setGone(this.saveButton, isLastPage);
            this.closeButton.setOnClickListener(canvasTypeClickListener);
            BindingAdapters.setGone(this.closeButton, isFirstPage);
        }
        if ((j2 & 768) != 0) {
            BindingAdapters.setBackgroundRes(this.previewImage, pageControlBackground);
            // stateBinding receives the view model's ScreenState, or null when there is no view
            // model.
            this.stateBinding.setModel(screenState);
        }
        // Included bindings are flushed last, so they bind the models just set in this pass.
        this.stateBinding.executePendingBindings();
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work when this binding has dirty bits or either included binding does, so a
        // flush from above reaches the children too.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.stateBinding.hasPendingBindings() || this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void onIndexedClick(int i, View view) {
        // Id 1 selects the Photo tab and id 2 the Cover tab. Any other id, or a missing view
        // model, does nothing. The new value lands in the observed edit-tab LiveData, which sets
        // bit 1 and swaps the lists on the next pass.
        boolean z = true;
        if (i != 1) {
            if (i == 2) {
                FenleNoEditViewModel fenleNoEditViewModel = this.viewModel;
                if (fenleNoEditViewModel == null) {
                    z = false;
                }
                if (z) {
                    fenleNoEditViewModel.getEditTabLive().setValue(FenleNoEditTarget.Cover);
                    return;
                }
                return;
            }
            return;
        }
        FenleNoEditViewModel fenleNoEditViewModel2 = this.viewModel;
        if (fenleNoEditViewModel2 == null) {
            z = false;
        }
        if (z) {
            fenleNoEditViewModel2.getEditTabLive().setValue(FenleNoEditTarget.Photo);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits. Nothing is lost, because every mask
            // in executeBindings contains 512, so the next pass recomputes everything.
            this.mDirtyFlags = 512L;
        }
        this.stateBinding.invalidateAll();
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    // Marks the dirty bit of the observed field that changed.
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Field id i is the slot given to updateLiveDataRegistration and sets bit 1 << i, for ids
        // 0 to 5. Only a whole-value change (property id 0) counts, and returning true makes the
        // library request a rebind.
        if (i == 0) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        if (i == 1) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        if (i == 2) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        if (i == 3) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        if (i == 4) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        if (i == 5) {
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCanvasItems(FrameMenuPresenter frameMenuPresenter) {
        // Stores the argument as presenter and marks bit 128, which the 640 mask turns into a
        // toolbarBinding update on the next pass.
        this.presenter = frameMenuPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        // notifyPropertyChanged informs observers of this binding's own property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setEditorTool(PagerButtonListener pagerButtonListener) {
        // Marks bit 64, so the next pass rebuilds the pager-button listener and gone states
        // through the 576 mask.
        this.editorTool = pagerButtonListener;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public void setViewModel(FenleNoEditViewModel fenleNoEditViewModel) {
        // Marks bit 256, which is in every view-model mask. The next pass therefore moves all four
        // LiveData registrations to the new view model and re-reads its plain fields.
        this.viewModel = fenleNoEditViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    /**
     * Forwards clicks to whichever PagerButtonListener the last pass stored. executeBindings sets
     * listener before attaching this object to any view.
     */
    public static class CanvasTypeClickListener implements View.OnClickListener {
        public PagerButtonListener listener;

        @Override
        public void onClick(View view) {
            this.listener.onClick(view);
        }
    }

    private FenleNoEditBinding3(androidx.databinding.DataBindingComponent fVar, View view, Object[] objArr) {
        // The mapped array slots are cast to views and included bindings for the superclass, which
        // also receives 6 as the number of observable field slots.
        super(fVar, view, 6, (RelativeLayout) objArr[16], (FrameLayout) objArr[17], (RecyclerView) objArr[10], (RecyclerView) objArr[11], (ImageButton) objArr[8], (View) objArr[15], (ActionButtonsBinding2) objArr[13], (ImageButton) objArr[7], (TextView) objArr[3], (ImageButton) objArr[5], (ImageView) objArr[6], (ViewPager) objArr[14], (ImageButton) objArr[4], (ToolbarMainBinding) objArr[12]);
        // Clears the tags the layout used so mapBindings could locate each bound view.
        this.thumbnailList.setTag(null);
        this.canvasList.setTag(null);
        this.undoButton.setTag(null);
        ActionButtonsBinding2 actionButtonsBinding2 = this.toolbarBinding;
        if (actionButtonsBinding2 != null) {
            // Registers the included binding as a child, so its rebind requests are routed through
            // this binding.
            setContainedBinding(actionButtonsBinding2);
        }
        this.redoButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) objArr[1];
        this.messageText = textView;
        textView.setTag(null);
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        this.photoContainer = frameLayout;
        frameLayout.setTag(null);
        ImageButton imageButton = (ImageButton) objArr[9];
        this.backButton = imageButton;
        imageButton.setTag(null);
        this.titleText.setTag(null);
        this.saveButton.setTag(null);
        this.previewImage.setTag(null);
        this.closeButton.setTag(null);
        ToolbarMainBinding toolbarMainBinding = this.stateBinding;
        if (toolbarMainBinding != null) {
            setContainedBinding(toolbarMainBinding);
        }
        // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        // Listeners are created after super so they can refer to this binding, and before
        // invalidateAll so the first pass attaches them.
        this.coverClickListener = new IndexedClickListener(this, 2);
        this.photoClickListener = new IndexedClickListener(this, 1);
        this.cuttingAreaClickListener = new IndexedSupplier(this, 3);
        invalidateAll();
    }

    @Override
    public final kotlin.Unit provide(int i) {
        // The id is ignored. With a view model it sets backClickEvent to null; without one it does
        // nothing. The Unit result is always null.
        FenleNoEditViewModel fenleNoEditViewModel = this.viewModel;
        if (fenleNoEditViewModel == null) {
            return null;
        }
        fenleNoEditViewModel.backClickEvent.setValue(null);
        return null;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner oVar) {
        // Forwards the owner to both included bindings, so their LiveData is observed under the
        // same lifecycle.
        super.setLifecycleOwner(oVar);
        this.stateBinding.setLifecycleOwner(oVar);
        this.toolbarBinding.setLifecycleOwner(oVar);
    }
}
