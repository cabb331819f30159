package unnamed;

/**
 * Two mutable slots, null until assigned, with no checks.
 */
public final class SlotPair {
    public wi4 first;
    public wi4 second;
}
