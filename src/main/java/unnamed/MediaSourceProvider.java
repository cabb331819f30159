/*
 * Declares four untyped operations: a duration lookup, resolving a source, getting a spec and
 * creating a source from a node.
 */
package unnamed;

public interface MediaSourceProvider {

    long getDuration(Object source);

    Object resolve(Object source);

    Object getSpec();

    Object createSource(Object node);
}
