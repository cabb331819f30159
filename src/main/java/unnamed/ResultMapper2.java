package unnamed;

/**
 * Maps any input to a v72. It can be written as a lambda.
 */
public interface ResultMapper2 {
   v72 apply(Object input);
}
