/*
 * Lists full-screen ad outcomes; dismissal is the only one named.
 */
package ads;

/**
 * What happened to a full-screen ad.
 */
public enum AdEvent {
    OnAdDismissed
}
