/*
 * Holds three views of one layout, set once by the constructor; frameAd and frameLanguageContainer
 * share a type, so swapping those two arguments compiles but wires the wrong container.
 */
package app.layoutbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class MirrorLayoutBinding {
  public final LinearLayoutCompat rootView;

  public final FrameLayout frameAd;

  public final FrameLayout frameLanguageContainer;

  public MirrorLayoutBinding(LinearLayoutCompat rootView,
      FrameLayout frameAd, FrameLayout frameLanguageContainer) {
    this.rootView = rootView;
    this.frameAd = frameAd;
    this.frameLanguageContainer = frameLanguageContainer;
  }

}
