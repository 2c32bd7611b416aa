package app.layoutbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Holds typed references to one inflated layout's views. The fields are set once and are not
 * checked for null here.
 */
public final class MirrorLayoutBinding {
  public final LinearLayoutCompat rootView;

  public final FrameLayout framLayoutLeft;

  public final FrameLayout framLayoutRight;

  public MirrorLayoutBinding(LinearLayoutCompat rootView,
      FrameLayout framLayoutLeft, FrameLayout framLayoutRight) {
    this.rootView = rootView;
    this.framLayoutLeft = framLayoutLeft;
    this.framLayoutRight = framLayoutRight;
  }

}
