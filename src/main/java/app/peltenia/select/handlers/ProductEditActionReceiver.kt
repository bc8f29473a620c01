/*
 * Callback that closes the selection screen when a START_PRODUCT_EDIT action arrives; a null
 * intent or any other action is ignored.
 */
package app.peltenia.select.handlers

import android.content.Context
import android.content.Intent
import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectActivity

/**
 * 商品編集開始アクションを受けて画面を閉じる
 */
class ProductEditActionReceiver(private val activity: ZozoProductSelectActivity) : (Context, Intent?) -> Unit {

    override fun invoke(context: Context, i: Intent?) {
        if (i?.action == "START_PRODUCT_EDIT") {
            activity.finish()
        }
    }
}
