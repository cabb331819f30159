/*
 * Value type naming one camera option by id, value class and an optional capture-request key,
 * compared and hashed on all three.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption
{
	public final String optionId;
	public final Class valueClass;
	public final Object token;

	public CameraOption(String id, Class clazz, CaptureRequest.Key key)
	{
		optionId = id;
		if (clazz != null)
		{
			valueClass = clazz;
			token = key;
		}
		else
		{
			// A null value class is refused: fail is called, and if it returns, throw null raises
			// a NullPointerException.
			Logger2.fail("Null valueClass");
			throw null;
		}
	}

	@Override
	public final boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}

		if (other instanceof CameraOption)
		{
			CameraOption option = (CameraOption) other;
			if (optionId.equals(option.optionId) && valueClass.equals(option.valueClass))
			{
				Object mine = token;
				Object theirs = option.token;
				// A null token matches only another null token.
				if (mine == null ? theirs == null : mine.equals(theirs))
				{
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		// Mixes the three fields with the multiplier 1000003, hashing a null token as 0, so
		// options that are equal hash alike.
		int base = (optionId.hashCode() ^ 1000003) * 1000003 ^ valueClass.hashCode();
		int result = base * 1000003;

		Object t = token;
		return result ^ (t == null ? 0 : t.hashCode());
	}

	@Override
	public final String toString()
	{
		return "Option{id=" + optionId + ", valueClass=" + valueClass + ", token=" + token + "}";
	}
}
