package unnamed;

public abstract class Defaults {
    /**
     * Created once when the class initializes and shared by every caller.
     */
    public static final ValueHolder defaultInstance = new ValueHolder(new MultiFunction(13));
}
