/*
 * Each construction counts one more launch in TimeInApp, for example 0 becoming 1, and clears
 * shouldShowOnboard; MainFragment reads ratingShown so the rating dialog is offered at most once
 * per view model.
 */
package m.tech.screenmirroring.presentation.main;

import androidx.lifecycle.ViewModel;

import util.PrefUtil;

public final class MainViewModel extends ViewModel {

    public final PrefUtil prefUtil;

    public boolean ratingShown = false;

    public MainViewModel(final PrefUtil prefUtil) {

        this.prefUtil = prefUtil;
        // Count this launch and stop showing the onboarding
        PrefUtil prefUtil2 = this.prefUtil;
        int timeInApp = prefUtil2.preferences.getInt("TimeInApp", 0);
        // commit writes synchronously, while the flag below uses apply.
        prefUtil2.editor.putInt("TimeInApp", ++timeInApp).commit();
        prefUtil2 = this.prefUtil;
        prefUtil2.editor.putBoolean("shouldShowOnboard", false).apply();
    }
}
