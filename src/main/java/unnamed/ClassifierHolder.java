/*
 * Holds what a text classifier session needs, a context and a widget type, both fixed, plus
 * classifier, which stays null until something assigns it.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

/**
 * The text classifier of one text widget (Compose foundation's classification session holder):
 * BackgroundWorker kind 9 creates a session for context and widgetType and keeps it in
 * classifier.
 */
public final class ClassifierHolder {
    public final Context context;
    public final WidgetType widgetType;
    public TextClassifier classifier;

    public ClassifierHolder(Context context, WidgetType widgetType) {
        this.context = context;
        this.widgetType = widgetType;
    }
}
