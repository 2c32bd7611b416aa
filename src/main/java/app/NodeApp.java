/*
 * A static flag that is false until set and has no synchronization.
 */
package app;

/**
 * App flags: whether the select-TV screen opens on its premium panel.
 */
public final class NodeApp {
    public static boolean canShowIAPOnboard;
}
