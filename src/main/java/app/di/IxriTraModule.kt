package app.di

import app.data.order.OrderRepository
import app.image.format.GiftProductSource
import app.image.format.IxriTraAssetsRepository
import app.log.OrderDraft
import app.log.OrderService
import app.log.PayloadSource
import app.log.PayloadUploader
import x1.a.a.a.y0.m.o1.c

/**
 * Every binding here has no secondary types and the same two false options. Only the type,
 * qualifier and factory differ.
 */
object IxriTraModule : (l3.b.d.a) -> Unit {
    override fun invoke(module: l3.b.d.a) {
        // OrderService is the only Single here. OrderCartFactory resolves both OrderService and
        // OrderRepository.
        val orderServiceDefinition = l3.b.c.f.a(
            module.a, OrderService::class, null, ProductDetailFactory,
            l3.b.c.f.c.Single, emptyList(), l3.b.c.f.d(false, false)
        )
        c.c(module.b, orderServiceDefinition)
        val orderRepositoryDefinition = l3.b.c.f.a(
            module.a, OrderRepository::class, null, SearchRepositoryFactory,
            l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false)
        )
        c.c(module.b, orderRepositoryDefinition)
        val definition = l3.b.c.f.a(
            module.a, PayloadSource::class, null, ImageStoreDefinition,
            l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false)
        )
        c.c(module.b, definition)
        // Both qualified bindings reuse the name "ixriTra" and differ only by bound type.
        val qualifier = c.i0("ixriTra")
        val definition2 = l3.b.c.f.a(
            module.a, IxriTraAssetsRepository::class, qualifier, ArchiveRepositoryDefinition,
            l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false)
        )
        c.c(module.b, definition2)
        // c.l gets the definition with OrderDraft only after c.c has taken it. definition3 follows
        // the same order with PayloadUploader.
        c.l(definition2, OrderDraft::class)
        val qualifier2 = c.i0("ixriTra")
        val definition3 = l3.b.c.f.a(
            module.a, GiftProductSource::class, qualifier2, BannerRepositoryDefinition,
            l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false)
        )
        c.c(module.b, definition3)
        c.l(definition3, PayloadUploader::class)
    }
}
