/*
 * Registers ZozoProductSelectViewModel as a factory definition in the scope being declared and
 * flags it as a view model. The definition is built by ZozoProductSelectViewModelFactory and has
 * no extra qualifier and no secondary types.
 */
package app.di

import jp.co.pridavia.okuru.ui.campaign.zozo.select.ZozoProductSelectViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.addDefinition
import org.koin.dsl.ScopeDSL

object ZozoProductSelectModule : Function1<ScopeDSL, Unit> {
    override fun invoke(module: ScopeDSL) {
        // Registers the view model factory in this scope and marks it as a view model
        val options = Options(false, false)
        val definition = BeanDefinition(
            module.scopeQualifier,
            ZozoProductSelectViewModel::class,
            null,
            ZozoProductSelectViewModelFactory,
            Kind.Factory,
            emptyList(),
            options
        )
        module.definitions.addDefinition(definition)
        definition.setIsViewModel()
    }
}
