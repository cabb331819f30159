/*
 * Collects a run of items from the owner in two cooperating modes that share one fb3 holder. Mode
 * 1 loops while bx1.F holds for the scope: it fetches from owner.k0, skips anything that is not an
 * hv0, reports the start, then hands a mode-0 collector on the same holder to owner.G0. Mode 0
 * feeds every gv0 to the callback until an iv0 or fv0 appears, and mode 1 then reports that end
 * value.
 */
package unnamed

import java.util.concurrent.CancellationException

class ItemCollectorCoroutine private constructor(val eventRef: fb3?, val owner: xv0, val mode: Int) {

    constructor(eventRef: fb3, owner: xv0) : this(eventRef, owner, 0)

    constructor(owner: xv0) : this(null, owner, 1)

    suspend operator fun invoke(arg: Any?) {
        if (mode == 0) {
            val le = arg as (gv0) -> Unit
            val ship = eventRef!!

            while (true) {
                // On entry Q still holds the hv0 fetched by mode 1, which is neither an end value
                // nor a gv0, so it is skipped before the next fetch.
                val obj = ship.Q

                if (obj is iv0 || obj is fv0) {
                    return
                }
                (obj as? gv0)?.let { le(it) }
                ship.Q = owner.k0?.p()
            }



        } else {
            val scope = arg as nk0
            while (bx1.F(scope)) {
                val ship = fb3()
                ship.Q = owner.k0?.p()
                val started = ship.Q
                if (started !is hv0) {
                    continue
                }
                xv0.D0(owner, started)
                try {
                    // The inner collector writes to this same holder, so after G0 returns, Q holds
                    // the value that ended the run.
                    owner.G0(ItemCollectorCoroutine(ship, owner)::invoke)
                    val last = ship.Q
                    if (last is iv0) {
                        xv0.E0(owner, last)
                    } else if (last is fv0) {
                        xv0.C0(owner)
                    }
                } catch (e: CancellationException) {
                    // The exception is caught and not rethrown, so the loop goes on and checks
                    // bx1.F(scope) again.
                    xv0.C0(owner)
                }
            }
        }
    }
}
