package app.language;

/**
 * The screen that hosts the language list; it gets the chosen language.
 */
public interface LanguageView {
}
