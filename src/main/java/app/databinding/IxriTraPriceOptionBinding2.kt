/*
 * Binds the price option screen, with 20 mapped views, to an IxriTraPriceOptionViewModel and
 * handles clicks on the select button. invalidateAll sets bit 0x2, and executeBindings takes and
 * clears the flags under the lock and, on that bit, attaches the click listener. setViewModel
 * marks bit 0x1 and schedules a rebind without changing any view. A click either starts the next
 * step in the view model's scope or signals the pager.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.talretix.click.IndexedClickListener
import app.ixritra.priceoption.OnClickNextCoroutine
import com.rd.PageIndicatorView
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel
import kotlinx.coroutines.launch

/**
 * Slot 0 is the root and slot 1 the select button, both found by tag. Slots 2 to 19 come from
 * sViewsWithIds and are passed to the superclass in its parameter order, not slot order.
 */
class IxriTraPriceOptionBinding2 private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : IxriTraPriceOptionBinding(
  (component),
  (view),
  0,
  (bindings[1] as AppCompatButton?),
  (bindings[16] as LinearLayout?),
  (bindings[12] as TextView?),
  (bindings[13] as View?),
  (bindings[6] as Guideline?),
  (bindings[14] as ConstraintLayout?),
  (bindings[3] as ViewPager?),
  (bindings[15] as TextView?),
  (bindings[4] as PageIndicatorView?),
  (bindings[10] as RecyclerView?),
  (bindings[9] as TextView?),
  (bindings[2] as FrameLayout?),
  (bindings[11] as TextView?),
  (bindings[17] as TextView?),
  (bindings[19] as TextView?),
  (bindings[18] as TextView?),
  (bindings[8] as RecyclerView?),
  (bindings[7] as TextView?),
  (bindings[5] as Guideline?)
) , IndexedClickListener.IndexedClickHandler {
  // 0x1: view model changed, 0x2: one-time bindings pending
  var mDirtyFlags: Long = -1L

  val rootLayout: LinearLayout

  val clickListener: View.OnClickListener

  constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 20, null, sViewsWithIds)
  )

  init {
    // selectButton is assigned by the superclass constructor, so only its mapping tag is cleared
    // here.
    this.selectButton.setTag(null)
    this.rootLayout = bindings[0] as LinearLayout
    this.rootLayout.setTag(null)
    view.setTag(R.id.dataBinding, this)
    this.clickListener = IndexedClickListener(this, 1)
    invalidateAll()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * If no view model is set, the click does nothing.
   */
  override fun onIndexedClick(index:Int, view:View?) {
    val viewModel = mViewModel
      if (viewModel != null) {
        viewModel.apply{
          // Reads the current uiSelectionState value; a null value is treated the same as no
          // selection.
          val selectionState = viewModel.uiSelectionState.value
          // Example: with hasSelection true, OnClickNextCoroutine(viewModel).run() is launched in
          // viewModelScope. Otherwise pageSignal receives Unit and nothing is launched.
          if (selectionState != null && selectionState.hasSelection) {
            viewModelScope.launch {
                OnClickNextCoroutine(viewModel).run()
            }
          }
          else {
            pageSignal.value = Unit
          }
        }
      }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
      synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0x0L
      }
      // The listener is attached only on a pass after invalidateAll. A view model change alone
      // (0x1) leaves the button as it is.
      if ((dirtyFlags and  0x2L) != 0.toLong()) {
            this.selectButton.setOnClickListener(this.clickListener)
      }

  }
        override fun setViewModel(viewModel: IxriTraPriceOptionViewModel?) {
        // Stored in mViewModel, which onIndexedClick reads at click time.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(93)
          super.requestRebind()
    }
    companion object {
      /**
       * Views found by id rather than by tag, stored in slots 2 to 19.
       */
      val sViewsWithIds=
        SparseIntArray().apply{
          put(R.id.pager_area, 2)
          put(R.id.image_view_pager, 3)
          put(R.id.pageIndicator, 4)
          put(R.id.start_guideLine, 5)
          put(R.id.end_guideLine, 6)
          put(R.id.size_title, 7)
          put(R.id.size_list, 8)
          put(R.id.page_title, 9)
          put(R.id.page_list, 10)
          put(R.id.photo_per_page_text, 11)
          put(R.id.discount_description, 12)
          put(R.id.divider2, 13)
          put(R.id.footer, 14)
          put(R.id.original_price, 15)
          put(R.id.current_price, 16)
          put(R.id.price_label_text, 17)
          put(R.id.price_text, 18)
          put(R.id.price_sub_text, 19)
        }
    }

}
