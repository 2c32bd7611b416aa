/*
 * Static helper that turns the navigation library's lookup failure into a null result.
 */
package ext;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * The fragment's nav controller, or null when the fragment is not in a nav host.
 */
public final class FragmentExtensions {

    public static NavController findNavController(Fragment fragment) {
        try {
            return NavHostFragment.findNavController(fragment);
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
