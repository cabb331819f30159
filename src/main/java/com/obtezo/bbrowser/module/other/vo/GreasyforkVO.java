/*
 * Serializable holder for a script's url, title, code and its host and url list strings.
 */
package com.obtezo.bbrowser.module.other.vo;

import java.io.Serializable;

public class GreasyforkVO implements Serializable {

    public String hostListStr;

    public String urlListStr;

    public String url;

    public String title;

    public String code;
}
