package unnamed;

/** A scope coroutine (coroutineScope/withContext): the flow context check skips to its parent. */
public interface ScopedCoroutine {
}
