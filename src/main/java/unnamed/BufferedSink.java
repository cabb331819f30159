package unnamed;

public final class BufferedSink
{
	public final AppDatabase sink;
	public final EntityInsertAdapter buffer;

	/**
	 * Pairs the given database with a new EntityInsertAdapter built with 2.
	 */
	public BufferedSink(AppDatabase appDatabase)
	{
		sink = appDatabase;
		buffer = new EntityInsertAdapter(2);
	}
}
