package module.abp.room;

import unnamed.K20;

/**
 * Declares nothing of its own; all state and behavior come from K20.
 */
public abstract class AbpSubscriptionDO extends K20 {

}
