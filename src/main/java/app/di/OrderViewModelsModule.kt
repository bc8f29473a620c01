/*
 * Registers seven order-flow view models inside a Koin scope definition as factory definitions, so
 * every request builds a new instance. Each one gets a BeanDefinition with the scope's qualifier,
 * the view model class, no name qualifier, its factory, Kind.Factory and no secondary types. Its
 * options neither create it at start nor let it override an existing definition. The factories
 * built as classes receive this module instance through this. The object factories are single
 * shared instances.
 */
package app.di

import jp.co.pridavia.okuru.ui.billaddressregister.BillAddressRegisterViewModel
import jp.co.pridavia.okuru.ui.ordercomplete.OrderCompleteViewModel
import jp.co.pridavia.okuru.ui.orderconfirm.OrderConfirmViewModel
import jp.co.pridavia.okuru.ui.fennetro.FenneTroViewModel
import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectViewModel
import jp.co.pridavia.okuru.ui.shipmentregister.ShipmentRegisterViewModel
import jp.co.pridavia.okuru.ui.solrorix.SolroRixViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.module.addDefinition
import org.koin.dsl.ScopeDSL

/**
 * holder is a public val, so any factory that is handed this module through this can reach the
 * AppModule.
 */
class OrderViewModelsModule(val holder: AppModule) : Lambda<Unit>(1), Function1<ScopeDSL, Unit> {
    override final fun invoke(module: ScopeDSL) {
      // Factory definitions for the view models of the order flow
      val fenneTroDefinition = BeanDefinition(module.scopeQualifier, FenneTroViewModel::class, null, FenneTroFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      // Adding the definition puts it into the scope's definition set. Because override is false,
      // Koin treats a second definition for the same type and qualifier as an error instead of
      // letting it replace this one.
      module.definitions.addDefinition(fenneTroDefinition)
      // setIsViewModel flags the already-added definition object as a view model so that Koin's
      // ViewModel lookups accept it. Because the same object sits in the set, the flag is visible
      // there too.
      fenneTroDefinition.setIsViewModel()
      // Each definition goes to addDefinition with module.definitions, then to setIsViewModel. A new definition added here
      // should follow the same two calls in the same order.
      val billAddressRegisterDefinition = BeanDefinition(module.scopeQualifier, BillAddressRegisterViewModel::class, null, BillAddressRegisterFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      module.definitions.addDefinition(billAddressRegisterDefinition)
      billAddressRegisterDefinition.setIsViewModel()
      // SolroRix, PaymentSelect and OrderConfirm use object factories, so no holder is
      // passed for them.
      val solroRixDefinition = BeanDefinition(module.scopeQualifier, SolroRixViewModel::class, null, SolroRixViewModelFactory, Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      module.definitions.addDefinition(solroRixDefinition)
      solroRixDefinition.setIsViewModel()
      // ShipmentRegister and OrderComplete take this module the same way FenneTro and
      // BillAddressRegister do, so every run of invoke creates new factory instances for them.
      val shipmentRegisterDefinition = BeanDefinition(module.scopeQualifier, ShipmentRegisterViewModel::class, null, ShipmentRegisterViewModelFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      module.definitions.addDefinition(shipmentRegisterDefinition)
      shipmentRegisterDefinition.setIsViewModel()
      val orderCompleteDefinition = BeanDefinition(module.scopeQualifier, OrderCompleteViewModel::class, null, OrderCompleteViewModelFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      module.definitions.addDefinition(orderCompleteDefinition)
      orderCompleteDefinition.setIsViewModel()
      val paymentSelectDefinition = BeanDefinition(module.scopeQualifier, PaymentSelectViewModel::class, null, PaymentSelectViewModelFactory, Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      module.definitions.addDefinition(paymentSelectDefinition)
      paymentSelectDefinition.setIsViewModel()
      val orderConfirmDefinition = BeanDefinition(module.scopeQualifier, OrderConfirmViewModel::class, null, OrderConfirmViewModelFactory, Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      module.definitions.addDefinition(orderConfirmDefinition)
      orderConfirmDefinition.setIsViewModel()
    }

  }
