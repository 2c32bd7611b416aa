/*
 * Builds the onboarding screen: a pager with three fixed pages, a circle indicator that follows
 * it, next and previous text buttons, and a frame_ad container. onCreate attaches a back-press
 * handler to the activity's dispatcher, scoped to this fragment's lifecycle. onCreateView inflates
 * the layout and checks each required child in a fixed order. It wraps them in an
 * IndicatorLayoutBinding and stores it in bindingDelegate, then wires the pager, indicator and
 * buttons through getBinding, so the store must come first. One adapter instance is shared by the
 * pager, the page change callback and the next-button action.
 */
package m.tech.screenmirroring.presentation.onboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import app.ui.fragment.BackPressHandler;
import app.TargetLambda;
import androidx.viewpager2.widget.ViewPager2;

import adapter.OnboardAdapter;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import kotlin.jvm.internal.Intrinsics;

import util.AutoClearedValue;

import app.layoutbinding.IndicatorLayoutBinding;

import delegates.BindingDelegates;

import ext.Extensions;

import handler.ClickAction;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

import model.OnboardContent;

import pager.PageChangeCallback;

import kotlin.reflect.KProperty;

import androidx.recyclerview.widget.ListAdapter;

import reflection.PropertyRef;

import coroutines.CoroutineUtils;

public final class OnboardingFragment extends Fragment {

    /**
     * Holds the view binding; onCreateView stores it and getBinding reads it back, both keyed by
     * bindingProperties[0]
     */
    public final AutoClearedValue bindingDelegate = BindingDelegates.create(this);

    /**
     * Valid only after onCreateView has stored the binding
     */
    public final IndicatorLayoutBinding getBinding() {
        // The cast assumes that only an IndicatorLayoutBinding is ever stored under
        // bindingProperties[0], and onCreateView is the one place that stores it.
        return (IndicatorLayoutBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
        // Passing this fragment as the lifecycle owner means the dispatcher routes back presses to
        // the handler only while the fragment is at least started, and removes it when the
        // fragment is destroyed, so no manual unregistering is needed.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new BackPressHandler(8, this));


    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_onboarding, viewGroup, false);

        // missingId always holds the id being looked up, so the throw at the end names exactly the
        // first absent view. For example, if frame_ad and indicator are found but tvNext is not,
        // missingId is R.id.tvNext at the throw.
        int missingId = R.id.frame_ad;
        FrameLayout frameLayout = (FrameLayout) CoroutineUtils.findChildView(inflate, R.id.frame_ad);
        if (frameLayout != null) {
            missingId = R.id.indicator;
            CircleIndicator3 circleIndicator3 = (CircleIndicator3) CoroutineUtils.findChildView(inflate, R.id.indicator);
            if (circleIndicator3 != null) {
                missingId = R.id.tvNext;
                AppCompatTextView appCompatTextView = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tvNext);
                if (appCompatTextView != null) {
                    missingId = R.id.tvPrev;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) CoroutineUtils.findChildView(inflate, R.id.tvPrev);
                    if (appCompatTextView2 != null) {
                        missingId = R.id.vp2;
                        ViewPager2 viewPager2 = (ViewPager2) CoroutineUtils.findChildView(inflate, R.id.vp2);
                        if (viewPager2 != null) {

                            // The layout root must be a LinearLayoutCompat, or this cast throws
                            // ClassCastException before any binding is stored.
                            IndicatorLayoutBinding indicatorLayoutBinding = new IndicatorLayoutBinding((LinearLayoutCompat) inflate, frameLayout, circleIndicator3, appCompatTextView, appCompatTextView2, viewPager2);
                            // Must come before every getBinding() call below, since they all read
                            // this stored value
                            bindingDelegate.setValue(this, bindingProperties[0], indicatorLayoutBinding);
                            // getString works here because the fragment is attached while
                            // onCreateView runs.
                            OnboardContent[] pages = new OnboardContent[3];
                            pages[0] = new OnboardContent(R.drawable.bg_1, getString(R.string.onboard_tit_1), getString(R.string.onboard_des_1));
                            pages[1] = new OnboardContent(R.drawable.bg_2, getString(R.string.onboard_tit_2), getString(R.string.onboard_des_2));
                            pages[2] = new OnboardContent(R.drawable.bg_3, getString(R.string.onboard_tit_3), getString(R.string.onboard_des_3));
                            List list = java.util.Arrays.asList(pages);
                            ListAdapter ver2Adapter = new OnboardAdapter(1);
                            ver2Adapter.submitList(list);
                            // The adapter is set before the indicator is attached below, so the
                            // pager already has its pages when the indicator is given it.
                            getBinding().vp2.setAdapter(ver2Adapter);


                            IndicatorLayoutBinding binding = getBinding();
                            ViewPager2 vp2 = getBinding().vp2;

                            binding.indicator.setViewPager(vp2);

                            // Registers a page change callback on the pager
                            IndicatorLayoutBinding binding2 = getBinding();
                            // Each onCreateView inflates a new ViewPager2, so this registration
                            // does not pile up when the view is recreated.
                            binding2.vp2.registerOnPageChangeCallback(new PageChangeCallback(ver2Adapter, 2, this));

                            AppCompatTextView tvNext = getBinding().tvNext;
                            Intrinsics.checkNotNullExpressionValue(tvNext, "tvNext");
                            Extensions.setOnClickAction(tvNext, new ClickAction(this, 3, ver2Adapter));

                            AppCompatTextView tvPrev = getBinding().tvPrev;
                            Intrinsics.checkNotNullExpressionValue(tvPrev, "tvPrev");
                            Extensions.setOnClickAction(tvPrev, new TargetLambda(9, this));

                            LinearLayoutCompat root1 = getBinding().rootView;
                            Intrinsics.checkNotNullExpressionValue(root1, "getRoot(...)");
                            return root1;
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }


    /**
     * This field is static, so it is set when the class initialises, before any instance can call
     * setValue or getValue with its single entry as the key.
     */
    public static final KProperty[] bindingProperties =
            new KProperty[]{new PropertyRef(OnboardingFragment.class,
                    "binding",
                    "getBinding()Lm/tech/screenmirroring/databinding/IndicatorLayoutBinding;")};


}
