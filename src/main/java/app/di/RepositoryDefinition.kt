package app.di

import app.common.event.VoidEventHolder

object RepositoryDefinition : (l3.b.c.m.a, l3.b.c.j.a) -> VoidEventHolder {

    override fun invoke(scope: l3.b.c.m.a, parameters: l3.b.c.j.a): VoidEventHolder {
        // Builds a new VoidEventHolder on every call, and takes nothing from scope.
        return VoidEventHolder()
    }
}
