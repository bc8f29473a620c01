/*
 * Its only possible value is null, so it can signal events that carry no payload.
 */
package app.common.event

import androidx.lifecycle.MutableLiveData

class VoidEventHolder {
    val voidEvents = MutableLiveData<Void>()
}
