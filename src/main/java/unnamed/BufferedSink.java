package unnamed;

public final class BufferedSink
{
	public final AppDatabase sink;
	public final InsertAdapter buffer;

	/**
	 * Pairs the given database with a new InsertAdapter built with 2.
	 */
	public BufferedSink(AppDatabase appDatabase)
	{
		sink = appDatabase;
		buffer = new InsertAdapter(2);
	}
}
