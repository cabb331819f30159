/*
 * Matches a node when its preceding sibling satisfies the wrapped matcher, and prints itself as
 * the wrapped matcher followed by " + ".
 */
package unnamed;

public final class DescendantMatcher extends CachingEvaluator
{
	public DescendantMatcher(NodeMatcher NodeMatcherVar)
	{
		super(NodeMatcherVar);
	}

	@Override
	public final int getPriority()
	{
		// Reports two more than the wrapped matcher's priority.
		return delegate.getPriority() + 2;
	}

	@Override
	public final boolean evaluate(HtmlElement element, HtmlNode node)
	{
		if (element == node) return false;

		HtmlNode previousSibling = node;

		// When enabled is false, non-element siblings such as text are skipped to reach the
		// nearest preceding element; when it is true, the immediately preceding node is used
		// whatever its type.
		if ( !enabled)
		{
			// skip non-element siblings
			do
			{
				previousSibling = previousSibling.previousSibling();

				if (previousSibling == null)
				{
					break;
				}
			}
			while ( !(previousSibling instanceof HtmlElement));
		}
		else previousSibling = previousSibling.previousSibling();

		// With no preceding sibling the node does not match; otherwise the wrapped matcher is
		// tried through the cache.
		return previousSibling != null && this.evaluateCached(element, previousSibling);
	}

	@Override
	public final String toString()
	{
		return String.format("%s + ", new Object[]{delegate});
	}
}
