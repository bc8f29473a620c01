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

/**
 * Registers eleven view models. Factories built with host capture this AppModule; the rest are
 * stateless objects shared across calls.
 */
internal class ViewModelModule2(
    private val host: AppModule
) : Function1<l3.b.d.a, Unit> {
    override fun invoke(moduleDsl: l3.b.d.a): Unit {
      // Every entry uses the same definition kind, empty secondary type list, option set and
      // trailing arguments; only the class and factory differ. A new entry should repeat the full
      // pattern: build the definition, then pass it to both helper calls in this order.
      val albumSelectDefinition: l3.b.c.f.a<AlbumSelectViewModel> = l3.b.c.f.a<AlbumSelectViewModel>(moduleDsl.a, AlbumSelectViewModel::class, null, AlbumSelectViewModelFactory(host), l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, albumSelectDefinition)
      x1.a.a.a.y0.m.o1.c.A0(albumSelectDefinition)
      val quateVexSelectDefinition: l3.b.c.f.a<QuateVexSelectViewModel> = l3.b.c.f.a<QuateVexSelectViewModel>(moduleDsl.a, QuateVexSelectViewModel::class, null, QuateVexSelectViewModelFactory, l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, quateVexSelectDefinition)
      x1.a.a.a.y0.m.o1.c.A0(quateVexSelectDefinition)
      val productFrontDefinition: l3.b.c.f.a<ProductFrontViewModel> = l3.b.c.f.a<ProductFrontViewModel>(moduleDsl.a, ProductFrontViewModel::class, null, ProductTypeFactory(host), l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, productFrontDefinition)
      x1.a.a.a.y0.m.o1.c.A0(productFrontDefinition)
      val startMonthSelectDefinition: l3.b.c.f.a<StartMonthSelectViewModel> = l3.b.c.f.a<StartMonthSelectViewModel>(moduleDsl.a, StartMonthSelectViewModel::class, null, StartMonthViewModelFactory, l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, startMonthSelectDefinition)
      x1.a.a.a.y0.m.o1.c.A0(startMonthSelectDefinition)
      val photoSelectDefinition: l3.b.c.f.a<PhotoSelectViewModel> = l3.b.c.f.a<PhotoSelectViewModel>(moduleDsl.a, PhotoSelectViewModel::class, null, PhotoSelectViewModelFactory(host), l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, photoSelectDefinition)
      x1.a.a.a.y0.m.o1.c.A0(photoSelectDefinition)
      val talreTixSelectContentDefinition: l3.b.c.f.a<TalreTixSelectContentViewModel> = l3.b.c.f.a<TalreTixSelectContentViewModel>(moduleDsl.a, TalreTixSelectContentViewModel::class, null, TalreTixSelectContentViewModelFactory, l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, talreTixSelectContentDefinition)
      x1.a.a.a.y0.m.o1.c.A0(talreTixSelectContentDefinition)
      val dalroRiaCategoryDefinition: l3.b.c.f.a<DalroRiaCategoryViewModel> = l3.b.c.f.a<DalroRiaCategoryViewModel>(moduleDsl.a, DalroRiaCategoryViewModel::class, null, DalroRiaCategoryViewModelFactory, l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, dalroRiaCategoryDefinition)
      x1.a.a.a.y0.m.o1.c.A0(dalroRiaCategoryDefinition)
      val dalroRiaSelectDefinition: l3.b.c.f.a<DalroRiaSelectViewModel> = l3.b.c.f.a<DalroRiaSelectViewModel>(moduleDsl.a, DalroRiaSelectViewModel::class, null, DalroRiaSelectViewModelFactory, l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, dalroRiaSelectDefinition)
      x1.a.a.a.y0.m.o1.c.A0(dalroRiaSelectDefinition)
      // The price option factory needs GetIxriTraProductDetailParams and SelectedPayloadHolder,
      // so both must be resolvable from the scope when this view model is requested.
      val ixriTraPriceOptionDefinition: l3.b.c.f.a<IxriTraPriceOptionViewModel> = l3.b.c.f.a<IxriTraPriceOptionViewModel>(moduleDsl.a, IxriTraPriceOptionViewModel::class, null, IxriTraPriceOptionFactory, l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, ixriTraPriceOptionDefinition)
      x1.a.a.a.y0.m.o1.c.A0(ixriTraPriceOptionDefinition)
      // IxriTraThemeListViewModelFactory takes host, so it reads this module's AppModule rather
      // than anything in the scope.
      val ixriTraThemeListDefinition: l3.b.c.f.a<IxriTraThemeListViewModel> = l3.b.c.f.a<IxriTraThemeListViewModel>(moduleDsl.a, IxriTraThemeListViewModel::class, null, IxriTraThemeListViewModelFactory(host), l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, ixriTraThemeListDefinition)
      x1.a.a.a.y0.m.o1.c.A0(ixriTraThemeListDefinition)
      val ixriTraImagesDefinition: l3.b.c.f.a<IxriTraImagesViewModel> = l3.b.c.f.a<IxriTraImagesViewModel>(moduleDsl.a, IxriTraImagesViewModel::class, null, IxriTraImagesViewModelFactory, l3.b.c.f.c.Factory, emptyList(), l3.b.c.f.d(false, false, false, 4), null, 128)
      x1.a.a.a.y0.m.o1.c.c(moduleDsl.b, ixriTraImagesDefinition)
      x1.a.a.a.y0.m.o1.c.A0(ixriTraImagesDefinition)
    }
    }
