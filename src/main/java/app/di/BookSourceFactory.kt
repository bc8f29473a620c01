/*
 * Builds a GenerateIxriTraWithMessageCardOrder for Koin. Koin calls invoke with the resolving
 * scope, and invoke pulls all seven constructor dependencies from that scope by type.
 */
package app.di

import app.common.event.AuthManager
import app.network.ConnectivityChecker
import app.data.repository3.MessageCardRepository
import app.data.order.OrderRepository
import app.image.format.BookRepository
import app.messagecard.order.usecase.GenerateIxriTraWithMessageCardOrder
import app.order.payload.EditPayload
import app.log.OrderService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import unnamed.IxriTraScopeQualifierLambda as IxriTraScope

/**
 * As a stateless singleton object, one instance can be registered as the definition and invoked
 * for every resolution.
 */
object BookSourceFactory : Function2<Scope, DefinitionParameters, GenerateIxriTraWithMessageCardOrder> {
    /**
     * Named arguments tie each resolved dependency to its constructor slot, so reordering them
     * here changes nothing. Changing a requested type changes which binding Koin looks up.
     */
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): GenerateIxriTraWithMessageCardOrder {
        // The repository gets IxriTraScope.primary and the order service gets secondary as
        // definition parameters. Keep that pairing.
        return GenerateIxriTraWithMessageCardOrder(
            authenticationManager = p1.get<AuthManager>(),
            wifiChecker = p1.get<ConnectivityChecker>(),
            ixriTraRepository = p1.get<BookRepository>(),
            messageCardRepository = p1.get<MessageCardRepository>(),
            orderRepository = p1.get<OrderRepository>(parameters = IxriTraScope.primary),
            savedProductPayload = p1.get<EditPayload>(),
            orderService = p1.get<OrderService>(parameters = IxriTraScope.secondary)
        )
    }
}
