package selecttv;

/**
 * Marks the fragment component that injects SelectTvBottomSheetFragment.
 */
public interface SelectTvBottomSheetFragmentInjector {
}
