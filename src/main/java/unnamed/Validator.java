package unnamed;

/**
 * A menu presenter's callback (appcompat's MenuPresenter.Callback): implementers say what opening
 * a sub menu and closing the menu do (their own interfaces declare those methods).
 */
public interface Validator {
}
