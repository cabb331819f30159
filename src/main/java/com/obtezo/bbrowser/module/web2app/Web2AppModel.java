/*
 * Empty abstract Serializable base; subclasses inherit serializability and nothing else.
 */
package com.obtezo.bbrowser.module.web2app;

import java.io.Serializable;

public abstract class Web2AppModel implements Serializable {

}
