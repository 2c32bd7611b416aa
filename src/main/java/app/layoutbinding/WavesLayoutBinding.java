/*
 * Holds nine views of one layout in fields set once by the constructor. Nothing is looked up or
 * null-checked here, so callers must pass views they have already found.
 */
package app.layoutbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import m.tech.screenmirroring.presentation.waveview.WavesView;

public final class WavesLayoutBinding {
  /**
   * rootView is a FrameLayout like buttonSelectTv and frameAd, so any of those first three
   * FrameLayout arguments can be misordered without a compile error.
   */
  public final FrameLayout rootView;

  public final FrameLayout buttonSelectTv;

  public final AppCompatImageButton buttonSettings;

  public final FrameLayout frameAd;

  public final AppCompatImageView imageBackground;

  public final AppCompatImageView imageWifi;

  public final LinearLayoutCompat linearPremium;

  public final AppCompatTextView textTitle;

  public final WavesView waveView;

  /**
   * The argument order matches the field order. buttonSelectTv/frameAd and
   * imageBackground/imageWifi share types, so swapping either pair compiles but wires the wrong
   * view.
   */
  public WavesLayoutBinding(FrameLayout rootView, FrameLayout buttonSelectTv,
      AppCompatImageButton buttonSettings,
      FrameLayout frameAd, AppCompatImageView imageBackground,
      AppCompatImageView imageWifi, LinearLayoutCompat linearPremium,
      AppCompatTextView textTitle, WavesView waveView) {
    this.rootView = rootView;
    this.buttonSelectTv = buttonSelectTv;
    this.buttonSettings = buttonSettings;
    this.frameAd = frameAd;
    this.imageBackground = imageBackground;
    this.imageWifi = imageWifi;
    this.linearPremium = linearPremium;
    this.textTitle = textTitle;
    this.waveView = waveView;
  }

}
