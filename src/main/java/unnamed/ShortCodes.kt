/*
 * Maps short member names onto androidx and jsoup interfaces. Each interface here declares a short
 * abstract method and implements the library method by delegating to it. An implementor overrides
 * only the short one yet can be passed wherever the library type is expected. The typealiases and
 * extensions only rename library types and calls.
 */
package unnamed

import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import org.jsoup.select.NodeVisitor
import org.jsoup.nodes.Node

// Short codes of library types that a Kotlin class of the program implements under their
// decompiled member names: each is the real library interface, with its decompiled method as the
// member the class overrides.

/** androidx OnApplyWindowInsetsListener: C(view, insets) is onApplyWindowInsets. */
interface lq2 : OnApplyWindowInsetsListener {
    /**
     * Returning null keeps the incoming insets, since onApplyWindowInsets falls back to them.
     */
    fun C(view: View, insets: WindowInsetsCompat): WindowInsetsCompat?

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = C(v, insets) ?: insets
}

/** androidx WindowInsetsCompat. */
typealias sr4 = WindowInsetsCompat

/** The insets themselves (the decompiled accessor of WindowInsetsCompat's implementation). */
val WindowInsetsCompat.a: WindowInsetsCompat
    get() = this

/** getInsets(typeMask). */
fun WindowInsetsCompat.g(typeMask: Int): Insets = getInsets(typeMask)

/** isVisible(typeMask). */
fun WindowInsetsCompat.q(typeMask: Int): Boolean = isVisible(typeMask)

/** The bottom inset. */
val Insets.d: Int
    get() = bottom

/** CallbackToFutureAdapter.Resolver: i(completer) is attachCompleter. */
interface l10 : CallbackToFutureAdapter.Resolver<Any?> {
    fun i(k: k10): Any

    /**
     * The completer given to i settles the future the adapter returns, so i has to keep it and
     * complete it later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any = i(completer)
}

/** CallbackToFutureAdapter.Completer. */
typealias k10 = CallbackToFutureAdapter.Completer<Any?>

/** jsoup's Node. */
typealias vn2 = org.jsoup.nodes.Node

/** jsoup's Element. */
typealias kz0 = org.jsoup.nodes.Element

/** jsoup's NodeVisitor: l(node, depth) is head. */
interface jk : NodeVisitor {
    fun l(vn: org.jsoup.nodes.Node, i: Int)

    override fun head(node: org.jsoup.nodes.Node, depth: Int) {
        // Only head is forwarded, so l runs as the traversal enters each node, with depth 0 at the
        // root.
        l(node, depth)
    }
}
