/*
 * Binds the bill address update screen to a BillAddressUpdateViewModel: a root layout, three
 * included sub-bindings and a submit button. setViewModel, invalidateAll and the sub-bindings'
 * change callbacks set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, passes view model state into the included layouts and, on a full pass, wires the submit
 * button. A submit click goes through onIndexedClick, which validates the address form and, when
 * it passes, launches the update in the view model's scope.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.billaddress.update.updateBillAddress
import p.a.a.a.a.effect.EffectType
import app.data.repository.OkuruApi
import app.talretix.click.IndexedClickListener
import app.fenleno.model.AddressForm
import app.fenleno.model.ConfirmDialogState
import app.fenleno.model.ScreenState
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.billaddress.update.BillAddressUpdateViewModel
import kotlinx.coroutines.launch

/**
 * mapBindings fills the slots: 0 to 2 are the tagged views set up in init, 3 to 5 the included
 * bindings and 6 to 8 the views found by id. The 3 passed on is the count of observed local
 * fields, matching ids 0 to 2 in onFieldChange.
 */
class BillAddressUpdateBinding2 private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : BillAddressUpdateBinding(
  (component),
  (view),
  3,
  (bindings[4] as ListLayoutBinding?),
  (bindings[5] as BottomToolBarBinding?),
  (bindings[8] as View?),
  (bindings[7] as TextView?),
  (bindings[6] as FrameLayout?),
  (bindings[3] as ToolbarMainBinding?)
) , IndexedClickListener.IndexedClickHandler {
  // 0x1: footerLayout, 0x2: headerLayout, 0x4: contentLayout, 0x8: view model, 0x10: one-time bindings
  var mDirtyFlags: Long = -1L

  val relativeLayout: RelativeLayout

  val linearLayout: LinearLayout

  val submitButton: Button

  val clickListener: View.OnClickListener

  /**
   * Maps 9 slots of the view tree, using sIncludes for the included layouts and sViewsWithIds for
   * views found by id.
   */
  constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 9, sIncludes, (sViewsWithIds))
  )

  init {
      // setContainedBinding makes each include a child of this binding, so the child's rebinds go
      // through this binding's pass.
      setContainedBinding(this.headerLayout)
      setContainedBinding(this.footerLayout)
    this.relativeLayout = bindings[0] as RelativeLayout
    // Clears the binding tag that mapBindings used to find this view.
    this.relativeLayout.setTag(null)
    this.linearLayout = bindings[1] as LinearLayout
    this.linearLayout.setTag(null)
    this.submitButton = bindings[2] as Button
    this.submitButton.setTag(null)
    setContainedBinding(this.contentLayout)
    view.setTag(R.id.dataBinding, this)
    // The index 1 is passed back to onIndexedClick, which does not read it.
    this.clickListener = IndexedClickListener(this, 1)
    // Runs last because it calls into the included bindings and schedules the first rebind; it
    // replaces the all-bits initial flag value with 0x10.
    invalidateAll()
  }

  /**
   * Gives each include the same lifecycle owner, so their observers follow the same lifecycle as
   * this binding.
   */
  override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.contentLayout.setLifecycleOwner(lifecycleOwner)
        this.headerLayout.setLifecycleOwner(lifecycleOwner)
        this.footerLayout.setLifecycleOwner(lifecycleOwner)
  }

  /**
   * Returns true if any own dirty bit is set or any of the three includes still has pending
   * bindings.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    if(this.contentLayout.hasPendingBindings()) {
      return true
    }
    if(this.headerLayout.hasPendingBindings()) {
      return true
    }
    if(this.footerLayout.hasPendingBindings()) {
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
        // Only 0x10 is needed, because the view-model mask 0x18 includes it: 0x10 and 0x18 is
        // 0x10, which is nonzero, so both blocks in executeBindings run.
        mDirtyFlags = 0x10L
    }
      this.contentLayout.invalidateAll()
      this.headerLayout.invalidateAll()
      this.footerLayout.invalidateAll()
    requestRebind()
  }

  /**
   * Any local field id other than 0, 1 or 2 returns false, so no rebind is requested for it.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    when(localFieldId) {
      0 ->{
        return onChangeHeaderLayout(`object` as BottomToolBarBinding?, fieldId)
      }
      1 ->{
        return onChangeContentLayout(`object` as ListLayoutBinding?, fieldId)
      }
      2 ->{
        return onChangeFooterLayout(`object` as ToolbarMainBinding?, fieldId)
      }
    }
    return false
  }
  /**
   * Field id 0 sets bit 0x1 and returns true; other field ids return false. executeBindings does
   * not test 0x1, so this bit only keeps hasPendingBindings true until the next pass.
   */
  private fun onChangeHeaderLayout(footerLayout: BottomToolBarBinding?, fieldId: Int): Boolean {
    when(fieldId) {
      0 ->{
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x1L)
        }
        return true
      }
    }
    return false
  }
  /**
   * Same pattern for local field 1, setting bit 0x2.
   */
  private fun onChangeContentLayout(headerLayout: ListLayoutBinding?, fieldId: Int): Boolean {
    when(fieldId) {
      0 ->{
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x2L)
        }
        return true
      }
    }
    return false
  }
  /**
   * Same pattern for local field 2, setting bit 0x4.
   */
  private fun onChangeFooterLayout(contentLayout: ToolbarMainBinding?, fieldId: Int): Boolean {
    when(fieldId) {
      0 ->{
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x4L)
        }
        return true
      }
    }
    return false
  }

  override fun onIndexedClick(index:Int, view:View?) {
    val viewModel = viewModel
      if (viewModel != null) {
        viewModel.apply{
          // The first validation error is shown and blocks submission. A valid form
          // whose buildAddress() returns null also submits nothing, silently.
          val errors = validator.validateAddress(addressState)
          var shouldSubmit = true
          if (errors.isNotEmpty()) {
              errorLiveData.value = errors.first()
              shouldSubmit = false
          }
          if (shouldSubmit) {
            val address = addressState.buildAddress()
            if (address != null) {
              // The update runs in viewModelScope, so its lifetime follows the view model rather
              // than this view.
              viewModelScope.launch {
                  updateBillAddress(viewModel, address)
              }
            }
          }
        }
      }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits and gets its own pass.
      synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0x0L
      }
      val viewModel = this.viewModel
      var addressState: AddressForm? = null
      // Example: after setViewModel alone the flags are 0x8, so values reach the includes but the
      // one-time block is skipped.
      val viewModelDirty = dirtyFlags and 0x18L
      var stateHolder: ConfirmDialogState?
      var requestHelper: ScreenState?
      if (viewModelDirty != 0L && viewModel != null) {
          requestHelper = viewModel.requestHelper
          stateHolder = viewModel.stateHolder
          addressState = viewModel.addressState
      } else {
          stateHolder = null
          requestHelper = null
      }
      if (viewModelDirty != 0L) {
            this.headerLayout.setPreviewOption(viewModel)
            this.headerLayout.setPreviewItem(addressState)
            this.footerLayout.setState(stateHolder)
            this.contentLayout.setModel(requestHelper)
      }
      // Runs only on a pass after invalidateAll. It disables the header include, attaches the
      // click listener and applies the alpha effect to the button.
      if ((dirtyFlags and  0x10L) != 0.toLong()) {
        this.headerLayout.setEnabled(false)
        this.submitButton.setOnClickListener(this.clickListener)
         this.submitButton.also{ button ->
             OkuruApi.BindingAdapters.applyEffect(button, EffectType.Alpha)
         }
      }
      executeBindingsOn(this.contentLayout)
      executeBindingsOn(this.headerLayout)
      executeBindingsOn(this.footerLayout)
  }
        /**
         * Values reach the views only in the next executeBindings, which this schedules after
         * setting bit 0x8.
         */
        override fun setViewModel(viewModel: BillAddressUpdateViewModel?) {
        this.viewModel= viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(93)
          super.requestRebind()
    }
    companion object {
      val sIncludes: ViewDataBinding.IncludedLayouts
      val sViewsWithIds: SparseIntArray
      init {
          // Slot 0 includes toolbar_main into slot 3 and bottom_tool_bar into slot 5. Slot 1
          // includes bill_address_input_layout into slot 4.
          sIncludes=
          ViewDataBinding.IncludedLayouts(9).apply{
              setIncludes(
                  0,
                  arrayOf("toolbar_main","bottom_tool_bar"),
                  intArrayOf(3,5),
                  intArrayOf(R.layout.toolbar_main, R.layout.bottom_tool_bar)
              )
              setIncludes(
                  1,
                  arrayOf("bill_address_input_layout"),
                  intArrayOf(4),
                  intArrayOf(R.layout.bill_address_input_layout)
              )
          }
          sViewsWithIds=
          SparseIntArray().apply{
              put(R.id.tipsView, 6);
              put(R.id.messageView, 7);
              put(R.id.lineView, 8);
          }
      }
    }

}
