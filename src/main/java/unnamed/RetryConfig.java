/*
 * Serializable retry settings. The one-argument constructor enables retries with a limit of 9 and
 * the given count; the no-argument one leaves every field at its Java default.
 */
package unnamed;
import kotlinx.serialization.Serializable;

@Serializable
public final class RetryConfig
{
	public boolean enabled;
	public int maxRetries;
	public int retryCount;
	public static final ToolbarConfigSerializer Companion = new ToolbarConfigSerializer();

	public RetryConfig(int retryCount)
	{
		this.enabled = true;
		this.maxRetries = 9;
		this.retryCount = retryCount;
	}

	public RetryConfig()
	{
	}
}
