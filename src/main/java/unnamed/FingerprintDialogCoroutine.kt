/*
 * Runs one action on a FingerprintDialogActivity, chosen by the type given at construction. Types
 * 0, 2, 3 and 4 hand an f71 built from the activity and an index to members of activity.p(). Types
 * 5, 6, 7, 9 and 10 do the same on activity.o().c, which must be a wk or the cast throws. The
 * remaining cases wait first: type 1 waits before updating the model, type 8 before finishing the
 * activity, and any other type before clearing p().c.
 */
package unnamed

import android.os.Build

import androidx.biometric.internal.ui.FingerprintDialogActivity
import com.obtezo.bbrowser.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FingerprintDialogCoroutine(
    val activity: FingerprintDialogActivity,
    completion: Continuation<Any?>?,
    val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (type) {
            0 -> activity.p().e.a(f71(activity, 0))
            1 -> {
                // The delay is cancellable, so cancelling the scope during the wait skips the
                // updates below.
                delay(2000L)
                val model = activity.p()
                val string = activity.getString(R.string.fingerprint_dialog_touch_sensor)
                model.f = k71.NONE
                model.e(k71.FINGERPRINT, string)
                activity.l0 = null
            }
            2 -> {
                activity.p().h.a(f71(activity, 1))
            }
            3 -> {
                activity.p().l.a(f71(activity, 2))
            }

            4 -> {
                activity.p().j.a(f71(activity, 3))
            }

            5 -> {
                (activity.o().c as wk).g.Q.a(f71(activity, 4))
            }

            6 -> { (activity.o().c as wk).j.Q.a(f71(activity, 5)) }
            7 -> { (activity.o().c as wk).c.a(f71(activity, 6)) }

            8 -> {
                val deviceModel = Build.MODEL
                // With a zero delay the activity finishes at once, without suspending.
                delay(if (!ck.G(activity)) 2000L else 0L)
                activity.finish()
            }
            9 -> { (activity.o().c as wk).e.a(f71(activity, 7)) }

            10 -> {
                (activity.o().c as wk).h.Q.a(f71(activity, 8))
            }
            else -> {
                // This branch catches every type outside 0 to 10, negatives included.
                delay(500L)
                activity.p().c = false
            }
        }
    }
}
