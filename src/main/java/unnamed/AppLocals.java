/*
 * Holds one static composition local whose default comes from ServiceProvider(7).get.
 */
package unnamed;

/** The app's composition local whose default is null (ServiceProvider kind 7 supplies it). */
public final class AppLocals {
    public static final LocalValue LOCAL = LocalValue.staticOf(new ServiceProvider(7)::get);

    private AppLocals() {
    }
}
