package app.di

import app.walkthrough.WalkThroughViewModel

internal object DefaultPhotoProviderFactory : Function2<l3.b.c.m.a, l3.b.c.j.a, WalkThroughViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): WalkThroughViewModel {
      // WalkThroughViewModel takes no dependencies, so scope and params are both unused.
      return WalkThroughViewModel()
    }
    }
