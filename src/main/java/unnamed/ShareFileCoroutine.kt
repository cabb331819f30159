/*
 * Runs one suspend action chosen by kind, reading ss and casting amount to the type that branch
 * needs: kind 0 shares a stored download through a chooser, kind 1 animates to an offset, and any
 * other kind sends a timed event after a wait. The secondary constructor fixes kind 1, and
 * completion is not stored.
 */
package unnamed

import android.content.Intent

import androidx.core.content.FileProvider

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import java.io.File

class ShareFileCoroutine(
    val ss: Long,
    val amount: Any?,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    constructor(fp1: AnimatedValueState, ss: Long) : this(
        ss = ss,
        amount = fp1,
        completion = null,
        kind = 1
    )

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Share the downloaded file with the given id through the system chooser.
                val record = Databases.downloadDao().findById(ss)
                // A missing record does nothing; a record with a null file path throws at the !!
                // below.
                if (record != null) {
                    val delegate = (amount as JsBridge).getContext2()
                    val parent = FileProvider.getUriForFile(
                        delegate, "com.example.bbrowser.provider",
                        File(record.filePath!!)
                    )

                    val intent = Intent()
                    intent.action = (Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_STREAM, parent)
                    intent.type = ("application/octet-stream")
                    val chooser = Intent.createChooser(intent, "分享文件")
                    chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    delegate.startActivity(chooser)
                }
            }

            1 -> {
                (amount as AnimatedValueState).animateTo(PackedOffset(ss), UnspecifiedOffset.defaultSpec)
            }

            else -> {
                // The two delays together wait ss milliseconds; when ss is under 8 the first delay
                // returns at once, so the wait is 8 ms.
                delay(ss - 8L)
                delay(8L)
                val sink = (amount as Tracker2).sink
                if (sink != null) {
                    val event = TimedEvent(ss)
                    sink.offer(ErrorResult(event))
                }
            }
        }
    }
}
