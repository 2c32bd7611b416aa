package app.language;

/**
 * Told when a language row is tapped.
 */
public interface LanguageListener {
}
