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
			// Once cleared, a new closeable is closed right away instead of being stored.
			if (map.cleared)
			{
				CloseableMap.close(closeable);
			}
			else
			{
				AutoCloseable prev;
				Object lock = map.lock;
				synchronized (lock)
				{
					prev = (AutoCloseable) map.keyedCloseables.put(key, closeable);
				}
				// Replacing a key closes the previous value after the lock is released.
				CloseableMap.close(prev);
			}
		}
	}

	public final void clear()
	{
		CloseableMap map = closeables;
		if (map != null && !map.cleared)
		{
			// The flag is set first, so the close pass runs only once. onCleared still runs on
			// every call.
			map.cleared = true;
			Object lock = map.lock;
			synchronized (lock)
			{
				Collection values = (Collection) map.keyedCloseables.values();
				for (Object closeable : values)
				{
					CloseableMap.close((AutoCloseable) closeable);
				}

				for (Object closeable : map.closeables)
				{
					CloseableMap.close((AutoCloseable) closeable);
				}
				map.closeables.clear();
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
			Object lock = map.lock;
			synchronized (lock)
			{
				// Returns null for an unknown key.
				result = (AutoCloseable) map.keyedCloseables.get(key);
			}
		}
		return result;
	}

	public void onCleared()
	{
	}
}
