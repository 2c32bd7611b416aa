package app.layoutbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds twelve view references from one inflated layout. They are set once in the constructor and
 * never looked up or null-checked here.
 */
public final class OnboardingLayoutBinding {
  public final LinearLayoutCompat rootView;

  public final FrameLayout frameLayout;

  public final AppCompatImageButton imageButtonClose;

  public final AppCompatButton nextBtn;

  public final AppCompatImageButton previousBtn;

  public final AppCompatImageButton skipBtn;

  public final AppCompatButton startBtn;

  public final CircleIndicator3 tabLayout;

  public final LinearLayoutCompat topLayout;

  public final LinearLayoutCompat topLayout2;

  public final ViewPager2 viewPager2;

  public final AppCompatTextView welcomeText;

  /**
   * Several arguments share a type: the image buttons, nextBtn/startBtn, and topLayout/topLayout2.
   * A swapped order compiles but binds the wrong views.
   */
  public OnboardingLayoutBinding(LinearLayoutCompat rootView,
      FrameLayout frameLayout, AppCompatImageButton imageButtonClose,
      AppCompatButton nextBtn, AppCompatImageButton previousBtn,
      AppCompatImageButton skipBtn, AppCompatButton startBtn,
      CircleIndicator3 tabLayout, LinearLayoutCompat topLayout,
      LinearLayoutCompat topLayout2, ViewPager2 viewPager2,
      AppCompatTextView welcomeText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageButtonClose = imageButtonClose;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.skipBtn = skipBtn;
    this.startBtn = startBtn;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
    this.topLayout2 = topLayout2;
    this.viewPager2 = viewPager2;
    this.welcomeText = welcomeText;
  }

}
