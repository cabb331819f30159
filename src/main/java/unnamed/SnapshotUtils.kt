@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.Snapshot

import android.os.Build
import android.view.ViewGroup

object SnapshotUtils {
    // The steps of the Compose runtime's Updater, with which an emitted node gets its values.

    // Stores value and applies block to the node on first composition, or when value differs
    // from the one stored.
    @JvmStatic
    fun <T, V> set(composer: Composer, block: Function2<T, V, Unit>, value: V)
    {
        if (composer.inserting || composer.rememberedValue() != value)
        {
            composer.updateRememberedValue(value)
            composer.apply(value, block as T.(V) -> Unit)
        }
    }

    @JvmStatic
    fun <T> setKeyHash(composer: Composer, value: Int, block: Function2<T, Int, Unit>)
    {
        set(composer, block, value)
    }

    // Like set, but block runs only on recomposition: a node being inserted got value when it
    // was created.
    @JvmStatic
    fun <T, V> update(composer: Composer, block: Function2<T, V, Unit>, value: V)
    {
        val inserting = composer.inserting
        if (inserting || composer.rememberedValue() != value)
        {
            composer.updateRememberedValue(value)
            if (!inserting)
                composer.apply(value, block as T.(V) -> Unit)
        }
    }

    @JvmStatic
    fun <T> updateInt(composer: Composer, value: Int, block: Function2<T, Int, Unit>)
    {
        update(composer, block, value)
    }

    @JvmStatic
    fun currentSnapshot(): Snapshot?
    {
        return Snapshot.currentThreadSnapshot
    }
    
    @JvmStatic
    fun runInSnapshot(composer: Composer, value: Int?, block: Function2<Any?, Any?, Any?>)
    {
        // The block is applied only while the composer is inserting; recomposition skips it.
        if (composer.inserting)
            composer.apply(value, block as Any?.(Any?) -> Unit)
    }
    
    @JvmStatic
    fun isPunctuationOrQuote(cp: Int): Boolean {
        // Takes a code point, so characters outside the BMP are classified too. True only for the
        // seven general-category codes listed.
        return Character.getType(cp) == 23 
                || Character.getType(cp) == 20 
                || Character.getType(cp) == 22 
                || Character.getType(cp) == 30 
                || Character.getType(cp) == 29 
                || Character.getType(cp) == 24 
                || Character.getType(cp) == 21
    }
    
    @JvmStatic
    fun makeCurrentNonObservable(snapshot: Snapshot?): Snapshot {
        // The current snapshot, or a transparent one on top of it, made current with no read
        // observer; hand both to restoreNonObservable afterwards.
        return Snapshot.makeCurrentNonObservable(snapshot)
    }

    @JvmStatic
    fun withReadObserver(observer: (Any) -> Unit, block: Function0<Any?>): Any? {
        // block runs with observer told of every state object it reads.
        return Snapshot.observe(observer, null, block)
    }
    
    @JvmStatic
    fun scheduleCallback(composer: Composer, block: Function1<Any?, Any?>)
    {
        composer.apply<Unit, Any?>(Unit) { block.invoke(this) }
    }
    
    @JvmStatic
    fun restoreNonObservable(previous: Snapshot?, temporary: Snapshot, observer: ((Any) -> Unit)?)
    {
        // Undoes makeCurrentNonObservable: previous becomes current again with observer as its
        // read observer, and a temporary snapshot made for the call is disposed.
        Snapshot.restoreNonObservable(previous, temporary, observer)
    }
    
    @JvmStatic
    fun invalidateIfChanged(composer: Composer, block: Function2<Any?, Any?, Any?>, value: Any?)
    {
        // On recomposition, a value equal to the stored slot skips both the update and the block.
        if (composer.inserting || composer.rememberedValue() != value)
        {
            composer.updateRememberedValue(value)
            composer.apply(value, block as Any?.(Any?) -> Unit)
        }
    }

    @JvmField
    var suppressLayoutAvailable = true
    
    @JvmStatic
    fun getSystemIntProperty(i: Int, s: String, mask: Int): Int
    {
        // Here i is the default and s the property name. Bit 8 of mask raises the upper bound from
        // 2097150 to Int.MAX_VALUE; the minimum is always 1, so toInt cannot overflow.
        return getSystemLongProperty(
            s,
            i.toLong(),
            1,
            if ((mask and 8) != 0) Int.MAX_VALUE.toLong() else 2097150
        ).toInt()
    }
    
    @JvmStatic
    fun getSystemLongProperty(name: String, default: Long, min: Long, max: Long): Long
    {
        // A SecurityException counts as unset and yields the default. A non-numeric or
        // out-of-range value throws IllegalStateException. The default itself is not
        // range-checked.
        val propertyString = try
        {
            System.getProperty(name)
        }
        catch (e: SecurityException)
        {
            null
        }
        propertyString ?: return default
        val propertyValue = propertyString.toLongOrNull() ?: error(
            "System property '$name' has unrecognized value '$propertyString'"
        )
        if (propertyValue < min || propertyValue > max)
        {
            error(
                "System property '$name' should be in range $min..$max, but is '$propertyValue'"
            )
        }
        return propertyValue
    }

    @JvmStatic
    fun setSuppressLayout(group: ViewGroup, suppress: Boolean)
    {
        when
        {
            // Below Q, the first NoSuchMethodError turns the flag off, and later calls do nothing.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> ViewApiHelper.suppressLayout(group, suppress)
            suppressLayoutAvailable ->
            {
                try
                {
                    ViewApiHelper.suppressLayout(group, suppress)
                }
                catch (e: NoSuchMethodError)
                {
                    suppressLayoutAvailable = false
                }
            }
        }
        
    }
}
