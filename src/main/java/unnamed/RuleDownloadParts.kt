/*
 * Gives the rule-download code Kotlin names for shared pieces: aliases for existing types, a title
 * accessor, the main-thread handler, the subscribe entry point, and adapters that let a class
 * implementing a suspend lambda be run directly or launched through StringUtils.launchTask.
 */
package unnamed

import android.os.Handler
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject

/** The page's JS bridge a rule download answers (JsBridge "addAdRuleFile"). */
typealias ResultBridge = JsBridge

/** The request arguments of that page call, which name its callbacks. */
typealias BridgeHandle = JsonObject

/** An ad-rule subscription added from a url (a row of adblock_rule_file). */
typealias RuleInfo = AdblockRuleFile

/** A task posted to the main thread (kind 3 shows its text as a toast). */
typealias UiRunnable = MessageRunnable

/** Short messages shown on the main thread. */
typealias Toaster = AppendUtil

/** The state a rule-file payload is built from (a mutable state holder). */
typealias PayloadSpec = MutableFlag

/** The name a subscription is shown under. */
val AdblockRuleFile.name: String?
    get() = title

/** The main thread. */
object UiThread {
    /**
     * Read on every access, so it returns whatever AppContext.mainHandler holds at that moment.
     */
    @JvmStatic
    val handler: Handler
        get() = AppContext.mainHandler
}

/** Adds an ad-rule subscription from a url (AdRuleManager.subscribeUrl). */
object RuleImporter {
    @JvmStatic
    suspend fun importFrom(url: String): AdblockRuleFile = AdRuleManager.subscribeUrl(url)
}

/** A withContext block that runs a callback (on the context's thread). */
class MainCallback(private val action: () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The action runs on whichever dispatcher the enclosing withContext selected.
        action()
    }
}

/**
 * StringUtils.launchTask for Kotlin suspend-function objects (a class implementing
 * suspend (CoroutineScope) -> Unit is a Function2 on the JVM, but Kotlin does not see it as one).
 */
object KotlinTasks {
    /**
     * On the JVM a one-parameter suspend function takes its Continuation as a second argument, so
     * the object already is a Function2. The cast through Any only satisfies the compiler; nothing
     * is converted.
     */
    @JvmStatic
    fun launchTask(block: suspend (CoroutineScope) -> Unit): Any? =
        StringUtils.launchTask(block as Any as Function2<Any?, Any?, Any?>)
}
