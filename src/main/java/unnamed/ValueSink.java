/*
 * Subclasses decide where accept stores each finished element; items starts empty and is a public
 * list, so the encoder manages it directly.
 */
package unnamed;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/**
 * The node a JSON tree encoder is writing (kotlinx.serialization's tree encoder): items is the
 * stack of the names of the values being written, accept(element, name) stores a finished value
 * under its name.
 */
public abstract class ValueSink {
    public final ArrayList<String> items = new ArrayList<>();

    public abstract void accept(JsonElement element, String name);
}
