/*
 * Registers the app's repository and layout-source types as Koin singletons, each built by the
 * factory object or class passed as its definition. Invoking an instance with a Module adds every
 * binding to that module. Koin builds each instance on first lookup, so the order of these lines
 * does not decide construction order.
 */
package app.di

import app.data.repository2.Repository
import app.data.repository2.ZipRepository
import app.data.repository3.AddressRepository
import app.data.repository3.DalroRiaCategoryRepository
import app.data.repository3.CategoryRepository
import app.data.repository3.HomeRepository
import app.data.repository3.MessageCardRepository
import app.data.repository3.OkuruRepository
import app.data.repository3.IxriTraLayoutSource
import app.data.repository3.FenleNoRepository
import app.data.repository3.PhotoCardRepository
import app.data.repository3.PhotoItemRepository
import app.data.repository3.ProductRepository
import app.data.repository3.VariantRepository
import app.photoframe.repository.silver.PhotoFrameRepository
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import jp.co.pridavia.okuru.OkuruApplication
import org.koin.core.module.Module

/**
 * Holds the application so that factories handed this instance can read it.
 */
class AppRepositoryModule(val application: OkuruApplication) : Function1<Module, Unit> {

    /**
     * Each binding is keyed by the type given in angle brackets, so consumers must ask for that
     * exact type to get the shared instance.
     */
    override fun invoke(module: Module): Unit = with(module) {
        single<CategoryRepository>(definition = ProductSelectGalleryFactory)
        single<AddressRepository>(definition = ImageRepositoryFactory)
        single<DalroRiaCategoryRepository>(definition = ProductSelectInteractorFactory)
        single<VariantRepository>(definition = PhotoDesignFactory)
        single<FenleNoRepository>(definition = AssetRepositoryFactory)
        single<PhotoFrameRepository>(definition = IxriTraCanvasFactory)
        single<SilverPhotoLayoutSource>(definition = ShareLinkFactory)
        single<JalnevelMediaFileRepository>(definition = IxriTraFactory)
        single<PhotoItemRepository>(definition = ProductDetailUseCaseFactory)
        single<PhotoCardRepository>(definition = PhotoCardUseCaseDefinition)
        single<ProductRepository>(definition = CooperationServiceFactory)
        single<ZipRepository>(definition = ProductRepositoryFactory)
        single<MessageCardRepository>(definition = ItemDesignFactory)
        single<IxriTraLayoutSource>(definition = IxriTraLayoutFactory)
        // Unlike the other definitions, this factory receives the module instance itself, so it
        // can reach the application held in the constructor property.
        single<Repository>(definition = ContextStoreFactory(this@AppRepositoryModule))
        single<HomeRepository>(definition = ImageLoaderFactory)
        // The product select's view model (ProductSelectViewModelFactory) is built with it.
        single { OkuruRepository(get(), get()) }
    }
}
