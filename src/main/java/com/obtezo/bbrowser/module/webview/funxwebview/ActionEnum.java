/*
 * Two webview actions, Translate and Search, carrying codes 1 and 2.
 */
package com.obtezo.bbrowser.module.webview.funxwebview;

public enum ActionEnum {
    Translate(1),
    Search(2);
    public int code;

    ActionEnum(int code) {
        this.code = code;
    }


}
