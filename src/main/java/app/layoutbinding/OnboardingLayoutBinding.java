/*
 * Builds a holder of twelve views in two steps. inflate() first finds eleven children by id
 * through CoroutineUtils.findChildViewById, and only after all are found casts them and calls the
 * constructor, so a missing id fails before any binding exists. The constructor only stores
 * references, matching arguments to fields by position.
 */
package app.layoutbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import coroutines.CoroutineUtils;

/**
 * Holds twelve view references from one inflated layout, looked up by inflate(), which throws
 * naming a missing id.
 */
public final class OnboardingLayoutBinding {
  public final LinearLayoutCompat root;

  public final FrameLayout frameLayout;

  public final AppCompatImageButton buttonBack;

  public final AppCompatButton buttonFree;

  public final AppCompatImageButton buttonNext;

  public final AppCompatImageButton buttonPrev;

  public final AppCompatButton buttonUpgrade;

  public final CircleIndicator3 indicator;

  public final LinearLayoutCompat linearOrView;

  public final LinearLayoutCompat linearPremium;

  public final ViewPager2 pager;

  public final AppCompatTextView textPrice;

  /**
   * Fields take arguments by position after root: imageButtonClose goes to buttonBack, nextBtn to
   * buttonFree, previousBtn to buttonNext, skipBtn to buttonPrev and startBtn to buttonUpgrade. Go
   * by this mapping, not by the parameter names.
   */
  public OnboardingLayoutBinding(LinearLayoutCompat rootView,
      FrameLayout frameLayout, AppCompatImageButton imageButtonClose,
      AppCompatButton nextBtn, AppCompatImageButton previousBtn,
      AppCompatImageButton skipBtn, AppCompatButton startBtn,
      CircleIndicator3 tabLayout, LinearLayoutCompat topLayout,
      LinearLayoutCompat topLayout2, ViewPager2 viewPager2,
      AppCompatTextView welcomeText) {
    this.root = rootView;
    this.frameLayout = frameLayout;
    this.buttonBack = imageButtonClose;
    this.buttonFree = nextBtn;
    this.buttonNext = previousBtn;
    this.buttonPrev = skipBtn;
    this.buttonUpgrade = startBtn;
    this.indicator = tabLayout;
    this.linearOrView = topLayout;
    this.linearPremium = topLayout2;
    this.pager = viewPager2;
    this.textPrice = welcomeText;
  }

  /**
   * Inflates fragment_select_tv and binds its views; a missing view throws, naming its id.
   */
  public static OnboardingLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and parent is non-null, LayoutInflater returns parent itself.
    // The lookups and the LinearLayoutCompat cast below then act on parent rather than on the
    // inflated layout.
    View root = inflater.inflate(R.layout.fragment_select_tv, parent, attachToParent);
    // The position of each id fixes the index the casts below use: views[0] is frame_ad and
    // views[10] is text_price. Adding or moving an id means changing both lists in step.
    int[] ids = {R.id.frame_ad, R.id.button_back, R.id.button_free, R.id.button_next, R.id.button_prev,
        R.id.button_upgrade, R.id.indicator, R.id.linear_or_view, R.id.linear_premium, R.id.pager, R.id.text_price};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // The loop stops at the first missing id. If both button_next and pager are absent, the
      // message names only button_next.
      views[i] = CoroutineUtils.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        // getResourceName returns the full package:type/entry form of the id, which makes the
        // message point at the exact layout child.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
      }
    }
    // A found view of another type fails here with ClassCastException rather than the
    // NullPointerException above.
    return new OnboardingLayoutBinding((LinearLayoutCompat) root, (FrameLayout) views[0], (AppCompatImageButton) views[1],
        (AppCompatButton) views[2], (AppCompatImageButton) views[3], (AppCompatImageButton) views[4],
        (AppCompatButton) views[5], (CircleIndicator3) views[6], (LinearLayoutCompat) views[7],
        (LinearLayoutCompat) views[8], (ViewPager2) views[9], (AppCompatTextView) views[10]);
  }
}
