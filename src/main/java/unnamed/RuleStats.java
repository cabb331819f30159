/*
 * Holds the ad-block numbers that a serializer writes out. The direct constructor is for code that
 * builds a value. The constructor taking a seen mask is for decoding, where ruleNum is optional
 * and the other two fields are required.
 */
package unnamed;

import java.util.Collections;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * The ad-block state sent to pages (serial name module.abp.model.AdBlockInfo, written by
 * AdBlockInfoSerializer): the load state (0 off, 1 loading, 2 ready), the rule count of the custom
 * rule file and the rule count of all files.
 */
public final class RuleStats {
    public static final Companion Companion = new Companion();
    public final Integer ruleNum;
    public final int status;
    public final int customRuleNum;

    public RuleStats(int status, int customRuleNum, Integer ruleNum) {
        this.status = status;
        this.customRuleNum = customRuleNum;
        this.ruleNum = ruleNum;
    }

    /** For the decoder: bit 0 of seen marks ruleNum, bits 1 and 2 the required status and customRuleNum. */
    public RuleStats(int seen, int status, int customRuleNum, Integer ruleNum) {
        // 6 is bits 1 and 2 together, so decoding fails unless both required fields were seen. For
        // example, seen = 3 lacks bit 2, so customRuleNum is named as missing.
        if ((seen & 6) != 6) {
            throw new MissingFieldException(Collections.singletonList((seen & 2) == 0 ? "status" : "customRuleNum"), "module.abp.model.AdBlockInfo");
        }
        this.status = status;
        this.customRuleNum = customRuleNum;
        // An absent ruleNum becomes null whatever value the decoder passed; for example, seen = 6
        // gives null.
        this.ruleNum = (seen & 1) == 0 ? null : ruleNum;
    }

    @Override
    public String toString() {
        // Prints under the serial name's class name, not under this class's own name.
        return "AdBlockInfo(ruleNum=" + this.ruleNum + ", status=" + this.status + ", customRuleNum=" + this.customRuleNum + ")";
    }

    public static final class Companion {
        public final KSerializer<RuleStats> serializer() {
            return RuleStatsSerializer.INSTANCE;
        }
    }
}
