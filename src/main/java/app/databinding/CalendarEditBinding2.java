/*
 * Binds the calendar-edit screen: the setters store the item, settings and view model, set a bit
 * in dirtyFlags and request a rebind. executeBindings then reads and clears those bits and updates
 * only the views whose inputs changed. Bits 1, 2 and 4 come from observed sources: the view
 * model's message LiveData and the two included layouts. Bits 8, 16 and 32 come from the three
 * setters, and bit 64 from invalidateAll. The included toolbar and header bindings are driven from
 * here: they get the same lifecycle owner, are invalidated together with this binding and have
 * their pending bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.calendaredit.PagerNavigationClickListener;
import app.frame.menu.FrameMenuPresenter;
import app.fenleno.model.FlagState;
import app.fenleno.model.ScreenState;
import app.talretix.click.IndexedSupplier;
import app.data.repository.OkuruApi.BindingAdapters;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel;

public class CalendarEditBinding2 extends CalendarEditBinding implements IndexedSupplier.IndexedProvider {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final ImageButton addPhotoButton;
    /**
     * Created once in the constructor with this binding as provider and index 1; provide ignores
     * the index.
     */
    public final kotlin.jvm.functions.Function0 addPhotoClickListener;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    /**
     * Pending-change bitmask, read and written only inside synchronized(this) blocks.
     */
    public long dirtyFlags;

    @Nullable
    public CalendarEditClickListener cachedListener;

    /**
     * Forwards clicks to the navigation listener stored by the last settings rebind; it is only
     * attached to the buttons while that listener is non-null.
     */
    public static class CalendarEditClickListener implements View.OnClickListener {
        public PagerNavigationClickListener listener;

        @Override
        public void onClick(View view) {
            listener.onClick(view);
        }
    }

    public CalendarEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Maps 12 view slots in one pass. includes places the toolbar and header includes at slots
        // 6 and 7, viewIdsMap puts the four views found by id at slots 8 to 11, and the remaining
        // slots hold tagged views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewIdsMap));
    }

    // Receives the views mapped once by the public constructor.
    private CalendarEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] args) {
        // The 3 is the number of observed slots: 0 for the message LiveData, 1 for the header
        // include and 2 for the toolbar include, matching onFieldChange.
        super(bindingComponent, view, 3, (RelativeLayout) args[9], (ViewPager) args[8], (FrameLayout) args[10], (RecyclerView) args[11], (ActionButtonsBinding2) args[7], (TextView) args[2], (ImageButton) args[4], (ImageButton) args[3], (ToolbarMainBinding) args[6]);
        // All bits are set until invalidateAll at the end of the constructor replaces the mask
        // with the full-rebind bit 64.
        dirtyFlags = -1L;
        ViewDataBinding header = this.headerLayout;
        if (header != null) {
            // Links the include back to this binding so its rebind requests are routed through
            // this parent.
            header.mContainingBinding = this;
        }

        this.root = (ConstraintLayout) args[0];
        // Clears the binding tag that mapBindings used to find the view; the same is done for each
        // tagged view below.
        this.root.setTag((Object) null);
        this.loadingContainer = (FrameLayout) args[1];
        this.loadingContainer.setTag((Object) null);
        this.addPhotoButton = (ImageButton) args[5];
        this.addPhotoButton.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        this.backButton.setTag((Object) null);
        this.nextButton.setTag((Object) null);
        ViewDataBinding toolbar = this.toolbarBinding;
        if (toolbar != null) {
            toolbar.mContainingBinding = this;
        }

        view.setTag(R.id.dataBinding, this);
        this.addPhotoClickListener = new IndexedSupplier(this, 1);
        // Runs last because it touches both includes and schedules the first full rebind, so every
        // field must already be assigned.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData observed inside the includes follows the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(@Nullable FrameMenuPresenter item) {
        this.item = item;
        synchronized (this) {
            // Bit 8 falls under the mask 72 in executeBindings, which rebinds only the header
            // include.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(52);
        this.requestRebind();
    }

    @Override
    public void setSettings(@Nullable PagerNavigationClickListener settings) {
        this.settings = settings;
        synchronized (this) {
            // Bit 16 falls under the mask 80, which recomputes the navigation buttons.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CalendarEditViewModel viewModel) {
        this.calendarEditViewModel = viewModel;
        synchronized (this) {
            // Bit 32 falls under the masks 97 and 96, which reread the message and the toolbar
            // model.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(93);
        this.requestRebind();
    }

    @Override
    public final kotlin.Unit provide(int index) {
        CalendarEditViewModel viewModel = this.calendarEditViewModel;
        if (viewModel != null) {
            viewModel.getLoadingEvent().setValue(null);
        }

        return null;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        ScreenState screenState;
        String messageText;
        synchronized (this) {
            // Snapshot and clear under the lock so a setter that runs during this pass leaves its
            // bit for the next pass instead of losing it.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FrameMenuPresenter frameMenuPresenter = this.item;
        PagerNavigationClickListener pagerNavigationClickListener = this.settings;
        CalendarEditViewModel viewModel = this.calendarEditViewModel;
        // 72 is 64|8, a full rebind or a new item. Example: after setItem alone dirtyFlags2 is 8,
        // so 8&72 is 8 while 8&80 and 8&97 are 0, and only the header is updated.
        long dirtyFlags3 = dirtyFlags2 & 72L;
        FlagState menuState = null;
        if (dirtyFlags3 != 0L && frameMenuPresenter != null) {
            menuState = frameMenuPresenter.getState();
        }

        boolean isMessageNull = false;
        boolean isFirst;
        boolean isLast;
        CalendarEditClickListener calendarEditClickListener;
        // 80 is 64|16: navigation state is recomputed on a full rebind or when new settings
        // arrive.
        long settingsDirtyFlags = dirtyFlags2 & 80L;
        if (settingsDirtyFlags != 0L && pagerNavigationClickListener != null) {
            isFirst = pagerNavigationClickListener.getCurrentPage() == 0;
            isLast = pagerNavigationClickListener.isOnLastPage();
            calendarEditClickListener = this.cachedListener;
            if (calendarEditClickListener == null) {
                calendarEditClickListener = new CalendarEditClickListener();
                this.cachedListener = calendarEditClickListener;
            }

            calendarEditClickListener.listener = pagerNavigationClickListener;
        } else {
            calendarEditClickListener = null;
            isFirst = false;
            isLast = false;
        }

        // 97 is 64|32|1: the message is reread on a full rebind, a new view model or a change in
        // the observed message LiveData, which sets bit 1.
        long viewModelDirtyFlags = dirtyFlags2 & 97L;
        if (viewModelDirtyFlags != 0L) {
            // The toolbar model depends only on the view model itself, so the narrower mask 96
            // (64|32) skips it when only the message changed.
            if ((dirtyFlags2 & 96L) != 0L && viewModel != null) {
                screenState = viewModel.requestHelper;
            } else {
                screenState = null;
            }

            LiveData message;
            if (viewModel != null) {
                message = viewModel.getMessage();
            } else {
                message = null;
            }

            // Moves observed slot 0 to the current message LiveData, or clears it when there is no
            // view model; later value changes reach onFieldChange with local id 0.
            this.updateLiveDataRegistration(0, message);
            if (message != null) {
                messageText = (String) message.getValue();
            } else {
                messageText = null;
            }

            // A null message passes true to setGone for the loading container; a non-null message
            // is also shown in emptyText.
            isMessageNull = messageText == null;
        } else {
            screenState = null;
            messageText = null;
        }

        if (dirtyFlags3 != 0L) {
            this.headerLayout.setClickListener(frameMenuPresenter);
            this.headerLayout.setViewModel(menuState);
        }

        if (viewModelDirtyFlags != 0L) {
            BindingAdapters.setGone(this.loadingContainer, isMessageNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, messageText);
        }

        // Applied only on a full rebind because click handling and touch effects do not depend on
        // any bound variable.
        if ((dirtyFlags2 & 64L) != 0L) {
            BindingAdapters.bindClick(this.addPhotoButton, this.addPhotoClickListener);
            BindingAdapters.setTouchEffect(this.addPhotoButton, EffectType.Alpha);
            BindingAdapters.setTouchEffectColor(this.backButton, EffectType.Color, ViewDataBinding.getColorFromResource(this.backButton, R.color.highlight_dark_color));
            BindingAdapters.setTouchEffectColor(this.nextButton, EffectType.Color, ViewDataBinding.getColorFromResource(this.nextButton, R.color.highlight_dark_color));
        }

        if (settingsDirtyFlags != 0L) {
            this.backButton.setOnClickListener(calendarEditClickListener);
            BindingAdapters.setGone(this.backButton, isLast);
            this.nextButton.setOnClickListener(calendarEditClickListener);
            BindingAdapters.setGone(this.nextButton, isFirst);
        }

        if ((dirtyFlags2 & 96L) != 0L) {
            this.toolbarBinding.setModel(screenState);
        }

        // Runs on every pass, even with none of this binding's bits set, so the includes' own
        // pending changes are applied in the same pass.
        this.toolbarBinding.executePendingBindings();
        this.headerLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Bindings are still pending if either include has work, even when this binding's own mask
        // is clear.
        if (!this.toolbarBinding.hasPendingBindings() && !this.headerLayout.hasPendingBindings()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 64 is part of every mask in executeBindings, so any
            // other bits would change nothing.
            this.dirtyFlags = 64L;
        }

        this.toolbarBinding.invalidateAll();
        this.headerLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the observed slots: 0 the message LiveData, 1 the header include, 2 the
        // toolbar include; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return localFieldId == 2 ? this.onChangeToolbarBinding((ToolbarMainBinding) object, fieldId) : false;
            } else {
                return this.onChangeHeaderLayout((ActionButtonsBinding2) object, fieldId);
            }
        } else {
            return this.onChangeCalendarEditViewModel((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
    }

    private boolean onChangeCalendarEditViewModel(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Only field id 0 sets bit 1; returning true makes the library schedule a rebind.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeHeaderLayout(ActionButtonsBinding2 actionButtonsBinding2, int fieldId) {
        // Field id 0 sets bit 2, which keeps hasPendingBindings true until the next pass clears
        // the mask.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeToolbarBinding(ToolbarMainBinding toolbarMainBinding, int fieldId) {
        // Field id 0 sets bit 4, which likewise keeps hasPendingBindings true until the next pass.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }
    }

    static {
        // Twelve slots; slot 0, the root, holds the toolbar_main and edit_menu_view includes at
        // slots 6 and 7.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[] {"toolbar_main", "edit_menu_view"}, new int[] {6, 7}, new int[] {R.layout.toolbar_main, R.layout.edit_menu_view});
        viewIdsMap = new SparseIntArray();
        // These views are found by id rather than by binding tag and go to slots 8 to 11.
        viewIdsMap.put(R.id.calendarListView, 8);
        viewIdsMap.put(R.id.addPhotoLayout, 9);
        viewIdsMap.put(R.id.candidatePhotoLayout, 10);
        viewIdsMap.put(R.id.candidatePhotoList, 11);
    }
}
