/*
 * Reads and writes AdblockCustomRule objects field by field against a four-element descriptor
 * named bz.data.abp.CustomRule, whose elements id, raw, createTime and status take indices 0 to 3.
 * Reading asks the composite for indices until it gets -1. It keeps each value in a local, records
 * it in a bitmask and then builds the rule. Writing emits each field under the same index. The
 * index order in the static block, in a, b and d must stay identical.
 */
package unnamed;

public final class CustomRuleSerializer implements mg1 {
   public static final CustomRuleSerializer INSTANCE = new CustomRuleSerializer();
   private static final lp3 descriptor;

   static {
      q13 generated = new q13("bz.data.abp.CustomRule", INSTANCE, 4);
      generated.l("id", true);
      generated.l("raw", true);
      generated.l("createTime", true);
      generated.l("status", true);
      descriptor = generated;
   }

   @Override
   public final Object a(ValueReader reader) {
      lp3 desc = descriptor;
      sf0 composite = reader.openComposite(desc);
      int reading = 1;
      Long id = null;
      Long createTime = null;
      Boolean status = null;
      String raw = null;
      // Bit 1 marks id, 2 marks raw, 4 marks createTime and 8 marks status. Example: input holding
      // only raw and status ends with seen = 2 | 8 = 10, so id and createTime are set to null.
      int seen = 0;

      while(reading != 0) {
         int index = composite.l(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // Any index outside 0 to 3 aborts the read with dz1 carrying that index.
                        throw new dz1(index);
                     }

                     status = (Boolean)composite.k(desc, 3, rw.a, status);
                     seen |= 8;
                  } else {
                     createTime = (Long)composite.k(desc, 2, n92.a, createTime);
                     seen |= 4;
                  }
               } else {
                  raw = (String)composite.k(desc, 1, rz3.a, raw);
                  seen |= 2;
               }
            } else {
               id = (Long)composite.k(desc, 0, n92.a, id);
               seen |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.a(desc);
      AdblockCustomRule rule = new AdblockCustomRule();
      if ((seen & 1) == 0) {
         rule.id = null;
      } else {
         rule.id = id;
      }

      if ((seen & 2) == 0) {
         rule.raw = null;
      } else {
         rule.raw = raw;
      }

      if ((seen & 4) == 0) {
         rule.createTime = null;
      } else {
         rule.createTime = createTime;
      }

      if ((seen & 8) == 0) {
         rule.status = null;
      } else {
         rule.status = status;
      }

      return rule;
   }

   @Override
   public final ValueCodec[] b() {
      n92 longCodec = n92.a;
      // Lists the codecs in index order, each wrapped by BuiltinSerializers.orNull; id and
      // createTime share the same long codec.
      return new ValueCodec[]{BuiltinSerializers.orNull(longCodec), BuiltinSerializers.orNull(rz3.a), BuiltinSerializers.orNull(longCodec), BuiltinSerializers.orNull(rw.a)};
   }

   @Override
   public final void d(b11 encoder, Object value) {
      AdblockCustomRule rule = (AdblockCustomRule)value;
      // Throws NullPointerException when value is null, before anything is written.
      rule.getClass();
      Boolean status = rule.status;
      String raw = rule.raw;
      Long id = rule.id;
      lp3 desc = descriptor;
      FieldWriter writer = encoder.c(desc);
      // A field is written when writer.shouldWrite(desc) returns true or the field is non-null;
      // otherwise a null field is left out.
      if (writer.shouldWrite(desc) || id != null) {
         writer.writeGroup(desc, 0, n92.a, id);
      }

      if (writer.shouldWrite(desc) || raw != null) {
         writer.writeGroup(desc, 1, rz3.a, raw);
      }

      if (writer.shouldWrite(desc) || rule.createTime != null) {
         writer.writeGroup(desc, 2, n92.a, rule.createTime);
      }

      if (writer.shouldWrite(desc) || status != null) {
         writer.writeGroup(desc, 3, rw.a, status);
      }

      writer.flush(desc);
   }

   @Override
   public final lp3 e() {
      return descriptor;
   }
}
