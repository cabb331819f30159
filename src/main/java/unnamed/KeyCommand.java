/*
 * Has a single constant, so any key command a caller sees is COPY.
 */
package unnamed;

/**
 * A command that a hardware key stands for in text selection (Compose's KeyCommand); only copy is
 * acted on.
 */
public enum KeyCommand {
    COPY
}
