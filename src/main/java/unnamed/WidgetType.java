/*
 * Two constants naming the widget kinds, declared in the order EditText then TextView.
 */
package unnamed;

/** The kind of text widget a text classification session is made for ("edittext" or "textview"). */
public enum WidgetType {
    EditText,
    TextView
}
