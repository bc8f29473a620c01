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
import x1.a.a.a.y0.m.o1.c

/**
 * Registers the order-flow view models in the given module. Factories built with this need the
 * holder, and the object factories do not.
 */
internal class OrderViewModelsModule(private val holder: AppModule) : Lambda<Unit>(1), Function1<l3.b.d.a, Unit> {
    override final fun invoke(module: l3.b.d.a) {
      // Factory definitions for the view models of the order flow
      val fenneTroDefinition = BeanDefinition(module.a, FenneTroViewModel::class, null, FenneTroViewModelFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      // Kind.Factory gives each request a new view model. With isCreatedAtStart false, none is
      // built at startup. With override false, a second definition for the same type is not
      // allowed to replace this one.
      c.c(module.b, fenneTroDefinition)
      c.A0(fenneTroDefinition)
      // Each definition goes to c.c with module.b, then to c.A0. A new definition added here
      // should follow the same two calls in the same order.
      val billAddressRegisterDefinition = BeanDefinition(module.a, BillAddressRegisterViewModel::class, null, BillAddressRegisterViewModelFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      c.c(module.b, billAddressRegisterDefinition)
      c.A0(billAddressRegisterDefinition)
      // SolroRix, PaymentSelect and OrderConfirm use object factories, so no holder is
      // passed for them.
      val solroRixDefinition = BeanDefinition(module.a, SolroRixViewModel::class, null, SolroRixViewModelFactory, Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      c.c(module.b, solroRixDefinition)
      c.A0(solroRixDefinition)
      val shipmentRegisterDefinition = BeanDefinition(module.a, ShipmentRegisterViewModel::class, null, ShipmentRegisterViewModelFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      c.c(module.b, shipmentRegisterDefinition)
      c.A0(shipmentRegisterDefinition)
      val orderCompleteDefinition = BeanDefinition(module.a, OrderCompleteViewModel::class, null, OrderCompleteViewModelFactory(this), Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      c.c(module.b, orderCompleteDefinition)
      c.A0(orderCompleteDefinition)
      val paymentSelectDefinition = BeanDefinition(module.a, PaymentSelectViewModel::class, null, PaymentSelectViewModelFactory, Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      c.c(module.b, paymentSelectDefinition)
      c.A0(paymentSelectDefinition)
      val orderConfirmDefinition = BeanDefinition(module.a, OrderConfirmViewModel::class, null, OrderConfirmViewModelFactory, Kind.Factory, emptyList(), Options(isCreatedAtStart = false, override = false))
      c.c(module.b, orderConfirmDefinition)
      c.A0(orderConfirmDefinition)
    }

  }
