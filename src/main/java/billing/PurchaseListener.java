package billing;

/**
 * Marks a screen that listens for purchases while its view lasts.
 */
public interface PurchaseListener {
}
