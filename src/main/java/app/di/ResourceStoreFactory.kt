package app.di

import app.network.AndroidConnectivityChecker

internal object ResourceStoreFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, AndroidConnectivityChecker> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): AndroidConnectivityChecker {
      // The checker's only argument comes from a helper that is given the whole scope, not from a
      // class lookup.
      return AndroidConnectivityChecker(x1.a.a.a.y0.m.o1.c.e(scope))
    }
    }
