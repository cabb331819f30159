/*
 * Callback interface that reports two boolean navigation flags through canGoBack and goForward.
 */
package com.obtezo.bbrowser.callback;

public interface WebStateCallBack {
    void canGoBack(boolean val);
    void goForward(boolean val);

}
