/*
 * Node in a graph whose integer value is settled once and then pushed to listeners. resolve stores
 * the first value and visits every entry in dependents. visit re-checks a node; once all its
 * dependencies are resolved, it either defers to its run or derives its own value from a single
 * non-dimension dependency. reset returns the node to the unresolved state for another pass.
 */
package unnamed;

import java.util.ArrayList;

public class DependencyNode implements Visitor {
  public DependencyRun parentRun;
  public final DependencyRun run;
  public boolean isFixedSize;
  public boolean isReady;

  public int type;
  public int multiplier;
  public ResolvableNode dimension;

  public boolean resolved;
  public int resolvedValue;
  public final ArrayList dependents;
  public final ArrayList dependencies;

  public int offset;

  public DependencyNode(DependencyRun run) {
    this.parentRun = null;
    this.isFixedSize = false;
    this.isReady = false;
    this.type = 1;
    this.multiplier = 1;
    this.dimension = null;
    this.resolved = false;
    this.dependents = new ArrayList();
    this.dependencies = new ArrayList();
    this.run = run;
  }

  @Override
  public final void visit(Visitor visitor) {
        // isReady stays false while any dependency is still unresolved.
        for (Object dep : dependencies) {
            if (!((DependencyNode) dep).resolved) {
                return;
            }
        }

        isReady = true;
        // parentRun is visited both before and after this node tries to settle its own value.
        if (parentRun != null) {
            ((Visitor) parentRun).visit(this);
        }

        // Fixed-size nodes let their run compute the value instead of deriving it here.
        if (isFixedSize) {
            ((Visitor) run).visit(this);
            return;
        }

        DependencyNode nonActorDep = null;
      // Count dependencies that are not dimension nodes
      int nonActorDepCount = 0;
        for (Object dep : dependencies) {
            if (!(dep instanceof ResolvableNode)) {
                nonActorDepCount++;
                nonActorDep = (DependencyNode) dep;
            }
        }

        // Derivation needs exactly one non-dimension dependency; with none or several, the node
        // stays as it is. Example: multiplier 2, dimension 50 and dependency 10 give offset 100
        // and resolve(110).
        if (nonActorDep != null && nonActorDepCount == 1) {
            if (nonActorDep.resolved) {
                // Without a dimension the current offset is used as it is.
                if (dimension != null) {
                    DependencyNode dimensionNode = dimension;
                    if (!dimensionNode.resolved) {
                        return; // Dimension not resolved
                    }
                    offset = multiplier * dimensionNode.resolvedValue;
                }
                resolve(offset + nonActorDep.resolvedValue);
            }
        }

        if (parentRun != null) {
            ((Visitor) parentRun).visit(this);
        }
    }

  /**
   * Listeners go into dependents; a node that is already resolved visits the new listener at once,
   * so the earlier resolve is not missed.
   */
  public final void addDependency(DependencyRun dependency) {
    dependents.add(dependency);

    if (resolved) {
      ((Visitor) dependency).visit((Visitor) dependency);
    }
  }

  /**
   * offset, type, multiplier, dimension and parentRun survive the reset.
   */
  public final void reset() {
    dependencies.clear();
    dependents.clear();
    resolved = false;
    resolvedValue = 0;
    isReady = false;
    isFixedSize = false;
  }

  public void resolve(int value) {
    // Only the first value counts; later calls are ignored until reset.
    if (resolved) {
      return;
    }

    resolved = true;
    resolvedValue = value;

    for (Object dependent : dependents) {
      Visitor dependentVisitor = (Visitor) dependent;
      dependentVisitor.visit(dependentVisitor);
    }
  }

  @Override
  public final String toString() {
    // Produces output such as <name>:<type>(42) <t=2:d=1> for two dependencies and one dependent.
    Object obj = resolved ? Integer.valueOf(resolvedValue) : "unresolved";
    return run.definition.debugName
        + ":"
        + AppendUtil.toTypeName(type)
        + "("
        + obj
        + ") <t="
        + dependencies.size()
        + ":d="
        + dependents.size()
        + ">";
  }
}
