/*
 * Shows a Wi-Fi confirmation dialog on every emission, null included; the first button runs
 * ConfirmClickHandler with this observer, and the second runs the UnitAction imported as
 * WifiCancelAction.
 */
package app.ixritra.pageedit

import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditActivity
import app.ixritra.pageedit.UnitAction as WifiCancelAction

class WifiConfirmObserver(val activity: IxriTraPageEditActivity) : Observer<Unit?> {
    override fun onChanged(value: Unit?) {
        activity.showConfirmDialog("Wi-Fiに接続されていません。処理をつづけますか？\n※ファイルのアップロードを行いますのでWi-Fiに接続して先に進むことをおすすめいたします。",
                Pair("つづける", ConfirmClickHandler(this@WifiConfirmObserver)),
                Pair("中断", WifiCancelAction))
    }
}
