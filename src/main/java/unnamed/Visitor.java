/*
 * Callback type whose single visit method receives another Visitor.
 */
package unnamed;

public interface Visitor {
  void visit(Visitor block);
}
