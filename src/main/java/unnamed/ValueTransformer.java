package unnamed;

/**
 * Maps one bk0 value to another. Having a single method, it can be given as a lambda.
 */
public interface ValueTransformer {
    bk0 transform(bk0 value);
}
