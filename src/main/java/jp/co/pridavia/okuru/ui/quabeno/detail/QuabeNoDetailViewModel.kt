/*
 * Empty view model, also registerable as a lifecycle observer.
 */
package jp.co.pridavia.okuru.ui.quabeno.detail

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

class QuabeNoDetailViewModel : ViewModel(), LifecycleObserver
