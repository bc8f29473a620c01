/*
 * Builds WebViewViewModel from the application context of the host AppModule; the scope and
 * definition parameters are passed in but never read.
 */
package app.di

import jp.co.pridavia.okuru.ui.webview.WebViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class WebViewFactory(
    private val host: AppModule
) : Function2<Scope, DefinitionParameters, WebViewViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): WebViewViewModel {
      return WebViewViewModel(host.application.getApplicationContext())
    }
    }
