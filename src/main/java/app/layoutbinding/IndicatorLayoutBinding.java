/*
 * Holds six views of one layout, each passed in and stored as given, with no inflation, lookup or
 * null check here.
 */
package app.layoutbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public final class IndicatorLayoutBinding {
  public final LinearLayoutCompat rootView;

  public final FrameLayout frameAd;

  /**
   * Nothing in this class connects indicator to vp2, so any link between the two must be set up by
   * whoever uses the binding.
   */
  public final CircleIndicator3 indicator;

  public final AppCompatTextView tvNext;

  public final AppCompatTextView tvPrev;

  public final ViewPager2 vp2;

  /**
   * tvNext and tvPrev share a type, so swapping them compiles silently.
   */
  public IndicatorLayoutBinding(LinearLayoutCompat rootView,
      FrameLayout frameAd, CircleIndicator3 indicator,
      AppCompatTextView tvNext, AppCompatTextView tvPrev,
      ViewPager2 vp2) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.indicator = indicator;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
    this.vp2 = vp2;
  }

}
