/*
 * Runs one of five suspending tasks as a hand-written coroutine, picked by kind. Each constructor
 * fixes the kind and the captured fields. create rebuilds a fresh instance with the same fields,
 * plus the argument for kinds 1 and 3, and s then runs from state 0. Before each suspending call,
 * s stores the next resume point in state and returns COROUTINE_SUSPENDED if that call suspends.
 * invokeSuspend re-enters s with the result, and throwOnFailure rethrows a failure before any
 * further step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import androidx.room.util.performBlocking
import kotlinx.serialization.json.JsonObject
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.Job
import unnamed.MediaSourceProvider as ResolveRequest
import unnamed.U4ClassifierHolder as k13
import kotlinx.coroutines.Job as ay1
import androidx.compose.foundation.interaction.MutableInteractionSource as fi2
import unnamed.pressInteractionAt as v33
import androidx.compose.foundation.interaction.PressInteraction.Release as w33
import unnamed.ScrollAxisLogic as gk3
import unnamed.ScrollStep as hd
import androidx.compose.animation.core.AnimationVector as af
import unnamed.targetAnimationOf as g64
import unnamed.ScrollAnimations as ou3
import unnamed.animationStateOf as ue
import unnamed.AnimationStepBlock as l52
import kotlinx.coroutines.Job as TaskReceiver

class TimedTaskRunner : SuspendLambda, Function2<Any, Any, Any?> {
  /**
   * Per-kind slot: the page for kind 4, the string for kind 2, the create argument for kinds 1 and
   * 3, and for kind 0 the pending release, kept so state 2 can still emit it after resuming.
   */
  var value: Any? = null
  /**
   * Job for kind 0, k13 for kind 1, JsBridge for kind 2, gk3 for kind 3, ValueResolver for kind 4.
   */
  val first: Any?
  val timestamp: Long
  /**
   * Interaction source (0), text (1), JSON request (2), cb3 (3) or the resolve request (4).
   */
  val second: Any?
  val kind: Int
  /**
   * Resume point of s; every kind throws on a state it has no case for.
   */
  var state: Int = 0

  /**
   * Builds kind 4.
   */
  constructor(a: BrowserPage, b: Long, c: ValueResolver, g: ResolveRequest, qj: Continuation<Any>) : super(2, qj as Continuation<Any?>) {
    this.kind = 4
    this.value = a
    this.timestamp = b
    this.first = c
    this.second = g
  }

  /**
   * Builds kinds 0 and 3, with i as the kind.
   */
  constructor(a: Any?, b: Long, c: Any?, qj: Continuation<Any>, i: Int) : super(2, qj as Continuation<Any?>) {
    this.kind = i
    this.first = a
    this.timestamp = b
    this.second = c
  }

  /**
   * Builds kind 2; the string goes to value.
   */
  constructor(l: Long, s: String, v: JsBridge, mz: JsonObject, qj: Continuation<Any>) : super(
    2,
    qj as Continuation<Any?>
  ) {
    this.kind = 2
    this.timestamp = l
    this.value = s
    this.first = v
    this.second = mz
  }

  /**
   * Builds kind 1; the classifier arrives later through create.
   */
  constructor(l: Long, qj: Continuation<Any>, k: k13, context: CharSequence) : super(2, qj as Continuation<Any?>) {
    this.kind = 1
    this.first = k
    this.second = context
    this.timestamp = l
  }

  /**
   * Every kind makes a copy through o and starts it with Unit; only the cast of the first argument
   * differs.
   */
  override fun invoke(o: Any, o1: Any): Any? {
    return when (this.kind) {
      0 -> {
        val nk = o as CoroutineScope
        (this.o(o1 as Continuation<Any>, nk) as TimedTaskRunner).s(Unit)
      }
      1 -> {
        val classifier = o as TextClassifier
        (this.o(o1 as Continuation<Any>, classifier) as TimedTaskRunner).s(Unit)
      }
      2 -> {
        val nk = o as CoroutineScope
        (this.o(o1 as Continuation<Any>, nk) as TimedTaskRunner).s(Unit)
      }
      3 -> {
        val ek = o as ek3
        (this.o(o1 as Continuation<Any>, ek) as TimedTaskRunner).s(Unit)
      }
      else -> {
        val nk = o as CoroutineScope
        (this.o(o1 as Continuation<Any>, nk) as TimedTaskRunner).s(Unit)
      }
    }
  }

  /**
   * Kind 0 drops the argument, and kinds 2 and 4 carry value over instead of taking it.
   */
  fun o(qj: Continuation<*>, o: Any?): Continuation<Unit> {
    return when (this.kind) {
      0 -> TimedTaskRunner(
        this.first as ay1,
        this.timestamp,
        this.second as fi2,
        qj as Continuation<Any>,
        0
      ) as Continuation<Unit>
      1 -> {
        val d = TimedTaskRunner(
          this.timestamp,
          qj as Continuation<Any>,
          this.first as k13,
          this.second as CharSequence
        )
        d.value = o
        d as Continuation<Unit>
      }
      2 -> TimedTaskRunner(
        this.timestamp,
        this.value as String,
        this.first as JsBridge,
        this.second as JsonObject,
        qj as Continuation<Any>
      ) as Continuation<Unit>
      3 -> {
        val d = TimedTaskRunner(
          this.first as gk3,
          this.timestamp,
          this.second as cb3,
          qj as Continuation<Any>,
          3
        )
        d.value = o
        d as Continuation<Unit>
      }
      else -> TimedTaskRunner(
        this.value as BrowserPage,
        this.timestamp,
        this.first as ValueResolver,
        this.second as ResolveRequest,
        qj as Continuation<Any>
      ) as Continuation<Unit>
    }
  }

  fun s(o: Any?): Any? {
    val a = this.timestamp
    val b = this.second
    val c = this.first
    val coroutine_suspended = COROUTINE_SUSPENDED
    val a1 = Unit

    when (this.kind) {
      0 -> {
        val fi = b as fi2
        var w: w33? = null
        // set when resuming after the first value has been emitted
        var firstSent = false
        when (this.state) {
          0 -> {
            Result<Any?>(o).throwOnFailure()
            // state is set before the join, so a suspended join resumes in state 1, which then
            // emits the press.
            this.state = 1
            if ((c as ay1).W(this) === coroutine_suspended) {
              return coroutine_suspended
            }
          }
          1 -> Result<Any?>(o).throwOnFailure()
          2 -> {
            w = this.value as w33?
            Result<Any?>(o).throwOnFailure()
            // Resumed after the press, so only the release is left to emit.
            firstSent = true
          }
          3 -> {
            Result<Any?>(o).throwOnFailure()
            return a1
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (!firstSent) {
          val v = v33(a)
          w = w33(v)
          // The release is saved before the press is emitted, since a suspended emit comes back in
          // state 2 with only value to go on.
          this.value = w
          this.state = 2
          if (fi.a(v, this) === coroutine_suspended) {
            return coroutine_suspended
          }
        }
        this.value = null
        this.state = 3
        // On resumption, state 3 just returns Unit.
        return if (fi.a(w, this) === coroutine_suspended) coroutine_suspended else a1
      }
      1 -> {
        when (this.state) {
          0 -> {
            Result<Any?>(o).throwOnFailure()
            val classifier = this.value as TextClassifier
            val k = c as k13
            val sequence = b as CharSequence
            // One suspending call; on resumption, state 1 only checks the result.
            this.state = 1
            if (k13.a(k, sequence, a, classifier, this) === coroutine_suspended) {
              return coroutine_suspended
            }
          }
          1 -> Result<Any?>(o).throwOnFailure()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return a1
      }
      2 -> {
        when (this.state) {
          0 -> {
            Result<Any?>(o).throwOnFailure()
            val s = this.value as String
            // state becomes 1 before the blocking write, so a suspended awaitIdle resumes straight
            // into the success callback.
            this.state = 1
            val dao = DaoRegistry.recordDao.value as RecordDao
            // performBlocking runs RecordDaoTask in a write transaction on the current thread; if
            // it throws, s exits before any callback is sent.
            performBlocking(dao.db, false, true, RecordDaoTask(s, a, 0))
            if (WriteQueue.awaitIdle(this) === coroutine_suspended) {
              return coroutine_suspended
            }
          }
          1 -> Result<Any?>(o).throwOnFailure()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both directly and on resumption after awaitIdle.
        JsBridge.invokeCallback(c as JsBridge, b as JsonObject, "success", null, 6)
        return a1
      }
      3 -> {
        val gk = c as gk3
        when (this.state) {
          0 -> {
            Result<Any?>(o).throwOnFailure()
            val ek = this.value as ek3
            // The offset is turned into the target g; the animation itself always starts at 0f.
            val g = gk.g(a)
            val cb = b as cb3
            val hd1 = hd(cb, gk, ek, 8)
            this.state = 1
            // runs an animation from 0 to g, handing each step to hd1
            val kx = androidx.compose.animation.core.spring<Any?>()
            val oz = Float.VectorConverter
            val f: Any = 0.0f
            val f1: Any = g
            val f2: Any = 0.0f
            // The start velocity is the vector for 0f; if conversion gives null, a zero vector the
            // size of le(f) is used instead.
            val le = oz.R as (Any?) -> Any?
            val af1 = le(f2) as af?
            val af2 = af1 ?: (le(f) as af).c()
            val g1 = g64(kx, oz, f, f1, af2)
            if (ou3.a(ue(oz, f, af2, 56), g1, Long.MIN_VALUE, l52(26, hd1), this) === coroutine_suspended) {
              return coroutine_suspended
            }
          }
          1 -> Result<Any?>(o).throwOnFailure()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return a1
      }
      else -> {
        when (this.state) {
          0 -> {
            Result<Any?>(o).throwOnFailure()
            // With the pendingTask getter below always returning null, the wait is skipped and the
            // resolve starts at once.
            val g0 = (this.value as BrowserPage).pendingTask
            if (g0 != null) {
              this.state = 1
              if (EventRouterTask(g0.receiver as TaskReceiver, this, 24).s(a1) === coroutine_suspended) {
                return coroutine_suspended
              }
            }
          }
          1 -> Result<Any?>(o).throwOnFailure()
          2 -> {
            Result<Any?>(o).throwOnFailure()
            return a1
          }
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val m = c as ValueResolver
        val g = b as ResolveRequest
        // On resumption, state 2 returns Unit, which ends the task.
        this.state = 2
        return if (m.resolve(g, this) === coroutine_suspended) coroutine_suspended else a1
      }
    }
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = o(completion, value)

  /**
   * result.value is either the plain value or the failure that throwOnFailure in s rethrows.
   */
  override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}

// ---- members the state machine above uses under short names (file-local) ----

/** Job.join with the caller's continuation. */
private fun Job.W(completion: Continuation<*>): Any? = callSuspending(completion) { join() }

/** MutableInteractionSource.emit with the caller's continuation. */
private fun MutableInteractionSource.a(interaction: Interaction?, completion: Continuation<*>): Any? =
    callSuspending(completion) { emit(interaction!!) }

/** The axis distance of a packed offset. */
private fun gk3.g(offset: Long): Float = offsetToFloat(offset)

/** The converter's to-vector function. */
private val TwoWayConverter<*, *>.R: (Nothing) -> AnimationVector
    get() = convertToVector

/** A zero vector of the same size. */
private fun AnimationVector.c(): AnimationVector = when (this) {
    is androidx.compose.animation.core.AnimationVector1D -> androidx.compose.animation.core.AnimationVector1D(0f)
    is androidx.compose.animation.core.AnimationVector2D -> androidx.compose.animation.core.AnimationVector2D(0f, 0f)
    is androidx.compose.animation.core.AnimationVector3D -> androidx.compose.animation.core.AnimationVector3D(0f, 0f, 0f)
    else -> androidx.compose.animation.core.AnimationVector4D(0f, 0f, 0f, 0f)
}

/** A job the page waits for before a resolve: the page keeps none, so the resolve runs at once. */
private val BrowserPage.pendingTask: PendingTaskRef?
    get() = null
