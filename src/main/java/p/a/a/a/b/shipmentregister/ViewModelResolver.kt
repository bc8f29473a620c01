/*
 * Resolves the ShipmentRegisterViewModel from a Koin scope, by class and owner, each time it is
 * invoked.
 */
package p.a.a.a.b.shipmentregister

import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterViewModel
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.scope.BundleDefinition
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelResolver(
  private val scope: Scope,
  qualifier: Qualifier?,
  state: BundleDefinition?,
  private val owner: ViewModelOwnerDefinition,
  parameters: ParametersDefinition?
) : () -> ShipmentRegisterViewModel {

  override fun invoke(): ShipmentRegisterViewModel {
    val clazz = ShipmentRegisterViewModel::class
    // Resolution goes through the owner's ViewModelStore, so repeated calls for the same owner
    // return the same instance.
    return scope.getViewModel(null, null, owner, clazz, null)
  }
}
