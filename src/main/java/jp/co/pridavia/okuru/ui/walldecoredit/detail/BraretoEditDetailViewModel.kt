package jp.co.pridavia.okuru.ui.walldecoredit.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * Holds no state; the detail fragment uses the shared BraretoEditViewModel.
 */
class BraretoEditDetailViewModel : ViewModel(), LifecycleObserver {
}
