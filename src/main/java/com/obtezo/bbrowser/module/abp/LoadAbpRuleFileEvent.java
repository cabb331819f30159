/*
 * Serializable result holder whose success flag starts true and is false on failure.
 */
package com.obtezo.bbrowser.module.abp;

import java.io.Serializable;

public class LoadAbpRuleFileEvent implements Serializable {
    public boolean success = true;//失败时为false
}
