/*
 * Converts a six-field BookmarkAuth record to and from a structured encoding: three boolean flags,
 * a nullable method string, a nullable integer and a nullable text value. The static block builds
 * the single INSTANCE and a descriptor naming the six elements in index order 0 to 5. deserialize,
 * serialize and childSerializers all rely on that same order. A field left at its default may be
 * skipped when writing, and deserialize puts the same default back for any absent field, so a
 * round trip restores it.
 */
package unnamed;

public final class BookmarkAuthSerializer implements StructSerializer {
    public static final BookmarkAuthSerializer INSTANCE;
    /**
     * Shared by every call; the element indexes used below are positions in this descriptor.
     */
    private static final StructDescriptor descriptor;

    static {
        BookmarkAuthSerializer bookmarkAuthSerializer = new BookmarkAuthSerializer();
        INSTANCE = bookmarkAuthSerializer;
        // The 6 passed here equals the number of addElement calls below; adding a field means
        // extending these calls and all three methods together.
        GeneratedStructDescriptor generatedDescriptor = new GeneratedStructDescriptor("module.bookmark_and_history.bookmark.auth.BookmarkAuth", bookmarkAuthSerializer, 6);
        generatedDescriptor.addElement("bookmarkAuthEnable", true);
        generatedDescriptor.addElement("historyAuthEnable", true);
        generatedDescriptor.addElement("offlineAuthEnable", true);
        generatedDescriptor.addElement("authMethod", true);
        generatedDescriptor.addElement("passwordNumber", true);
        generatedDescriptor.addElement("passwordText", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueReader decoder) {
        StructDescriptor deserialize$id = BookmarkAuthSerializer.descriptor;
        StructReader beginStructure = decoder.readValueFor(deserialize$id);
        // Bit mask of the indexes actually read: index n sets bit 1 << n, so reading indexes 0 and
        // 4 gives 1 | 16 = 17.
        int i = 0;
        boolean reading = true;
        boolean offlineAuthEnable = false;
        boolean historyAuthEnable = false;
        boolean bookmarkAuthEnable = false;
        String authMethod = null;
        Integer passwordNumber = null;
        String passwordText = null;
        // Loops until the reader reports -1; any index outside 0 to 5 aborts with
        // UnexpectedFieldException, so unknown fields are rejected rather than skipped.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(deserialize$id);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    bookmarkAuthEnable = beginStructure.decodeBooleanElement(deserialize$id, 0);
                    i |= 1;
                    break;
                case 1:
                    historyAuthEnable = beginStructure.decodeBooleanElement(deserialize$id, 1);
                    i |= 2;
                    break;
                case 2:
                    offlineAuthEnable = beginStructure.decodeBooleanElement(deserialize$id, 2);
                    i |= 4;
                    break;
                case 3:
                    // The current value is passed back in, so a repeated index hands the earlier
                    // value to the reader; the last decoded value is the one kept.
                    authMethod = (String) beginStructure.decodeSerializableElement(deserialize$id, 3, StringCodec.INSTANCE, authMethod);
                    i |= 8;
                    break;
                case 4:
                    passwordNumber = (Integer) beginStructure.decodeSerializableElement(deserialize$id, 4, IntCodec.INSTANCE, passwordNumber);
                    i |= 16;
                    break;
                case 5:
                    passwordText = (String) beginStructure.decodeSerializableElement(deserialize$id, 5, StringCodec.INSTANCE, passwordText);
                    i |= 32;
                    break;
                default:
                    throw new UnexpectedFieldException(decodeElementIndex);
            }
        }
        // The structure is ended only after every element has been consumed and before the object
        // is built.
        beginStructure.endStructure(deserialize$id);
        BookmarkAuth bookmarkAuth = new BookmarkAuth(0);
        // Each field takes its decoded value only when its bit is set, else false or null; with
        // mask 17 only bookmarkAuthEnable and passwordNumber come from the input.
        if ((i & 1) == 0) {
            bookmarkAuth.bookmarkAuthEnable = false;
        } else {
            bookmarkAuth.bookmarkAuthEnable = bookmarkAuthEnable;
        }
        if ((i & 2) == 0) {
            bookmarkAuth.historyAuthEnable = false;
        } else {
            bookmarkAuth.historyAuthEnable = historyAuthEnable;
        }
        if ((i & 4) == 0) {
            bookmarkAuth.offlineAuthEnable = false;
        } else {
            bookmarkAuth.offlineAuthEnable = offlineAuthEnable;
        }
        if ((i & 8) == 0) {
            bookmarkAuth.authMethod = null;
        } else {
            bookmarkAuth.authMethod = authMethod;
        }
        if ((i & 16) == 0) {
            bookmarkAuth.passwordNumber = null;
        } else {
            bookmarkAuth.passwordNumber = passwordNumber;
        }
        if ((i & 32) == 0) {
            bookmarkAuth.passwordText = null;
        } else {
            bookmarkAuth.passwordText = passwordText;
        }
        return bookmarkAuth;
    }

    @Override
    public final StructDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueWriter encoder, Object value) {
        BookmarkAuth self = (BookmarkAuth) value;
        boolean bookmarkAuthEnable = self.bookmarkAuthEnable;
        boolean historyAuthEnable = self.historyAuthEnable;
        boolean offlineAuthEnable = self.offlineAuthEnable;
        String authMethod = self.authMethod;
        Integer passwordNumber = self.passwordNumber;
        String passwordText = self.passwordText;
        StructDescriptor serialDesc = BookmarkAuthSerializer.descriptor;
        FieldWriter fieldWriter = encoder.beginStructure(serialDesc);
        // A field is written when shouldWrite says so or when it differs from its default (true,
        // or non-null), so a false flag or null value may be left out and is restored by
        // deserialize.
        if (fieldWriter.shouldWrite(serialDesc) || bookmarkAuthEnable) {
            fieldWriter.writeBoolean(serialDesc, 0, bookmarkAuthEnable);
        }
        if (fieldWriter.shouldWrite(serialDesc) || historyAuthEnable) {
            fieldWriter.writeBoolean(serialDesc, 1, historyAuthEnable);
        }
        if (fieldWriter.shouldWrite(serialDesc) || offlineAuthEnable) {
            fieldWriter.writeBoolean(serialDesc, 2, offlineAuthEnable);
        }
        if (fieldWriter.shouldWrite(serialDesc) || authMethod != null) {
            fieldWriter.writeGroup(serialDesc, 3, StringCodec.INSTANCE, authMethod);
        }
        if (fieldWriter.shouldWrite(serialDesc) || passwordNumber != null) {
            fieldWriter.writeGroup(serialDesc, 4, IntCodec.INSTANCE, passwordNumber);
        }
        if (fieldWriter.shouldWrite(serialDesc) || passwordText != null) {
            fieldWriter.writeGroup(serialDesc, 5, StringCodec.INSTANCE, passwordText);
        }
        // Closes the structure opened by beginStructure, after all six possible writes.
        fieldWriter.flush(serialDesc);
    }

    @Override
    public final ValueCodec[] childSerializers() {
        // Codecs in element index order: three booleans, then nullable string, integer and string
        // wrappers, matching the descriptor entries.
        ValueCodec nullableString = BuiltinSerializers.nullable(StringCodec.INSTANCE);
        ValueCodec nullableInt = BuiltinSerializers.nullable(IntCodec.INSTANCE);
        ValueCodec nullableString2 = BuiltinSerializers.nullable(StringCodec.INSTANCE);
        ValueCodec[] valueCodecArr = new ValueCodec[6];
        BooleanCodec booleanCodec = BooleanCodec.INSTANCE;
        valueCodecArr[0] = booleanCodec;
        valueCodecArr[1] = booleanCodec;
        valueCodecArr[2] = booleanCodec;
        valueCodecArr[3] = nullableString;
        valueCodecArr[4] = nullableInt;
        valueCodecArr[5] = nullableString2;
        return valueCodecArr;
    }
}
