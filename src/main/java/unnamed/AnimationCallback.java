/*
 * A pair of host lifecycle hooks; an implementer must supply both.
 */
package unnamed;

/** A part told when its host starts and stops (UrlHelper's lifecycle callbacks). */
public interface AnimationCallback {
    void onStart();

    void onStop();
}
