/*
 * Pairs a fixed apply kind with a value that stays null until set.
 */
package unnamed;

/** A lazily set value with the step that applies it (MultiTaskRunner2 kind 21). */
public final class ValueEntry {
    public final ApplyKind kind;
    public Object value;

    public ValueEntry(ApplyKind kind) {
        this.kind = kind;
    }
}
