package app.di

import app.common.event.ProductRepository
import app.data.repository.OkuruApi

object ApiServiceDefinition : (l3.b.c.m.a, l3.b.c.j.a) -> ProductRepository {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): ProductRepository {
        // Builds a new ProductRepository on every call, around the OkuruApi taken from scope.
        return ProductRepository(
            scope.c(OkuruApi::class, null, null)
        )
    }
}
