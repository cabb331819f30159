/*
 * Serializable generic envelope pairing a numeric code and message with a payload of type D.
 */
package com.obtezo.bbrowser.request;

import java.io.Serializable;

public class ApiResponse<D> implements Serializable{

    public Integer code;
    public String msg;
    public D data;

}
