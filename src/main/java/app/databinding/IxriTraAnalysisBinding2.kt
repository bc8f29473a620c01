/*
 * Binds the analysis screen's layout to an IxriTraAnalysisViewModel, with a click handler on the
 * status text that cancels a running analysis. executeBindings acts only on the bit set by
 * invalidateAll, which attaches the click listener. setViewModel marks bit 0x1 and schedules a
 * rebind but changes no view. A click resets the service to Waiting with a new SupervisorJob and
 * emits resultEvent.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.log.ProgressLog
import app.talretix.click.IndexedClickListener
import app.ixritra.analysis.IxriTraAnalysisService
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisViewModel
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Slots 0 and 1 are found by tag and slots 2 to 5 by id. The 0 passed on means no observed local
 * fields, so onFieldChange always returns false.
 */
class IxriTraAnalysisBinding2 private constructor(
  component: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : IxriTraAnalysisBinding(
  (component),
  (view),
  0,
  (bindings[3] as View?),
  (bindings[4] as ProgressBar?),
  (bindings[5] as TextView?),
  (bindings[2] as ConstraintLayout?)
) , IndexedClickListener.IndexedClickHandler {
  // 0x1: view model changed, 0x2: one-time bindings pending
  var mDirtyFlags: Long = -1L

  val rootLayout: ConstraintLayout

  val statusText2: TextView

  val clickListener: View.OnClickListener

  constructor(component: DataBindingComponent?, view: View) : this(
    component,
    view,
    ViewDataBinding.mapBindings(component, view, 6, null, (sViewsWithIds))
  )

  init {
    this.rootLayout = bindings[0] as ConstraintLayout
    this.rootLayout.setTag(null)
    this.statusText2 = bindings[1] as TextView
    this.statusText2.setTag(null)
    view.setTag(R.id.dataBinding, this)
    // The index 1 is passed back to onIndexedClick, which ignores it.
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
    val viewModel = viewModel
      if (viewModel != null) {
        viewModel.apply{
          val resultEvent = resultEvent
          val service = ixriTraAnalysisService
          ProgressLog.logWithThread("request cancel")
          // Cancels the service's current context first, then sets state to Waiting and stores a
          // new SupervisorJob. resultEvent fires only after that reset.
          service.coroutineContext.cancel()
          service.state.value = IxriTraAnalysisService.AnalysisState.Waiting
          service.job= SupervisorJob()
          resultEvent.value = Unit
        }
      }
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
      synchronized(this) {
        dirtyFlags = mDirtyFlags
        mDirtyFlags = 0x0L
      }
      // Only bit 0x2 is acted on. Flags of 0x1 from setViewModel are cleared without touching any
      // view.
      if ((dirtyFlags and  0x2L) != 0.toLong()) {
            this.statusText2.setOnClickListener(this.clickListener)
      }

  }
        override fun setViewModel(viewModel: IxriTraAnalysisViewModel?) {
        this.viewModel= viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(93)
          super.requestRebind()
    }
    companion object {
      val sViewsWithIds=
        SparseIntArray().apply{
          put(R.id.top_bar, 2)
          put(R.id.navigation_separator, 3)
          put(R.id.progress_bar, 4)
          put(R.id.status_text, 5)
        }
    }

}
