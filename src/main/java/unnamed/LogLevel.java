/*
 * Five log levels declared from DEBUG through ERROR, with NONE last.
 */
package unnamed;

public enum LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    NONE;

    LogLevel() {}
}
