package app.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each observer is wrapped so that a value marked pending in setValue reaches it at most once.
 */
class SingleEventLiveData<T> : MediatorLiveData<T>() {

    // Wrappers registered per lifecycle owner; each wrapper delivers a value at most once
    val observersByOwner =
        ConcurrentHashMap<LifecycleOwner, MutableSet<ObserverWrapper<T>>>()

    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // super.observe gets the wrapper, not the caller's observer, so every onChanged passes through the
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
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        for ((key, wrappers) in observersByOwner) {
            val matched = wrappers.filter { it === observer || it.observer === observer }
            if (wrappers.removeAll(matched)) {
                for (wrapper in matched) {
                    super.removeObserver(wrapper)
                }
                // An owner whose last wrapper is removed is dropped from the map.
                if (wrappers.isEmpty()) {
                    observersByOwner.remove(key)
                }
            }
        }
        super.removeObserver(observer)
    }

    override fun setValue(value: T?) {
        val it = observersByOwner.entries.iterator()
        while (it.hasNext()) {
            val (_, wrappers) = it.next()
            for (wrapper: ObserverWrapper<T> in wrappers) {
                // Flags are set before super.setValue so that any onChanged reached from it sees pending as true.
                // A wrapper added after this loop has passed is not flagged.
                wrapper.pending.set(true)
            }
        }
        super.setValue(value)
    }

    class ObserverWrapper<T>(
        val observer: Observer<in T>
    ) : Observer<T> {

        val pending = AtomicBoolean(false)

        override fun onChanged(value: T?) {
            // compareAndSet lets only one onChanged call per flag through, even across threads. An onChanged call
            // with no pending flag is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }
}
