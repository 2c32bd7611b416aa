/*
 * Reuses the policy screen's layout for the terms of service, replacing its title and body text.
 */
package m.tech.screenmirroring.presentation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import app.TargetLambda;

import app.layoutbinding.PolicyFragmentBinding;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import ext.Extensions;

/**
 * The terms of service, in the policy's layout; its back button goes up.
 */
public final class TermFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After inflating, the title is found by id in the root and cast. The layout must
        // therefore hold text_title as an AppCompatTextView, or this throws.
        PolicyFragmentBinding binding = PolicyFragmentBinding.inflate(inflater, container);
        ((AppCompatTextView) binding.rootView.findViewById(R.id.text_title)).setText(R.string.terms_of_service);
        binding.tvPolicy.setText(R.string.term_text);
        // Kind 11 here, while PolicyFragment passes 10.
        Extensions.setOnClickAction(binding.buttonBack, new TargetLambda(11, this));
        return binding.rootView;
    }
}
