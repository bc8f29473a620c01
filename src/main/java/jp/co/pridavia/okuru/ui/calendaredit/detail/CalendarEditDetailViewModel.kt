/*
 * Declares an empty view model that also observes a lifecycle.
 */
package jp.co.pridavia.okuru.ui.calendaredit.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

class CalendarEditDetailViewModel() : ViewModel(), LifecycleObserver
