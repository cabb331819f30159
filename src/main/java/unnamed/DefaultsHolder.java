package unnamed;

public abstract class DefaultsHolder {
    /**
     * A shared instance built with argument 0. newInstance instead returns a fresh object from the
     * no-argument constructor on every call.
     */
    public static final HeadTaskFlags defaultInstance = new HeadTaskFlags(0);

    public static final HeadTaskFlags newInstance() {
        return new HeadTaskFlags();
    }
}
