package app.di

import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.order.payload.EditPayload
import app.ixritra.pages.usecase.GiftOrderRequest
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CartItemFactory : Lambda<GiftOrderRequest>(2), Function2<Scope, DefinitionParameters, GiftOrderRequest> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): GiftOrderRequest {
      // Only the OrderRepository lookup is passed IxriTraParametersProvider as its parameters; the
      // other two dependencies take none.
      return GiftOrderRequest(scope.get(EditPayload::class, null, null),
          scope.get(BookRepository::class, null, null),
          scope.get(OrderRepository::class, null, IxriTraParametersProvider))
    }

  }
