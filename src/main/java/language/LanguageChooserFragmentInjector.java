package language;

/**
 * Marks the fragment component that injects LanguageChooserFragment.
 */
public interface LanguageChooserFragmentInjector {
}
