/*
 * Binds the web view screen: a root constraint layout with a bottom bar holding back, forward and
 * close buttons, an included main toolbar, and a web view found by id. The view model's contact
 * mode decides whether the bottom bar shows, and its requestHelper goes to the included toolbar
 * binding held in bottomBinding. Dirty bit 1 comes from onFieldChange, bit 2 from setViewModel and
 * bit 4 from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.repository.OkuruApi.BindingAdapters;
import app.fenleno.model.ScreenState;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.webview.WebViewViewModel;

public class WebViewBinding2 extends WebViewBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        // There are seven slots. Slot 0 (the root) includes the toolbar at 5, slot 6 is the web
        // view found by id, and slots 1 to 4 are the bar and the buttons tagged in the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{5}, new int[]{R.layout.toolbar_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 6);
    }

    public WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageButton) bindings[2], (Button) bindings[4], (LinearLayout) bindings[1], (ImageButton) bindings[3], (ToolbarMainBinding) bindings[5], (WebView) bindings[6]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.bottomBar.setTag(null);
        this.forwardButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ViewDataBinding viewDataBinding = this.bottomBinding;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(WebViewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean model;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ScreenState model3 = null;
        WebViewViewModel vm = this.viewModel;
        boolean boolValue = false;
        // Mask 6 covers a new view model (2) or a full invalidation (4).
        long j3 = dirtyFlags & 6;
        if (j3 != 0) {
            if (vm != null) {
                boolValue = vm.getContactMode();
                model3 = vm.requestHelper;
            }
            // Bar visibility is the inverse of contact mode, so contact mode true hides the bar.
            // With no view model, boolValue stays false, so the bar shows and the model is null.
            model = true ^ boolValue;
        } else {
            model = false;
            model3 = null;
        }
        // The alpha effect on the three buttons takes no bound value, so it is applied only on
        // full invalidation.
        if ((dirtyFlags & 4) != 0) {
            EffectType applyEffect = EffectType.Alpha;
            BindingAdapters.applyEffect(this.backButton, applyEffect);
            BindingAdapters.applyEffect(this.closeButton, applyEffect);
            BindingAdapters.applyEffect(this.forwardButton, applyEffect);
        }
        if (j3 != 0) {
            BindingAdapters.setVisible(this.bottomBar, model);
            this.bottomBinding.setModel(model3);
        }
        // Flushed on every pass so the toolbar's own pending values apply too.
        this.bottomBinding.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.bottomBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // Only field id 0 on local field 0 marks bit 1. That bit is outside masks 6 and 4, so it
        // only leads to the toolbar being flushed.
        if (index != 0) {
            return false;
        }
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
