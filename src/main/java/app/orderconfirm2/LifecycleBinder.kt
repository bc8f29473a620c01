package app.orderconfirm2

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a screen's view model to the screen's lifecycle, so that the view model's lifecycle
 * callbacks (such as BaseViewModel.checkData on pause) run with the screen.
 */
class LifecycleBinder(private val owner: LifecycleOwner) {
    fun bind(viewModel: LifecycleObserver) {
        owner.lifecycle.addObserver(viewModel)
    }

    /** The view model last bound; setting one binds it as bind does. */
    var lifecycleOwner: LifecycleObserver? = null
        set(value) {
            field = value
            value?.let { bind(it) }
        }
}

val BaseActivity.reporter: LifecycleBinder
    get() = LifecycleBinder(this)

val BaseActivity.screenBinder: LifecycleBinder
    get() = LifecycleBinder(this)

val BaseActivity.viewModelBinder: LifecycleBinder
    get() = LifecycleBinder(this)
