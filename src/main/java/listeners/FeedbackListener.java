/*
 * Dialog button listener that sends feedback with a fixed cast-failure message, using the
 * fragment's context.
 */
package listeners;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * The cast error dialog's Feedback: the feedback email, with the device's details.
 */
public final class FeedbackListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;

    public FeedbackListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs for whichever button it is set on; requireContext throws if the fragment is already
        // detached.
        com.bumptech.glide.c_2.sendFeedback(fragment.requireContext(), "Cannot cast on this device.");
    }
}
