/*
 * Exposes one raw Enum, so callers cast it or use its ordinal.
 */
package unnamed;

/** Something with an enum state (MultiTaskRunner2 kind 3 maps the state's ordinal 0..3). */
public interface TypeState {
    Enum getState();
}
