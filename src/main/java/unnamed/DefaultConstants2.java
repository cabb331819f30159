package unnamed;

public abstract class DefaultConstants2 {
	/**
	 * Reading this field loads the class, which also runs the static block below.
	 */
	public static final DefaultDispatcher defaultConfig = DefaultDispatcher.INSTANCE;

	static {
		// Loads the scheduler settings together with this class.
		int value = SchedulerConfig.defaultValue;
	}
}
