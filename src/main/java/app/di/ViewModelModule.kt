package app.di

import app.ixritra.crop.IxriTraCropViewModel
import jp.co.pridavia.okuru.ui.album.AlbumSelectViewModel
import jp.co.pridavia.okuru.ui.anniversary.preview.AnniversaryGiftPreviewViewModel
import jp.co.pridavia.okuru.ui.backdesignselect.WelriDorSelectViewModel
import jp.co.pridavia.okuru.ui.norvaro.preview.NorvaRoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditViewModel
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditViewModel
import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectViewModel
import jp.co.pridavia.okuru.ui.calendarpreview.product.CalendarPreviewViewModel
import jp.co.pridavia.okuru.ui.calendarpreview.quick.CalendarQuickPreviewViewModel
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewModel
import jp.co.pridavia.okuru.ui.edit.photo.EditPhotoSelectViewModel
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardEditViewModel
import jp.co.pridavia.okuru.ui.messagecard.edit.MessageCardInputViewModel
import jp.co.pridavia.okuru.ui.ixritra.analysis.IxriTraAnalysisViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraEditViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.IxriTraPageEditViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailCoverViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailEndViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTextInputViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.IxriTraPageDetailEditActionViewModel
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.action.select.IxriTraEditImagesSelectViewModel
import jp.co.pridavia.okuru.ui.photocanavs.preview.FenleNoPreviewViewModel
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditViewModel
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoViewModel
import jp.co.pridavia.okuru.ui.photocrop.PhotoCropViewModel
import jp.co.pridavia.okuru.ui.photoframe.preview.PhotoFrameOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import jp.co.pridavia.okuru.ui.brareto.preview.BraretoOrderPreviewViewModel
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditViewModel

// Declares a factory definition for each screen's view model and marks it as a view model.
class ViewModelModule(val owner: AppModule) : Function1<l3.b.d.a, Unit> {
    /**
     * Registers thirty-two entries on the given module, one per view model type, each built the
     * same way: kind, options, scope, type, qualifier and definition go into l3.b.c.f.a, and the
     * result goes through c and then A0. Each type is listed exactly once, so adding a screen
     * means appending one more block of this shape.
     */
    override fun invoke(module: l3.b.d.a) {
        // Every entry uses the Factory kind. No entry in this method picks a different member of
        // l3.b.c.f.c.
        val kind = l3.b.c.f.c.Factory
        // A fresh options object with both flags false is built for each entry instead of one
        // being shared. Every block repeats this, so a new block should too.
        val options = l3.b.c.f.d(false, false)
        // All entries take their scope from the same module.a, so every view model here is
        // attached to the one scope of the module passed in.
        val scope = module.a
        val primaryType = AlbumSelectViewModel::class
        // The qualifier is null in every entry. Each view model type is distinguished here only by
        // its class, which is why no type is registered twice.
        val qualifier: l3.b.c.k.a? = null
        // This definition is constructed with this instance, so it can reach owner, the only
        // property of this class. Entries that pass this follow the same pattern through the
        // BraretoOrderPreviewViewModel entry, apart from the two message card entries.
        val definition = AlbumSelectFactory(this)
        // The sixth argument is an empty list in every entry. Nothing beyond primaryType is passed
        // as a type for the bean.
        val bean = l3.b.c.f.a(scope, primaryType, qualifier, definition, kind, emptyList(), options)
        // The bean goes to c together with module.b first and only then to A0. Every entry keeps
        // this order, and a new entry should keep it too.
        x1.a.a.a.y0.m.o1.c.c(module.b, bean)
        x1.a.a.a.y0.m.o1.c.A0(bean)

        // Each block's locals carry a numeric suffix because all blocks share one function scope.
        // Declaring the same val name twice in one scope would not compile.
        val kind2 = l3.b.c.f.c.Factory
        val options2 = l3.b.c.f.d(false, false)
        val scope2 = module.a
        val primaryType2 = CalendarEditViewModel::class
        val qualifier2: l3.b.c.k.a? = null
        val definition2 = CalendarEditViewModelFactory(this)
        val bean2 = l3.b.c.f.a(scope2, primaryType2, qualifier2, definition2, kind2, emptyList(), options2)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean2)
        x1.a.a.a.y0.m.o1.c.A0(bean2)

