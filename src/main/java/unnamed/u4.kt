/*
 * Packs twelve separate suspend bodies into one two-argument coroutine class: caseIndex picks the
 * body, and the captured values first, second and third, plus receiver, carry that body's inputs.
 * invoke and create call o to copy the captures into a fresh instance bound to a continuation,
 * then s runs the body. The label field records where a body stopped, so a resume continues at the
 * right step. Bodies reuse one another: case 4 builds case 3 instances to act on sharing commands,
 * and case 10 builds a case 7 instance to run its lookup. The file-level suppression lets the code
 * use members that are normally inaccessible, such as Result's constructor and throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import androidx.collection.MutableLongObjectMap
import androidx.room.util.performBlocking
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import module.home.localhome.room.HomeItemDB
import java.util.Objects
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.ranges.IntRange as hp3
import unnamed.U4Capacity as ju3
import unnamed.U4RangeSequence as bc0
import unnamed.U4AsyncStarter as t4
import unnamed.U4Sequences as jp3
import unnamed.U4MappedSequence as f61
import unnamed.U4EmptyResults as v01
import unnamed.U4Block as dk
import unnamed.U4Deferred as fp0
import unnamed.U4AwaitAll as vm
import unnamed.U4Waiter as j60
import unnamed.U4Intercept as bo
import kotlinx.coroutines.Job as hy1
import unnamed.U4AwaitAllNode as tm
import unnamed.U4Jobs as bx1
import unnamed.U4DisposeOnCancel as um
import unnamed.U4NotCompleted as po2
import unnamed.U4ScrollCapture as af0
import androidx.compose.ui.unit.IntRect as ew1
import unnamed.U4Rects as tn2
import unnamed.AccountStore as ItemRepository
import unnamed.Account as ItemEntity
import unnamed.U4AccountExists as ItemDaoQuery
import kotlinx.coroutines.flow.SharingCommand as xr3
import unnamed.U4StateFlow as hy3
import unnamed.collectInto as a
import unnamed.U4SharingMarkers as q02
import unnamed.U4Unsupported as we3
import kotlinx.coroutines.flow.SharingStarted as cy3
import unnamed.U4Started as yr3
import unnamed.U4CommandSource as by3
import unnamed.U4Defaults as j91
import unnamed.U4EmptyContext as t01
import kotlinx.coroutines.channels.BufferOverflow as cz
import unnamed.U4TransformFlow as d80
import unnamed.U4CommandFilter as vt0
import unnamed.U4Filters.filterBy as f91
import unnamed.U4LatestCollector as i91
import unnamed.U4Buffers as rj4
import unnamed.U4NoOpCollector as oo2
import unnamed.U4HasSubscribers as m91
import unnamed.U4Runtime as kg4
import unnamed.U4Dispatchers as qr0
import unnamed.U4MainDispatcher as na2
import unnamed.U4WithContext as oa2
import kotlin.jvm.internal.Ref.LongRef as eb3
import unnamed.U4ClassifierHolder as k13
import kotlinx.coroutines.sync.Mutex as rj2
import unnamed.U4CreateClassifier as fn
import unnamed.U4Timeouts as xu3
import unnamed.U4ClassifierAction as a0
import kotlin.coroutines.jvm.internal.SuspendLambda as q34
import unnamed.JsBridge as ReplyHelper
import kotlinx.serialization.json.JsonObject as ReplyCallback
import unnamed.U4Contexts as ez0
import unnamed.U4TransactionElement as le4
import unnamed.U4TransactionId as l94
import unnamed.U4Database as bf3
import unnamed.U4TransactionBlock as te3
import unnamed.U4ObjectRef as fb3
import unnamed.U4TextRange as s84
import unnamed.U4SelectionLookup as j13
import androidx.compose.foundation.text.selection.Selection.AnchorInfo as cn3
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.ui.text.TextLayoutResult as m84
import unnamed.U4Text as yb0
import unnamed.U4PointerScope as c23
import unnamed.U4VelocityTracker as t33
import unnamed.U4DragHandler as c64
import unnamed.U4DragCallbacks as af1
import unnamed.U4DragEnd as ut3

/**
 * Each instance is one run of one body. A fresh instance from o starts at label 0. On resume a
 * body accepts only the label values it sets itself; any other value throws IllegalStateException.
 */
class MultiCaseSuspendLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the current body: 0 means not started. Each body sets it just before a
     * call that may return COROUTINE_SUSPENDED, so the next s call knows which step has finished.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body in invoke, o and s. It is fixed at construction and copied unchanged by o,
     * except that the case 7 constructor always sets 7.
     */
    @JvmField
    val caseIndex: Int

    /**
     * First captured input. It is a var because case 7 uses it to hold the helper across the lock
     * step and clears it afterwards.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second captured input, set once. In case 7 it holds the helper, and in case 9 it holds the
     * waiter that receives the block's value.
     */
    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used when the receiver is part of the captures, as in cases 1, 2, 4, 5 and 10, whose o
     * copies receiver rather than taking the invoke argument.
     */
    constructor(
        caseIndex: Int,
        completion: Continuation<Any?>?,
        receiver: Any?,
        first: Any?,
        second: Any?,
        third: Any?
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves receiver null. o fills it with the invoke argument for cases 0, 3, 6, 9 and 11, and
     * case 8 later stores its list iterator there.
     */
    constructor(
        caseIndex: Int,
        completion: Continuation<Any?>?,
        first: Any?,
        second: Any?,
        third: Any?
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds a case 7 instance with the helper in second and the action in third. first and
     * receiver stay null until s uses them to hold the helper and its mutex across the lock step.
     * An action that is not a SuspendLambda fails the cast with ClassCastException.
     */
    constructor(helper: k13, action: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        this.caseIndex = 7
        this.second = helper
        this.third = action as q34
    }

    /**
     * Starts a run of this body: o makes a fresh instance bound to the continuation and argument,
     * and s(Unit) enters it at label 0. The return value is therefore either the body's result or
     * COROUTINE_SUSPENDED. The casts only check the argument's type; a wrong type throws
     * ClassCastException before anything runs.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            1 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            2 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            // Case 3 is driven by sharing commands rather than by a scope, so its argument is cast
            // to the command type.
            3 -> {
                val command = value as xr3?
                return (o(continuation as Continuation<Any?>?, command) as MultiCaseSuspendLambda2).s(Unit)
            }
            4 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            5 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            6 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            7 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            8 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            9 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            10 -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
            else -> {
                val scope = value as CoroutineScope?
                return (o(continuation as Continuation<Any?>?, scope) as MultiCaseSuspendLambda2).s(Unit)
            }
        }
    }

    /**
     * Copies this instance's captures into a new instance with the same caseIndex and the given
     * continuation. This instance acts as a template, and each run keeps its own label. Cases 0,
     * 3, 6, 9 and 11 bind value as the receiver; the other cases ignore value and keep the
     * template's receiver.
     */
    fun o(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseIndex) {
            0 -> {
                val lambda = MultiCaseSuspendLambda2(
                    0, continuation, first as hp3?, second as CoroutineDispatcher?, third as dk?
                )
                lambda.receiver = value
                return lambda
            }
            1 -> return MultiCaseSuspendLambda2(
                1, continuation, receiver as af0?, first as ScrollCaptureSession?, second as Rect?,
                third as Consumer<*>?
            )
            2 -> return MultiCaseSuspendLambda2(
                2, continuation, receiver as ItemRepository?, first as String?, second as String?,
                third as ItemEntity?
            )
            3 -> {
                val lambda = MultiCaseSuspendLambda2(3, continuation, first as Flow<Any?>?, second as hy3?, third as Float?)
                lambda.receiver = value
                return lambda
            }
            4 -> return MultiCaseSuspendLambda2(
                4, continuation, receiver as cy3?, first as Flow<Any?>?, second as hy3?, third as Float?
            )
            5 -> return MultiCaseSuspendLambda2(
                5, continuation, receiver as HomeItem?, first as HomeEntryView?, second as HomeEntryAdapter?,
                third as HomeEntryListener?
            )
            6 -> {
                val lambda = MultiCaseSuspendLambda2(
                    6, continuation, first as ReadMonitor?, second as ReadProgress?, third as eb3?
                )
                lambda.receiver = value
                return lambda
            }
            // Case 7 needs a non-null continuation; a null continuation throws
            // NullPointerException at the !! here.
            7 -> return MultiCaseSuspendLambda2(second as k13, (third as q34) as Function2<Any?, Any?, Any?>, continuation!!)
            // Case 8 starts with a null receiver; s stores the list iterator there before each
            // possible suspension.
            8 -> return MultiCaseSuspendLambda2(
                8, continuation, first as List<*>?, second as ReplyHelper?, third as ReplyCallback?
            )
            9 -> {
                val lambda = MultiCaseSuspendLambda2(9, continuation, first as bf3?, second as j60?, third as te3?)
                lambda.receiver = value
                return lambda
            }
            10 -> return MultiCaseSuspendLambda2(
                10, continuation, receiver as U4SelectionManager?, first as fb3?, second as fb3?, third as eb3?
            )
            else -> {
                val lambda = MultiCaseSuspendLambda2(11, continuation, first as c23?, second as af1?, third as ut3?)
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Body of every case. resumed carries the value or failure from the last suspension, and each
     * case first rethrows a failure by wrapping resumed in Result and calling throwOnFailure.
     * Returns Unit, a body-specific value, or COROUTINE_SUSPENDED when a callee suspended; label
     * then tells the next call where to continue.
     */
    fun s(resumed: Any?): Any? {
        var result: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            // Case 0 starts one task per element of the range and waits for all of them. Its own
            // result is Unit, not the awaited values.
            0 -> {
                val scope = receiver as CoroutineScope?
                val state = label
                if (state != 0) {
                    // Resumed after the wait: only a failure matters, and it is rethrown.
                    if (state == 1) {
                        Result<Any?>(resumed).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    val range = first as hp3
                    ju3.a(10000, 10000)
                    // bc0(3, range) and f61(source, startLambda, 2) form a sequence that maps
                    // range elements through the t4 lambda. That lambda is built on the scope, the
                    // dispatcher in second and the block in third. G0 turns the sequence into the
                    // collection that is then treated as fp0 deferreds.
                    val source = bc0(3, range)
                    val parent = second as CoroutineDispatcher
                    val payload = third as dk
                    val startLambda = t4(scope, parent, payload, 0)
                    val collection: Collection<*> = jp3.G0(f61(source, startLambda, 2))
                    // receiver is cleared and label set to 1 before waiting. This way the
                    // suspended instance no longer keeps the scope, and a resume lands in the
                    // state-1 branch.
                    receiver = null
                    label = 1
                    val awaited: Any?
                    if (collection.isEmpty()) {
                        // An empty range awaits nothing and takes v01.Q directly.
                        awaited = v01.Q
                    } else {
                        // waits for every started task, cancelling together
                        @Suppress("UNCHECKED_CAST")
                        val deferreds = (collection as Collection<fp0>).toTypedArray()
                        val awaitAll = vm(deferreds)
                        val cancellable = j60(1, bo.E(this))
                        cancellable.v()
                        val size = deferreds.size
                        // For each deferred, start is called on it as a Job. Then a tm node tied
                        // to the shared awaitAll and the waiter is registered through bx1.D, and
                        // the registration is kept in the node's V.
                        val nodes = Array(size) { i ->
                            val deferred = deferreds[i]
                            (deferred as hy1).start()
                            val node = tm(awaitAll, cancellable)
                            node.V = bx1.D(deferred, true, node)
                            node
                        }
                        // One um disposer covers all nodes. It is stored in every node through
                        // tm.X only after all nodes exist, so each node can reach the full set.
                        val disposer = um(nodes)
                        var index = 0
                        while (index < size) {
                            val node = nodes[index]
                            tm.X.set(node, disposer)
                            index++
                        }
                        // While the waiter's state is po2, the disposer is registered on it with
                        // y; otherwise disposer.b() runs right away.
                        if (j60.W.get(cancellable) !is po2) {
                            disposer.b()
                        } else {
                            cancellable.y(disposer)
                        }
                        // u() yields the waiter's value or COROUTINE_SUSPENDED; only the suspended
                        // marker is passed on as this case's result.
                        awaited = cancellable.u()
                    }
                    if (awaited === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            // Case 1 converts the Android rect to an IntRect with the same left, top, right and
            // bottom, so Rect(0, 0, 100, 200) becomes IntRect(0, 0, 100, 200). It then hands that
            // IntRect and the session to af0.a and passes the bounds it gets back through tn2.S to
            // the consumer.
            1 -> {
                val state = label
                val captured: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(resumed).throwOnFailure()
                    // On resume, the value produced by af0.a arrives as resumed and is used as the
                    // captured bounds.
                    captured = resumed
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    val callback = receiver as af0
                    val session = first as ScrollCaptureSession
                    val rect = second as Rect
                    val bounds = ew1(rect.left, rect.top, rect.right, rect.bottom)
                    // label is set before the call so that a suspension resumes in state 1 with
                    // the bounds in resumed.
                    label = 1
                    captured = af0.a(callback, session, bounds, this)
                    if (captured === suspended) {
                        return suspended
                    }
                }
                val capturedBounds = captured as ew1
                // The consumer runs once per run on both paths. It is skipped only if af0.a fails,
                // because throwOnFailure rethrows first.
                @Suppress("UNCHECKED_CAST")
                (third as Consumer<Any?>).accept(tn2.S(capturedBounds))
                return result
            }

            // Case 2 inserts the entity in third only when the query keyed by the two strings
            // returns false.
            2 -> {
                val repository = receiver as ItemRepository
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Result<Any?>(resumed).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    val dao = repository.dao()
                    val firstKey = first as String
                    val secondKey = second as String
                    // Room's performBlocking runs ItemDaoQuery on the dao's database as a
                    // read-only call outside a transaction, blocking this thread until it returns.
                    // A true result skips the insert entirely.
                    if (!(performBlocking(dao.db, true, false, ItemDaoQuery(1, firstKey, secondKey)) as Boolean)) {
                        val item = third as ItemEntity
                        label = 1
                        repository.insert(item)
                        if (result === suspended) {
                            result = suspended
                        }
                    }
                }
                return result
            }

            // Case 3 handles one sharing command. START hands upstream and the state flow to a,
            // STOP does nothing, and STOP_AND_RESET_REPLAY_CACHE calls k on the state flow with
            // the value captured in third.
            3 -> {
                val stateFlow = second as hy3
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Result<Any?>(resumed).throwOnFailure()
                        return result
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    // The ordinal follows the SharingCommand declaration order: 0 is START, 1 is
                    // STOP and 2 is STOP_AND_RESET_REPLAY_CACHE.
                    val ordinal = (receiver as xr3).ordinal
                    if (ordinal == 0) {
                        val upstream = first as Flow<Any?>
                        label = 1
                        if (upstream.a(stateFlow, this) === suspended) {
                            result = suspended
                        }
                        return result
                    }
                    if (ordinal == 1) {
                        return result
                    }
                    if (ordinal == 2) {
                        // When third is the q02.X marker, there is no captured value to write, so
                        // we3.g is called with the message below instead of k.
                        val initial = third as Float?
                        if ((initial as Any?) !== q02.X) {
                            // For example, with 0.5f captured in third, a reset calls k(null,
                            // 0.5f) and the run ends with Unit.
                            stateFlow.k(null, initial)
                            return result
                        }
                        we3.g("MutableStateFlow.resetReplayCache is not supported")
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return null
            }

            // Case 4 chooses how upstream reaches the state flow, based on the SharingStarted in
            // receiver. The yr3.a marker hands both to a at once (label 1). The yr3.b marker first
            // waits on the subscription count (label 2), then hands them on (label 3). Any other
            // value drives case 3 with a stream of commands (label 4).
            4 -> {
                val upstream = first as Flow<Any?>
                val stateFlow = second as hy3
                val state = label
                // States 1, 3 and 4 mean the last step has ended, so only a failure is rethrown.
                // State 2 falls through to the hand-off below, after the wait.
                if (state != 0) {
                    if (state == 1) {
                        Result<Any?>(resumed).throwOnFailure()
                        return result
                    }
                    if (state != 2) {
                        if (state != 3 && state != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Result<Any?>(resumed).throwOnFailure()
                        return result
                    }
                    Result<Any?>(resumed).throwOnFailure()
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    val started = receiver as cy3
                    if (started === yr3.a) {
                        label = 1
                        if (upstream.a(stateFlow, this) === suspended) {
                            return suspended
                        }
                        return result
                    }
                    if (started !== yr3.b) {
                        // Commands are derived by by3 from the SharingStarted and the state flow's
                        // subscription count g(). They are wrapped by d80 with SUSPEND overflow,
                        // passed through f91 with the vt0 filter, and then through bo.q twice.
                        val subscriptionCount = stateFlow.g()
                        val commands = by3(started, null)
                        val defaultValue = j91.a
                        val emptyContext = t01.Q
                        val overflow = cz.SUSPEND
                        val commandFlow = d80(commands, subscriptionCount, emptyContext, -2, overflow)
                        val filter = vt0(2, null, 3)
                        val distinctCommands = bo.q(bo.q(f91(commandFlow, filter)))
                        // A case 3 template with the same upstream, state flow and value in third;
                        // i91 receives it as the action applied to commands.
                        val commandAction = MultiCaseSuspendLambda2(3, null, upstream, stateFlow, third as Float?)
                        label = 4
                        val collector = i91(commandAction, null)
                        var collected: Any? = rj4.Y(
                            d80(collector, distinctCommands, emptyContext, -2, overflow), null, 0, overflow, 1
                        ).a(oo2.Q, this)
                        // Any outcome other than COROUTINE_SUSPENDED is replaced by Unit, so only
                        // these two values leave this branch.
                        if (collected !== suspended) {
                            collected = result
                        }
                        if ((if (collected !== suspended) result else collected) === suspended) {
                            return suspended
                        }
                        return result
                    }
                    val subscriptionCount = stateFlow.g()
                    // bo.u waits on the subscription count with the m91(2, null, 0) predicate.
                    // label 2 makes a resume skip straight to the hand-off below.
                    val predicate = m91(2, null, 0)
                    label = 2
                    if (bo.u(subscriptionCount, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached either when the wait returned without suspending or after a resume in
                // state 2; label 3 marks this final suspension.
                label = 3
                if (upstream.a(stateFlow, this) !== suspended) {
                    return result
                }
                result = suspended
                return result
            }

            // Case 5 gets the value kg4.H().m returns for the item's key. It then runs
            // HomeEntryUpdateLambda with that value and the view, adapter and listener through
            // oa2.k0 on na2.a, and finishes when that call returns.
            5 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Result<Any?>(resumed).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    val companion = HomeItemDB.Companion
                    // The lookup happens before oa2.k0 is called, so only the update lambda runs
                    // through na2.a.
                    val enabled = kg4.H().m((receiver as HomeItem).itemKey())
                    val view = first as HomeEntryView
                    val adapter = second as HomeEntryAdapter
                    val listener = third as HomeEntryListener
                    val defaultDispatcher = qr0.a
                    val mainDispatcher = na2.a
                    val update = HomeEntryUpdateLambda(null, enabled, view, adapter, listener)
                    label = 1
                    if (oa2.k0(mainDispatcher, update, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }

            // Case 6 loops until the scope is no longer active or the monitor's stopFlag is
            // non-zero. Each round stores the growth of the read counter in the monitor's
            // progress.
            6 -> {
                val scope = receiver as CoroutineScope?
                val state = label
                // running is 1 for a normal round and 0 after a failed one.
                var running: Int
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure delivered on resume is caught and only sets running to 0, so the
                    // loop goes on instead of ending the coroutine.
                    running = try {
                        Result<Any?>(resumed).throwOnFailure()
                        1
                    } catch (e: Throwable) {
                        0
                    }
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    running = 1
                }
                // samples the read counter once a second while the scope is active; failed rounds are skipped
                while (true) {
                    if (running != 0) {
                        // Both stop conditions are checked only at the start of a normal round.
                        if (!bx1.F(scope)) {
                            break
                        }
                        val monitor = first as ReadMonitor
                        if (monitor.stopFlag != 0) {
                            break
                        }
                        val tracked = second as ReadProgress
                        val lastRead = third as eb3
                        running = try {
                            val nowReadNum = tracked.mNowReadNum as hy3?
                            if (nowReadNum == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mNowReadNum")
                                // A throw here ends the round with running 0. The next pass waits
                                // 1000 ms and then resets it to 1.
                                throw NullPointerException()
                            }
                            val current = (nowReadNum.value as Number).toLong()
                            // For example, with lastRead.Q at 40 and a counter of 55, delta is 15;
                            // lastRead.Q then becomes 55, so the next round measures from 55.
                            val delta = current - lastRead.Q
                            val progress = monitor.progress
                            // Without a progress object the delta is dropped, but lastRead still
                            // advances.
                            if (progress != null) {
                                progress.readDelta = delta
                            }
                            Objects.toString(progress?.summary())
                            lastRead.Q = current
                            // The scope is saved in receiver and label set to 1 so the loop can
                            // pick up after the wait.
                            receiver = scope
                            label = 1
                            if (kg4.y(1000L, this) === suspended) {
                                result = suspended
                                break
                            }
                            1
                        } catch (e: Throwable) {
                            0
                        }
                    } else {
                        // After a failed round, the wait comes first; running returns to 1 when
                        // the wait returns without suspending, or on the next successful resume.
                        receiver = scope
                        label = 1
                        if (kg4.y(1000L, this) === suspended) {
                            result = suspended
                            break
                        }
                        running = 1
                    }
                }
                return result
            }

            // Case 7 works while the helper's mutex e is held. It reuses helper.f as the
            // TextClassifier or, if that is null or destroyed, obtains one by running fn under
            // xu3.m with 300L. It then calls d(null) on the mutex and runs the action from third
            // on that classifier under xu3.m with 200L, returning the action's outcome.
            7 -> {
                // States 0 and 1 go through the lock step. States 2 and 3 are the resumes after
                // classifier creation and after the action.
                val state = label
                val mutex: rj2
                var classifier: TextClassifier?
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            Result<Any?>(resumed).throwOnFailure()
                            return resumed
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after creation, the mutex comes back from receiver. If creation
                    // failed, d(null) is still called before the failure is rethrown.
                    mutex = receiver as rj2
                    try {
                        Result<Any?>(resumed).throwOnFailure()
                        classifier = resumed as TextClassifier?
                    } catch (e: Throwable) {
                        mutex.d(null)
                        throw e
                    }
                } else {
                    val helper: k13
                    // State 1 is the resume after j suspended; the helper and the mutex come back
                    // from first and receiver.
                    if (state == 1) {
                        helper = first as k13
                        mutex = receiver as rj2
                        Result<Any?>(resumed).throwOnFailure()
                    } else {
                        Result<Any?>(resumed).throwOnFailure()
                        helper = second as k13
                        val helperMutex = helper.e
                        mutex = helperMutex
                        // The mutex and helper are stored in receiver and first before j is
                        // called, because j may suspend and the resume needs both.
                        receiver = mutex
                        first = helper
                        label = 1
                        if (helperMutex.j(this) === suspended) {
                            return suspended
                        }
                    }
                    // the classifier is fetched or created while the lock is held
                    try {
                        classifier = helper.f
                        // isDestroyed catches a classifier object that still exists but can no
                        // longer be used, so it is replaced rather than reused.
                        if (classifier == null || classifier.isDestroyed) {
                            val create = fn(helper, null, 9)
                            receiver = mutex
                            // first is cleared because only the mutex is needed after this
                            // suspension; the classifier comes back as resumed in state 2.
                            first = null
                            label = 2
                            val created = xu3.m(300L, create, this)
                            if (created === suspended) {
                                return suspended
                            }
                            // A null result from creation is passed on and reaches a0 as the
                            // classifier.
                            classifier = created as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        mutex.d(null)
                        throw e
                    }
                }
                // d(null) is called once the classifier is known and before the action starts, so
                // the action runs outside the locked section.
                mutex.d(null)
                val action = a0(classifier, (third as q34) as Function2<Any?, Any?, Any?>, null)
                // receiver and first are cleared before the last suspension; a resume in state 3
                // returns resumed as this case's result.
                receiver = null
                first = null
                label = 3
                val outcome = xu3.m(200L, action, this)
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }

            // Case 8 handles the ids in the list one at a time: for each, it runs
            // RecordDaoLambda(2, id) on the record database and then ItemCleaner.sync. After the
            // last id it sends a "success" reply through ReplyHelper.send with the callback in
            // third.
            8 -> {
                val state = label
                val iterator: Iterator<*>
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The iterator saved in receiver lets a resume continue with the next id
                    // instead of restarting the list.
                    iterator = receiver as Iterator<*>
                    Result<Any?>(resumed).throwOnFailure()
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    iterator = (first as List<*>).iterator()
                }
                while (true) {
                    // An empty list sends the success reply at once. If any id fails, the failure
                    // propagates and no reply is sent.
                    if (!iterator.hasNext()) {
                        ReplyHelper.send(second as ReplyHelper, third as ReplyCallback, "success", null, 6)
                        break
                    }
                    val id = (iterator.next() as Number).toLong()
                    val cleaner = ItemCleaner.INSTANCE
                    receiver = iterator
                    label = 1
                    // performBlocking is called with read-only false and in-transaction true, and
                    // it blocks this thread until the write for this id ends.
                    performBlocking((DaoProvider.recordDao.value as RecordDao).db, false, true, RecordDaoLambda(2, id))
                    // sync is the only call here that may suspend. If it does not suspend, the
                    // loop moves straight on to the next id.
                    var synced: Any? = ItemCleaner.sync(this)
                    if (synced !== suspended) {
                        synced = result
                    }
                    if (synced === suspended) {
                        result = suspended
                        break
                    }
                }
                return result
            }

            // Case 9 runs the block in third inside a transaction context built for the dispatcher
            // found in the scope's context. It then passes the block's value to the waiter in
            // second through f.
            9 -> {
                val state = label
                val continuation: Continuation<Any?>
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = receiver as Continuation<Any?>
                    Result<Any?>(resumed).throwOnFailure()
                    value = resumed
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    // The context element under key ez0.m0 must be a CoroutineDispatcher; a
                    // missing or different element makes the cast throw.
                    val element = (receiver as CoroutineScope).coroutineContext.D(ez0.m0)
                    val dispatcher = element as CoroutineDispatcher
                    val database = first as bf3
                    val transactionElement = le4(dispatcher)
                    // The context joins the dispatcher with an le4 element made for it, then adds
                    // an l94 element built from that context and database.i.
                    val context = ez0.P(dispatcher as kotlin.coroutines.CoroutineContext, transactionElement)
                    val transactionId = database.i
                    val transactionContext = context.x(l94(context, transactionId))
                    continuation = second as j60
                    val block = third as te3
                    // The waiter is kept in receiver so it is still available when the block's
                    // value arrives on resume.
                    receiver = continuation
                    label = 1
                    value = oa2.k0(transactionContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Reached with the block's value on both paths. If the block fails, throwOnFailure
                // rethrows and f is never called.
                continuation.f(value)
                return result
            }

            // Case 10 runs only when manager.w is set and the text is non-empty. It then has a
            // case 7 run on w compute a new range through j13. If that range differs from the
            // current one and the layout for selectableId is available, it becomes the only
            // subselection and is handed to the manager.
            10 -> {
                val currentRange = second as fb3
                val currentText = first as fb3
                val selectableId = third as eb3
                val manager = receiver as U4SelectionManager
                val registry = manager.a
                val state = label
                val range: s84?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Result<Any?>(resumed).throwOnFailure()
                    val value = resumed
                    range = value as s84?
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    val helper = manager.w
                    if (helper == null) {
                        range = null
                    } else {
                        val text = currentText.Q as CharSequence
                        val packed = (currentRange.Q as s84).a
                        label = 1
                        val computed: Any?
                        if (text.length == 0 || s84.a(packed)) {
                            // Empty text, or a packed range for which s84.a is true, skips the
                            // lookup and leaves the range null.
                            computed = null
                        } else {
                            val lookup = j13(packed, null, helper, text)
                            // The j13 lookup becomes the action of a case 7 instance built on the
                            // helper, run through oa2.k0 with helper.a.
                            computed = oa2.k0(helper.a, MultiCaseSuspendLambda2(helper, lookup, null), this)
                        }
                        if (computed === suspended) {
                            return suspended
                        }
                        range = computed as s84?
                    }
                }
                if (range != null) {
                    val packed = range.a
                    if (range != currentRange.Q) {
                        // The entry must still hold the same text object (identity, ===) as
                        // currentText.Q; otherwise a range computed for other text is not applied.
                        val entry = registry.c.e(selectableId.Q) as TextPositionMapper?
                        if (entry != null && entry.e() === currentText.Q) {
                            val layout = entry.c.a() as m84?
                            if (layout != null) {
                                // The packed Long keeps the start offset in its high 32 bits and
                                // the end offset in its low 32 bits: a value of (5L shl 32) or 12L
                                // gives start 5 and end 12.
                                val start = (packed shr 32).toInt()
                                // Each anchor takes its direction from yb0.E for its offset in the
                                // layout, and handlesCrossed is false.
                                val startInfo = cn3(yb0.E(layout, start), start, selectableId.Q)
                                val end = (packed and 0xffffffffL).toInt()
                                val id = selectableId.Q
                                val selection = Selection(startInfo, cn3(yb0.E(layout, end), end, id), false)
                                val emptyMap = U4EmptyMaps.a
                                // A new map holding only this selection replaces registry.k.value,
                                // so any other subselection is dropped.
                                val subselections = MutableLongObjectMap<Any?>()
                                subselections[id] = selection
                                registry.k.value = subselections
                                manager.d.h(selection)
                                // t is cleared after the new selection has been handed to
                                // manager.d through h.
                                manager.t = null
                            }
                        }
                    }
                }
                return result
            }

            else -> {
                // Default case, built by o with caseIndex 11. It creates a t33 tracker on the
                // pointer scope and a c64 handler from the scope, the values in second and third,
                // and the tracker. It then finishes when yb0.i returns for that handler.
                val pointerScope = first as c23
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        Result<Any?>(resumed).throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Result<Any?>(resumed).throwOnFailure()
                    val scope = receiver as CoroutineScope
                    val tracker = t33(pointerScope)
                    val handler = c64(scope, second as af1, third as ut3, tracker, null)
                    label = 1
                    if (yb0.i(pointerScope, handler, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }

    /**
     * Shares o with invoke, so starting through either path produces the same kind of fresh
     * instance at label 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        o(completion as Continuation<Any?>, value) as Continuation<Unit>
    /**
     * Passes the raw result value; each case wraps it back into Result to rethrow a failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = s(result.value)
}
