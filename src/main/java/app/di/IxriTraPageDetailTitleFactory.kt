/*
 * Builds the title text input view model only from caller-supplied definition parameters, with
 * nothing taken from the scope.
 */
package app.di

import app.util.AppUtils
import jp.co.pridavia.okuru.ui.ixritra.pages.pagedetail.IxriTraPageDetailTitleTextInputViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IxriTraPageDetailTitleFactory : Function2<Scope, DefinitionParameters, IxriTraPageDetailTitleTextInputViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): IxriTraPageDetailTitleTextInputViewModel {
      val stringValue = AppUtils.resolveFromRegistry(scope, "\$receiver", params, "<name for destructuring parameter 0>", String::class.java, 0) as String
      // Callers must pass five values in the order String, Int, Boolean, String, Int; index 0 goes
      // through AppUtils and a cast, and indices 1 to 4 go through elementAt with those types.
      return IxriTraPageDetailTitleTextInputViewModel(stringValue, params.elementAt<Int>(1, Int::class), params.elementAt<Boolean>(2, Boolean::class), params.elementAt<String>(3, String::class), params.elementAt<Int>(4, Int::class))
    }
    }
