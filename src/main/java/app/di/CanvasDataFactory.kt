package app.di

import app.validation.FormValidator

internal class CanvasDataFactory(
    private val host: ProxyState
) : Function2<l3.b.c.m.a, l3.b.c.j.a, FormValidator> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): FormValidator {
      // host.state is read on each call, so every validator gets the state current at that moment.
      return FormValidator(host.state)
    }
    }
