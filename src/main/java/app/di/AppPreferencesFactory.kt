package app.di

import app.common.event.UsedPhotoStore
import kotlin.jvm.internal.Lambda

class AppPreferencesFactory(val module: AppModule) : Lambda<UsedPhotoStore>(2), Function2<l3.b.c.m.a, l3.b.c.j.a, UsedPhotoStore> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): UsedPhotoStore {
        // Builds a new UsedPhotoStore from module.application on every call, with no scope
        // lookups.
        return UsedPhotoStore(module.application)
    }
}
