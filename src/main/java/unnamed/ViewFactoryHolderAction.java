/*
 * Runs one of ViewFactoryHolder's three blocks, chosen by kind, passing null and returning ci4.a.
 * Kind 0 runs the release block and then ViewFactoryHolder.i(holder), kind 1 runs the reset block,
 * and any other kind runs the update block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;

public final class ViewFactoryHolderAction extends k12 implements Function0 {
        @Override
        public final Object invoke() {
            int kind = this.kind;
            ci4 unit = ci4.a;
            ViewFactoryHolder holder = this.holder;
            switch (kind) {
                case 0: {
                    int ignored = ViewFactoryHolder.h0;
                    // The release block runs before i is called with holder, and both happen in
                    // this one call.
                    holder.getReleaseBlock().h(null);
                    ViewFactoryHolder.i(holder);
                    return unit;
                }
                case 1: {
                    int ignored = ViewFactoryHolder.h0;
                    holder.getResetBlock().h(null);
                    return unit;
                }
                default: {
                    int ignored = ViewFactoryHolder.h0;
                    holder.getUpdateBlock().h(null);
                    return unit;
                }
            }
        }

        public ViewFactoryHolderAction(ViewFactoryHolder holder, int kind) {
            super(0);
            this.kind = kind;
            this.holder = holder;
        }

        public final int kind;
        public final ViewFactoryHolder holder;
    }
