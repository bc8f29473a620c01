/*
 * Fills a Koin scope DSL with view model definitions. For each type it builds a BeanDefinition
 * under the DSL's scope qualifier, adds it to the DSL's definition set and then marks it as a view
 * model. Every definition has kind Factory, no secondary types and all three Options flags false,
 * so each request builds a new instance. Constructing the module only stores host; all
 * registration happens when invoke runs.
 */
package app.di

import app.quatevex.detail.ProductFrontViewModel
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import jp.co.pridavia.okuru.ui.dalroria.category.DalroRiaCategoryViewModel
import jp.co.pridavia.okuru.ui.dalroria.select.DalroRiaSelectViewModel
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectViewModel
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel
import jp.co.pridavia.okuru.ui.ixritra.priceoption.IxriTraPriceOptionViewModel
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectViewModel
import jp.co.pridavia.okuru.ui.startmonth.StartMonthSelectViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.addDefinition
import org.koin.dsl.ScopeDSL

/**
 * Registers eleven view models. Factories built with this reach the AppModule through host; the rest are
 * stateless objects shared across calls.
 */
class ViewModelModule2(
    val host: AppModule
) : Function1<ScopeDSL, Unit> {
    /**
     * Receives the DSL of the scope being declared; every definition below takes
     * moduleDsl.scopeQualifier, so each one is tied to that scope's qualifier.
     */
    override fun invoke(moduleDsl: ScopeDSL): Unit {
      // Passing this gives AlbumSelectViewModelFactory the module instance, through which it can
      // reach host; the null qualifier means lookups by type alone find this definition.
      val albumSelectDefinition: BeanDefinition<AlbumSelectViewModel> = BeanDefinition<AlbumSelectViewModel>(moduleDsl.scopeQualifier, AlbumSelectViewModel::class, null, AlbumSelectViewModelFactory(this), Kind.Factory, emptyList(), Options(false, false, false))
      // The definition object added here is the same one marked on the next line, so the view
      // model tag shows on the registered definition.
      moduleDsl.definitions.addDefinition(albumSelectDefinition)
      // setIsViewModel tags the definition as a view model, which is what separates these entries
      // from plain factory definitions.
      albumSelectDefinition.setIsViewModel()
      // QuateVexSelectViewModelFactory is passed without this, so unlike the album factory it gets
      // no path to host.
      val quateVexSelectDefinition: BeanDefinition<QuateVexSelectViewModel> = BeanDefinition<QuateVexSelectViewModel>(moduleDsl.scopeQualifier, QuateVexSelectViewModel::class, null, QuateVexSelectViewModelFactory, Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(quateVexSelectDefinition)
      quateVexSelectDefinition.setIsViewModel()
      // ProductFrontViewModel is built by ProductTypeFactory, which takes this in the same way as
      // the album factory.
      val productFrontDefinition: BeanDefinition<ProductFrontViewModel> = BeanDefinition<ProductFrontViewModel>(moduleDsl.scopeQualifier, ProductFrontViewModel::class, null, ProductTypeFactory(this), Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(productFrontDefinition)
      productFrontDefinition.setIsViewModel()
      // StartMonthViewModelFactory is passed as is, without a module reference.
      val startMonthSelectDefinition: BeanDefinition<StartMonthSelectViewModel> = BeanDefinition<StartMonthSelectViewModel>(moduleDsl.scopeQualifier, StartMonthSelectViewModel::class, null, StartMonthViewModelFactory, Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(startMonthSelectDefinition)
      startMonthSelectDefinition.setIsViewModel()
      // PhotoSelectViewModelFactory takes this, making it the third factory here with access to
      // host.
      val photoSelectDefinition: BeanDefinition<PhotoSelectViewModel> = BeanDefinition<PhotoSelectViewModel>(moduleDsl.scopeQualifier, PhotoSelectViewModel::class, null, PhotoSelectViewModelFactory(this), Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(photoSelectDefinition)
      photoSelectDefinition.setIsViewModel()
      // TalreTixSelectContentViewModelFactory gets no module reference; its view model comes from
      // the mothers_day package.
      val talreTixSelectContentDefinition: BeanDefinition<TalreTixSelectContentViewModel> = BeanDefinition<TalreTixSelectContentViewModel>(moduleDsl.scopeQualifier, TalreTixSelectContentViewModel::class, null, TalreTixSelectContentViewModelFactory, Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(talreTixSelectContentDefinition)
      talreTixSelectContentDefinition.setIsViewModel()
      // The category and select DalroRia view models are separate types, so registering both with
      // a null qualifier does not clash.
      val dalroRiaCategoryDefinition: BeanDefinition<DalroRiaCategoryViewModel> = BeanDefinition<DalroRiaCategoryViewModel>(moduleDsl.scopeQualifier, DalroRiaCategoryViewModel::class, null, DalroRiaCategoryViewModelFactory, Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(dalroRiaCategoryDefinition)
      dalroRiaCategoryDefinition.setIsViewModel()
      val dalroRiaSelectDefinition: BeanDefinition<DalroRiaSelectViewModel> = BeanDefinition<DalroRiaSelectViewModel>(moduleDsl.scopeQualifier, DalroRiaSelectViewModel::class, null, DalroRiaSelectViewModelFactory, Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(dalroRiaSelectDefinition)
      dalroRiaSelectDefinition.setIsViewModel()
      // The price option factory needs GetIxriTraProductDetailParams and SelectedPayloadHolder,
      // so both must be resolvable from the scope when this view model is requested.
      val ixriTraPriceOptionDefinition: BeanDefinition<IxriTraPriceOptionViewModel> = BeanDefinition<IxriTraPriceOptionViewModel>(moduleDsl.scopeQualifier, IxriTraPriceOptionViewModel::class, null, IxriTraPriceOptionFactory, Kind.Factory, emptyList(), Options(false, false, false))
      // Added and tagged in the same order as the others, so the definition is complete before the
      // next one starts.
      moduleDsl.definitions.addDefinition(ixriTraPriceOptionDefinition)
      ixriTraPriceOptionDefinition.setIsViewModel()
      // IxriTraThemeListViewModelFactory takes this, so it reads this module's AppModule rather
      // than anything in the scope.
      val ixriTraThemeListDefinition: BeanDefinition<IxriTraThemeListViewModel> = BeanDefinition<IxriTraThemeListViewModel>(moduleDsl.scopeQualifier, IxriTraThemeListViewModel::class, null, IxriTraThemeListViewModelFactory(this), Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(ixriTraThemeListDefinition)
      ixriTraThemeListDefinition.setIsViewModel()
      // The last definition; IxriTraImagesViewModelFactory is passed without this and, like the
      // rest, is tagged right after being added.
      val ixriTraImagesDefinition: BeanDefinition<IxriTraImagesViewModel> = BeanDefinition<IxriTraImagesViewModel>(moduleDsl.scopeQualifier, IxriTraImagesViewModel::class, null, IxriTraImagesViewModelFactory, Kind.Factory, emptyList(), Options(false, false, false))
      moduleDsl.definitions.addDefinition(ixriTraImagesDefinition)
      ixriTraImagesDefinition.setIsViewModel()
    }
    }
