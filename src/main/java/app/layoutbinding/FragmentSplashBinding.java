/*
 * Holds the splash layout's root and its dots progress bar in final fields, so the fragment can
 * reach both without further lookups.
 */
package app.layoutbinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import m.tech.screenmirroring.presentation.dots.DilatingDotsProgressBar;

/**
 * Pairs the root with its single progress-bar view. Both are fixed at construction.
 */
public final class FragmentSplashBinding {
  public final LinearLayoutCompat rootView;

  public final DilatingDotsProgressBar progress;

  public FragmentSplashBinding(LinearLayoutCompat rootView,
      DilatingDotsProgressBar progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

}
