/*
 * Enumerates three modes: default, user input and preventing user input.
 */
package unnamed;

public enum kj2 {
    Default,
    UserInput,
    PreventUserInput,
}
