@file:JvmName("ResultBoxes")

package unnamed

/**
 * The boxed kotlin.Result of a runCatching block whose outcome is [outcome] (the value, or the
 * failure ResultKt.createFailure made), as a suspend lambda returning Result<T> hands it on. Java
 * cannot box a Result itself.
 */
fun boxResult(outcome: Any?): Any = Result.success(outcome)
