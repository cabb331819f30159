/*
 * Subclasses write an element's start tag and end tag into out, so callers emit the children
 * between the two calls.
 */
package unnamed;

/**
 * An HTML element node (jsoup's Element): writes its opening tag (bind) and its closing tag
 * (bindTo) to the output.
 */
public abstract class Element implements ElementList {
    public abstract void bind(StringUtils out, Indent settings);

    public abstract void bindTo(StringUtils out, Indent settings);
}
