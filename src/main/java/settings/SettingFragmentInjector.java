package settings;

/**
 * Marks the fragment component that injects SettingFragment.
 */
public interface SettingFragmentInjector {
}
