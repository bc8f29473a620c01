/*
 * Binds a shipment address registration screen to its view model. executeBindings shows the
 * address form in the included bill_address_input_layout, passes the request helper to the
 * included toolbar, and enables the ok button only in edit mode. Two indexed click listeners route
 * the buttons to onIndexedClick, which either fires the finish event or validates the form and
 * submits it through the API. Dirty bits share one mask under the instance lock: 1 and 2 for
 * changes reported by the toolbar and address includes, 4 for a new view model and 8 for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.data.repository.OkuruApi;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.AddressForm;
import app.fenleno.model.ScreenState;
import p.a.a.a.b.shipmentregister.AddressFailureAction;
import p.a.a.a.b.shipmentregister.AddressSuccessAction;
import p.a.a.a.b.shipmentregister.SecondAddressFailureAction;
import p.a.a.a.b.shipmentregister.SecondAddressSuccessAction;
import app.state.GlobalFlags;
import p.a.a.a.a.effect.EffectType;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.base.BaseViewModel;
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterViewModel;

public class ShipmentRegisterBinding2 extends ShipmentRegisterBinding implements IndexedClickListener.IndexedClickHandler {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final View.OnClickListener clearErrorClickListener;
    public final View.OnClickListener submitClickListener;
    public long dirtyFlags;

    public ShipmentRegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root at 0, the content layout at 1, the two buttons at 2 and 3, the
        // includes at 4 and 5 and the submit layout at 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }

    private ShipmentRegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local field ids, one per include, matching onFieldChange.
        super(bindingComponent, view, 2, (Button) bindings[2]
                , (Button) bindings[3]
                , (ListLayoutBinding) bindings[5], (LinearLayout) bindings[6]
                , (ToolbarMainBinding) bindings[4]
        );
        dirtyFlags = -1L;
        okButton.setTag((Object) null);
        cancelButton.setTag((Object) null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag((Object) null);
        // Both includes become contained bindings, so their rebinds run through this binding.
        ViewDataBinding viewDataBinding = listLayout;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = includedLayout;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        view.setTag(R.id.dataBinding, this);
        // Index 1 is bound to okButton and sends finishEvent. Index 2 is bound to cancelButton and
        // runs validation and submission (see h()).
        clearErrorClickListener = new IndexedClickListener(this, 1);
        submitClickListener = new IndexedClickListener(this, 2);
        // Schedules the first full bind, which attaches the listeners and touch effects.
        invalidateAll();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes((int) 0, new String[]{
                "toolbar_main"},
                new int[]{
                        4}, new int[]{
                        R.layout.toolbar_main});
        // The address input include hangs off slot 1, the content layout, while the toolbar hangs
        // off the root.
        includes.setIncludes(1, new String[]{
                        "bill_address_input_layout"
                },
                new int[]{
                        5
                }, new int[]{
                        R.layout.bill_address_input_layout
                });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put((int) R.id.submitLayout, (int) 6);
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both includes need the owner to observe LiveData.
        includedLayout.setLifecycleOwner(owner);
        listLayout.setLifecycleOwner(owner);
    }

    @Override
    public void setViewModel(ShipmentRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        boolean hasViewModel = false;
        ShipmentRegisterViewModel viewModel;
        // Any index other than 1 or 2 does nothing, as does any click while the view model is
        // null.
        if (index != 1) {
            if (index == 2) {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                }
                if (hasViewModel) {
                    // Guard against repeated clicks.
                    if (!GlobalFlags.enabled) {
                        GlobalFlags.enabled = true;
                        List<String> errors = viewModel.getValidator().validateAddress(viewModel.getAddressForm());
                        // Any validation error stops the request, and all messages are shown
                        // together, one a line.
                        if (!errors.isEmpty()) {
                            viewModel.getErrorLiveData().setValue(String.join("\n", errors));
                        } else if (viewModel.getEditMode()) {
                            // getEditMode alone decides which success and failure action pair
                            // receives the result of the same registerAddress call.
                            viewModel.subscribeWithOptions(
                                    viewModel.getApi().registerAddress(viewModel.getAddressId(),
                                            viewModel.toRequestBody()),
                                    new SecondAddressSuccessAction(viewModel),
                                    viewModel.errorHandler(new SecondAddressFailureAction(viewModel)), true, false);
                        } else {
                            // Outside editing a new address is registered (address id 0). Both paths
                            // wrap their failure action the same way and pass the same trailing arguments.
                            viewModel.subscribeWithOptions(viewModel.getApi().registerAddress(viewModel.getAddressId(), viewModel.toRequestBody()),
                                    new AddressSuccessAction(viewModel),
                                    viewModel.errorHandler(new AddressFailureAction(viewModel)), true, false);
                        }
                    }
                }
            }
        } else {
            viewModel = this.viewModel;
            if (viewModel != null) {
                hasViewModel = true;
            }
            if (hasViewModel) {
                // Setting null is enough, since observers react to a value being set, not to its
                // content.
                viewModel.getFinishEvent().setValue(null);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        AddressForm addressForm;
        boolean isNotEditing;
        ScreenState requestHelper = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShipmentRegisterViewModel viewModel = this.viewModel;
        // Mask 12 is bit 4 or bit 8, so include changes alone (bits 1 and 2) never re-read the
        // view model values.
        boolean viewModelChanged = ((dirtyFlags & 12) != 0);
        if (viewModelChanged) {
            // okButton deletes the address: it is enabled only while editing a registered one.
            isNotEditing = !((viewModel != null) ? viewModel.getEditMode() : false);
            requestHelper = (viewModel != null) ? viewModel.requestHelper : null;
            addressForm = (viewModel != null) ? viewModel.getAddressForm() : null;
        } else {
            // These defaults are never read, because every later use sits behind the same mask 12.
            addressForm = null;
            isNotEditing = false;
        }
        // Listeners, touch effects and enabling the address include happen only on a full
        // invalidation.
        if ((dirtyFlags & 8) != 0) {
            okButton.setOnClickListener(clearErrorClickListener);
            Button okButton = this.okButton;
            EffectType OK_BUTTON_EFFECT = EffectType.Alpha;
            OkuruApi.BindingAdapters.setTouchEffect(okButton, OK_BUTTON_EFFECT);
            OkuruApi.BindingAdapters.setTouchEffect(cancelButton, OK_BUTTON_EFFECT);
            cancelButton.setOnClickListener(submitClickListener);
            listLayout.setEnabled(true);
        }
        if (viewModelChanged) {
            // With no view model, isNotEditing is !false = true, so this disables the ok button.
            OkuruApi.BindingAdapters.bindEnabled(okButton, !isNotEditing);
            // The include receives both the form and the view model itself, and either may be
            // null.
            listLayout.setPreviewItem(addressForm);
            listLayout.setPreviewOption(viewModel);
            includedLayout.setModel(requestHelper);
        }
        // Both includes flush their own work on every pass.
        this.includedLayout.executePendingBindings();
        this.listLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed; bit 8 satisfies mask 12, so a full invalidation also
            // rebinds every view model value.
            dirtyFlags = 8L;
        }
        includedLayout.invalidateAll();
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object slot, int changeId) {
        // Index 0 is the toolbar include and index 1 the address input include.
        switch (index) {
            case 0:
                return onChangeIncludedLayout(slot, changeId);
            case 1:
                return onChangeListLayout(slot, changeId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedLayout(Object slot, int changeId) {
        boolean changed = false;
        // Only change id 0 marks this binding dirty; other ids are ignored.
        if (changeId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }

    private boolean onChangeListLayout(Object slot, int changeId) {
        boolean changed = false;
        if (changeId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }
}
