package app.layoutbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Views are passed in, not looked up, so all of them must come from the same inflated root.
 */
public final class IndicatorLayoutBinding {
  public final LinearLayoutCompat rootView;

  public final FrameLayout frameLayout;

  public final CircleIndicator3 indicatorView;

  public final AppCompatTextView titleTextView;

  public final AppCompatTextView titleTextView1;

  public final ViewPager2 viewPager2;

  /**
   * titleTextView and titleTextView1 share a type, so swapping them compiles silently.
   */
  public IndicatorLayoutBinding(LinearLayoutCompat rootView,
      FrameLayout frameLayout, CircleIndicator3 indicatorView,
      AppCompatTextView titleTextView, AppCompatTextView titleTextView1,
      ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.indicatorView = indicatorView;
    this.titleTextView = titleTextView;
    this.titleTextView1 = titleTextView1;
    this.viewPager2 = viewPager2;
  }

}
