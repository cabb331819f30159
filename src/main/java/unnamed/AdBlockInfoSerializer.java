/*
 * Reads and writes a record of three integers named ruleNum, status and customRuleNum. The static
 * descriptor lists the three fields in index order. b() gives the element serializers in that same
 * order. a() reads the fields in whatever order the decoder yields them and builds a RuleStats
 * together with a bitmask of the fields it saw. d() writes a RuleStats back out.
 */
package unnamed;

public final class AdBlockInfoSerializer implements mg1 {
    public static final AdBlockInfoSerializer INSTANCE = new AdBlockInfoSerializer();
    private static final lp3 descriptor;

    static {
        q13 pluginGeneratedSerialDescriptor = new q13("module.abp.model.AdBlockInfo", INSTANCE, 3);
        // The second argument is true only for ruleNum. ruleNum is also the only nullable field
        // and the only one d() may skip.
        pluginGeneratedSerialDescriptor.l("ruleNum", true);
        pluginGeneratedSerialDescriptor.l("status", false);
        pluginGeneratedSerialDescriptor.l("customRuleNum", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final j02[] b() {
        gw1 intSerializer = gw1.a;
        // Positions must match element indices 0 to 2. Only ruleNum's int serializer is wrapped to
        // accept null.
        return new j02[]{JsonHelpers.nullable(intSerializer), intSerializer, intSerializer};
    }

    @Override
    public final lp3 e() {
        return descriptor;
    }

    @Override
    public final Object a(vm0 decoder) {
        lp3 serialDescriptor = descriptor;
        sf0 beginStructure = decoder.c(serialDescriptor);
        // One bit is set per field read: 1 for ruleNum, 2 for status and 4 for customRuleNum. For
        // example, input holding only status and customRuleNum gives 2 | 4 = 6, which is handed to
        // RuleStats with ruleNum still null and the missing ints left at 0.
        int mask = 0;
        Integer ruleNum = null;
        int status = 0;
        int customRuleNum = 0;
        boolean reading = true;
        while (reading) {
            // l yields the next element index, and -1 ends the loop. Any index outside 0 to 2
            // throws dz1.
            int index = beginStructure.l(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new dz1(index);
                        }
                        customRuleNum = beginStructure.w(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        status = beginStructure.w(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    // The current ruleNum is passed in as the previous value, so a repeated
                    // ruleNum element is read against the value already held.
                    ruleNum = (Integer) beginStructure.k(serialDescriptor, 0, gw1.a, ruleNum);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // The structure is closed before the result is built, after every element has been
        // consumed.
        beginStructure.a(serialDescriptor);
        return new RuleStats(mask, status, customRuleNum, ruleNum);
    }

    @Override
    public final void d(b11 encoder, Object obj) {
        RuleStats ruleStats = (RuleStats) obj;
        lp3 serialDescriptor = descriptor;
        FieldWriter beginStructure = encoder.c(serialDescriptor);
        Integer num = ruleStats.ruleNum;
        // ruleNum is written when shouldWrite asks for it or when it is non-null. status and
        // customRuleNum are always written.
        if (beginStructure.shouldWrite(serialDescriptor) || num != null) {
            beginStructure.writeGroup(serialDescriptor, 0, gw1.a, num);
        }
        beginStructure.writeTag(1, ruleStats.status, serialDescriptor);
        beginStructure.writeTag(2, ruleStats.customRuleNum, serialDescriptor);
        beginStructure.flush(serialDescriptor);
    }
}
