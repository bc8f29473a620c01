/*
 * Holds the chosen information page; the activity observes selectedPage and hands each posted
 * value to its menu observer.
 */
package jp.co.pridavia.okuru.ui.otherinfo

import androidx.lifecycle.MutableLiveData
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class OtherInfoViewModel : BaseViewModel() {
    enum class OtherInfoPage {
        Terms,
        Privacy,
        Law,
        LawBeerSign,
        License,
        WebViewMock,
    }

    val selectedPage = MutableLiveData<OtherInfoPage>()
}
