/*
 * Shows the privacy policy screen and wires its back button.
 */
package m.tech.screenmirroring.presentation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import app.TargetLambda;

import app.layoutbinding.PolicyFragmentBinding;

import ext.Extensions;

/**
 * The privacy policy; its back button goes up.
 */
public final class PolicyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PolicyFragmentBinding binding = PolicyFragmentBinding.inflate(inflater, container);
        // The click action is attached to each new binding, since the binding is made afresh
        // whenever the view is created.
        Extensions.setOnClickAction(binding.buttonBack, new TargetLambda(10, this));
        return binding.rootView;
    }
}
