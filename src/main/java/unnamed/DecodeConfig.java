/*
 * Mutable decode settings holding hints, a multi-decode flag and an area ratio; toString also
 * prints fixed values for settings this class does not store.
 */
package unnamed;

import java.util.Map;

public final class DecodeConfig
{
	public float areaRectRatio = 0.0f;
	public Map hints = null;
	public boolean isMultiDecode = false;

	@Override
	public final String toString()
	{
		return "DecodeConfig{hints=" + this.hints + ", isMultiDecode=" + this.isMultiDecode + ", isSupportLuminanceInvert=false, isSupportLuminanceInvertMultiDecode=false, isSupportVerticalCode=false, isSupportVerticalCodeMultiDecode=false, analyzeAreaRect=null, isFullAreaScan=false, areaRectRatio=" + this.areaRectRatio + ", areaRectVerticalOffset=0, areaRectHorizontalOffset=0}";
	}
}
