/*
 * A checked exception offering the three usual Exception constructors, each passing its arguments
 * straight to the superclass.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException() {
        super();
    }
    
    public ConfigException(String message) {
        super(message);
    }
    
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
