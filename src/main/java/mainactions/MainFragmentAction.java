/*
 * Kotlin no-argument lambda that runs one of the main screen's actions, chosen by kind.
 */
package mainactions;

import androidx.navigation.NavController;

import app.ui.fragment.FragmentAction;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.screenmirroring.presentation.main.MainFragment;

import ext.FragmentExtensions;

import util.NetworkMonitor;

/**
 * The main screen's actions, by kind: 0 opens the select-TV screen through the interstitial, 1
 * opens the settings, 2 builds the network monitor.
 */
public final class MainFragmentAction extends Lambda implements Function0 {
    public final MainFragment fragment;
    public final int kind;

    public MainFragmentAction(MainFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // FragmentAction kind 2 is handed to InterstitialGate as the step to run
                // afterwards.
                ads.InterstitialGate.showThen(fragment.requireActivity(), new FragmentAction(2, fragment));
                return Unit.INSTANCE;
            case 1:
                NavController navController = FragmentExtensions.findNavController(fragment);
                // No navigation happens when the fragment has no NavController.
                if (navController != null) {
                    navController.navigate(R.id.action_mainFragment_to_settingFragment);
                }
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands here and returns a new monitor rather than
                // Unit, so each call creates a separate NetworkMonitor for the caller to keep.
                return new NetworkMonitor(fragment.requireContext());
        }
    }
}
