/*
 * Contract exposing a ServiceConfigLoader and observable, nullable ServiceConfigLoader.AlertData.
 */
package app.common.event

import androidx.lifecycle.MutableLiveData

interface OrderState {

    val orderStates: MutableLiveData<ServiceConfigLoader.AlertData?>

    val orderInfo: ServiceConfigLoader

}
