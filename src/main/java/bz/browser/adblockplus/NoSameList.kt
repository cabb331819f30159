/*
 * Copy-on-write list whose single-element add skips an element already present by equals. The
 * addAll, clear and remove overrides just delegate, so addAll does no duplicate check.
 */
package bz.browser.adblockplus

import java.util.concurrent.CopyOnWriteArrayList

open class NoSameList<T> : CopyOnWriteArrayList<T>() {
    final override fun add(element: T): Boolean {
        if (contains(element)) return false
        return super.add(element)
    }

    final override fun addAll(elements: Collection<T>): Boolean {
        return super.addAll(elements)
    }

    final override fun clear() {
        super.clear()
    }

    final override fun remove(element: T): Boolean {
        return super.remove(element)
    }
}
