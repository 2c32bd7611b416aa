package companion;

/**
 * The language screen's companion; it holds nothing.
 */
public final class LanguageCompanion {
}
