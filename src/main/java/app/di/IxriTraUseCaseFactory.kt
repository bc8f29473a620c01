package app.di

import app.order.payload.EditPayload
import app.ixritra.pages.usecase.IxriTraSource
import kotlin.jvm.internal.Lambda

object IxriTraUseCaseFactory : Lambda<IxriTraSource>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, IxriTraSource> {
    /**
     * Ignores params. The first argument comes from x1.a.a.a.y0.m.o1.c.f(scope) and the
     * EditPayload from the scope.
     */
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): IxriTraSource {
        // the third constructor parameter keeps its default value
        return IxriTraSource(x1.a.a.a.y0.m.o1.c.f(scope), editPayload = scope.c(EditPayload::class, null, null))
    }
}
