/*
 * Encodes and decodes RuleFile as a twelve-element structure in which every element is optional
 * and nullable. The static block builds one shared descriptor bound to INSTANCE, and serialize,
 * deserialize and childSerializers all address elements by the index order set there. serialize
 * writes an element when composite.f(descriptor) is true or when the value differs from the
 * element's default. deserialize records in a bit mask which elements it read, then gives every
 * absent field its default on a new RuleFile.
 */
package unnamed;

/**
 * Generated serializer for {@link RuleFile}.
 */
public final class RuleFileSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, and static initializers run in textual order,
     * so INSTANCE already exists when the descriptor is given it as its serializer.
     */
    public static final RuleFileSerializer INSTANCE = new RuleFileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("bz.data.abp.RuleFile", INSTANCE, 12);
        // The true argument marks each element optional, and the order of these calls fixes the
        // indices, from id at 0 to filePath at 11. Inserting or reordering an element here also
        // means changing every index in serialize, deserialize and childSerializers.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("url", true);
        generatedDescriptor.addElement("homepage", true);
        generatedDescriptor.addElement("prefixes", true);
        generatedDescriptor.addElement("author", true);
        generatedDescriptor.addElement("status", true);
        generatedDescriptor.addElement("ruleFileType", true);
        generatedDescriptor.addElement("ruleNum", true);
        generatedDescriptor.addElement("size", true);
        generatedDescriptor.addElement("lastUpdateTime", true);
        generatedDescriptor.addElement("filePath", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RuleFile ruleFile = (RuleFile) value;
        SerialDescriptor descriptor;
        CompositeEncoder composite;
        descriptor = RuleFileSerializer.descriptor;
        composite = encoder.beginStructure(descriptor);
        // The string and id elements default to null. Unless composite.f(descriptor) is true, id
        // is written only when non-null, so a null id leaves no entry in the output.
        if (composite.f(descriptor) || ruleFile.id != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    0,
                    LongSerializer.INSTANCE,
                    ruleFile.id);
        }
        if (composite.f(descriptor) || ruleFile.title != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    StringSerializer.INSTANCE,
                    ruleFile.title);
        }
        if (composite.f(descriptor) || ruleFile.url != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    StringSerializer.INSTANCE,
                    ruleFile.url);
        }
        if (composite.f(descriptor) || ruleFile.homepage != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    StringSerializer.INSTANCE,
                    ruleFile.homepage);
        }
        if (composite.f(descriptor) || ruleFile.prefixes != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    StringSerializer.INSTANCE,
                    ruleFile.prefixes);
        }
        if (composite.f(descriptor) || ruleFile.author != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    5,
                    StringSerializer.INSTANCE,
                    ruleFile.author);
        }
        // status defaults to Boolean.TRUE, not null, so the check runs the other way round: status
        // is skipped only when StringUtils.areEqual matches it with TRUE, and a null or false
        // status is written.
        if (composite.f(descriptor) || !StringUtils.areEqual(ruleFile.status, Boolean.TRUE)) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    6,
                    BooleanSerializer.INSTANCE,
                    ruleFile.status);
        }
        Integer ruleFileType;
        // The assignment inside the condition runs only when f returns false, because ||
        // short-circuits. A null or non-zero ruleFileType is written and a value of 0 is skipped,
        // matching the 0 that deserialize fills in.
        if (composite.f(descriptor) || (ruleFileType = ruleFile.ruleFileType) == null || ruleFileType.intValue() != 0) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    7,
                    IntSerializer.INSTANCE,
                    ruleFile.ruleFileType);
        }
        Long ruleNum;
        // ruleNum, size and lastUpdateTime follow the same rule with 0L. For example, size 0 is
        // omitted, while size null or 2048 is written.
        if (composite.f(descriptor) || (ruleNum = ruleFile.ruleNum) == null || ruleNum.longValue() != 0L) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    8,
                    LongSerializer.INSTANCE,
                    ruleFile.ruleNum);
        }
        Long size;
        if (composite.f(descriptor) || (size = ruleFile.size) == null || size.longValue() != 0L) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    9,
                    LongSerializer.INSTANCE,
                    ruleFile.size);
        }
        Long lastUpdateTime;
        if (composite.f(descriptor) || (lastUpdateTime = ruleFile.lastUpdateTime) == null || lastUpdateTime.longValue() != 0L) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    10,
                    LongSerializer.INSTANCE,
                    ruleFile.lastUpdateTime);
        }
        // filePath, like the other strings, is left out only when it is null.
        if (composite.f(descriptor) || ruleFile.filePath != null) {
            composite.encodeNullableSerializableElement(
                    descriptor,
                    11,
                    StringSerializer.INSTANCE,
                    ruleFile.filePath);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor;
        CompositeDecoder composite;
        int index;
        int bitMask0;
        Long id;
        String title;
        String url;
        String homepage;
        String prefixes;
        String author;
        Boolean status;
        Integer ruleFileType;
        Long ruleNum;
        Long size;
        Long lastUpdateTime;
        String filePath;
        descriptor = RuleFileSerializer.descriptor;
        composite = decoder.beginStructure(descriptor);
        boolean shouldContinue = true;
        // Bit n of bitMask0 is set when element n is read. For example, an input with only title
        // and size gives 2 | 512 = 514.
        bitMask0 = 0;
        id = null;
        title = null;
        url = null;
        homepage = null;
        prefixes = null;
        author = null;
        status = null;
        ruleFileType = null;
        ruleNum = null;
        size = null;
        lastUpdateTime = null;
        filePath = null;
        while (shouldContinue) {
            // The loop ends when decodeElementIndex returns -1. Each case passes the value read so
            // far as the previous value, so if an element appears twice, the decoder decides how
            // the two readings combine.
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    id = (Long) composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            LongSerializer.INSTANCE,
                            id);
                    bitMask0 |= 1;
                    break;
                case 1:
                    title = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            StringSerializer.INSTANCE,
                            title);
                    bitMask0 |= 2;
                    break;
                case 2:
                    url = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            StringSerializer.INSTANCE,
                            url);
                    bitMask0 |= 4;
                    break;
                case 3:
                    homepage = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            StringSerializer.INSTANCE,
                            homepage);
                    bitMask0 |= 8;
                    break;
                case 4:
                    prefixes = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            StringSerializer.INSTANCE,
                            prefixes);
                    bitMask0 |= 16;
                    break;
                case 5:
                    author = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            5,
                            StringSerializer.INSTANCE,
                            author);
                    bitMask0 |= 32;
                    break;
                case 6:
                    status = (Boolean) composite.decodeNullableSerializableElement(
                            descriptor,
                            6,
                            BooleanSerializer.INSTANCE,
                            status);
                    bitMask0 |= 64;
                    break;
                case 7:
                    ruleFileType = (Integer) composite.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            IntSerializer.INSTANCE,
                            ruleFileType);
                    bitMask0 |= 128;
                    break;
                case 8:
                    ruleNum = (Long) composite.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            LongSerializer.INSTANCE,
                            ruleNum);
                    bitMask0 |= 256;
                    break;
                case 9:
                    size = (Long) composite.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            LongSerializer.INSTANCE,
                            size);
                    bitMask0 |= 512;
                    break;
                case 10:
                    lastUpdateTime = (Long) composite.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            LongSerializer.INSTANCE,
                            lastUpdateTime);
                    bitMask0 |= 1024;
                    break;
                case 11:
                    filePath = (String) composite.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            StringSerializer.INSTANCE,
                            filePath);
                    bitMask0 |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 aborts decoding with UnknownFieldException, after
                    // the structure was begun but before endStructure.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Elements that were not present fall back to their defaults
        Long zero = 0L;
        // Each of the twelve fields is then assigned explicitly below, so whatever RuleFile(0) set
        // initially is overwritten.
        RuleFile ruleFile = new RuleFile(0);
        if ((bitMask0 & 1) == 0) {
            ruleFile.id = null;
        } else {
            ruleFile.id = id;
        }
        if ((bitMask0 & 2) == 0) {
            ruleFile.title = null;
        } else {
            ruleFile.title = title;
        }
        if ((bitMask0 & 4) == 0) {
            ruleFile.url = null;
        } else {
            ruleFile.url = url;
        }
        if ((bitMask0 & 8) == 0) {
            ruleFile.homepage = null;
        } else {
            ruleFile.homepage = homepage;
        }
        if ((bitMask0 & 16) == 0) {
            ruleFile.prefixes = null;
        } else {
            ruleFile.prefixes = prefixes;
        }
        if ((bitMask0 & 32) == 0) {
            ruleFile.author = null;
        } else {
            ruleFile.author = author;
        }
        // An absent status becomes Boolean.TRUE, matching the default that serialize skips, but a
        // status present in the input as null stays null.
        if ((bitMask0 & 64) == 0) {
            ruleFile.status = Boolean.TRUE;
        } else {
            ruleFile.status = status;
        }
        // An absent ruleFileType becomes the boxed integer 0; a present null stays null.
        if ((bitMask0 & 128) == 0) {
            ruleFile.ruleFileType = 0;
        } else {
            ruleFile.ruleFileType = ruleFileType;
        }
        if ((bitMask0 & 256) == 0) {
            ruleFile.ruleNum = zero;
        } else {
            ruleFile.ruleNum = ruleNum;
        }
        if ((bitMask0 & 512) == 0) {
            ruleFile.size = zero;
        } else {
            ruleFile.size = size;
        }
        if ((bitMask0 & 1024) == 0) {
            ruleFile.lastUpdateTime = zero;
        } else {
            ruleFile.lastUpdateTime = lastUpdateTime;
        }
        // filePath follows the same absent-means-null rule as the other strings, written as a
        // conditional expression.
        ruleFile.filePath = (bitMask0 & 2048) == 0 ? null : filePath;
        return ruleFile;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One nullable serializer per element, in descriptor index order. Each entry must match
        // the serializer used for that index in serialize and deserialize.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
        };
    }
}
