/*
 * Runs as a coroutine body that sends one request built from name and hands the response to
 * SendLogCallback, together with callback, timeout, enabled and retry. g builds a fresh copy bound
 * to the scope through o, then runs s. Each run replaces the call held in the static jt4.o, so a
 * later run reaches the call made by the run before it.
 */
package unnamed;

public final class SendLogCoroutine extends q34 implements ze1 {
    public final boolean enabled;
    public final Supplier2 callback;
    public final boolean retry;
    public final String name;
    public final Long timeout;
    public Object scope;

    public SendLogCoroutine(String str, boolean z, Long l, Supplier2 supplier2, boolean z2, qj0 continuation) {
        super(2, continuation);
        this.name = str;
        this.enabled = z;
        this.timeout = l;
        this.callback = supplier2;
        this.retry = z2;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        nk0 coroutineScope = (nk0) obj;
        SendLogCoroutine coroutine = (SendLogCoroutine) o((qj0) obj2, coroutineScope);
        ci4 unit = ci4.a;
        coroutine.s(unit);
        return unit;
    }

    @Override
    public final qj0 o(qj0 completion, Object obj) {
        Supplier2 supplier2 = this.callback;
        boolean z = this.retry;
        // The copy receives every constructor argument plus the new completion, and then stores
        // the scope object.
        SendLogCoroutine boxedFunction = new SendLogCoroutine(this.name, this.enabled, this.timeout, supplier2, z, completion);
        boxedFunction.scope = obj;
        return boxedFunction;
    }

    @Override
    public final Object s(Object result) {
        nk0 coroutineScope = (nk0) this.scope;
        jt4.C0(result);
        String name = this.name;
        boolean enabled = this.enabled;
        Long timeout = this.timeout;
        Supplier2 callback = this.callback;
        boolean retry = this.retry;
        try {
            // Cancel the earlier request before starting a new one
            o83 previousCall = jt4.o;
            if (previousCall != null) {
                previousCall.d();
            }
            // Only name goes into the request; timeout, enabled and retry reach only the callback.
            hq2 client = (hq2) jh1.a.getValue();
            o52 builder = new o52(11);
            builder.y();
            builder.f0(name);
            ec3 request = new ec3(builder);
            client.getClass();
            (jt4.o = new o83(client, request)).e(new SendLogCallback(callback, timeout, name, enabled, retry));
        } catch (Throwable ignored) {
            // Failures are ignored
        }
        // Returns ci4.a whether the send was queued or threw.
        return ci4.a;
    }
}
