/*
 * Base for view models that own closeable resources in a string-keyed map, guarded by the map's
 * lock object. Resources added after clear are closed at once instead of being stored. Clear marks
 * the map closed, closes every keyed and unkeyed resource, then runs the onCleared hook.
 */
package unnamed;

import java.util.Collection;

public abstract class CloseableViewModel
{
	public final CloseableMap closeables = new CloseableMap();

	public final void addCloseable(String key, AutoCloseable closeable)
	{
		CloseableMap map = closeables;
		if (map != null)
		{
			if (map.closed)
			{
				CloseableMap.closeQuietly(closeable);
			}
			else
			{
				AutoCloseable prev;
				Object lock = map.pool;
				synchronized (lock)
				{
					prev = (AutoCloseable) map.entries.put(key, closeable);
				}
				// Replacing a key closes the resource it displaced, outside the lock; a new key
				// yields null here.
				CloseableMap.closeQuietly(prev);
			}
		}
	}

	public final void clear()
	{
		CloseableMap map = closeables;
		if (map != null && !map.closed)
		{
			// Set before closing so that later adds close their resource instead of storing it; a
			// second clear goes straight to onCleared.
			map.closed = true;
			Object lock = map.pool;
			synchronized (lock)
			{
				Collection values = (Collection) map.entries.values();
				for (Object closeable : values)
				{
					CloseableMap.closeQuietly((AutoCloseable) closeable);
				}

				for (Object closeable : map.names)
				{
					CloseableMap.closeQuietly((AutoCloseable) closeable);
				}
				map.names.clear();
			}
		}
		onCleared();
	}

	public final AutoCloseable getCloseable(String key)
	{
		AutoCloseable result = null;
		CloseableMap map = closeables;
		if (map != null)
		{
			Object lock = map.pool;
			synchronized (lock)
			{
				result = (AutoCloseable) map.entries.get(key);
			}
		}
		return result;
	}

	public void onCleared()
	{
	}
}
