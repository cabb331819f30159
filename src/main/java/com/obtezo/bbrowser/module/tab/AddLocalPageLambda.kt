/*
 * A function object that ignores its argument and returns Unit when invoked.
 */
package com.obtezo.bbrowser.module.tab

private object AddLocalPageLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any?{
        return Unit
    }
}
