package app.di

import jp.co.pridavia.okuru.ui.webview.WebViewViewModel

internal class WebViewFactory(
    private val host: AppModule
) : Function2<l3.b.c.m.a, l3.b.c.j.a, WebViewViewModel> {
    override fun invoke(scope: l3.b.c.m.a, params: l3.b.c.j.a): WebViewViewModel {
      // The application context lasts as long as the process, so no shorter-lived Context reaches
      // the view model.
      return WebViewViewModel(host.application.getApplicationContext())
    }
    }
