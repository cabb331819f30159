/*
 * Static table of resolver pairs built once when the class loads. Each TaggedHolder field wraps
 * the constant 12 with one function object and one decoding or encoding object. Each CodecPair
 * field pairs the same kinds of objects without that constant. resolveOrFalse, the one method,
 * calls a resolver on a value and falls back to Boolean false.
 */
package unnamed;

public abstract class ValueResolvers {
   public static final TaggedHolder specA;
   public static final TaggedHolder specB;
   public static final TaggedHolder specC;
   public static final TaggedHolder specD;
   public static final TaggedHolder specE;
   public static final TaggedHolder specF;
   public static final TaggedHolder specG;
   public static final TaggedHolder specH;
   public static final TaggedHolder specI;
   public static final TaggedHolder specJ;
   public static final TaggedHolder specK;
   public static final TaggedHolder specL;
   public static final TaggedHolder specM;
   public static final TaggedHolder specN;
   public static final TaggedHolder specO;
   /**
    * CodecPair fields take two arguments only, with no leading constant, unlike the TaggedHolder
    * fields.
    */
   public static final CodecPair codecP;
   public static final CodecPair codecQ;
   public static final CodecPair codecR;
   public static final CodecPair codecS;
   public static final TaggedHolder specT;
   public static final TaggedHolder specU;
   public static final CodecPair codecV;
   public static final CodecPair codecW;
   public static final CodecPair codecX;
   public static final TaggedHolder specY;
   public static final TaggedHolder specZ;
   public static final TaggedHolder specA2;
   public static final CodecPair codecB;
   public static final CodecPair codecC;
   public static final CodecPair codecD;

   static {
      // Within this block each class receives each of its numbers exactly once: DecodingSpec 0 to
      // 27, NeedsValuesFunction 11 to 29, NegatedCallback 0 to 11 and EncoderFunction 27 to 29.
      // NegatedCallback always also gets (byte) 0.
      new TaggedHolder(12, new NeedsValuesFunction(11), new EncoderFunction(28));
      specA = new TaggedHolder(12, new NeedsValuesFunction(18), new DecodingSpec(10));
      specB = new TaggedHolder(12, new NegatedCallback(0, (byte) 0), new DecodingSpec(22));
      specC = new TaggedHolder(12, new NegatedCallback(7, (byte) 0), new DecodingSpec(24));
      specD = new TaggedHolder(12, new NegatedCallback(9, (byte) 0), new DecodingSpec(25));
      specE = new TaggedHolder(12, new NeedsValuesFunction(16), new DecodingSpec(7));
      specF = new TaggedHolder(12, new NeedsValuesFunction(27), new DecodingSpec(18));
      specG = new TaggedHolder(12, new NegatedCallback(8, (byte) 0), new DecodingSpec(26));
      specH = new TaggedHolder(12, new NegatedCallback(10, (byte) 0), new DecodingSpec(27));
      specI = new TaggedHolder(12, new NegatedCallback(11, (byte) 0), new EncoderFunction(27));
      specJ = new TaggedHolder(12, new NeedsValuesFunction(12), new EncoderFunction(29));
      specK = new TaggedHolder(12, new NeedsValuesFunction(13), new DecodingSpec(0));
      specL = new TaggedHolder(12, new NeedsValuesFunction(14), new DecodingSpec(1));
      specM = new TaggedHolder(12, new NeedsValuesFunction(15), new DecodingSpec(2));
      specN = new TaggedHolder(12, new NeedsValuesFunction(17), new DecodingSpec(3));
      new TaggedHolder(12, new NeedsValuesFunction(19), new DecodingSpec(4));
      specO = new TaggedHolder(12, new NeedsValuesFunction(20), new DecodingSpec(5));
      // codecP is the only entry not built from numbered objects: it pairs ValueKinds.INSTANCE
      // with ValueEncoding.DEFAULT.
      ValueEncoding encoding = ValueEncoding.DEFAULT;
      codecP = new CodecPair(ValueKinds.INSTANCE, encoding);
      codecQ = new CodecPair(new NeedsValuesFunction(21), new DecodingSpec(6));
      codecR = new CodecPair(new NeedsValuesFunction(22), new DecodingSpec(8));
      codecS = new CodecPair(new NeedsValuesFunction(23), new DecodingSpec(9));
      specT = new TaggedHolder(12, new NeedsValuesFunction(24), new DecodingSpec(11));
      specU = new TaggedHolder(12, new NeedsValuesFunction(25), new DecodingSpec(12));
      codecV = new CodecPair(new NeedsValuesFunction(26), new DecodingSpec(13));
      codecW = new CodecPair(new NeedsValuesFunction(28), new DecodingSpec(14));
      codecX = new CodecPair(new NeedsValuesFunction(29), new DecodingSpec(15));
      // specY, specZ and specA2 are TaggedHolders, while codecB to codecD are CodecPairs. All six
      // are built on NegatedCallback 1 to 6 in order.
      specY = new TaggedHolder(12, new NegatedCallback(1, (byte) 0), new DecodingSpec(16));
      specZ = new TaggedHolder(12, new NegatedCallback(2, (byte) 0), new DecodingSpec(17));
      specA2 = new TaggedHolder(12, new NegatedCallback(3, (byte) 0), new DecodingSpec(19));
      codecB = new CodecPair(new NegatedCallback(4, (byte) 0), new DecodingSpec(20));
      codecC = new CodecPair(new NegatedCallback(5, (byte) 0), new DecodingSpec(21));
      codecD = new CodecPair(new NegatedCallback(6, (byte) 0), new DecodingSpec(23));
   }

   /**
    * Returns resolver.resolve(context, value) when both value and that result are non-null, and
    * Boolean false otherwise. Example: a null value yields false without calling the resolver, and
    * a resolver answering null also yields false, so callers cannot tell those cases apart.
    */
   public static final Object resolveOrFalse(Object value, ValueResolver resolver, ResolveContext context) {
      Object result;
      if (value != null) {
         result = resolver.resolve(context, value);
         if (result != null) {
            return result;
         }
      }

      return false;
   }
}
