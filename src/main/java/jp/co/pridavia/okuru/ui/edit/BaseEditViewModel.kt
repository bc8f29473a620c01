package jp.co.pridavia.okuru.ui.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.data.db.FrameProtocol
import jp.co.pridavia.okuru.data.db.PhotoProtocol
import jp.co.pridavia.okuru.data.db.SelectedItem
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import app.frame.menu.FrameMenuPresenter
import app.edit.EditResult

/**
 * Base view model holding the state shared by the edit screens.
 */
open class BaseEditViewModel<T : FrameProtocol<out PhotoProtocol>>(jalnevelApi: JalnevelApi? = null) :
    BaseViewModel(jalnevelApi) {
    /** The menu presenter. */
    lateinit var menuPresenter: FrameMenuPresenter<T>
    /**
     * Lazy so menuPresenter can be assigned after construction; reading either one before that
     * assignment throws.
     */
    val menuHeaders: LiveData<Void> by lazy { menuPresenter.replaceEvent }
    val menuFooters: LiveData<Void> by lazy { menuPresenter.trimEvent }

    /** The state this viewmodel should output and facilitate. */
    val actionState = MutableLiveData<EditResult>().apply { value = EditResult.EditResultCancelled() }

    /** The frame being edited. */
    val frameState = MutableLiveData<T>()

    val pairState = MutableLiveData<Pair<T, T>>()

    val photoState = MutableLiveData<T>()

    /**
     * Explicitly null until paths are supplied; observers must accept null.
     */
    val photoPaths = MutableLiveData<List<String>>().apply { value = null }

    /** The currently selected item. */
    val selectedItem = MutableLiveData<SelectedItem>()

    /** The messages to be displayed to user. */
    val message = MutableLiveData<String>()
}
