/*
 * Binds the profile menu screen: six tappable rows, an enabled state for the address row and an
 * included toolbar whose model is the view model's requestHelper. Each row has an
 * IndexedClickListener whose index chooses, in onIndexedClick, which event to post to the view
 * model. Most post a web page request, and the last posts a prefilled mail. executeBindings
 * watches the view model's address-fetch LiveData as local field 0, uses its value to enable the
 * address row, and on a full invalidation attaches the listeners and press effects.
 * setLifecycleOwner, invalidateAll and hasPendingBindings all cover the included toolbar as well.
 */
package app.databinding;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import app.data.repository.OkuruApi.BindingAdapters;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.api.response.Address;
import jp.co.pridavia.okuru.ui.menu.profile.ProfileMenuViewModel;

public class ProfileMenuBinding2 extends ProfileMenuBinding implements
    IndexedClickListener.IndexedClickHandler {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Eight slots: slot 0, the root, includes toolbar_main, whose binding lands in slot 7.
    includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    includedLayouts.setIncludes(0, new String[] {
        "toolbar_main"
    }, new int[] {
        7
    }, new int[] {
        R.layout.toolbar_main
    });
  }

  public final LinearLayout containerLayout;

  public final TextView emailView;

  public final TextView passwordView;

  public final TextView addressView;

  public final TextView mailInfoView;

  public final TextView creditCardView;

  public final TextView cancelView;

  /**
   * Each of these six fixed listeners carries an index that onIndexedClick switches on: 1 email, 2
   * password, 3 address, 4 mail info, 5 credit card and 6 cancel.
   */
  public final View.OnClickListener cancelClickListener;

  public final View.OnClickListener mailInfoClickListener;

  public final View.OnClickListener creditCardClickListener;

  public final View.OnClickListener passwordClickListener;

  public final View.OnClickListener emailClickListener;

  public final View.OnClickListener addressClickListener;

  /**
   * Dirty bits: 0x1 is the address-fetch LiveData changing, 0x2 the toolbar binding changing, 0x4
   * a new view model and 0x8 a full invalidation.
   */
  public long dirtyFlags = -1L;

  public ProfileMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, null));
  }

  private ProfileMenuBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 2: field 0 is the address-fetch LiveData and field 1 the toolbar binding.
    super(bindingComponent, root, 2, (ToolbarMainBinding) bindings[7]);
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.emailView = (TextView) bindings[1];
    this.emailView.setTag(null);
    this.passwordView = (TextView) bindings[2];
    this.passwordView.setTag(null);
    this.addressView = (TextView) bindings[3];
    this.addressView.setTag(null);
    this.mailInfoView = (TextView) bindings[4];
    this.mailInfoView.setTag(null);
    this.creditCardView = (TextView) bindings[5];
    this.creditCardView.setTag(null);
    this.cancelView = (TextView) bindings[6];
    this.cancelView.setTag(null);
    ViewDataBinding toolbarBinding = this.innerLayout;
    if (null != toolbarBinding) {
      setContainedBinding(toolbarBinding);
    }
    root.setTag(R.id.dataBinding, this);
    // listeners
    cancelClickListener = new IndexedClickListener(this, 6);
    mailInfoClickListener = new IndexedClickListener(this, 4);
    creditCardClickListener = new IndexedClickListener(this, 5);
    passwordClickListener = new IndexedClickListener(this, 2);
    emailClickListener = new IndexedClickListener(this, 1);
    addressClickListener = new IndexedClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The toolbar gets the same lifecycle owner so that any LiveData it observes follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    innerLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 8L (0x8) is set, because every branch of executeBindings includes that bit.
      dirtyFlags = 8L;
    }
    innerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (innerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Field 0 is whatever LiveData executeBindings last registered with
        // updateLiveDataRegistration(0, ...).
        return onChangeAddressFetchStatus((LiveData) object, fieldId);
      case 1:
        return onChangeInnerLayout((ToolbarMainBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAddressFetchStatus(LiveData AddressFetchStatus, int fieldId) {
    // fieldId 0 means the LiveData's value changed, which marks the address row's enabled state
    // for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInnerLayout(ToolbarMainBinding InnerLayout, int fieldId) {
    // fieldId 0 means the toolbar binding changed as a whole. No branch of executeBindings tests
    // 0x2, so this only schedules a pass that runs the toolbar's pending bindings.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(ProfileMenuViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x4 makes the next pass re-register the LiveData, recompute the address row and reset the
      // toolbar model.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(93);
    requestRebind();
  }

  @Override
  public final void onIndexedClick(int _index, View view) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // The view model is read at click time. Each case checks it for null, so taps made before
    // setViewModel do nothing.
    ProfileMenuViewModel viewModel = this.viewModel;

    switch (_index) {
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // Cases 1, 2, 4 and 5 follow this pattern: each posts a WebViewInfo with its own fixed
          // page address and a true flag to the view model's web view event.
          viewModel.getWebViewEvent().setValue(new ProfileMenuViewModel.WebViewInfo("https://api.app-service.example/profile/email", true));
        }
        break;
      }
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.getWebViewEvent().setValue(new ProfileMenuViewModel.WebViewInfo("https://api.app-service.example/profile/password", true));
        }
        break;
      }
      case 3: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // The address row posts only when a bill address exists. A null address leaves the
          // LiveData unchanged.
          Address address = viewModel.getBillAddress();
          if (address != null) {
            viewModel.getBillAddressLiveData().setValue(address);
          }
        }
        break;
      }
      case 4: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.getWebViewEvent().setValue(new ProfileMenuViewModel.WebViewInfo("https://api.app-service.example/profile/mail_info", true));
        }
        break;
      }
      case 5: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.getWebViewEvent().setValue(new ProfileMenuViewModel.WebViewInfo("https://api.app-service.example/credit_cards", true));
        }
        break;
      }
      case 6: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // membership cancellation mail with the user and device details filled in
          androidx.lifecycle.MutableLiveData<ProfileMenuViewModel.EmailMessage> mailEvent = viewModel.getEmailEvent();
          String[] addresses = new String[1];
          // The recipient, subject and body template come from string resources of the view
          // model's context.
          String mailto = viewModel.getContext().getString(R.string.mail_cancel_membership_mailto);
          addresses[0] = mailto;
          String subject = viewModel.getContext().getString(R.string.mail_cancel_membership_subject);
          String content = viewModel.getContext().getString(R.string.mail_cancel_membership_content);
          // String.format fills the template in order with the auth token, the device model, the
          // OS release and a fixed literal. Specifiers beyond these four arguments would throw
          // MissingFormatArgumentException.
          String body = String.format(content, viewModel.getAuthenticationManager().getToken(), Build.MODEL,
              Build.VERSION.RELEASE, "3.14.0");
          mailEvent.setValue(new ProfileMenuViewModel.EmailMessage(addresses, subject, body));
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ProfileMenuViewModel viewModel = this.viewModel;
    // viewModel.addressFetchStatus.getValue(): the row is enabled once the address is fetched
    boolean viewModelAddressFetchStatusGetValue = false;
    ScreenState viewModelRequestHelper = null;
    // Mask 0xd combines 0x1, 0x4 and 0x8: a LiveData change, a new view model or a full
    // invalidation recomputes the address row. A toolbar-only change (0x2) gives 0x2 & 0xd = 0 and
    // skips it.
    long addressDirtyFlags = dirtyFlags & 0xdL;

    if (addressDirtyFlags != 0L) {
      // requestHelper is read only when the view model is new or everything is invalidated (0xc).
      // On a LiveData-only pass it stays null, but the 0xc check later also keeps it from being
      // applied.
      viewModelRequestHelper = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.requestHelper : null;
      LiveData viewModelAddressFetchStatus;
      if (viewModel != null) {
        viewModelAddressFetchStatus = viewModel.getAddressFetchStatus();
      } else {
        viewModelAddressFetchStatus = null;
      }
      // Swaps the observed LiveData for the current view model's, or drops the observation when
      // there is no view model, so that later value changes reach onFieldChange as field 0.
      updateLiveDataRegistration(0, viewModelAddressFetchStatus);
      // A missing LiveData or a null value unboxes to false, which keeps the address row disabled
      // until the fetch status is true.
      viewModelAddressFetchStatusGetValue = ViewDataBinding.safeUnbox(ViewDataBinding.safeUnbox(
          viewModelAddressFetchStatus != null ? (Boolean) viewModelAddressFetchStatus.getValue() : null));
    }
    // Listeners and the alpha press effect are attached only on a full invalidation, which the
    // constructor triggers once.
    if ((dirtyFlags & 0x8L) != 0) {
      EffectType alpha = EffectType.Alpha;
      this.emailView.setOnClickListener(this.emailClickListener);
      BindingAdapters.applyPressEffect(this.emailView, alpha);
      this.passwordView.setOnClickListener(this.passwordClickListener);
      BindingAdapters.applyPressEffect(this.passwordView, alpha);
      this.addressView.setOnClickListener(this.addressClickListener);
      BindingAdapters.applyPressEffect(this.addressView, alpha);
      this.mailInfoView.setOnClickListener(this.mailInfoClickListener);
      BindingAdapters.applyPressEffect(this.mailInfoView, alpha);
      this.creditCardView.setOnClickListener(this.creditCardClickListener);
      BindingAdapters.applyPressEffect(this.creditCardView, alpha);
      this.cancelView.setOnClickListener(this.cancelClickListener);
      BindingAdapters.applyPressEffect(this.cancelView, alpha);
    }
    if (addressDirtyFlags != 0L) {
      BindingAdapters.setEnabled(this.addressView, viewModelAddressFetchStatusGetValue);
    }
    // The toolbar model follows the view model: it is reset when either bit 0x4 or 0x8 is set, and
    // becomes null when there is no view model.
    if ((dirtyFlags & 0xcL) != 0) {
      this.innerLayout.setModel(viewModelRequestHelper);
    }
    // Runs every pass so the toolbar applies its new model and any of its own queued changes right
    // away.
    innerLayout.executePendingBindings();
  }
}
