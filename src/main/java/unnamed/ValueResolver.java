/*
 * Resolves a value from a media source provider and a suspending task.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(MediaSourceProvider provider, kotlin.coroutines.jvm.internal.SuspendLambda task);
}
