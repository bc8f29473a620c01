package app.util

import android.app.Activity
import app.data.repository.OkuruApi
import app.order.payload.PayloadMode

/**
 * Leaves a finished order for home: the payloads of every mode are dropped, so the next product
 * starts anew, and every screen above home closes (BaseActivity finishes on "TO_HOME").
 */
fun Activity.resetActivity() {
    resetPayloadScopes(PayloadMode.values().toList())
    OkuruApi.navigateTo(this, "TO_HOME", false)
}
