/*
 * Holds one package-private title string, with no behaviour of its own.
 */
package com.obtezo.bbrowser.bean;

public class SettingItemBean {
    String title;
}
