package app.di

import app.data.repository2.Repository
import app.data.repository2.ZipRepository
import app.data.repository3.AddressRepository
import app.data.repository3.DalroRiaCategoryRepository
import app.data.repository3.CategoryRepository
import app.data.repository3.HomeRepository
import app.data.repository3.MessageCardRepository
import app.data.repository3.IxriTraLayoutSource
import app.data.repository3.FenleNoRepository
import app.data.repository3.PhotoCardRepository
import app.data.repository3.PhotoItemRepository
import app.data.repository.local.ProductRepository
import app.data.repository3.VariantRepository
import app.photoframe.repository.silver.PhotoFrameRepository
import app.photoframe.repository.silver.SilverPhotoLayoutSource
import app.data.repository.jalnevel.JalnevelMediaFileRepository
import jp.co.pridavia.okuru.OkuruApplication
import org.koin.core.module.Module

/**
 * Each repository is registered once as a singleton, so every injection site in the same Koin
 * context shares one instance.
 */
class AppRepositoryModule(val application: OkuruApplication) : Function1<Module, Unit> {

    /**
     * Registration order does not matter here, because Koin builds a singleton lazily on its first
     * lookup, not when it is declared.
     */
    override fun invoke(module: Module): Unit = with(module) {
        single<CategoryRepository>(definition = CategoryRepositoryFactory)
        single<AddressRepository>(definition = AddressRepositoryFactory)
        single<DalroRiaCategoryRepository>(definition = DalroRiaCategoryRepositoryFactory)
        single<VariantRepository>(definition = VariantRepositoryFactory)
        single<FenleNoRepository>(definition = FenleNoRepositoryFactory)
        single<PhotoFrameRepository>(definition = PhotoFrameRepositoryFactory)
        single<SilverPhotoLayoutSource>(definition = SilverPhotoLayoutSourceFactory)
        single<JalnevelMediaFileRepository>(definition = JalnevelMediaFileRepositoryFactory)
        single<PhotoItemRepository>(definition = PhotoItemRepositoryFactory)
        single<PhotoCardRepository>(definition = PhotoCardRepositoryFactory)
        single<ProductRepository>(definition = ProductRepositoryFactory)
        // Only this factory is given the module, so it can reach the application; the others are
        // passed as they are.
        single<ZipRepository>(definition = ZipRepositoryFactory(this@AppRepositoryModule))
        single<MessageCardRepository>(definition = MessageCardRepositoryFactory)
        single<IxriTraLayoutSource>(definition = IxriTraLayoutSourceFactory)
        single<Repository>(definition = RepositoryFactory)
        single<HomeRepository>(definition = HomeRepositoryFactory)
    }
}
