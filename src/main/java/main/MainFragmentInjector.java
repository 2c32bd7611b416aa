package main;

/**
 * Marks the fragment component that injects MainFragment.
 */
public interface MainFragmentInjector {
}
