package kotlinx.coroutines

/**
 * The short code the decompiled code uses for a coroutine dispatcher (the element a context holds
 * under ContinuationInterceptor.Key).
 */
typealias a = CoroutineDispatcher
