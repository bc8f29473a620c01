package app.photoselect

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ViewModelOwnerProvider(private val owner: Ref.ObjectRef<Any?>) :
    Lambda<Any?>(0), () -> Any? {
    /**
     * Reads owner.element at each call, so later reassignments are seen.
     */
    override fun invoke(): Any? = x1.a.a.a.y0.m.o1.c.m0(owner.element)
}
