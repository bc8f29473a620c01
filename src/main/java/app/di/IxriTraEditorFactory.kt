package app.di

import app.data.repository.OkuruApi
import app.image.format.IxriTraRepositoryImpl
import app.jalnevel.JalnevelApi
import x1.a.a.a.y0.m.o1.c

object IxriTraEditorFactory : (l3.b.c.m.a, l3.b.c.j.a) -> IxriTraRepositoryImpl {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): IxriTraRepositoryImpl {

        return IxriTraRepositoryImpl(
            c.f(scope),
            scope.c(OkuruApi::class, null, null),
            scope.c(JalnevelApi::class, null, null),
        )
    }
}
