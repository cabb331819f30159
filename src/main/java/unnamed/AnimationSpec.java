/*
 * Holds a scale, a density and a timestamp, starting from unit scale on both axes, density 8 and
 * the default origin read from DisplayDefaults.
 */
package unnamed;

public final class AnimationSpec
{
	public float density;
	public float scaleX;
	public float scaleY;
	public long timestamp;

	public AnimationSpec()
	{
		this.scaleX = 1.0F;
		this.scaleY = 1.0F;
		this.density = 8.0F;
		int mode = DisplayDefaults.mode;
		this.timestamp = DisplayDefaults.defaultOrigin;
	}
}
