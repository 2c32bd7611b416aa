package base;

/**
 * The common base of the app's components; it holds nothing.
 */
public abstract class BaseComponent {
}
