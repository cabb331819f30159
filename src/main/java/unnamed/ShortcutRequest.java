/*
 * A plain holder whose six fields are typed Object, so each reader must cast to the type it
 * expects; the class sets nothing itself, so every field starts null.
 */
package unnamed;

/**
 * A pinned-shortcut request as ShortcutUtils.requestPinShortcut reads it (the program's copy of
 * androidx ShortcutInfoCompat's data): context, id, shortLabel, intents (Intent[]), icon
 * (androidx IconCompat) and extras (PersistableBundle, created on demand).
 */
public final class ShortcutRequest {
    public Object context;
    public Object id;
    public Object shortLabel;
    public Object intents;
    public Object icon;
    public Object extras;
}
