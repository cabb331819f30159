/*
 * Plain holder for a record id and url, both package-private.
 */
package com.obtezo.bbrowser.module.abp.room;

public class AdbBlockRecordVO{
    Long id;

    String url;

}
