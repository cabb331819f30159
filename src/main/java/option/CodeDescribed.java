/*
 * Contract pairing a stored code with its display text, read through two getters.
 */
package option;

/**
 * A setting choice with a stored code and a description shown to the user
 * (the setting enums of module/setting/constant implement it).
 */
public interface CodeDescribed {
    String getDesc();

    Integer getCode();
}
