package unnamed;

/**
 * Mutable holder that pairs a Request with a time in milliseconds.
 */
public final class TimedRequest extends OptionsResolver {
    public Request request;
    public long timeMillis;
}
