/*
 * Implements j with five behaviours chosen by kind. Kind 0 passes on only changed values, and kind
 * 1 stops at the first value a predicate accepts. Kind 2 keeps a list of interactions and launches
 * an animation when its pick changes. Kind 3 handles a packed pair of float bits, and the last
 * kind keeps a counter whose sign drives y.h0. The secondary constructors build kinds 0 and 1 from
 * the given ref and delegate.
 */
package unnamed

import java.lang.Float.intBitsToFloat
import java.util.ArrayList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class EventRouter(val kind: Int, val state: Any, val delegate: Any) :
  c91<Any> {
  constructor(flow: ds0, ref: fb3, collector: c91<Any>) : this(0, ref, collector)

  constructor(predicate: suspend (Any) -> Boolean, ref: fb3) : this(1, ref, predicate)

  override suspend fun j(value: Any) {
    when (kind) {
      0 -> {
        val o = value
        val fb = state as fb3
        // only values that differ from the previous one are passed on
        if (fb.Q === tn2.l || fb.Q != o) {
          fb.Q = o
          (delegate as c91<Any>).j(o)
        }
      }
      1 -> {
        val o = value
        val ze = delegate as suspend (Any) -> Boolean
        // The match is saved in Q before f(this) is thrown, which ends j for that value.
        if (ze(o)) {
          (state as fb3).Q = o
          throw f(this)
        }
      }
      2 -> {
        val nw = value as nw1
        val jc1 = state as jc
        if (nw is x33) {
          if (jc1.m0) jc1.z0(nw) else jc1.n0.a(nw)
        } else {
          val nk = delegate as nk0
          // j0 is built once and stored on jc1, so later values add to and remove from the same
          // list d.
          var j0 = jc1.j0
          if (j0 == null) {
            val f0 = jc1.f0
            val i0 = jc1.i0
            j0 = xc()
            j0.a = f0
            j0.b = i0
            j0.c = p71.a(0.0f)
            j0.d = ArrayList<Any?>()
            oa2.O(jc1)
            jc1.j0 = j0
          }
          val d = j0.d as ArrayList<Any?>
          when (nw) {
            is bn1 -> d.add(nw)
            is cn1 -> d.remove(nw.a)
            is t91 -> d.add(nw)
            is u91 -> d.remove(nw.a)
            is zv0 -> d.add(nw)
            is aw0 -> d.remove(nw.a)
            is yv0 -> d.remove(nw.a)
            else -> return
          }

          val nw2 = xb0.J0(d) as nw1?
          if ((j0.e as nw1?) != nw2) {
            if (nw2 != null) {
              (j0.b as np0).a()
              // Example: a t91 gives 0.1 with ig4(45, sy0.b); a bn1 gives 0.08 with se3.a.
              val f1 = when (nw2) {
                is bn1 -> 0.08f
                is t91 -> .1f
                is zv0 -> .16f
                else -> .0f
              }

              val a =
                if (nw2 !is bn1 && (nw2 is t91 || nw2 is zv0)) {
                  ig4(45, sy0.b)
                } else {
                  se3.a
                }

              oa2.T(nk, null, jy3(j0, f1, a, null), 3)
            } else {
              val e = j0.e as nw1?
              val a =
                if (e !is bn1 && e !is t91 && e is zv0) {
                  ig4(150, sy0.b)
                } else {
                  se3.a
                }

              oa2.T(nk, null, te3(9, null, j0, a), 3)
            }
            j0.e = nw2
          }
        }
      }
      3 -> {
        val a = (value as dq2).a
        val ae1 = state as ae
        // The mask clears bit 63 and bit 31 of each packed value before it is compared with the
        // constant; t53 is launched only when both differ from it and the low 32-bit floats
        // differ.
        val l = (ae1.d() as dq2).a and 0x7fffffff7fffffffL
        if (l != 9205357640488583168L && (0x7fffffff7fffffffL and a) != 9205357640488583168L && intBitsToFloat(((ae1.d() as dq2).a and 4294967295L).toInt()) != intBitsToFloat(
            (a and 4294967295L).toInt()
          )
        ) {
          oa2.T(delegate as nk0, null, t53(ae1, a, null), 3)
        } else {
          suspendCoroutineUninterceptedOrReturn<Any?> { cont -> ae1.e(cont, dq2(a)) }
        }
      }
      else -> {
        val nw = value as nw1
        val db = state as db3
        when (nw) {
          is v33 -> db.Q++
          is w33 -> db.Q--
          is u33 -> db.Q--
        }
        // Other interaction types leave Q unchanged; bo.F(y) runs only when h0 flips.
        val y = delegate as y94
        val b = db.Q > 0
        if (y.h0 != b) {
          y.h0 = b
          bo.F(y)
        }
      }
    }
  }
}
