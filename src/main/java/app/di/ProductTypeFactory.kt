/*
 * Creates a ProductFrontViewModel from the application context reached through holder.host plus
 * two values supplied by the caller.
 */
package app.di

import app.quatevex.detail.ProductFrontViewModel
import jp.co.pridavia.okuru.data.api.response.ProductFront
import jp.co.pridavia.okuru.data.config.ProductType
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ProductTypeFactory(private val holder: ViewModelModule2) : Lambda<ProductFrontViewModel>(2), Function2<Scope, DefinitionParameters, ProductFrontViewModel> {
    override final fun invoke(scope: Scope, parameters: DefinitionParameters): ProductFrontViewModel {
      // Parameters are read by position: the first must be a ProductType and the second a
      // ProductFront, so callers must pass them in that order. Nothing is resolved from the scope.
      return ProductFrontViewModel(holder.host.application.applicationContext,
          parameters.component1<ProductType>(), parameters.component2<ProductFront>())
    }

  }
