package app.di

import android.content.Context
import app.order.payload.EditPayload
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaViewModel
import l3.b.c.m.a

class BelmeLiaFactory(val component: ViewModelModule) : Function2<a, l3.b.c.j.a, BelmeLiaViewModel> {

    override fun invoke(scope: a, params: l3.b.c.j.a): BelmeLiaViewModel {

        // Application context, so the view model holds no activity reference across configuration
        // changes.
        val context: Context = component.parentModule.application.applicationContext
        // No parameters are read; the payload and layout source come from the scope alone.
        val payload: EditPayload = scope.c(EditPayload::class, null, null)
        val repository: app.photoframe.repository.silver.SilverPhotoLayoutSource =
            scope.c(app.photoframe.repository.silver.SilverPhotoLayoutSource::class, null, null)

        return BelmeLiaViewModel(
            context,
            payload,
            repository
        )
    }
}
