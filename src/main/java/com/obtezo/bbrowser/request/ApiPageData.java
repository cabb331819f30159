/*
 * Empty abstract Serializable base, generic over a type parameter D.
 */
package com.obtezo.bbrowser.request;

import java.io.Serializable;

public abstract class ApiPageData<D> implements Serializable {

}
