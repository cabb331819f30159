/*
 * Coroutine body with two behaviours picked by kind, which each constructor fixes through its
 * argument order. Kind 0 runs action on the calling thread as a blocking call under the scope's
 * coroutine context and returns its result. Kind 1 invokes action if present and then shows a
 * snackbar whose action opens offline pages. g builds a fresh instance through o, which stores the
 * scope in result, and then runs s on that instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OfflineSaveCoroutine extends q34 implements ze1 {
    public final int kind;
    public final Function0 action;
    /**
     * Receiver scope set by o. Kind 0 reads the coroutine context from it, so s must run on an
     * instance made by o.
     */
    public Object result;

    public OfflineSaveCoroutine(Function0 block, qj0 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.action = block;
    }

    @Override // unnamed.q34
    public final Object s(Object obj) {
        switch (this.kind) {
            case 0:
                jt4.C0(obj);
                fk0 coroutineContext = ((nk0) this.result).getCoroutineContext();
                Function0 block = this.action;
                try {
                    // Lets the compiler accept the InterruptedException handler below.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    r94 threadState = new r94();
                    threadState.V = bx1.D(bx1.w(coroutineContext), true, threadState);
                    AtomicIntegerFieldUpdater updater = r94.W;
                    // Spins on r94.W's state. A state of 0 is re-confirmed with compareAndSet and
                    // retried if it changed. States 2 and 3 go straight to running the block. Any
                    // other value is passed to r94.n before throwing.
                    while (true) {
                        int state = updater.get(threadState);
                        if (state != 0) {
                            if (state != 2 && state != 3) {
                                r94.n(state);
                                throw null;
                            }
                        } else if (!updater.compareAndSet(threadState, state, 0)) {
                            continue;
                        }
                        try {
                            return block.invoke();
                        } finally {
                            threadState.m();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt is rethrown as a CancellationException that keeps the
                    // InterruptedException as its cause.
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            default:
                jt4.C0(obj);
                Function0 block2 = this.action;
                if (block2 != null) {
                    block2.invoke();
                }
                BrowserMenuHelper.showSnackbar$default(null, "已保存到 离线页面", "查看", SnackbarActions.openOfflinePages, 9);
                return ci4.a;
        }
    }

    @Override // unnamed.ze1
    public final Object g(Object obj, Object obj2) {
        int i = this.kind;
        nk0 scope = (nk0) obj;
        qj0 continuation = (qj0) obj2;
        switch (i) {
            case 0:
                return ((OfflineSaveCoroutine) o(continuation, scope)).s(ci4.a);
            // Kind 1 discards s's result and always returns unit.
            default:
                OfflineSaveCoroutine offlineSaveCoroutine = (OfflineSaveCoroutine) o(continuation, scope);
                ci4 unit = ci4.a;
                offlineSaveCoroutine.s(unit);
                return unit;
        }
    }

    @Override // unnamed.q34
    public final qj0 o(qj0 continuation, Object obj) {
        switch (this.kind) {
            case 0:
                OfflineSaveCoroutine offlineSaveCoroutine = new OfflineSaveCoroutine(this.action, continuation);
                offlineSaveCoroutine.result = obj;
                return offlineSaveCoroutine;
            default:
                // The swapped argument order selects the kind 1 constructor, so the copy keeps
                // this behaviour.
                OfflineSaveCoroutine offlineSaveCoroutine2 = new OfflineSaveCoroutine(continuation, this.action);
                offlineSaveCoroutine2.result = obj;
                return offlineSaveCoroutine2;
        }
    }

    public OfflineSaveCoroutine(qj0 continuation, Function0 block) {
        super(2, continuation);
        this.kind = 1;
        this.action = block;
    }
}
