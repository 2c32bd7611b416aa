/*
 * ViewPager2 callback that updates the onboarding buttons from the selected page.
 */
package pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.layoutbinding.IndicatorLayoutBinding;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import m.tech.screenmirroring.presentation.onboard.OnboardingFragment;

/**
 * The onboarding's page changes (kind 2): Prev shows after the first page, Next reads "Start" on
 * the last one.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final RecyclerView.Adapter adapter;
    public final int kind;
    public final OnboardingFragment fragment;

    public PageChangeCallback(RecyclerView.Adapter adapter, int kind, OnboardingFragment fragment) {
        this.adapter = adapter;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        IndicatorLayoutBinding binding = fragment.getBinding();
        // INVISIBLE keeps Prev's space in the layout.
        binding.tvPrev.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        // The item count is read on every selection. With three pages, 0 gives a hidden Prev and
        // Next, 1 shows Prev, and 2 gives Start. A single page is both first and last, so Prev is
        // hidden and Next reads Start.
        binding.tvNext.setText(position == adapter.getItemCount() - 1 ? R.string.start : R.string.next);
    }
}
