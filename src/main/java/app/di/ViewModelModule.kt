/*
 * Registers each screen's view model with Koin as a factory definition inside a single scope.
 * ViewModelModule is a function object over ScopeDSL, so any caller holding an instance can invoke
 * it with a ScopeDSL receiver. invoke reads that receiver's scopeQualifier for every entry, builds
 * one BeanDefinition per view model type, adds it to the receiver's definitions set and then tags
 * it as a view model. Many definition objects are constructed with the ViewModelModule itself,
 * which exposes the owning AppModule; the rest are referenced without construction. Entries share
 * no state with each other beyond the receiver's definitions collection and scope qualifier.
 */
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
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.ScopeDSL

// Declares a factory definition for each screen's view model and marks it as a view model.
class ViewModelModule(val owner: AppModule) : Function1<ScopeDSL, Unit> {
    /**
     * Registers thirty-two entries on the given module, one per view model type, each built the
     * same way: kind, options, scope, type, qualifier and definition go into BeanDefinition, and the
     * result goes through addDefinition and then setIsViewModel. Each type is listed exactly once, so adding a screen
     * means appending one more block of this shape.
     */
    override fun invoke(module: ScopeDSL) {
        // Every entry uses the Factory kind. No entry in this method picks a different member of
        // Kind.
        val kind = Kind.Factory
        // Both Options flags stay false for every entry. In Koin these are the created-at-start
        // and override flags. No entry asks to be built eagerly, and a second definition with the
        // same type, qualifier and scope makes addDefinition throw instead of replacing the first.
        val options = Options(false, false)
        // All entries take their scope from the same module.scopeQualifier, so every view model here is
        // attached to the one scope of the module passed in.
        val scope = module.scopeQualifier
        // The class reference is the lookup key and, together with qualifier and scope, decides
        // whether two BeanDefinitions are equal. For example, a request for AlbumSelectViewModel
        // in this scope matches this entry and no other one in the method.
        val primaryType = AlbumSelectViewModel::class
        // With a null qualifier the view model is found by type alone, so callers ask for it
        // without a name. A second AlbumSelectViewModel entry in the same scope could only coexist
        // with this one if it used a distinct qualifier.
        val qualifier: Qualifier? = null
        // This definition is constructed with this instance, so it can reach owner, the only
        // property of this class. Entries that pass this follow the same pattern through the
        // BraretoOrderPreviewViewModel entry, apart from the two message card entries.
        val definition = AlbumSelectFactory(this)
        // The arguments are positional: scope, type, qualifier, definition, kind, secondary types
        // and options. The empty list binds no extra types, so this view model can be resolved
        // only as AlbumSelectViewModel and not through a supertype or interface.
        val bean = BeanDefinition(scope, primaryType, qualifier, definition, kind, emptyList(), options)
        // The bean goes to addDefinition together with module.definitions first and only then to setIsViewModel. Every entry keeps
        // this order, and a new entry should keep it too.
        module.definitions.addDefinition(bean)
        // The mark is set on the same bean object that was just stored in module.definitions, so
        // lookups through that set see the view model flag.
        bean.setIsViewModel()

        // Kind.Factory makes Koin run the definition and build a new instance on every resolution.
        // Keeping one instance per screen therefore depends on how the caller retains it, not on
        // this registration.
        val kind2 = Kind.Factory
        val options2 = Options(false, false)
        val scope2 = module.scopeQualifier
        val primaryType2 = CalendarEditViewModel::class
        val qualifier2: Qualifier? = null
        // Because CalendarEditViewModelFactory receives this module object, its creation code can
        // reach owner whenever Koin runs it.
        val definition2 = CalendarEditViewModelFactory(this)
        val bean2 = BeanDefinition(scope2, primaryType2, qualifier2, definition2, kind2, emptyList(), options2)
        // The entry is added to the receiver passed into invoke. Calling invoke a second time with
        // the same receiver would meet an equal definition for CalendarEditViewModel with override
        // off, so addDefinition would throw.
        module.definitions.addDefinition(bean2)
        bean2.setIsViewModel()

        val kind3 = Kind.Factory
        val options3 = Options(false, false)
        val scope3 = module.scopeQualifier
        val primaryType3 = FenleNoEditViewModel::class
        val qualifier3: Qualifier? = null
        // A new FenleNoEditFactory is created on each run of invoke and is then held by bean3 for
        // as long as the module keeps that definition.
        val definition3 = FenleNoEditFactory(this)
        val bean3 = BeanDefinition(scope3, primaryType3, qualifier3, definition3, kind3, emptyList(), options3)
        module.definitions.addDefinition(bean3)
        bean3.setIsViewModel()

        val kind4 = Kind.Factory
        val options4 = Options(false, false)
        val scope4 = module.scopeQualifier
        val primaryType4 = EditPhotoSelectViewModel::class
        val qualifier4: Qualifier? = null
        // Definition objects here end in either Factory or Definition, but both kinds are handled
        // identically: each is constructed with this and passed into BeanDefinition in the same
        // position.
        val definition4 = EditPhotoSelectViewModelDefinition(this)
        val bean4 = BeanDefinition(scope4, primaryType4, qualifier4, definition4, kind4, emptyList(), options4)
        module.definitions.addDefinition(bean4)
        bean4.setIsViewModel()

        val kind5 = Kind.Factory
        val options5 = Options(false, false)
        val scope5 = module.scopeQualifier
        // CalendarQuickPreviewViewModel is a separate class from the CalendarPreviewViewModel
        // entry below. Each class is its own key, so both entries can use a null qualifier in the
        // same scope without clashing.
        val primaryType5 = CalendarQuickPreviewViewModel::class
        val qualifier5: Qualifier? = null
        val definition5 = CalendarQuickPreviewViewModelFactory(this)
        val bean5 = BeanDefinition(scope5, primaryType5, qualifier5, definition5, kind5, emptyList(), options5)
        module.definitions.addDefinition(bean5)
        bean5.setIsViewModel()

        val kind6 = Kind.Factory
        val options6 = Options(false, false)
        val scope6 = module.scopeQualifier
        val primaryType6 = WelriDorSelectViewModel::class
        val qualifier6: Qualifier? = null
        val definition6 = WelriDorSelectFactory(this)
        val bean6 = BeanDefinition(scope6, primaryType6, qualifier6, definition6, kind6, emptyList(), options6)
        module.definitions.addDefinition(bean6)
        bean6.setIsViewModel()

        val kind7 = Kind.Factory
        val options7 = Options(false, false)
        val scope7 = module.scopeQualifier
        val primaryType7 = CalendarPreviewViewModel::class
        val qualifier7: Qualifier? = null
        val definition7 = CalendarPreviewFactory(this)
        val bean7 = BeanDefinition(scope7, primaryType7, qualifier7, definition7, kind7, emptyList(), options7)
        module.definitions.addDefinition(bean7)
        bean7.setIsViewModel()

        val kind8 = Kind.Factory
        val options8 = Options(false, false)
        val scope8 = module.scopeQualifier
        // PhotoCropViewModel and the later IxriTraCropViewModel are different keys, so resolving
        // one never returns an instance of the other.
        val primaryType8 = PhotoCropViewModel::class
        val qualifier8: Qualifier? = null
        val definition8 = PhotoCropViewModelDefinition(this)
        val bean8 = BeanDefinition(scope8, primaryType8, qualifier8, definition8, kind8, emptyList(), options8)
        module.definitions.addDefinition(bean8)
        bean8.setIsViewModel()

        val kind9 = Kind.Factory
        val options9 = Options(false, false)
        val scope9 = module.scopeQualifier
        val primaryType9 = CalendarEditPhotoSelectViewModel::class
        val qualifier9: Qualifier? = null
        val definition9 = CalendarEditPhotoSelectViewModelDefinition(this)
        val bean9 = BeanDefinition(scope9, primaryType9, qualifier9, definition9, kind9, emptyList(), options9)
        module.definitions.addDefinition(bean9)
        bean9.setIsViewModel()

        val kind10 = Kind.Factory
        val options10 = Options(false, false)
        val scope10 = module.scopeQualifier
        val primaryType10 = FenleNoPreviewViewModel::class
        val qualifier10: Qualifier? = null
        val definition10 = FenleNoPreviewFactory(this)
        val bean10 = BeanDefinition(scope10, primaryType10, qualifier10, definition10, kind10, emptyList(), options10)
        module.definitions.addDefinition(bean10)
        bean10.setIsViewModel()

        val kind11 = Kind.Factory
        val options11 = Options(false, false)
        val scope11 = module.scopeQualifier
        val primaryType11 = QuabeNoViewModel::class
        val qualifier11: Qualifier? = null
        val definition11 = QuabeNoViewModelDefinition(this)
        val bean11 = BeanDefinition(scope11, primaryType11, qualifier11, definition11, kind11, emptyList(), options11)
        module.definitions.addDefinition(bean11)
        bean11.setIsViewModel()

        val kind12 = Kind.Factory
        val options12 = Options(false, false)
        val scope12 = module.scopeQualifier
        val primaryType12 = MessageCardEditViewModel::class
        val qualifier12: Qualifier? = null
        // MessageCardEditViewModelFactory is used as it stands, with no constructor call. Nothing
        // from this class, including owner, is handed to it by this entry.
        val definition12 = MessageCardEditViewModelFactory
        val bean12 = BeanDefinition(scope12, primaryType12, qualifier12, definition12, kind12, emptyList(), options12)
        module.definitions.addDefinition(bean12)
        bean12.setIsViewModel()

        val kind13 = Kind.Factory
        val options13 = Options(false, false)
        val scope13 = module.scopeQualifier
        val primaryType13 = MessageCardInputViewModel::class
        val qualifier13: Qualifier? = null
        // Like the entry above, this definition is passed as a bare reference, so the
        // owner-passing pattern of the surrounding entries does not apply here.
        val definition13 = MessageCardInputViewModelFactory
        val bean13 = BeanDefinition(scope13, primaryType13, qualifier13, definition13, kind13, emptyList(), options13)
        module.definitions.addDefinition(bean13)
        bean13.setIsViewModel()

        val kind14 = Kind.Factory
        val options14 = Options(false, false)
        val scope14 = module.scopeQualifier
        val primaryType14 = AnniversaryGiftPreviewViewModel::class
        val qualifier14: Qualifier? = null
        // From this entry onward the definitions are again constructed with this, up to and
        // including the BraretoOrderPreviewViewModel entry.
        val definition14 = AnniversaryGiftPreviewFactory(this)
        val bean14 = BeanDefinition(scope14, primaryType14, qualifier14, definition14, kind14, emptyList(), options14)
        module.definitions.addDefinition(bean14)
        bean14.setIsViewModel()

        val kind15 = Kind.Factory
        val options15 = Options(false, false)
        val scope15 = module.scopeQualifier
        val primaryType15 = BelmeLiaViewModel::class
        val qualifier15: Qualifier? = null
        val definition15 = BelmeLiaFactory(this)
        val bean15 = BeanDefinition(scope15, primaryType15, qualifier15, definition15, kind15, emptyList(), options15)
        module.definitions.addDefinition(bean15)
        bean15.setIsViewModel()

        val kind16 = Kind.Factory
        val options16 = Options(false, false)
        val scope16 = module.scopeQualifier
        // BraretoEditViewModel and the later BraretoOrderPreviewViewModel are two separate keys.
        // The edit and order preview screens each resolve their own type.
        val primaryType16 = BraretoEditViewModel::class
        val qualifier16: Qualifier? = null
        val definition16 = BraretoEditFactory(this)
        val bean16 = BeanDefinition(scope16, primaryType16, qualifier16, definition16, kind16, emptyList(), options16)
        module.definitions.addDefinition(bean16)
        bean16.setIsViewModel()

        val kind17 = Kind.Factory
        val options17 = Options(false, false)
        val scope17 = module.scopeQualifier
        val primaryType17 = PhotoFrameOrderPreviewViewModel::class
        val qualifier17: Qualifier? = null
        val definition17 = PhotoFrameOrderPreviewViewModelDefinition(this)
        val bean17 = BeanDefinition(scope17, primaryType17, qualifier17, definition17, kind17, emptyList(), options17)
        module.definitions.addDefinition(bean17)
        bean17.setIsViewModel()

        val kind18 = Kind.Factory
        val options18 = Options(false, false)
        val scope18 = module.scopeQualifier
        val primaryType18 = NorvaRoEditViewModel::class
        val qualifier18: Qualifier? = null
        val definition18 = NorvaRoEditViewModelDefinition(this)
        val bean18 = BeanDefinition(scope18, primaryType18, qualifier18, definition18, kind18, emptyList(), options18)
        module.definitions.addDefinition(bean18)
        bean18.setIsViewModel()

        val kind19 = Kind.Factory
        val options19 = Options(false, false)
        val scope19 = module.scopeQualifier
        // Like the Brareto pair, the NorvaRo edit and order preview view models are registered as
        // two separate types, each with its own definition object.
        val primaryType19 = NorvaRoOrderPreviewViewModel::class
        val qualifier19: Qualifier? = null
        val definition19 = NorvaRoOrderPreviewViewModelDefinition(this)
        val bean19 = BeanDefinition(scope19, primaryType19, qualifier19, definition19, kind19, emptyList(), options19)
        module.definitions.addDefinition(bean19)
        bean19.setIsViewModel()

        val kind20 = Kind.Factory
        val options20 = Options(false, false)
        val scope20 = module.scopeQualifier
        val primaryType20 = BraretoOrderPreviewViewModel::class
        val qualifier20: Qualifier? = null
        // This is the last definition constructed with this. All entries after it pass an existing
        // reference and receive no ViewModelModule.
        val definition20 = BraretoOrderPreviewFactory(this)
        val bean20 = BeanDefinition(scope20, primaryType20, qualifier20, definition20, kind20, emptyList(), options20)
        module.definitions.addDefinition(bean20)
        bean20.setIsViewModel()

        val kind21 = Kind.Factory
        val options21 = Options(false, false)
        val scope21 = module.scopeQualifier
        val primaryType21 = IxriTraAnalysisViewModel::class
        val qualifier21: Qualifier? = null
        // The IxriTra entries that start here all pass bare references. If one of them needed
        // owner, its definition would have to be changed to take this like the earlier entries.
        val definition21 = IxriTraAnalysisViewModelFactory
        val bean21 = BeanDefinition(scope21, primaryType21, qualifier21, definition21, kind21, emptyList(), options21)
        module.definitions.addDefinition(bean21)
        bean21.setIsViewModel()

        val kind22 = Kind.Factory
        val options22 = Options(false, false)
        val scope22 = module.scopeQualifier
        val primaryType22 = IxriTraEditViewModel::class
        val qualifier22: Qualifier? = null
        val definition22 = IxriTraEditViewModelFactory
        val bean22 = BeanDefinition(scope22, primaryType22, qualifier22, definition22, kind22, emptyList(), options22)
        module.definitions.addDefinition(bean22)
        bean22.setIsViewModel()

        val kind23 = Kind.Factory
        val options23 = Options(false, false)
        val scope23 = module.scopeQualifier
        val primaryType23 = IxriTraPageEditViewModel::class
        val qualifier23: Qualifier? = null
        val definition23 = IxriTraPageEditViewModelFactory
        val bean23 = BeanDefinition(scope23, primaryType23, qualifier23, definition23, kind23, emptyList(), options23)
        module.definitions.addDefinition(bean23)
        bean23.setIsViewModel()

        val kind24 = Kind.Factory
        val options24 = Options(false, false)
        val scope24 = module.scopeQualifier
        val primaryType24 = IxriTraPageDetailViewModel::class
        val qualifier24: Qualifier? = null
        val definition24 = IxriTraPageDetailViewModelFactory
        val bean24 = BeanDefinition(scope24, primaryType24, qualifier24, definition24, kind24, emptyList(), options24)
        module.definitions.addDefinition(bean24)
        bean24.setIsViewModel()

        val kind25 = Kind.Factory
        val options25 = Options(false, false)
        val scope25 = module.scopeQualifier
        // Each page-detail screen, including this edit action and the cover entry that follows,
        // has its own type key, so resolving IxriTraPageDetailViewModel never yields one of these
        // view models.
        val primaryType25 = IxriTraPageDetailEditActionViewModel::class
        val qualifier25: Qualifier? = null
        val definition25 = IxriTraPageDetailEditActionViewModelFactory
        val bean25 = BeanDefinition(scope25, primaryType25, qualifier25, definition25, kind25, emptyList(), options25)
        module.definitions.addDefinition(bean25)
        bean25.setIsViewModel()

        val kind26 = Kind.Factory
        val options26 = Options(false, false)
        val scope26 = module.scopeQualifier
        val primaryType26 = IxriTraPageDetailCoverViewModel::class
        val qualifier26: Qualifier? = null
        val definition26 = IxriTraCoverViewModelFactory
        val bean26 = BeanDefinition(scope26, primaryType26, qualifier26, definition26, kind26, emptyList(), options26)
        module.definitions.addDefinition(bean26)
        bean26.setIsViewModel()

        val kind27 = Kind.Factory
        val options27 = Options(false, false)
        val scope27 = module.scopeQualifier
        val primaryType27 = IxriTraCropViewModel::class
        val qualifier27: Qualifier? = null
        // The definition given for IxriTraCropViewModel is a bare reference, like the other
        // entries in this group.
        val definition27 = OrderItemFactory
        // IxriTraCropViewModel is the only view model here imported from outside the ui package
        // tree. Registration depends only on the class reference, so its package location makes no
        // difference to the entry.
        val bean27 = BeanDefinition(scope27, primaryType27, qualifier27, definition27, kind27, emptyList(), options27)
        module.definitions.addDefinition(bean27)
        bean27.setIsViewModel()

        val kind28 = Kind.Factory
        val options28 = Options(false, false)
        val scope28 = module.scopeQualifier
        val primaryType28 = IxriTraPageDetailEndViewModel::class
        val qualifier28: Qualifier? = null
        val definition28 = IxriTraPageDetailEndViewModelFactory
        val bean28 = BeanDefinition(scope28, primaryType28, qualifier28, definition28, kind28, emptyList(), options28)
        module.definitions.addDefinition(bean28)
        bean28.setIsViewModel()

        val kind29 = Kind.Factory
        val options29 = Options(false, false)
        val scope29 = module.scopeQualifier
        val primaryType29 = IxriTraEditImagesSelectViewModel::class
        val qualifier29: Qualifier? = null
        val definition29 = IxriTraEditImagesSelectViewModelFactory
        val bean29 = BeanDefinition(scope29, primaryType29, qualifier29, definition29, kind29, emptyList(), options29)
        module.definitions.addDefinition(bean29)
        bean29.setIsViewModel()

        val kind30 = Kind.Factory
        val options30 = Options(false, false)
        val scope30 = module.scopeQualifier
        val primaryType30 = IxriTraPageDetailTextInputViewModel::class
        val qualifier30: Qualifier? = null
        // IxriTraPageDetailTextInputViewModel and the title variant registered next are distinct
        // classes, so each text input screen gets its own factory-built instance.
        val definition30 = IxriTraPageDetailTextInputViewModelFactory
        val bean30 = BeanDefinition(scope30, primaryType30, qualifier30, definition30, kind30, emptyList(), options30)
        module.definitions.addDefinition(bean30)
        bean30.setIsViewModel()

        val kind31 = Kind.Factory
        val options31 = Options(false, false)
        val scope31 = module.scopeQualifier
        val primaryType31 = IxriTraPageDetailTitleTextInputViewModel::class
        val qualifier31: Qualifier? = null
        val definition31 = IxriTraPageDetailTitleFactory
        val bean31 = BeanDefinition(scope31, primaryType31, qualifier31, definition31, kind31, emptyList(), options31)
        module.definitions.addDefinition(bean31)
        bean31.setIsViewModel()

        val kind32 = Kind.Factory
        val options32 = Options(false, false)
        val scope32 = module.scopeQualifier
        // IxriTraPageViewModel lives in a common view package rather than under the ixritra
        // pages package, but it is registered the same way as the other entries.
        val primaryType32 = IxriTraPageViewModel::class
        val qualifier32: Qualifier? = null
        // IxriTraPageFactory is passed without construction, in the same way as the other
        // definitions in this last group.
        val definition32 = IxriTraPageFactory
        val bean32 = BeanDefinition(scope32, primaryType32, qualifier32, definition32, kind32, emptyList(), options32)
        module.definitions.addDefinition(bean32)
        // invoke returns nothing. Its whole effect is the definitions added to module.definitions,
        // and after it returns each of them can be resolved by type from that scope.
        bean32.setIsViewModel()
    }
}
