/*
 * Inflates fragment_policy without attaching it, then checks four ids in turn: app_bar,
 * button_back, text_title and tvPolicy. The variable id is set before each lookup, so a failed
 * check drops out of the nested ifs to one shared throw that names the id that was missing.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import coroutines.CoroutineUtils;

public final class PolicyFragmentBinding {
  public final ConstraintLayout rootView;

  public final AppCompatImageButton buttonBack;

  public final AppCompatTextView tvPolicy;

  public PolicyFragmentBinding(ConstraintLayout rootView,
      AppCompatImageButton buttonBack, AppCompatTextView tvPolicy) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.tvPolicy = tvPolicy;
  }

  public static PolicyFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    int id;
    id = R.id.app_bar;
    // app_bar and text_title are only checked for presence. Their absence still fails inflation,
    // even though the binding does not keep them.
    LinearLayoutCompat appBar = (LinearLayoutCompat) CoroutineUtils.findChildViewById(root, R.id.app_bar);
    if (appBar != null) {
      id = R.id.button_back;
      AppCompatImageButton buttonBack = (AppCompatImageButton) CoroutineUtils.findChildViewById(root, R.id.button_back);
      if (buttonBack != null) {
        id = R.id.text_title;
        AppCompatTextView textTitle = (AppCompatTextView) CoroutineUtils.findChildViewById(root, R.id.text_title);
        if (textTitle != null) {
          id = R.id.tvPolicy;
          AppCompatTextView tvPolicy = (AppCompatTextView) CoroutineUtils.findChildViewById(root, R.id.tvPolicy);
          if (tvPolicy != null) {
            // Reached only when all four lookups succeeded; the root must be a ConstraintLayout,
            // or the cast throws.
            return new PolicyFragmentBinding((ConstraintLayout) root, buttonBack, tvPolicy);
          }
        }
      }
    }
    // If button_back is missing, id still holds R.id.button_back and the message names it;
    // text_title and tvPolicy are never looked up.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
