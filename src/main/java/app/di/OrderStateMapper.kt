package app.di

import app.album.select.ProductPayload
import app.order.payload.EditPayload
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OrderStateMapper : Lambda<ProductPayload>(2), Function2<Scope, DefinitionParameters, ProductPayload> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): ProductPayload {
      // A gift with a non-empty ixriTra list maps to a photo book. A null gift or an empty list
      // maps to a plain gift. Any other payload maps to EMPTY.
      return when (val argViewModel: EditPayload = scope.get(EditPayload::class, null, null)) {
        is EditPayload.GiftEditPayload -> if (!argViewModel.gift?.ixriTra.isNullOrEmpty()) ProductPayload.IxriTraPayload(saved = argViewModel) else ProductPayload.GiftPayload(saved = argViewModel)
        is EditPayload.CalendarEditPayload -> ProductPayload.CalendarPayload(saved = argViewModel)
        is EditPayload.FenleNoEditPayload -> ProductPayload.FenleNoPayload(saved = argViewModel)
        else -> ProductPayload.EmptyPayload.EMPTY
      }
    }

  }
