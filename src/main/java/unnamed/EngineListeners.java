/*
 * Immutable holder tying a name to a listener and a one-argument callback.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class EngineListeners
{
	public final String name;
	public final Supplier2 listener;
	public final Function1 callback;

	public EngineListeners(String name, Supplier2 listener, Function1 callback)
	{
		this.name = name;
		this.listener = listener;
		this.callback = callback;
	}
}
