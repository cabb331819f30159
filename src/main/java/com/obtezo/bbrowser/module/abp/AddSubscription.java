/*
 * Has no fields or methods; only its type and its Serializable marker carry meaning.
 */
package com.obtezo.bbrowser.module.abp;

import java.io.Serializable;

public class AddSubscription implements Serializable {

}
