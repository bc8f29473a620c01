package app.di

import app.album.select.ProductPayload
import app.order.payload.SelectPayload
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object IxriTraSelectMapper : Function2<Scope, DefinitionParameters, ProductPayload> {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): ProductPayload {
        // Maps the scoped SelectPayload to its ProductPayload wrapper. GiftSelectPayloadSimple
        // becomes a IxriTraPayload. Any other subtype yields the shared EMPTY instead of
        // throwing.
        return when (val payload = scope.get<SelectPayload>()) {
            is SelectPayload.GiftSelectPayload -> ProductPayload.GiftPayload(payload)
            is SelectPayload.CalendarSelectPayload -> ProductPayload.CalendarPayload(payload)
            is SelectPayload.FenleNoSelectPayload -> ProductPayload.FenleNoPayload(payload)
            is SelectPayload.GiftSelectPayloadSimple -> ProductPayload.IxriTraPayload(payload)
            else -> ProductPayload.EmptyPayload.EMPTY
        }
    }
}
