/*
 * Checked exception whose message is kept in the public msg field and returned by toString.
 */
package com.obtezo.bbrowser.request;

public class ParseException extends Exception {
    public String msg;

    public ParseException(String msg) {
        this.msg = msg;
    }

    @Override
    public final String toString() {
        return msg;
    }
}
