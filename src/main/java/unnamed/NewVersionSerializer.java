/*
 * Serializer for an update record with five nullable fields: an integer status and four strings.
 * The static descriptor fixes the order status, updateLog, updateUrl, versionCode, versionName,
 * and both directions use these indices 0 to 4. Decoding reads elements in any order until the end
 * marker and records the ones seen in a bit mask passed to the record's constructor. Encoding
 * writes each field when it is non-null or when the writer asks for every field.
 */
package unnamed;

public final class NewVersionSerializer implements GeneratedSerializer
{
	public static final NewVersionSerializer INSTANCE = new NewVersionSerializer();
	private static final SerialDescriptor descriptor;

	static
	{
		// The count 5 must match the number of addElement calls, and the true flag marks each
		// element as optional.
		PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("module.checkupdate.NewVersion", INSTANCE, 5);
		descriptor2.addElement("status", true);
		descriptor2.addElement("updateLog", true);
		descriptor2.addElement("updateUrl", true);
		descriptor2.addElement("versionCode", true);
		descriptor2.addElement("versionName", true);
		descriptor = descriptor2;
	}

	@Override
	public final Object deserialize(ValueReader decoder)
	{
		SerialDescriptor desc = descriptor;
		CompositeDecoder composite = decoder.readValueFor(desc);
		String versionName = null;
		boolean loop = true;
		String versionCode = null;
		String updateUrl = null;
		String updateLog = null;
		Integer status = null;
		// Bit n set means element n was read; for example, reading only status and versionName
		// gives 1 | 16 = 17.
		int bits = 0;
		while (loop)
		{
			// -1 means the structure has no more elements; any index above 4 throws
			// UnknownFieldException.
			int index = composite.decodeElementIndex(desc);
			if (index != -1)
			{
				if (index != 0)
				{
					if (index != 1)
					{
						if (index != 2)
						{
							if (index != 3)
							{
								if (index != 4)
								{
									throw new UnknownFieldException(index);
								}
								// The current value is passed in as the previous one, so if an
								// element repeats, the last read is kept.
								versionName = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, versionName);
								bits |= 16;
							}
							else
							{
								versionCode = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, versionCode);
								bits |= 8;
							}
						}
						else
						{
							updateUrl = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, updateUrl);
							bits |= 4;
						}
					}
					else
					{
						updateLog = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, updateLog);
						bits |= 2;
					}
				}
				else
				{
					status = (Integer) composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, status);
					bits |= 1;
				}
			}
			else
			{
				loop = false;
			}
		}
		// Ends the structure before the record is built, after the loop has consumed every
		// element.
		composite.endStructure(desc);
		return new NewVersion(bits, status, updateLog, updateUrl, versionCode, versionName);
	}

	@Override
	public final ValueCodec[] childSerializers()
	{
		StringSerializer strSer = StringSerializer.INSTANCE;
		// The order must match the descriptor indices: a nullable int, then four nullable strings.
		return new ValueCodec[]{BuiltinSerializers.getNullable(IntSerializer.INSTANCE), BuiltinSerializers.getNullable(strSer), BuiltinSerializers.getNullable(strSer), BuiltinSerializers.getNullable(strSer), BuiltinSerializers.getNullable(strSer)};
	}

	@Override
	public final void serialize(Encoder encoder, Object value)
	{
		NewVersion newVersion = (NewVersion) value;
		newVersion.getClass();
		String str1 = newVersion.versionName;
		String str2 = newVersion.versionCode;
		String str3 = newVersion.updateUrl;
		String str4 = newVersion.updateLog;
		Integer num = newVersion.status;
		SerialDescriptor serialDescriptor = descriptor;
		FieldWriter fieldWriter = encoder.beginStructure(serialDescriptor);
		// When shouldWrite is false, a null field is left out, so the output carries only fields
		// that have values.
		if (fieldWriter.shouldWrite(serialDescriptor) || num != null)
		{
			fieldWriter.writeGroup(serialDescriptor, 0, IntSerializer.INSTANCE, num);
		}
		if (fieldWriter.shouldWrite(serialDescriptor) || str4 != null)
		{
			fieldWriter.writeGroup(serialDescriptor, 1, StringSerializer.INSTANCE, str4);
		}
		if (fieldWriter.shouldWrite(serialDescriptor) || str3 != null)
		{
			fieldWriter.writeGroup(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
		}
		if (fieldWriter.shouldWrite(serialDescriptor) || str2 != null)
		{
			fieldWriter.writeGroup(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
		}
		if (fieldWriter.shouldWrite(serialDescriptor) || str1 != null)
		{
			fieldWriter.writeGroup(serialDescriptor, 4, StringSerializer.INSTANCE, str1);
		}
		// Closes the structure opened by beginStructure.
		fieldWriter.flush(serialDescriptor);
	}

	@Override
	public final SerialDescriptor getDescriptor()
	{
		return descriptor;
	}
}
