/*
 * Acts as a two-argument dialog callback that ignores its arguments and opens the password manager
 * page through OptionsResolver.
 */
package unnamed

/**
 * Dialog button callbacks (dialog, which), by kind: 22 the "setting" button of the password fill
 * panel's manage dialog, which opens the password manager page (Destination.fill_pass_list).
 */
class ButtonStyle(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(dialog: Any?, which: Any?) {
        // The when has only an else branch, so every kind navigates the same way.
        when (kind) {
            else -> OptionsResolver.navigate(Destination.fill_pass_list, null, null, 3)
        }
    }
}
