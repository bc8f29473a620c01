/*
 * Wraps the reference's current element, read at each call rather than at construction, in Koin
 * parameters.
 */
package app.photoselect

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ViewModelOwnerProvider(private val owner: Ref.ObjectRef<Any?>) :
    Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = org.koin.core.parameter.parametersOf(owner.element)
}
