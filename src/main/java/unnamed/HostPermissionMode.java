/*
 * Lists the five host permission modes; their declaration order fixes the ordinals.
 */
package unnamed;

public enum HostPermissionMode {
    follow_app,
    ask,
    disable,
    allow,
    only_diff_host_ask
}