        val kind3 = l3.b.c.f.c.Factory
        val options3 = l3.b.c.f.d(false, false)
        val scope3 = module.a
        val primaryType3 = FenleNoEditViewModel::class
        val qualifier3: l3.b.c.k.a? = null
        val definition3 = FenleNoEditFactory(this)
        val bean3 = l3.b.c.f.a(scope3, primaryType3, qualifier3, definition3, kind3, emptyList(), options3)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean3)
        x1.a.a.a.y0.m.o1.c.A0(bean3)

        val kind4 = l3.b.c.f.c.Factory
        val options4 = l3.b.c.f.d(false, false)
        val scope4 = module.a
        val primaryType4 = EditPhotoSelectViewModel::class
        val qualifier4: l3.b.c.k.a? = null
        val definition4 = EditPhotoSelectViewModelDefinition(this)
        val bean4 = l3.b.c.f.a(scope4, primaryType4, qualifier4, definition4, kind4, emptyList(), options4)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean4)
        x1.a.a.a.y0.m.o1.c.A0(bean4)

        val kind5 = l3.b.c.f.c.Factory
        val options5 = l3.b.c.f.d(false, false)
        val scope5 = module.a
        val primaryType5 = CalendarQuickPreviewViewModel::class
        val qualifier5: l3.b.c.k.a? = null
        val definition5 = CalendarQuickPreviewViewModelFactory(this)
        val bean5 = l3.b.c.f.a(scope5, primaryType5, qualifier5, definition5, kind5, emptyList(), options5)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean5)
        x1.a.a.a.y0.m.o1.c.A0(bean5)

        val kind6 = l3.b.c.f.c.Factory
        val options6 = l3.b.c.f.d(false, false)
        val scope6 = module.a
        val primaryType6 = WelriDorSelectViewModel::class
        val qualifier6: l3.b.c.k.a? = null
        val definition6 = WelriDorSelectFactory(this)
        val bean6 = l3.b.c.f.a(scope6, primaryType6, qualifier6, definition6, kind6, emptyList(), options6)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean6)
        x1.a.a.a.y0.m.o1.c.A0(bean6)

        val kind7 = l3.b.c.f.c.Factory
        val options7 = l3.b.c.f.d(false, false)
        val scope7 = module.a
        val primaryType7 = CalendarPreviewViewModel::class
        val qualifier7: l3.b.c.k.a? = null
        val definition7 = CalendarPreviewFactory(this)
        val bean7 = l3.b.c.f.a(scope7, primaryType7, qualifier7, definition7, kind7, emptyList(), options7)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean7)
        x1.a.a.a.y0.m.o1.c.A0(bean7)

        val kind8 = l3.b.c.f.c.Factory
        val options8 = l3.b.c.f.d(false, false)
        val scope8 = module.a
        val primaryType8 = PhotoCropViewModel::class
        val qualifier8: l3.b.c.k.a? = null
        val definition8 = PhotoCropViewModelDefinition(this)
        val bean8 = l3.b.c.f.a(scope8, primaryType8, qualifier8, definition8, kind8, emptyList(), options8)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean8)
        x1.a.a.a.y0.m.o1.c.A0(bean8)

        val kind9 = l3.b.c.f.c.Factory
        val options9 = l3.b.c.f.d(false, false)
        val scope9 = module.a
        val primaryType9 = CalendarEditPhotoSelectViewModel::class
        val qualifier9: l3.b.c.k.a? = null
        val definition9 = CalendarEditPhotoSelectViewModelDefinition(this)
        val bean9 = l3.b.c.f.a(scope9, primaryType9, qualifier9, definition9, kind9, emptyList(), options9)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean9)
        x1.a.a.a.y0.m.o1.c.A0(bean9)

        val kind10 = l3.b.c.f.c.Factory
        val options10 = l3.b.c.f.d(false, false)
        val scope10 = module.a
        val primaryType10 = FenleNoPreviewViewModel::class
        val qualifier10: l3.b.c.k.a? = null
        val definition10 = FenleNoPreviewFactory(this)
        val bean10 = l3.b.c.f.a(scope10, primaryType10, qualifier10, definition10, kind10, emptyList(), options10)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean10)
        x1.a.a.a.y0.m.o1.c.A0(bean10)

        val kind11 = l3.b.c.f.c.Factory
        val options11 = l3.b.c.f.d(false, false)
        val scope11 = module.a
        val primaryType11 = QuabeNoViewModel::class
        val qualifier11: l3.b.c.k.a? = null
        val definition11 = QuabeNoViewModelDefinition(this)
        val bean11 = l3.b.c.f.a(scope11, primaryType11, qualifier11, definition11, kind11, emptyList(), options11)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean11)
        x1.a.a.a.y0.m.o1.c.A0(bean11)

        val kind12 = l3.b.c.f.c.Factory
        val options12 = l3.b.c.f.d(false, false)
        val scope12 = module.a
        val primaryType12 = MessageCardEditViewModel::class
        val qualifier12: l3.b.c.k.a? = null
        // Unlike the entries before it, this definition is referenced without a constructor call
        // and is not given this. It therefore has no handle on owner through this method.
        val definition12 = MessageCardEditViewModelFactory
        val bean12 = l3.b.c.f.a(scope12, primaryType12, qualifier12, definition12, kind12, emptyList(), options12)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean12)
        x1.a.a.a.y0.m.o1.c.A0(bean12)

        val kind13 = l3.b.c.f.c.Factory
        val options13 = l3.b.c.f.d(false, false)
        val scope13 = module.a
        val primaryType13 = MessageCardInputViewModel::class
        val qualifier13: l3.b.c.k.a? = null
        // This definition is also referenced bare, like the one for MessageCardEditViewModel.
        val definition13 = MessageCardInputViewModelFactory
        val bean13 = l3.b.c.f.a(scope13, primaryType13, qualifier13, definition13, kind13, emptyList(), options13)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean13)
        x1.a.a.a.y0.m.o1.c.A0(bean13)

        val kind14 = l3.b.c.f.c.Factory
        val options14 = l3.b.c.f.d(false, false)
        val scope14 = module.a
        val primaryType14 = AnniversaryGiftPreviewViewModel::class
        val qualifier14: l3.b.c.k.a? = null
        // The pattern of passing this to the definition resumes here.
        val definition14 = AnniversaryGiftPreviewFactory(this)
        val bean14 = l3.b.c.f.a(scope14, primaryType14, qualifier14, definition14, kind14, emptyList(), options14)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean14)
        x1.a.a.a.y0.m.o1.c.A0(bean14)

        val kind15 = l3.b.c.f.c.Factory
        val options15 = l3.b.c.f.d(false, false)
        val scope15 = module.a
        val primaryType15 = BelmeLiaViewModel::class
        val qualifier15: l3.b.c.k.a? = null
        val definition15 = BelmeLiaFactory(this)
        val bean15 = l3.b.c.f.a(scope15, primaryType15, qualifier15, definition15, kind15, emptyList(), options15)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean15)
        x1.a.a.a.y0.m.o1.c.A0(bean15)

        val kind16 = l3.b.c.f.c.Factory
        val options16 = l3.b.c.f.d(false, false)
        val scope16 = module.a
        val primaryType16 = BraretoEditViewModel::class
        val qualifier16: l3.b.c.k.a? = null
        val definition16 = BraretoEditFactory(this)
        val bean16 = l3.b.c.f.a(scope16, primaryType16, qualifier16, definition16, kind16, emptyList(), options16)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean16)
        x1.a.a.a.y0.m.o1.c.A0(bean16)

        val kind17 = l3.b.c.f.c.Factory
        val options17 = l3.b.c.f.d(false, false)
        val scope17 = module.a
        val primaryType17 = PhotoFrameOrderPreviewViewModel::class
        val qualifier17: l3.b.c.k.a? = null
        val definition17 = PhotoFrameOrderPreviewViewModelDefinition(this)
        val bean17 = l3.b.c.f.a(scope17, primaryType17, qualifier17, definition17, kind17, emptyList(), options17)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean17)
        x1.a.a.a.y0.m.o1.c.A0(bean17)

        val kind18 = l3.b.c.f.c.Factory
        val options18 = l3.b.c.f.d(false, false)
        val scope18 = module.a
        val primaryType18 = NorvaRoEditViewModel::class
        val qualifier18: l3.b.c.k.a? = null
        val definition18 = NorvaRoEditViewModelDefinition(this)
        val bean18 = l3.b.c.f.a(scope18, primaryType18, qualifier18, definition18, kind18, emptyList(), options18)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean18)
        x1.a.a.a.y0.m.o1.c.A0(bean18)

        val kind19 = l3.b.c.f.c.Factory
        val options19 = l3.b.c.f.d(false, false)
        val scope19 = module.a
        val primaryType19 = NorvaRoOrderPreviewViewModel::class
        val qualifier19: l3.b.c.k.a? = null
        val definition19 = NorvaRoOrderPreviewViewModelDefinition(this)
        val bean19 = l3.b.c.f.a(scope19, primaryType19, qualifier19, definition19, kind19, emptyList(), options19)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean19)
        x1.a.a.a.y0.m.o1.c.A0(bean19)

        val kind20 = l3.b.c.f.c.Factory
        val options20 = l3.b.c.f.d(false, false)
        val scope20 = module.a
        val primaryType20 = BraretoOrderPreviewViewModel::class
        val qualifier20: l3.b.c.k.a? = null
        val definition20 = BraretoOrderPreviewFactory(this)
        val bean20 = l3.b.c.f.a(scope20, primaryType20, qualifier20, definition20, kind20, emptyList(), options20)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean20)
        x1.a.a.a.y0.m.o1.c.A0(bean20)

        val kind21 = l3.b.c.f.c.Factory
        val options21 = l3.b.c.f.d(false, false)
        val scope21 = module.a
        val primaryType21 = IxriTraAnalysisViewModel::class
        val qualifier21: l3.b.c.k.a? = null
        // From here to the end of the method, every definition is referenced bare and none
        // receives this. A definition that needs owner would have to be written like the earlier
        // entries that take this.
        val definition21 = IxriTraAnalysisViewModelFactory
        val bean21 = l3.b.c.f.a(scope21, primaryType21, qualifier21, definition21, kind21, emptyList(), options21)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean21)
        x1.a.a.a.y0.m.o1.c.A0(bean21)

        val kind22 = l3.b.c.f.c.Factory
        val options22 = l3.b.c.f.d(false, false)
        val scope22 = module.a
        val primaryType22 = IxriTraEditViewModel::class
        val qualifier22: l3.b.c.k.a? = null
        val definition22 = IxriTraEditViewModelFactory
        val bean22 = l3.b.c.f.a(scope22, primaryType22, qualifier22, definition22, kind22, emptyList(), options22)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean22)
        x1.a.a.a.y0.m.o1.c.A0(bean22)

        val kind23 = l3.b.c.f.c.Factory
        val options23 = l3.b.c.f.d(false, false)
        val scope23 = module.a
        val primaryType23 = IxriTraPageEditViewModel::class
        val qualifier23: l3.b.c.k.a? = null
        val definition23 = IxriTraPageEditViewModelFactory
        val bean23 = l3.b.c.f.a(scope23, primaryType23, qualifier23, definition23, kind23, emptyList(), options23)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean23)
        x1.a.a.a.y0.m.o1.c.A0(bean23)

        val kind24 = l3.b.c.f.c.Factory
        val options24 = l3.b.c.f.d(false, false)
        val scope24 = module.a
        val primaryType24 = IxriTraPageDetailViewModel::class
        val qualifier24: l3.b.c.k.a? = null
        val definition24 = IxriTraPageDetailViewModelFactory
        val bean24 = l3.b.c.f.a(scope24, primaryType24, qualifier24, definition24, kind24, emptyList(), options24)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean24)
        x1.a.a.a.y0.m.o1.c.A0(bean24)

        val kind25 = l3.b.c.f.c.Factory
        val options25 = l3.b.c.f.d(false, false)
        val scope25 = module.a
        val primaryType25 = IxriTraPageDetailEditActionViewModel::class
        val qualifier25: l3.b.c.k.a? = null
        val definition25 = IxriTraPageDetailEditActionViewModelFactory
        val bean25 = l3.b.c.f.a(scope25, primaryType25, qualifier25, definition25, kind25, emptyList(), options25)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean25)
        x1.a.a.a.y0.m.o1.c.A0(bean25)

        val kind26 = l3.b.c.f.c.Factory
        val options26 = l3.b.c.f.d(false, false)
        val scope26 = module.a
        val primaryType26 = IxriTraPageDetailCoverViewModel::class
        val qualifier26: l3.b.c.k.a? = null
        val definition26 = IxriTraCoverViewModelFactory
        val bean26 = l3.b.c.f.a(scope26, primaryType26, qualifier26, definition26, kind26, emptyList(), options26)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean26)
        x1.a.a.a.y0.m.o1.c.A0(bean26)

        val kind27 = l3.b.c.f.c.Factory
        val options27 = l3.b.c.f.d(false, false)
        val scope27 = module.a
        val primaryType27 = IxriTraCropViewModel::class
        val qualifier27: l3.b.c.k.a? = null
        // The definition given for IxriTraCropViewModel is a bare reference, like the other
        // entries in this group.
        val definition27 = OrderItemFactory
        val bean27 = l3.b.c.f.a(scope27, primaryType27, qualifier27, definition27, kind27, emptyList(), options27)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean27)
        x1.a.a.a.y0.m.o1.c.A0(bean27)

        val kind28 = l3.b.c.f.c.Factory
        val options28 = l3.b.c.f.d(false, false)
        val scope28 = module.a
        val primaryType28 = IxriTraPageDetailEndViewModel::class
        val qualifier28: l3.b.c.k.a? = null
        val definition28 = IxriTraPageDetailEndViewModelFactory
        val bean28 = l3.b.c.f.a(scope28, primaryType28, qualifier28, definition28, kind28, emptyList(), options28)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean28)
        x1.a.a.a.y0.m.o1.c.A0(bean28)

        val kind29 = l3.b.c.f.c.Factory
        val options29 = l3.b.c.f.d(false, false)
        val scope29 = module.a
        val primaryType29 = IxriTraEditImagesSelectViewModel::class
        val qualifier29: l3.b.c.k.a? = null
        val definition29 = IxriTraEditImagesSelectViewModelFactory
        val bean29 = l3.b.c.f.a(scope29, primaryType29, qualifier29, definition29, kind29, emptyList(), options29)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean29)
        x1.a.a.a.y0.m.o1.c.A0(bean29)

        val kind30 = l3.b.c.f.c.Factory
        val options30 = l3.b.c.f.d(false, false)
        val scope30 = module.a
        val primaryType30 = IxriTraPageDetailTextInputViewModel::class
        val qualifier30: l3.b.c.k.a? = null
        val definition30 = IxriTraPageDetailTextInputViewModelFactory
        val bean30 = l3.b.c.f.a(scope30, primaryType30, qualifier30, definition30, kind30, emptyList(), options30)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean30)
        x1.a.a.a.y0.m.o1.c.A0(bean30)

        val kind31 = l3.b.c.f.c.Factory
        val options31 = l3.b.c.f.d(false, false)
        val scope31 = module.a
        val primaryType31 = IxriTraPageDetailTitleTextInputViewModel::class
        val qualifier31: l3.b.c.k.a? = null
        val definition31 = IxriTraPageDetailTitleFactory
        val bean31 = l3.b.c.f.a(scope31, primaryType31, qualifier31, definition31, kind31, emptyList(), options31)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean31)
        x1.a.a.a.y0.m.o1.c.A0(bean31)

        val kind32 = l3.b.c.f.c.Factory
        val options32 = l3.b.c.f.d(false, false)
        val scope32 = module.a
        // IxriTraPageViewModel lives in a common view package rather than under the ixritra
        // pages package, but it is registered the same way as the other entries.
        val primaryType32 = IxriTraPageViewModel::class
        val qualifier32: l3.b.c.k.a? = null
        val definition32 = IxriTraPageFactory
        val bean32 = l3.b.c.f.a(scope32, primaryType32, qualifier32, definition32, kind32, emptyList(), options32)
        x1.a.a.a.y0.m.o1.c.c(module.b, bean32)
        x1.a.a.a.y0.m.o1.c.A0(bean32)
    }
}
