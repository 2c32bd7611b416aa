package app.ui.fragment;

/**
 * Marks the fragment component that injects SplashFragment.
 */
public interface SplashFragmentInjector {
}
