/*
 * Two-valued permission outcome: granted or denied.
 */
package unnamed;

public enum PermissionState {
    GRANTED,
    DENIED
}
