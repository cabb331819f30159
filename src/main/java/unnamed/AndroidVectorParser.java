/*
 * Wraps an XML pull parser with a 64-float buffer and a bitmask of changing configurations.
 * readFloat takes an attribute from a TypedArray only when AppUtils.hasAndroidAttribute finds it
 * on the parser, and merges the array's changing configurations into config on every call.
 * Equality, hash and toString use the parser and config only, never the buffer.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public final FloatArrayBuffer floatBuffer;
    public int config;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.config = 0;
        FloatArrayBuffer floatBuffer = new FloatArrayBuffer();
        floatBuffer.values = new float[64];
        this.floatBuffer = floatBuffer;
    }

    /**
     * Returns defValue when the attribute is absent; the configuration merge still runs, so a miss
     * can widen config too.
     */
    public final float readFloat(TypedArray a, String attrName, int index, float defValue) {
        float value;
        if (AppUtils.hasAndroidAttribute(xmlParser, attrName)) {
            value = a.getFloat(index, defValue);
        } else {
            value = defValue;
        }
        addConfig(a.getChangingConfigurations());
        return value;
    }

    /**
     * Bits only accumulate: config 0x1 merged with 0x4 gives 0x5, and nothing here clears them.
     */
    public final void addConfig(int configuration) {
        config = configuration | this.config;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidVectorParser)) {
            return false;
        }
        // floatBuffer is left out of the comparison, so two parsers with different buffer contents
        // can be equal.
        AndroidVectorParser that = (AndroidVectorParser) other;
        if (!StringUtils.areEqual(xmlParser, that.xmlParser)) {
            return false;
        }
        return config == that.config;
    }

    @Override
    public int hashCode() {
        int hash = xmlParser.hashCode() * 31;

        return hash + Integer.hashCode(config);
    }

    @Override
    public String toString() {
        return "AndroidVectorParser(xmlParser=" + xmlParser + ", config=" + config + ')';
    }
}
