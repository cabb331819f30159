/*
 * Decodes and encodes a search source item with three optional elements: code, enable and
 * maxLimit. A bitmask records which elements were read, and defaults of 0, true and 10 fill the
 * rest. Encoding leaves out values equal to those defaults unless output.f asks for them.
 */
package unnamed;

public final class SearchSourceItemSerializer implements mg1 {
  private static final lp3 descriptor;
  public static final SearchSourceItemSerializer INSTANCE = new SearchSourceItemSerializer();

  static {
    q13 fields = new q13("module.search.SearchSource.Item", INSTANCE, 3);
    fields.l("code", true);
    fields.l("enable", true);
    fields.l("maxLimit", true);
    descriptor = (lp3)fields;
  }

  @Override
  public j02[] b() {
    return (j02[])(new j02[]{gw1.a, rw.a, gw1.a});
  }

  @Override
  public Object a(vm0 decoder) {
    lp3 desc = this.e();
    sf0 d = decoder.c(desc);
    // Bits 1, 2 and 4 mark code, enable and maxLimit as read.
    int decodeElementIndex = 0;
    int maxLimit = 0;
    boolean decodeBooleanElement = false;
    int code = 0;
    boolean done = false;

    int index;
    while(!done) {
      index = d.l(desc);
      // -1 ends the loop; indices above 2 throw dz1.
      if (index == -1) {
        done = true;
      } else if (index == 0) {
        code = d.w(desc, 0);
        decodeElementIndex |= 1;
      } else if(index == 1) {
        decodeBooleanElement = d.s(desc, 1);
        decodeElementIndex |= 2;
      } else {
        if (index != 2) {
          throw new dz1(index);
        }

        maxLimit = d.w(desc, 2);
        decodeElementIndex |= 4;
      }
    }

    d.a(desc);
    SearchSourceItem select = new SearchSourceItem();
    // For input holding only enable = false, the mask is 2, so the result is code 0, enable false
    // and maxLimit 10.
    if ((decodeElementIndex & 1) == 0) {
      select.code = 0;
    } else {
        select.code = code;
    }

    if ((decodeElementIndex & 2) == 0) {
      select.enable = true;
    } else {
        select.enable = decodeBooleanElement;
    }

    if ((decodeElementIndex & 4) == 0) {
      select.maxLimit = 10;
    } else {
        select.maxLimit = maxLimit;
    }
    return select;
  }

  @Override
  public void d(b11 encoder, Object value) {
    SearchSourceItem self = (SearchSourceItem) value;
    lp3 desc = this.e();
    tf0 output = encoder.c(desc);
    // A value is written only when output.f returns true or the value differs from its decode
    // default, so each pair must stay matched with a().
    boolean shouldEncodeElementDefault = output.f(desc);
    int maxLimit = self.code;
    if (shouldEncodeElementDefault || maxLimit != 0) {
      output.k(0, maxLimit, desc);
    }

    shouldEncodeElementDefault = output.f(desc);
    boolean elem = self.enable;
    if (shouldEncodeElementDefault || !elem) {
      output.q(desc, 1, elem);
    }

    shouldEncodeElementDefault = output.f(desc);
    maxLimit = self.maxLimit;
    if (shouldEncodeElementDefault || maxLimit != 10) {
      output.k(2, maxLimit, desc);
    }
    output.a(desc);
  }

  @Override
  public lp3 e() {
    return descriptor;
  }
}
