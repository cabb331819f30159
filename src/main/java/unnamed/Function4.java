/*
 * Extends Kotlin's Function2 with an apply method that takes four untyped arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Function4 extends Function2 {
	Object apply(Object arg1, Object arg2, Object arg3, Object arg4);
}
