package unnamed;

public abstract class CoroutineScopeHolder {

    /**
     * Channel capacity is Integer.MAX_VALUE.
     */
    public static final ez defaultChannel = kotlinx.coroutines.channels.ChannelKt.Channel(Integer.MAX_VALUE, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);       
    public static final oj0 scope;
    /**
     * Not final and never set here, so it stays null until assigned.
     */
    public static Completer sharedFlow;

    static {
        JobHandle job = DensityUtil.newJob();
        Dispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        DispatcherSingleton mainDispatcher = DispatcherSingleton.INSTANCE;
        // Built once at class load from DispatcherSingleton.INSTANCE and a new job.
        scope = ScopeBuilder.createScope(CompatUtils.combineWithNonEmpty(mainDispatcher, job));
    }
}
