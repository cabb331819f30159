/*
 * Runs download loading as a two-step coroutine body. kind 1 receives a TransactionConnection and
 * first asks whether it is already in a transaction. If it is, kind 1 returns ResultHolder.EMPTY.
 * Otherwise it runs a new kind 0 instance inside an IMMEDIATE transaction and returns that result
 * as a Set. kind 0 receives an ExtraHolder and returns whatever ScopeProvider.collectChanges
 * produces. label marks the resume points: 0 start, 1 after the first suspending call, 2 after the
 * transaction.
 */
package unnamed

import android.database.SQLException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LoadDownloadsCoroutine(
    val repository: ScopeProvider,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), BinaryFunction {
    var label: Int = 0
    /**
     * Holds the argument given to create. kind 1 also keeps the connection here across the first
     * suspension.
     */
    var result: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, value) as LoadDownloadsCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> {
                val block = LoadDownloadsCoroutine(repository, completion, 0)
                // The argument is stored so invokeSuspend can cast it to ExtraHolder or
                // TransactionConnection.
                block.result = value
                block
            }
            else -> {
                val block = LoadDownloadsCoroutine(repository, completion, 1)
                block.result = value
                block
            }
        }
    }

    override fun invokeSuspend(input: Any?): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    1 -> ResultChecks.throwIfFailed(input)
                    0 -> {
                        ResultChecks.throwIfFailed(input)

                        val repository0 = result as ExtraHolder

                        label = 1
                        // The collectChanges result is returned as is, whether it is a value or
                        // the suspension marker. With label 1, a later resume returns the resumed
                        // input.
                        return ScopeProvider.collectChanges(repository, repository0, this)
                    }

                    else -> {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return input
            }

            else -> {
                var value = input
                val connection: TransactionConnection
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailed(value)
                        connection = result as TransactionConnection
                        // Written back so that a resume at label 1 can recover the connection.
                        result = connection

                        label = 1

                        value = connection.inTransaction(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return value
                        }
                        // 返回 boolean
                    }

                    // Resumed after inTransaction; value is the Boolean it produced.
                    1 -> {
                        connection = result as TransactionConnection
                        ResultChecks.throwIfFailed(value)
                    }

                    // Resumed after withTransaction. An SQLException becomes ResultHolder.EMPTY,
                    // and any other failure propagates.
                    2 -> {
                        try {
                            ResultChecks.throwIfFailed(value)
                        } catch (e: SQLException) {
                            return ResultHolder.EMPTY
                        }
                        return value as Set<*>
                    }

                    else -> {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // True means a transaction is already open, so no second one is started.
                if (value as Boolean) {
                    return ResultHolder.EMPTY
                }

                try {
                    val mode = ImmediateMode.IMMEDIATE
                    // A kind 0 instance with no completion, passed to withTransaction as the body.
                    val block = LoadDownloadsCoroutine(repository, null, 0)

                    // Cleared before suspending because the connection is no longer read after
                    // label 2.
                    result = null
                    label = 2

                    value = connection.withTransaction(mode, block, this)

                    if (value === COROUTINE_SUSPENDED) {
                        return value
                    }
                } catch (e: SQLException) {
                    return ResultHolder.EMPTY
                }
                return value as Set<*>
            }
        }
    }
}
