/*
 * Listener contract for a breadcrumb's attach, detach and update events.
 */
package unnamed;

public interface Callback {
    void onAttach(BreadCrumb breadCrumb);

    void onDetach(BreadCrumb breadCrumb);

    void onUpdate(BreadCrumb breadCrumb);
}
