/*
 * Holds a plugin's title and remark; the nested Res groups package-private title, data and url
 * strings.
 */
package com.obtezo.bbrowser.module.plugin;

public class PluginVO {

    public String title;
    public String remark;

    public static class Res {
        String title;
        String data;
        String url;
    }

}
