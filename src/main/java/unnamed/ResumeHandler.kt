/*
 * Connects a callback-style download to a suspended caller. ResumeHandler runs when the download
 * completes and turns the downloaded file into a record. ResumeErrorHandler runs when it fails.
 * Both finish the same Continuation, so the coroutine awaiting the subscription continues with
 * either a record or an exception.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

/**
 * Called when a rule subscription's download has finished: reads the file's title and size into a
 * new subscription record (ruleFileType 0) for [url] and resumes the waiting caller with it.
 */
class ResumeHandler(private val cont: Continuation<AdblockRuleFile>, private val url: String) : (DownloadTask) -> Unit {
    override fun invoke(task: DownloadTask) {
        // runCatching turns any exception from parsing or reading the file into a failed Result.
        // The waiting coroutine then resumes with that exception, and the exception does not
        // escape from this callback.
        val result = runCatching {
            val parsed = AdRuleManager.parseRuleFile(File(task.filePath))
            val file = AdblockRuleFile()
            file.title = parsed.title
            file.size = parsed.size
            file.filePath = parsed.path
            file.url = url
            file.lastUpdateTime = System.currentTimeMillis()
            file.ruleFileType = 0
            file
        }
        // Both the success path and the failure path end in this one resumeWith call.
        cont.resumeWith(result)
    }
}

/** Called when a rule subscription's download failed: the waiting caller gets the error. */
class ResumeErrorHandler(private val cont: Continuation<AdblockRuleFile>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        cont.resumeWithException(error)
    }
}
