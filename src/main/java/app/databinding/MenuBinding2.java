/*
 * Binds a menu screen of six tappable labels under an included main toolbar. The constructor gives
 * each label an IndexedClickListener with its own index. Every tap returns through onIndexedClick,
 * which writes the matching menu item into the view model's menuSelection. Setting the view model
 * sets bit 0x2, and executeBindings then shows order history and profile only to members, hides
 * login from members and hands requestHelper to the toolbar. Click listeners and alpha effects are
 * attached only on a full rebind (bit 0x4).
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import app.data.repository.OkuruApi;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.menu.MenuViewModel;
import p.a.a.a.a.effect.EffectType;

public class MenuBinding2 extends MenuBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Eight slots: the root at 0, six labels at 1 to 6 and the toolbar include at 7, which is
     * declared on the root layout.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView item1Label;
    @NonNull
    public final TextView item2Label;
    @NonNull
    public final TextView item3Label;
    @NonNull
    public final TextView item4Label;
    @NonNull
    public final TextView item5Label;
    @NonNull
    public final TextView item6Label;
    // listeners
    public final View.OnClickListener otherInfoClick;
    /**
     * Each listener carries a fixed index; executeBindings attaches them to the labels, and
     * onIndexedClick switches on the same index.
     */
    public final View.OnClickListener faqClick;
    public final View.OnClickListener loginClick;
    public final View.OnClickListener orderHistoryClick;
    public final View.OnClickListener profileClick;
    public final View.OnClickListener deliveryClick;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{7}, new int[]{R.layout.toolbar_main});
    }

    public MenuBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // bind everything: linear layout (root), 6 TextViews, and the included toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
    }

    private MenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bind top binding (ToolbarMainBinding)
        super(bindingComponent, root, 1, (ToolbarMainBinding) bindings[7]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.item1Label = (TextView) bindings[1];
        this.item1Label.setTag(null);
        this.item2Label = (TextView) bindings[2];
        this.item2Label.setTag(null);
        this.item3Label = (TextView) bindings[3];
        this.item3Label.setTag(null);
        this.item4Label = (TextView) bindings[4];
        this.item4Label.setTag(null);
        this.item5Label = (TextView) bindings[5];
        this.item5Label.setTag(null);
        this.item6Label = (TextView) bindings[6];
        this.item6Label.setTag(null);

        // Routes the toolbar's rebind requests through this binding.
        setContainedBinding(this.toolbarMain);

        root.setTag(R.id.dataBinding, this);

        // create listeners.
        otherInfoClick = new IndexedClickListener(this, 6);
        // Indices follow label order: item1 delivery 1, item2 order history 2, item3 profile 3,
        // item4 FAQ 4, item5 login 5, item6 other info 6. The listeners are created before
        // invalidateAll, so they exist for the first full rebind.
        faqClick = new IndexedClickListener(this, 4);
        loginClick = new IndexedClickListener(this, 5);
        orderHistoryClick = new IndexedClickListener(this, 2);
        profileClick = new IndexedClickListener(this, 3);
        deliveryClick = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit that attaches listeners and effects; the toolbar is
            // invalidated as well.
            mDirtyFlags = 0x4L;
        }
        this.toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar include. Field id 0 from it sets bit 0x1, which no
                // mask below tests, so it only causes a rebind pass.
                return headerBinding(((ToolbarMainBinding) object), fieldId);
        }
        return false;
    }

    private boolean headerBinding(ToolbarMainBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is tested by mask 0x6, together with the full-rebind bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScreenState headerBinding_model = null;
        MenuViewModel viewModel = this.mViewModel;
        // Starts at 0, which equals View.VISIBLE, so order history and profile stay visible unless
        // a view model reports a non-member.
        int viewModelIsLoggedInVisibility = 0;
        long dirtyViewModelFlags = dirtyFlags & 0x6L;
        int viewModelIsLoggedInInverseVisibility;

        // With no view model, the toolbar model is null and items 2, 3 and 5 are made visible.
        // With a view model, a member gets login GONE and items 2 and 3 VISIBLE; a non-member gets
        // the reverse.
        if (dirtyViewModelFlags != 0 && viewModel != null) {
            // read viewModel.requestHelper
            headerBinding_model = viewModel.requestHelper;
            // login item is hidden once the user is logged in
            viewModelIsLoggedInInverseVisibility = viewModel.getAuth().isMember() ? View.GONE : View.VISIBLE;
            // order history and profile items are shown only when logged in
            if (!viewModel.getAuth().isMember()) {
                viewModelIsLoggedInVisibility = View.GONE;
            }
        } else {
            viewModelIsLoggedInInverseVisibility = View.VISIBLE;
        }

        // Runs only on a full rebind; the listener fields are final, so one attachment per full
        // rebind suffices.
        if ((dirtyFlags & 0x4L) != 0) {
            item1Label.setOnClickListener(deliveryClick);
            EffectType effect = EffectType.Alpha;
            OkuruApi.BindingAdapters.applyEffect(item1Label, effect);
            item2Label.setOnClickListener(orderHistoryClick);
            OkuruApi.BindingAdapters.applyEffect(item2Label, effect);
            item3Label.setOnClickListener(profileClick);
            OkuruApi.BindingAdapters.applyEffect(item3Label, effect);
            item4Label.setOnClickListener(faqClick);
            OkuruApi.BindingAdapters.applyEffect(item4Label, effect);
            item5Label.setOnClickListener(loginClick);
            OkuruApi.BindingAdapters.applyEffect(item5Label, effect);
            item6Label.setOnClickListener(otherInfoClick);
            OkuruApi.BindingAdapters.applyEffect(item6Label, effect);
        }

        // Visibility and the toolbar model are applied when the view model changes or on a full
        // rebind.
        if (dirtyViewModelFlags != 0) {
            item2Label.setVisibility(viewModelIsLoggedInVisibility);
            item3Label.setVisibility(viewModelIsLoggedInVisibility);
            item5Label.setVisibility(viewModelIsLoggedInInverseVisibility);

            toolbarMain.setModel(headerBinding_model);
        }

        // invoke included binding method
        toolbarMain.executePendingBindings();
    }

    // Listener Stub Implementations
    @Override
    public final void onIndexedClick(int arg, View receiver) {

        // arg is the index given to the listener. Each case reads mViewModel at tap time, so a tap
        // before setViewModel does nothing, and any other index falls to default.
        switch (arg) {

            case 1: {
                MenuViewModel viewModel = this.mViewModel;
                // check viewModel ifNotNull
                if (viewModel != null) {
                    viewModel.getMenuSelection().setValue(MenuViewModel.MenuItem.Delivery);
                }
                break;
            }
            case 2: {
                MenuViewModel viewModel = this.mViewModel;
                // check viewModel ifNotNull
                if (viewModel != null) {
                    viewModel.getMenuSelection().setValue(MenuViewModel.MenuItem.OrderHistory);
                }
                break;
            }
            case 3: {
                MenuViewModel viewModel = this.mViewModel;
                // check viewModel ifNotNull
                if (viewModel != null) {
                    viewModel.getMenuSelection().setValue(MenuViewModel.MenuItem.Profile);
                }
                break;
            }
            case 4: {
                MenuViewModel viewModel = this.mViewModel;
                // check viewModel ifNotNull
                if (viewModel != null) {
                    viewModel.getMenuSelection().setValue(MenuViewModel.MenuItem.Faq);
                }
                break;
            }
            case 5: {
                MenuViewModel viewModel = this.mViewModel;
                // check viewModel ifNotNull
                if (viewModel != null) {
                    viewModel.getMenuSelection().setValue(MenuViewModel.MenuItem.Login);
                }
                break;
            }
            case 6: {
                MenuViewModel viewModel = this.mViewModel;
                // check viewModel ifNotNull
                if (viewModel != null) {
                    viewModel.getMenuSelection().setValue(MenuViewModel.MenuItem.OtherInfo);
                }
                break;
            }
            default:
                break;
        }
    }

}
