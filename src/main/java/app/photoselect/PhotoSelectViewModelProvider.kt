package app.photoselect

import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectViewModel
import kotlin.jvm.internal.Lambda

class PhotoSelectViewModelProvider(
    private val qualifier: l3.b.c.m.a,
    scopeRegistry: l3.b.c.k.a,
    scopeProvider: () -> Any?,
    private val parametersProvider: () -> Any?,
    private val ownerProvider: () -> Any?
) : Lambda<PhotoSelectViewModel>(0), () -> PhotoSelectViewModel {
    // Resolves the view model from the given scope
    override fun invoke(): PhotoSelectViewModel =
        x1.a.a.a.y0.m.o1.c.S<PhotoSelectViewModel>(
            qualifier, null, null,
            parametersProvider, PhotoSelectViewModel::class, ownerProvider
        )
}
