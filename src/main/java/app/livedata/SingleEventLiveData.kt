package app.livedata

import e3.o.o
import e3.o.u
import e3.o.x
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each observer is wrapped so that a value marked pending in k reaches it at most once.
 */
class SingleEventLiveData<T> : u<T>() {

    // Wrappers registered per lifecycle owner; each wrapper delivers a value at most once
    val observersByOwner =
        ConcurrentHashMap<o, MutableSet<ObserverWrapper<T>>>()

    override fun f(
        owner: o,
        observer: x<in T>
    ) {
        // super.f gets the wrapper, not the caller's observer, so every d passes through the
        // pending check.
        val wrapper = ObserverWrapper(observer)

        val wrappers = observersByOwner[owner]
        if (wrappers != null) {
            wrappers.add(wrapper)
        } else {
            // The set is backed by a ConcurrentHashMap, so adding and iterating from different
            // threads does not throw ConcurrentModificationException.
            val newWrappers: MutableSet<ObserverWrapper<T>> =
                Collections.newSetFromMap(ConcurrentHashMap<ObserverWrapper<T>, Boolean>())
            newWrappers.add(wrapper)
            observersByOwner[owner] = newWrappers
        }
        super.f(owner, wrapper)
    }

    override fun j(observer: x<in T>) {
        for ((key, wrappers) in observersByOwner) {
            if (wrappers.remove(observer)) {
                // An owner whose last wrapper is removed is dropped from the map.
                if (wrappers.isEmpty()) {
                    observersByOwner.remove(key)
                }
            }
        }
        super.j(observer)
    }

    override fun k(value: T?) {
        val it = observersByOwner.entries.iterator()
        while (it.hasNext()) {
            val (_, wrappers) = it.next()
            for (wrapper: ObserverWrapper<T> in wrappers) {
                // Flags are set before super.k so that any d reached from it sees pending as true.
                // A wrapper added after this loop has passed is not flagged.
                wrapper.pending.set(true)
            }
        }
        super.k(value)
    }

    class ObserverWrapper<T>(
        val observer: x<in T>
    ) : x<T> {

        val pending = AtomicBoolean(false)

        override fun d(value: T?) {
            // compareAndSet lets only one d call per flag through, even across threads. A d call
            // with no pending flag is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.d(value)
            }
        }
    }
}
