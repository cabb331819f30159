/*
 * Saved state (label, source script, last result) for a suspending call to
 * ScriptUtils.parseUserScript, resumed through invokeSuspend.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

public final class ScriptParseContinuation extends BaseContinuation
{
    public int label;
    public GmScript sourceFlow;
    public Object result;

    @Override
    public final Object invokeSuspend(final Object result) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        this.result = result;
        // The sign bit set on label marks this call as a resume, so parseUserScript continues from
        // the state saved here.
        this.label |= Integer.MIN_VALUE;
        return ScriptUtils.parseUserScript(null, null, null, null, this);
    }

    public ScriptParseContinuation(final qj0 continuation) {
        super(continuation);
    }
}
