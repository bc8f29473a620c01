/*
 * Names the menu's entries and publishes the tapped entry through menuSelection.
 */
package jp.co.pridavia.okuru.ui.menu

import androidx.lifecycle.MutableLiveData
import app.common.event.AuthManager
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class MenuViewModel(val auth: AuthManager) : BaseViewModel() {
    enum class MenuItem { Profile, Delivery, OrderHistory, Faq, Login, OtherInfo }

    val menuSelection = MutableLiveData<MenuItem>()
}
