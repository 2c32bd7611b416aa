package app.layoutbinding;

import androidx.appcompat.widget.LinearLayoutCompat;

import m.tech.screenmirroring.presentation.dots.DilatingDotsProgressBar;

/**
 * Pairs the root with its single progress-bar view. Both are fixed at construction.
 */
public final class DotsLayoutBinding {
  public final LinearLayoutCompat rootView;

  public final DilatingDotsProgressBar dotsbar;

  public DotsLayoutBinding(LinearLayoutCompat rootView,
      DilatingDotsProgressBar dotsbar) {
    this.rootView = rootView;
    this.dotsbar = dotsbar;
  }

}
