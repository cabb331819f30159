/*
 * Keeps the object it was built with both in UiHolder and in its own public field, and that field
 * can later be reassigned on its own.
 */
package unnamed;

/**
 * A screen part that works in a Ui: context is that Ui (the gesture settings' holder that
 * BrowserPromptHandler kind 3 opens its picker dialog in; the search page part of
 * SuspendTaskLambda stage 23).
 */
public abstract class ActivityHolder extends UiHolder {
    public Object context;

    public ActivityHolder(Object context) {
        super(context);
        this.context = context;
    }
}
