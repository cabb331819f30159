/*
 * Runs one of two composable stages, chosen by which constructor built the instance. Kind 0, made
 * with the scope first, passes the scope and a kind-1 copy of itself, wrapped by ux.W under its
 * own key, to ScopeContentHost.host. Kind 1 passes jo3.a.a(seekState) and a wrapped
 * EffectContentLambda of content and scope to q02.b. Both stages return ci4.a.
 */
package unnamed;

public final class ComposeContentLambda implements ze1 {
        public final MediaSeekState seekState;
        public final Effect content;
        public final int kind;
        public final CoroutineScopeHolder scope;

        @Override
        public final Object g(Object o, Object o1) {
            int kind = this.kind;
            qf0 composer = (qf0) o;
            int intValue = (Integer) o1;
            switch (kind) {
                case 0:
                    // The second test is false only when the low two bits of intValue equal 2: 2
                    // or 6 give false, while 0, 1 or 3 give true.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        MediaSeekState seekState = this.seekState;
                        Effect content = this.content;
                        CoroutineScopeHolder scope;
                        ScopeContentHost.host(scope = this.scope, ux.W(-284825865, new ComposeContentLambda(seekState, content, scope), composer), composer, 48);
                    } else {
                        composer.R();
                    }
                    return ci4.a;
                default:
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        q02.b(jo3.a.a(seekState), ux.W(610483127, new EffectContentLambda(content, scope), composer), composer, 56);
                    } else {
                        composer.R();
                    }
                    return ci4.a;
            }
        }

        public ComposeContentLambda(CoroutineScopeHolder scope, MediaSeekState seekState, Effect content) {
            kind = 0;
            this.scope = scope;
            this.seekState = seekState;
            this.content = content;
        }

        /**
         * Takes the same three fields as the other constructor; only the parameter order differs,
         * and it selects kind 1.
         */
        public ComposeContentLambda(MediaSeekState seekState, Effect content, CoroutineScopeHolder scope) {
            kind = 1;
            this.seekState = seekState;
            this.content = content;
            this.scope = scope;
        }
    }
