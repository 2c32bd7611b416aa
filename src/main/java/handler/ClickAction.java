/*
 * Zero-argument Kotlin function object that the onboarding screen runs as its Next action, and
 * super(0) gives it arity 0.
 */
package handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.fragment.FragmentAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.screenmirroring.presentation.onboard.OnboardingFragment;

/**
 * The onboarding's Next (kind 3): the next page, or from the last page the main screen through
 * the interstitial.
 */
public final class ClickAction extends Lambda implements Function0 {
    public final OnboardingFragment fragment;
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public ClickAction(OnboardingFragment fragment, int kind, RecyclerView.Adapter adapter) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        ViewPager2 pager = fragment.getBinding().vp2;
        int current = pager.getCurrentItem();
        // The last index is the item count minus one. With 3 pages, pages 0 and 1 advance and page
        // 2 leaves the pager.
        if (current < adapter.getItemCount() - 1) {
            pager.setCurrentItem(current + 1);
        } else {
            ads.InterstitialGate.showThen(fragment.requireActivity(), new FragmentAction(3, fragment));
        }
        // Returns Unit because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
