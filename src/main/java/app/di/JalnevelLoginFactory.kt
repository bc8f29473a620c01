package app.di

import app.data.repository.OkuruApi
import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginViewModel

class JalnevelLoginFactory(val module: AppModule) : (l3.b.c.m.a, l3.b.c.j.a) -> JalnevelLoginViewModel {
    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): JalnevelLoginViewModel {
        // The context comes straight from AppModule's application. The parameters argument is
        // unused here.
        return JalnevelLoginViewModel(
            module.application.applicationContext,
            scope.c(JalnevelApi::class, null, null),
            scope.c(OkuruApi::class, null, null)
        )
    }
}
