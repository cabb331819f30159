/*
 * Converts home icon entries to and from a 19-element structured form, reading into and writing
 * from CachedPage objects. The static descriptor fixes each element's name and index,
 * childSerializers supplies one serializer per index, and deserialize and serialize both walk the
 * same indices. Every element is optional. Reading records which indices arrived in a bit mask and
 * fills the absent ones with defaults. Writing leaves out elements that equal those same defaults
 * unless the encoder asks for defaults. The defaults in the two methods must stay in step, or a
 * round trip changes values.
 */
package unnamed;

public final class HomeIconSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, which is also handed to the descriptor as its owning serializer.
     */
    public static final HomeIconSerializer INSTANCE = new HomeIconSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order here defines the indices 0 to 18 used by childSerializers, deserialize and
        // serialize, so inserting or reordering a name shifts every index after it; the true
        // argument marks each element optional.
        PluginGeneratedSerialDescriptor generatedDescriptor =
                new PluginGeneratedSerialDescriptor("module.home.localhome.vo.HomeIcon", INSTANCE, 19);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("weight", true);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("url", true);
        generatedDescriptor.addElement("bgColor", true);
        generatedDescriptor.addElement("fontColor", true);
        generatedDescriptor.addElement("logoUrl", true);
        generatedDescriptor.addElement("iconType", true);
        generatedDescriptor.addElement("createTime", true);
        generatedDescriptor.addElement("updateTime", true);
        generatedDescriptor.addElement("bid", true);
        generatedDescriptor.addElement("pbid", true);
        generatedDescriptor.addElement("folder", true);
        generatedDescriptor.addElement("ext", true);
        generatedDescriptor.addElement("itemType", true);
        generatedDescriptor.addElement("width", true);
        generatedDescriptor.addElement("height", true);
        generatedDescriptor.addElement("spanSize", true);
        generatedDescriptor.addElement("favicon", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array must list one serializer per descriptor index, in the same order. Only
        // createTime and updateTime, at indices 8 and 9, use the plain long serializer; every
        // other element is wrapped to accept null.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer weightSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer urlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer bgColorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer fontColorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer logoUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{idSerializer, weightSerializer, titleSerializer, urlSerializer, bgColorSerializer,
                fontColorSerializer, logoUrlSerializer, BuiltinSerializersKt.getNullable(intSerializer),
                longSerializer, longSerializer, BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = HomeIconSerializer.descriptor;
        // This boxed zero is the shared default for iconType and itemType.
        Integer zero = 0;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit i is set once element i is read; for example, index 8 sets 0x100. After the loop, a
        // clear bit means the element was absent and gets its default.
        int mask = 0;
        String pbid = null;
        Integer itemType = null;
        Boolean folder = null;
        String bid = null;
        String logoUrl = null;
        Integer iconType = null;
        String ext = null;
        Integer width = null;
        Integer height = null;
        Integer spanSize = null;
        String favicon = null;
        String bgColor = null;
        String fontColor = null;
        // createTime and updateTime are primitives, so only the mask can show whether they were
        // absent.
        long createTime = 0L;
        long updateTime = 0L;
        int reading = 1;
        Long id = null;
        Long weight = null;
        String title = null;
        String url = null;
        // Elements may arrive in any order. The loop stops only when decodeElementIndex returns
        // -1, the library's signal that the structure is finished.
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The current value is passed as the previous one, so a repeated index decodes
                    // again, overwrites the variable and sets the same bit. An explicit null still
                    // counts as present and sets the bit.
                    id = (Long) composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, id);
                    mask |= 1;
                    break;
                case 1:
                    weight = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE,
                            weight);
                    mask |= 2;
                    break;
                case 2:
                    title = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, title);
                    mask |= 4;
                    break;
                case 3:
                    url = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE,
                            url);
                    mask |= 8;
                    break;
                case 4:
                    bgColor = (String) composite.decodeNullableSerializableElement(descriptor, 4,
                            StringSerializer.INSTANCE, bgColor);
                    mask |= 0x10;
                    break;
                case 5:
                    fontColor = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                            StringSerializer.INSTANCE, fontColor);
                    mask |= 0x20;
                    break;
                case 6:
                    logoUrl = (String) composite.decodeNullableSerializableElement(descriptor, 6,
                            StringSerializer.INSTANCE, logoUrl);
                    mask |= 0x40;
                    break;
                case 7:
                    iconType = (Integer) composite.decodeNullableSerializableElement(descriptor, 7,
                            IntSerializer.INSTANCE, iconType);
                    mask |= 0x80;
                    break;
                case 8:
                    // Read as a plain long, so these two elements never hold null.
                    createTime = composite.decodeLongElement(descriptor, 8);
                    mask |= 0x100;
                    break;
                case 9:
                    updateTime = composite.decodeLongElement(descriptor, 9);
                    mask |= 0x200;
                    break;
                case 10:
                    bid = (String) composite.decodeNullableSerializableElement(descriptor, 10,
                            StringSerializer.INSTANCE, bid);
                    mask |= 0x400;
                    break;
                case 11:
                    pbid = (String) composite.decodeNullableSerializableElement(descriptor, 11,
                            StringSerializer.INSTANCE, pbid);
                    mask |= 0x800;
                    break;
                case 12:
                    folder = (Boolean) composite.decodeNullableSerializableElement(descriptor, 12,
                            BooleanSerializer.INSTANCE, folder);
                    mask |= 0x1000;
                    break;
                case 13:
                    ext = (String) composite.decodeNullableSerializableElement(descriptor, 13,
                            StringSerializer.INSTANCE, ext);
                    mask |= 0x2000;
                    break;
                case 14:
                    itemType = (Integer) composite.decodeNullableSerializableElement(descriptor, 14,
                            IntSerializer.INSTANCE, itemType);
                    mask |= 0x4000;
                    break;
                case 15:
                    width = (Integer) composite.decodeNullableSerializableElement(descriptor, 15,
                            IntSerializer.INSTANCE, width);
                    mask |= 0x8000;
                    break;
                case 16:
                    height = (Integer) composite.decodeNullableSerializableElement(descriptor, 16,
                            IntSerializer.INSTANCE, height);
                    mask |= 0x10000;
                    break;
                case 17:
                    spanSize = (Integer) composite.decodeNullableSerializableElement(descriptor, 17,
                            IntSerializer.INSTANCE, spanSize);
                    mask |= 0x20000;
                    break;
                case 18:
                    favicon = (String) composite.decodeNullableSerializableElement(descriptor, 18,
                            StringSerializer.INSTANCE, favicon);
                    mask |= 0x40000;
                    break;
                default:
                    // An index outside 0 to 18 throws UnknownFieldException instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure once every element has been consumed.
        composite.endStructure(descriptor);
        // A fresh object is filled field by field below. For example, input with only title and
        // url (mask 0xC) yields a null id, a weight set to the current time, the ColorUtils
        // background, font #FFFFFF, iconType 0, both times 0, pbid "0", folder false, itemType 0
        // and spanSize 1.
        CachedPage icon = new CachedPage(0);
        // Elements missing from the input fall back to their defaults
        if ((mask & 1) == 0) {
            icon.id = null;
        } else {
            icon.id = id;
        }
        if ((mask & 2) == 0) {
            // A missing weight becomes the clock time at decode, so the value differs from one
            // decode to the next.
            icon.weight = System.currentTimeMillis();
        } else {
            icon.weight = weight;
        }
        if ((mask & 4) == 0) {
            icon.title = null;
        } else {
            icon.title = title;
        }
        if ((mask & 8) == 0) {
            icon.url = null;
        } else {
            icon.url = url;
        }
        if ((mask & 0x10) == 0) {
            // The background default is computed by ColorUtils on each call, and serialize
            // compares against the same call.
            icon.bgColor = ColorUtils.defaultBackgroundColor();
        } else {
            icon.bgColor = bgColor;
        }
        if ((mask & 0x20) == 0) {
            icon.fontColor = "#FFFFFF";
        } else {
            icon.fontColor = fontColor;
        }
        if ((mask & 0x40) == 0) {
            icon.logoUrl = null;
        } else {
            icon.logoUrl = logoUrl;
        }
        if ((mask & 0x80) == 0) {
            icon.iconType = zero;
        } else {
            icon.iconType = iconType;
        }
        // defaultTime is 0 on both branches; it only supplies updateTime's fallback on the next
        // line.
        long defaultTime;
        if ((mask & 0x100) == 0) {
            defaultTime = 0L;
            icon.createTime = 0L;
        } else {
            defaultTime = 0L;
            icon.createTime = createTime;
        }
        icon.updateTime = (mask & 0x200) != 0 ? updateTime : defaultTime;
        if ((mask & 0x400) == 0) {
            icon.bid = null;
        } else {
            icon.bid = bid;
        }
        // A missing pbid becomes the string "0", not null, and serialize omits pbid when it equals
        // "0".
        icon.pbid = (mask & 0x800) == 0 ? "0" : pbid;
        if ((mask & 0x1000) == 0) {
            icon.folder = Boolean.FALSE;
        } else {
            icon.folder = folder;
        }
        if ((mask & 0x2000) == 0) {
            icon.ext = null;
        } else {
            icon.ext = ext;
        }
        icon.itemType = (mask & 0x4000) != 0 ? itemType : zero;
        if ((mask & 0x8000) == 0) {
            icon.width = null;
        } else {
            icon.width = width;
        }
        if ((mask & 0x10000) == 0) {
            icon.height = null;
        } else {
            icon.height = height;
        }
        if ((mask & 0x20000) == 0) {
            // spanSize defaults to 1, while width and height default to null.
            icon.spanSize = 1;
        } else {
            icon.spanSize = spanSize;
        }
        if ((mask & 0x40000) == 0) {
            icon.favicon = null;
        } else {
            icon.favicon = favicon;
        }
        // selected is never read from the input and is always reset to false.
        icon.selected = false;
        return icon;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be a CachedPage; anything else fails with a ClassCastException.
        CachedPage icon = (CachedPage) value;
        SerialDescriptor descriptor = HomeIconSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements still holding their default value are skipped unless defaults are encoded
        if (composite.shouldEncodeDefaults(descriptor) || icon.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, icon.id);
        }
        // The default for weight is the current time, so weight is written unless it exactly
        // equals System.currentTimeMillis() at this moment; a null weight is written as null.
        if (!composite.shouldEncodeDefaults(descriptor)) {
            Long weight = icon.weight;
            long currentTimeMillis = System.currentTimeMillis();
            if (weight == null || weight.longValue() != currentTimeMillis) {
                composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, icon.weight);
            }
        } else {
            composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, icon.weight);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, icon.title);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.url != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, icon.url);
        }
        // bgColor, fontColor, pbid and folder are compared with areEqual, which accepts null, so a
        // null value is written because it differs from the non-null default.
        if (composite.shouldEncodeDefaults(descriptor)
                || !Intrinsics.areEqual(icon.bgColor, ColorUtils.defaultBackgroundColor())) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, icon.bgColor);
        }
        if (composite.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(icon.fontColor, "#FFFFFF")) {
            composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, icon.fontColor);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.logoUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, icon.logoUrl);
        }
        Integer iconType;
        // The assignment inside the condition reads iconType once; null or any nonzero value is
        // written, and only 0 is skipped.
        if (composite.shouldEncodeDefaults(descriptor) || (iconType = icon.iconType) == null
                || iconType.intValue() != 0) {
            composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, icon.iconType);
        }
        // Both times are compared with 0, their decode fallback.
        if (composite.shouldEncodeDefaults(descriptor) || icon.createTime != 0L) {
            composite.encodeLongElement(descriptor, 8, icon.createTime);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.updateTime != 0L) {
            composite.encodeLongElement(descriptor, 9, icon.updateTime);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.bid != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, icon.bid);
        }
        if (composite.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(icon.pbid, "0")) {
            composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, icon.pbid);
        }
        if (composite.shouldEncodeDefaults(descriptor) || !Intrinsics.areEqual(icon.folder, Boolean.FALSE)) {
            composite.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, icon.folder);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.ext != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, icon.ext);
        }
        Integer itemType;
        // itemType follows the same default of 0 as iconType.
        if (composite.shouldEncodeDefaults(descriptor) || (itemType = icon.itemType) == null
                || itemType.intValue() != 0) {
            composite.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, icon.itemType);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.width != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, icon.width);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.height != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, icon.height);
        }
        Integer spanSize;
        // Only a spanSize of exactly 1 is skipped; null is written, since decoding an absent
        // element would give 1 instead.
        if (composite.shouldEncodeDefaults(descriptor) || (spanSize = icon.spanSize) == null
                || spanSize.intValue() != 1) {
            composite.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, icon.spanSize);
        }
        if (composite.shouldEncodeDefaults(descriptor) || icon.favicon != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, StringSerializer.INSTANCE, icon.favicon);
        }
        // Closes the composite encoder opened by beginStructure, so every element write must come
        // before this call.
        composite.endStructure(descriptor);
    }
}
