package app.layoutbinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import m.tech.screenmirroring.presentation.waveview.WavesView;

/**
 * Views are passed in, not looked up, so the caller must supply views from the same inflated root.
 */
public final class WavesLayoutBinding {
  public final FrameLayout rootView;

  public final FrameLayout circleOne;

  public final AppCompatImageButton closeImageButton;

  public final FrameLayout circleThree;

  public final AppCompatImageView crossOne;

  public final AppCompatImageView crossTwo;

  public final LinearLayoutCompat linearLayoutCompat;

  public final AppCompatTextView titleTextView;

  public final WavesView wavesView;

  /**
   * The argument order matches the field order. circleOne/circleThree and crossOne/crossTwo share
   * types, so swapping either pair compiles but wires the wrong view.
   */
  public WavesLayoutBinding(FrameLayout rootView, FrameLayout circleOne,
      AppCompatImageButton closeImageButton,
      FrameLayout circleThree, AppCompatImageView crossOne,
      AppCompatImageView crossTwo, LinearLayoutCompat linearLayoutCompat,
      AppCompatTextView titleTextView, WavesView wavesView) {
    this.rootView = rootView;
    this.circleOne = circleOne;
    this.closeImageButton = closeImageButton;
    this.circleThree = circleThree;
    this.crossOne = crossOne;
    this.crossTwo = crossTwo;
    this.linearLayoutCompat = linearLayoutCompat;
    this.titleTextView = titleTextView;
    this.wavesView = wavesView;
  }

}
