/*
 * Exposes one field of the GmScript held in target as a property that can be read and written,
 * with propertyId choosing the field. get and setValue share the same id-to-field mapping,
 * readValue delegates to get, and asStateHolder returns the object itself. Ids 8 and 9 both
 * address matches, and any id outside 0 to 16 addresses code.
 */
package unnamed;

import java.util.List;

public final class SettingsProperty extends FlagValue implements ValueGetter, ValueSetter {
    /**
     * Field selector shared by get and setValue; ids 0 to 16 map to the fields in get's order, and
     * all other values fall to code.
     */
    public final int propertyId;

    public SettingsProperty(int i, int i2, Class cls, Object obj, String str, String str2) {
        // i goes to the superclass along with the target and two strings; i2 alone picks the
        // field.
        super(obj, cls, str, str2, i);
        this.propertyId = i2;
    }

    @Override
    public final Object get() {
        switch (this.propertyId) {
            case 0:
                // target is cast on each call, so a target that is not a GmScript throws
                // ClassCastException.
                return ((GmScript) this.target).name;
            case 1:
                return ((GmScript) this.target).namespace;
            case 2:
                return ((GmScript) this.target).author;
            case 3:
                return ((GmScript) this.target).version;
            case 4:
                return ((GmScript) this.target).updateUrl;
            case 5:
                return ((GmScript) this.target).downloadUrl;
            case 6:
                return ((GmScript) this.target).includes;
            case 7:
                return ((GmScript) this.target).excludes;
            case 8:
                return ((GmScript) this.target).matches;
            // Id 9 returns the same matches list as id 8.
            case 9:
                return ((GmScript) this.target).matches;
            case 10:
                return ((GmScript) this.target).requires;
            case 11:
                return ((GmScript) this.target).grants;
            case 12:
                return ((GmScript) this.target).description;
            case 13:
                return ((GmScript) this.target).runAt;
            case 14:
                return ((GmScript) this.target).icon;
            case 15:
                return ((GmScript) this.target).sourceUrl;
            case 16:
                return ((GmScript) this.target).id;
            // Negative ids and ids above 16 also land here and read code.
            default:
                return ((GmScript) this.target).code;
        }
    }

    @Override
    public final StateAccessor asStateHolder() {
        // getClass here only dereferences factory, throwing NullPointerException if it is null;
        // the property itself is the state holder returned.
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object readValue() {
        return get();
    }

    public final void setValue(Object obj) {
        // Ids 6 to 11 expect a List and the rest a String; a value of the wrong type throws
        // ClassCastException before the field changes.
        switch (this.propertyId) {
            case 0:
                ((GmScript) this.target).name = (String) obj;
                return;
            case 1:
                ((GmScript) this.target).namespace = (String) obj;
                return;
            case 2:
                ((GmScript) this.target).author = (String) obj;
                return;
            case 3:
                ((GmScript) this.target).version = (String) obj;
                return;
            case 4:
                ((GmScript) this.target).updateUrl = (String) obj;
                return;
            case 5:
                ((GmScript) this.target).downloadUrl = (String) obj;
                return;
            case 6:
                ((GmScript) this.target).includes = (List) obj;
                return;
            case 7:
                ((GmScript) this.target).excludes = (List) obj;
                return;
            case 8:
                ((GmScript) this.target).matches = (List) obj;
                return;
            // Like get, id 9 writes matches and so overwrites whatever id 8 stored.
            case 9:
                ((GmScript) this.target).matches = (List) obj;
                return;
            case 10:
                ((GmScript) this.target).requires = (List) obj;
                return;
            case 11:
                ((GmScript) this.target).grants = (List) obj;
                return;
            case 12:
                ((GmScript) this.target).description = (String) obj;
                return;
            case 13:
                ((GmScript) this.target).runAt = (String) obj;
                return;
            case 14:
                ((GmScript) this.target).icon = (String) obj;
                return;
            case 15:
                ((GmScript) this.target).sourceUrl = (String) obj;
                return;
            case 16:
                ((GmScript) this.target).id = (String) obj;
                return;
            // Every id outside 0 to 16 writes code.
            default:
                ((GmScript) this.target).code = (String) obj;
                return;
        }
    }
}
