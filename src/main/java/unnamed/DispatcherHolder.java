package unnamed;

public abstract class DispatcherHolder {

    /**
     * Two shared p44 instances that differ only in the AppSingletonProvider argument, 0 or 1.
     */
    public static final p44 primaryDispatcher = new p44(new AppSingletonProvider(0));
    
    public static final p44 secondaryDispatcher = new p44(new AppSingletonProvider(1));
}
