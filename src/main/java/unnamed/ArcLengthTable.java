/*
 * Static setup that turns each segment into a 101-entry table, taking its start point from the
 * first array and its end point from the second. Each table maps even steps of arc length along a
 * quarter ellipse to fractions of its 90-degree sweep. Mode 3, or either axis under 0.001, skips
 * the sampling and leaves the table at zero. With the zeroed state array here, mode 0 selects mode
 * 3.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArcLengthTable
{
	public static final int defaultMode;

	static
	{
		defaultMode = 0;
		int[] state = new int[2];
		float[][] initializer = {new float[2], new float[2]};
		int mode = state[0];
		int arcLengthMode = 1;
		// Mode 0 maps to 3, modes 2 and 3 map to 2, modes 4 and 5 keep their value, and any other
		// value gives 1.
		switch (mode)
		{
			case 1:
			default:
			break;
			case 0:
			{
				arcLengthMode = 3;
				break;
			}
			case 2:
			case 3:
			{
				arcLengthMode = 2;
				break;
			}
			case 4:
			{
				arcLengthMode = 4;
				break;
			}
			case 5:
			{
				arcLengthMode = 5;
				break;
			}
		}
		float[] xs = initializer[0];
		float[] ys = initializer[1];
		// Half the array length rounded up; the two-entry arrays here give one segment.
		int segmentCount = (xs.length / 2) + (xs.length % 2);
		DownloadTaskManager[] segments = new DownloadTaskManager[segmentCount];
		int i = 0;
		while (i < segmentCount)
		{
			int j = 2 * i;
			float x1 = xs[j];
			float y1 = xs[j + 1];
			float x2 = ys[j];
			float y2 = ys[j + 1];
			DownloadTaskManager segment = new DownloadTaskManager(5);
			float dx = x2 - x1;
			float dy = y2 - y1;
			float[] table = new float[101];
			if (arcLengthMode != 3 && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F))
			{
				// Vertical semi-axis, measured from start down to end; dx is the horizontal one.
				float hypot = y1 - y2;
				float[] samples = CoroutineScopeUtil.sampleBuffer;
				float accum = 0.0F;
				float lastX = 0.0F;
				float lastY = hypot;
				int s = 1;
				// Cumulative arc length of the quarter ellipse, sampled once per degree
				while (true)
				{
					float theta = (float) (((float) s * 90.0d) / 90);
					float rad = (float) Math.toRadians(theta);
					float cosT = (float) Math.cos(rad);
					float sinT = (float) Math.sin(rad);
					float curX = sinT * dx;
					float curY = cosT * hypot;
					float seg = (float) Math.hypot(curX - lastX, curY - lastY);
					accum += seg;
					samples[s] = accum;
					if (s == 90)
					{
						break;
					}
					s++;
					lastX = curX;
					lastY = curY;
				}

				// Dividing by the total makes samples 1 to 90 rise to exactly 1 at 90 degrees.
				int k = 1;
				while (true)
				{
					samples[k] /= accum;
					if (k == 90)
					{
						break;
					}
					k++;
				}

				// Inverts the curve: for t = k/100 it finds where the normalized length reaches t.
				// Example: t = 0.5 with insertion point 40 gives idx -41 and prev 39, so table[k]
				// = (39 + (0.5 - samples[39]) / (samples[40] - samples[39])) / 90.
				k = 0;
				while (k < 101)
				{
					float t = k / 100.0F;
					int idx = Arrays.binarySearch(samples, 0, 91, t);
					if (idx >= 0)
					{
						table[k] = idx / 90.0F;
					}
					else if (idx == -1)
					{
						table[k] = 0.0F;
					}
					else
					{
						int insert = -idx;
						int prev = insert - 2;
						float a0 = samples[prev];
						float a1 = samples[insert - 1];
						float alpha = t - a0;
						float seg = a1 - a0;
						float frac = alpha / seg;
						table[k] = (prev + frac) / ((float) 90);
					}
					k++;
				}
			}
			else
			{
				double closeness = Math.hypot(dy, dx);
			}
			segments[i] = segment;
			i++;
		}
	}
}
