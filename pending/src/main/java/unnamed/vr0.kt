/*
 * Keeps three untyped values whose roles depend on the constructor used. Each method casts them
 * back to the types it needs, so calling a method on an instance built for another role throws
 * ClassCastException. get combines what three suppliers return into a ur0. getViewModel returns
 * the su0 cached under a key in the store, or builds and caches a new one. onComplete drops a key
 * from a manager's map and cancels a ScheduledFuture.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.ScheduledFuture

class vr0 : tC, OnCompleteListener<Any?> {
    val a: Any?
    val b: Any?
    val c: Any?

    constructor(a: kt0) {
        this.a = a
        this.b = HashSet<Any?>()
        this.c = mutableListOf<Any?>()
    }

    constructor(a: Any?, b: Any?, c: Any?) {
        this.a = a
        this.b = b
        this.c = c
    }

    constructor(store: Cu0, factory: zu0, extras: iq) {
        this.a = store
        this.b = factory
        this.c = extras
    }

    override fun get(): Any? {
        return ur0(OK(24), oo0(23), (this.a as Yf).get() as hh0, (this.b as q6).get() as ft0, (this.c as Ti0).get() as kw0)
    }

    fun b(): oO = oO(this, cD.c, false)

    fun getViewModel(modelClass: JP, key: String): su0 {
        val store = this.a as Cu0
        val factory = this.b as zu0
        val extras = this.c as iq

        var viewModel = store.a[key] as su0?

        if ((modelClass as od).d(viewModel)) {
            if (factory is Bu0) factory.d(viewModel!!)
            return viewModel as su0
        } else {
            val factoryExtras = cX(extras)
            factoryExtras.a[XW.j] = key

            // Fall back to the older factory methods when the newer one is not implemented.
            try {
                viewModel = factory.b(modelClass, factoryExtras)
            } catch (e: java.lang.AbstractMethodError) {
                try {
                    viewModel = factory.c(eV.m(modelClass), factoryExtras)
                } catch (e2: java.lang.AbstractMethodError) {
                    viewModel = factory.a(eV.m(modelClass))
                }
            }
            // put hands back any earlier entry for the key, and that entry's b is then called.
            val oldViewModel = store.a.put(key, viewModel!!) as su0?
            oldViewModel?.b()
            return viewModel
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val manager = this.a as Sf0
        val key = this.b as String
        val executor = this.c as ScheduledFuture<*>
        // Only the map removal is done under the map's own lock; cancel(false) afterwards does not
        // interrupt the future if it is already running.
        synchronized(manager.a) {
            manager.a.remove(key)
        }
        executor.cancel(false)
    }
}
