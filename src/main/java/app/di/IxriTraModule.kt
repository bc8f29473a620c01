/*
 * Fills a Koin scope DSL with five definitions, all owned by that scope's qualifier. OrderService
 * is a Kind.Single definition, so one instance is kept once created. OrderRepository,
 * PayloadSource, IxriTraAssetsRepository and GiftProductSource are Kind.Factory, so they are built
 * anew on each lookup. The factory objects named in each BeanDefinition decide what gets built.
 * The last two are registered under a named qualifier, and each also answers for a second type
 * through bind.
 */
package app.di

import app.data.order.OrderRepository
import app.image.format.GiftProductSource
import app.image.format.IxriTraAssetsRepository
import app.log.OrderDraft
import app.log.OrderService
import app.log.PayloadSource
import app.log.PayloadUploader
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind

object IxriTraModule : (ScopeDSL) -> Unit {
    override fun invoke(module: ScopeDSL) {
        // Options(false, false) keeps each definition from being created at start and from
        // overriding an earlier definition with the same key.
        val orderServiceDefinition = BeanDefinition(
            module.scopeQualifier, OrderService::class, null, ProductDetailFactory,
            Kind.Single, emptyList(), Options(false, false)
        )
        module.definitions.addDefinition(orderServiceDefinition)
        // No qualifier is given, so unqualified OrderRepository lookups in this scope resolve to
        // this definition.
        val orderRepositoryDefinition = BeanDefinition(
            module.scopeQualifier, OrderRepository::class, null, SearchRepositoryFactory,
            Kind.Factory, emptyList(), Options(false, false)
        )
        module.definitions.addDefinition(orderRepositoryDefinition)
        val definition = BeanDefinition(
            module.scopeQualifier, PayloadSource::class, null, ImageStoreDefinition,
            Kind.Factory, emptyList(), Options(false, false)
        )
        module.definitions.addDefinition(definition)
        // Both qualified bindings reuse the name "ixriTra" and differ only by bound type.
        val qualifier = named("ixriTra")
        val definition2 = BeanDefinition(
            module.scopeQualifier, IxriTraAssetsRepository::class, qualifier, ArchiveRepositoryDefinition,
            Kind.Factory, emptyList(), Options(false, false)
        )
        module.definitions.addDefinition(definition2)
        // bind gets the definition with OrderDraft only after addDefinition has taken it. definition3 follows
        // the same order with PayloadUploader.
        definition2.bind(OrderDraft::class)
        val qualifier2 = named("ixriTra")
        val definition3 = BeanDefinition(
            module.scopeQualifier, GiftProductSource::class, qualifier2, BannerRepositoryDefinition,
            Kind.Factory, emptyList(), Options(false, false)
        )
        module.definitions.addDefinition(definition3)
        definition3.bind(PayloadUploader::class)
    }
}
