package unnamed;

import kotlin.jvm.functions.Function1;

/** Formats a row's text (a title) for display. */
public interface TextFormatter extends Function1 {
}
