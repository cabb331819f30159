package unnamed;

/**
 * Interface extending BaseProcessor that declares no members of its own.
 */
public interface ProcessorHook extends BaseProcessor {
}
