/*
 * Runs as a hand-written coroutine that hands each value of owner to the collector's b and
 * suspends after every value. o puts the collector on a fresh copy, and invoke runs that copy from
 * state 0. Before each suspension, s records state and index. In the array stage it also records
 * the array and its length, so a resumption restarts just after the last value handed over. The
 * two words and S are read from owner again on every resumption.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Yields the values held by [owner]: the entries of its array first, then one value per set bit
 * of its low word (offset by S) and of its high word (offset by S + 64).
 */
class BitSetCollector(val owner: dv3, qj: Continuation<Any>) :
  td3(2, qj), Function2<Any, Any, Any?> {
  /**
   * The array being walked, kept so a resumption goes on over the same array even if owner's T has
   * been replaced since; set to null once a bit stage starts.
   */
  var values: LongArray? = null
  var index: Int = 0
  var length: Int = 0
  /**
   * 0 before the first run, then the stage that suspended last (1, 2 or 3); any other value
   * throws.
   */
  var state: Int = 0
  var collector: Any? = null

  override fun invoke(o: Any, o1: Any): Any? {
    val ip = o as ip3
    return (this.o(o1 as Continuation<Any>, ip) as BitSetCollector).s(Unit)
  }

  override fun o(qj: Continuation<*>, o: Any?): Continuation<Unit> {
    val cv = BitSetCollector(owner, qj as Continuation<Any>)
    cv.collector = o
    return cv as Continuation<Unit>
  }

  override fun s(o: Any?): Any? {
    val dv = owner
    val l = dv.Q
    val l1 = dv.S
    val l2 = dv.R

    val ip: ip3
    // 1: array entries, 2: bits of the low word, 3: bits of the high word
    val stage: Int
    var start: Int
    var ls: LongArray? = null
    var i3 = 0

    when (state) {
      0 -> {
        jt4.C0(o)
        ip = collector as ip3
        ls = dv.T
        if (ls != null) {
          i3 = ls.size
        }
        stage = 1
        start = 0
      }
      1 -> {
        i3 = length
        ls = values
        ip = collector as ip3
        jt4.C0(o)
        stage = 1
        // Resumes one past the entry handed over last, so no entry is emitted twice.
        start = index + 1
      }
      2 -> {
        ip = collector as ip3
        jt4.C0(o)
        stage = 2
        start = index + 1
      }
      3 -> {
        ip = collector as ip3
        jt4.C0(o)
        stage = 3
        start = index + 1
      }
      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    if (stage < 3) {
      if (stage == 1) {
        if (ls != null && start < i3) {
          collector = ip
          values = ls
          index = start
          length = i3
          state = 1
          ip.b(this, ls[start])
          return COROUTINE_SUSPENDED
        }
        // With the array done or absent, the low word is scanned from bit 0.
        start = 0
      }
      // A resumption in stage 2 always rescans from start; otherwise a zero R skips the stage.
      // Example: R = 0b101 and S = 10 give 10, then 12.
      if (stage == 2 || l2 != 0L) {
        for (i2 in start until 64) {
          if ((l2 and (1L shl i2)) != 0L) {
            collector = ip
            values = null
            index = i2
            state = 2
            ip.b(this, l1 + i2)
            return COROUTINE_SUSPENDED
          }
        }
      }
      // A zero Q ends the sequence without entering stage 3.
      if (l == 0L) {
        return Unit
      }
      start = 0
    }
    for (i1 in start until 64) {
      if (((1L shl i1) and l) != 0L) {
        collector = ip
        values = null
        index = i1
        state = 3
        // Example: Q = 1 and S = 10 give 10 + 0 + 64 = 74.
        ip.b(this, l1 + i1 + 64)
        return COROUTINE_SUSPENDED
      }
    }
    return Unit
  }
}
