/*
 * Four coroutine bodies, each a state machine driven by label, with savedValue holding the scope
 * between suspensions. Case 0 follows one pointer through a gesture on a ja. Case 1 waits for a
 * down and then an up, reporting the down position to a le1. Case 2 forwards every Initial-pass
 * event to an in3, and case 3 yields a View and then its descendants into an ip3 sequence. g
 * creates a fresh instance through o and starts it with s, which dispatches on caseIndex.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/** Several coroutine bodies sharing one class; [caseIndex] selects which one runs. */
class SuspendingViewTask(
    @JvmField val receiver: Any?,
    completion: qj0?,
    @JvmField val caseIndex: Int
) : td3(2, completion), ze1 {
    @JvmField var label: Int = 0
    @JvmField var savedValue: Any? = null

    override fun g(value: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = value as v34
                (o(completion as qj0, scope) as SuspendingViewTask).s(ci4.a)
            }
            1 -> {
                val scope = value as v34
                (o(completion as qj0, scope) as SuspendingViewTask).s(ci4.a)
            }
            2 -> {
                val scope = value as v34
                (o(completion as qj0, scope) as SuspendingViewTask).s(ci4.a)
                ok0.COROUTINE_SUSPENDED
            }
            else -> {
                val sequenceScope = value as ip3
                (o(completion as qj0, sequenceScope) as SuspendingViewTask).s(ci4.a)
            }
        }
    }

    /**
     * receiver is cast here to the type each case needs, so a mismatch between caseIndex and
     * receiver fails when the task is created.
     */
    override fun o(completion: qj0?, value: Any?): qj0 {
        return when (caseIndex) {
            0 -> {
                val task = SuspendingViewTask(receiver as ja, completion, 0)
                task.savedValue = value
                task
            }
            1 -> {
                val task = SuspendingViewTask(receiver as le1, completion, 1)
                task.savedValue = value
                task
            }
            2 -> {
                val task = SuspendingViewTask(receiver as in3, completion, 2)
                task.savedValue = value
                task
            }
            else -> {
                val task = SuspendingViewTask(receiver as View, completion, 3)
                task.savedValue = value
                task
            }
        }
    }

    override fun s(result: Any?): Any? {
        return when (caseIndex) {
            0 -> invokeCase0(result)
            1 -> invokeCase1(result)
            2 -> invokeCase2(result)
            else -> invokeCase3(result)
        }
    }

    /**
     * Starts by awaiting e64.b with the scope, storing the down change's id a in structural.h and
     * its position c in structural.b, then awaits Main-pass events until no change has d set.
     * Example: pointers 5 and 7 are down and h is 5; when 5 lifts only 7 is pressed, no id
     * matches, the fallback picks 7 and h becomes 7; when 7 lifts the pressed list is empty, h
     * becomes -1 and the body returns ci4.a.
     */
    private fun invokeCase0(result: Any?): Any? {
        val structural = receiver as ja
        val suspended = ok0.COROUTINE_SUSPENDED
        var outcome = result
        val scope: v34
        // Label 2 means resuming from a Main-pass wait, so the result is already the event to
        // examine.
        if (label == 2) {
            scope = savedValue as v34
            jt4.C0(outcome)
        } else {
            if (label == 0) {
                jt4.C0(outcome)
                scope = savedValue as v34
                savedValue = scope
                label = 1
                outcome = e64.b(scope, this, 2)
                if (outcome === suspended) {
                    return suspended
                }
            } else if (label == 1) {
                scope = savedValue as v34
                jt4.C0(outcome)
            } else {
                r21.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Remember the first pointer that went down.
            val down = outcome as y13
            structural.h = down.a
            structural.b = down.c
            savedValue = scope
            label = 2
            outcome = scope.a(s13.Main, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        while (true) {
            val changes = (outcome as r13).a as List<*>
            val pressed = ArrayList<Any?>(changes.size)
            val size = changes.size
            for (index in 0 until size) {
                val change = changes[index]
                if ((change as y13).d) {
                    pressed.add(change)
                }
            }
            // Keep following the tracked pointer, else fall back to the first pressed one.
            var tracked: y13? = null
            for (index in 0 until pressed.size) {
                val candidate = pressed[index] as y13
                if (cf3.r(candidate.a, structural.h)) {
                    tracked = candidate
                    break
                }
            }
            if (tracked == null) {
                tracked = xb0.D0(pressed) as y13?
            }
            // While a pointer is tracked, b is refreshed on every event, so it holds the latest
            // position rather than the down position.
            if (tracked != null) {
                structural.h = tracked.a
                structural.b = tracked.c
            }
            if (pressed.isEmpty()) {
                structural.h = -1L
                return ci4.a
            }
            savedValue = scope
            label = 2
            outcome = scope.a(s13.Main, this)
            if (outcome === suspended) {
                return suspended
            }
        }
    }

    /**
     * Awaits ck.d for a down change, calls a on it and passes its position c, wrapped in dq2, to
     * structural.h, then awaits e64.f on the Main pass; a null result there ends the body without
     * calling a on any up change.
     */
    private fun invokeCase1(result: Any?): Any? {
        val suspended = ok0.COROUTINE_SUSPENDED
        var outcome = result
        if (label == 2) {
            jt4.C0(outcome)
        } else {
            val scope: v34
            if (label == 0) {
                jt4.C0(outcome)
                scope = savedValue as v34
                savedValue = scope
                label = 1
                outcome = ck.d(scope, this)
                if (outcome === suspended) {
                    return suspended
                }
            } else if (label == 1) {
                scope = savedValue as v34
                jt4.C0(outcome)
            } else {
                r21.q("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val down = outcome as y13
            down.a()
            val structural = receiver as le1
            val position = down.c
            structural.h(dq2(position))
            // The scope is no longer read after this last wait, so savedValue is cleared.
            savedValue = null
            label = 2
            outcome = e64.f(scope, s13.Main, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val up = outcome as y13?
        if (up != null) {
            up.a()
        }
        return ci4.a
    }

    /**
     * Never returns normally: after each event it calls h with the negation of pa2.U(event) and
     * waits again in the Initial pass, so it ends only through an exception from the wait.
     */
    private fun invokeCase2(result: Any?): Any? {
        var outcome = result
        val scope: v34
        if (label == 0) {
            jt4.C0(outcome)
            scope = savedValue as v34
            savedValue = scope
            label = 1
            outcome = scope.a(s13.Initial, this)
            if (outcome === ok0.COROUTINE_SUSPENDED) {
                return ok0.COROUTINE_SUSPENDED
            }
        } else if (label == 1) {
            scope = savedValue as v34
            jt4.C0(outcome)
        } else {
            r21.q("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        while (true) {
            val event = outcome as r13
            (receiver as in3).h(!pa2.U(event))
            savedValue = scope
            label = 1
            outcome = scope.a(s13.Initial, this)
            if (outcome === ok0.COROUTINE_SUSPENDED) {
                return ok0.COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Produces a sequence: label 0 yields the view and suspends, label 1 hands an iterator over
     * the descendants to the ip3 by setting S, Q to 2 and T to this, and label 2 ends. A plain
     * View, or a ViewGroup with no descendants, finishes right after yielding itself.
     */
    private fun invokeCase3(result: Any?): Any? {
        val view = receiver as View
        val suspended = ok0.COROUTINE_SUSPENDED
        if (label == 0) {
            jt4.C0(result)
            val sequenceScope = savedValue as ip3
            savedValue = sequenceScope
            label = 1
            // Yield the view itself first.
            sequenceScope.b(this, view)
            return suspended
        }
        val unit = ci4.a
        if (label == 1) {
            val sequenceScope = savedValue as ip3
            jt4.C0(result)
            if (view is ViewGroup) {
                savedValue = null
                label = 2
                // Then yield all descendants of a view group.
                val descendants = re4(q0(7, view))
                // hasNext is checked first so that an empty iterator never suspends; a childless
                // group finishes in this same call.
                if (descendants.R.hasNext()) {
                    sequenceScope.S = descendants
                    sequenceScope.Q = 2
                    sequenceScope.T = this
                    return suspended
                }
            }
        } else if (label == 2) {
            jt4.C0(result)
        } else {
            r21.q("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        return unit
    }
}
