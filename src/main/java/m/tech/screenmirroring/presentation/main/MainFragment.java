package m.tech.screenmirroring.presentation.main;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import viewmodel.FragmentProducer;
import androidx.lifecycle.ViewModelLazy;
import app.TargetLambda;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c_2;
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;

import util.AutoClearedValue;
import util.NetworkMonitor;

import delegates.BindingDelegates;

import m.tech.screenmirroring.presentation.waveview.WavesView;

import reflection.PropertyRef;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import ext.Extensions;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.ui.fragment.HiltFragment;

import coroutines.CoroutineUtils;

import mainactions.MainFragmentAction;
import mainactions.MainFragmentCallback;
import mainactions.MainFragmentCollector;
import tasks.FragmentTask;

import app.layoutbinding.WavesLayoutBinding;

import viewmodel.ViewModelProducer;

import androidx.core.content.ContextCompat;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Binds fragment_main, starts the wave animation, wires two click actions, may offer the rating
 * dialog, and holds a network callback between onStart and onStop.
 */
public final class MainFragment extends HiltFragment {

    public final AutoClearedValue binding = BindingDelegates.create(this);

    public static final KProperty[] properties;
    public final ViewModelLazy viewModel;

    public final Lazy networkState;

    static {
        properties = new KProperty[] { new PropertyRef(MainFragment.class, "binding", "getBinding()Lm/tech/screenmirroring/databinding/WavesLayoutBinding;") };
    }

    public MainFragment() {
        super(2);
        // The NetworkMonitor is created on its first read, by the Wi-Fi collector of onCreateView.
        networkState = LazyKt.lazy(new MainFragmentAction(this, 2));
        final Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TargetLambda(7, new FragmentProducer(1, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new TargetLambda(8, owner$delegate), new ViewModelProducer(this, 2, owner$delegate), new ViewModelProducer(null, 1, owner$delegate));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true, new MainFragmentCallback(this, 0));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        // i is moved to each ID before its lookup, so the exception names the first missing view.
        // Any missing view aborts onCreateView before a binding is stored.
        int i = R.id.button_select_tv;
        final FrameLayout buttonSelectTv = (FrameLayout) CoroutineUtils.findChildViewById(inflate, R.id.button_select_tv);
        if (buttonSelectTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.button_settings;
        final AppCompatImageButton buttonSettings = (AppCompatImageButton) CoroutineUtils.findChildViewById(inflate, R.id.button_settings);
        if (buttonSettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.frame_ad;
        final FrameLayout frameAd = (FrameLayout) CoroutineUtils.findChildViewById(inflate, R.id.frame_ad);
        if (frameAd == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.image_background;
        final AppCompatImageView imageBackground = (AppCompatImageView) CoroutineUtils.findChildViewById(inflate, R.id.image_background);
        if (imageBackground == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.image_wifi;
        final AppCompatImageView imageWifi = (AppCompatImageView) CoroutineUtils.findChildViewById(inflate, R.id.image_wifi);
        if (imageWifi == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.linear_premium;
        final LinearLayoutCompat linearPremium = (LinearLayoutCompat) CoroutineUtils.findChildViewById(inflate, R.id.linear_premium);
        if (linearPremium == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.text_title;
        final AppCompatTextView textTitle = (AppCompatTextView) CoroutineUtils.findChildViewById(inflate, R.id.text_title);
        if (textTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        i = R.id.waveView;
        final WavesView waveView = (WavesView) CoroutineUtils.findChildViewById(inflate, R.id.waveView);
        if (waveView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        // The inflated root must be a FrameLayout or this cast fails.
        final WavesLayoutBinding b = new WavesLayoutBinding((FrameLayout) inflate, buttonSelectTv, buttonSettings, frameAd, imageBackground, imageWifi, linearPremium, textTitle, waveView);

        // Must be stored before the getBinding calls below, which read it back.
        binding.setValue(this, properties[0], b);
        Glide.with(this).load(R.drawable.bg_blue_2).into(getBinding().imageBackground);
        // The same flag c_2.h adds the title's right-hand drawable here and sets the visibility of
        // linearPremium further down.
        if (c_2.h) {
            // A zero resource means no drawable for the left, top and bottom positions.
            getBinding().textTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_1, 0);
        }
        final WavesView localWavesView = getBinding().waveView;
        // All wave settings are applied before the animation is started below.
        localWavesView.setDuration(7000L);
        localWavesView.setStyle(Paint.Style.FILL);
        localWavesView.setMaxRadiusRate(1.35f);
        localWavesView.setSpeed(1000);
        final Context context = localWavesView.getContext();
        localWavesView.setColor(ContextCompat.getColor(context, R.color.color_accent_secondary));
        localWavesView.setInterpolator(new LinearOutSlowInInterpolator());

        // Start the wave animation only once
        if (!localWavesView.started) {
            localWavesView.started = true;
            localWavesView.waveRunnable.run();
        }
        final FrameLayout buttonSelectTv2 = getBinding().buttonSelectTv;
        Intrinsics.checkNotNullExpressionValue(buttonSelectTv2, "buttonSelectTv");
        Extensions.setOnClickAction(buttonSelectTv2, new MainFragmentAction(this, 0));
        final AppCompatImageButton buttonSettings2 = getBinding().buttonSettings;
        Intrinsics.checkNotNullExpressionValue(buttonSettings2, "buttonSettings");
        Extensions.setOnClickAction(buttonSettings2, new MainFragmentAction(this, 1));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainFragmentCollector(this, null));
        // Offer the rating dialog once per view model, on every fourth launch, until the app is rated
        final MainViewModel mainViewModel = (MainViewModel) viewModel.getValue();
        // TimeInApp is incremented in MainViewModel's constructor, so a stored count of 4, 8 or 12
        // passes the modulo test and 1 to 3 do not.
        int n = 0;
        if (!mainViewModel.ratingShown && !mainViewModel.prefUtil.preferences.getBoolean("isRated", false)
                && mainViewModel.prefUtil.preferences.getInt("TimeInApp", 0) % 4 == 0) {
            n = 1;
        }
        // Set even when the dialog is not offered, so a later view on the same view model never
        // checks again.
        mainViewModel.ratingShown = true;
        if (n != 0) {
            c_2.showRatingDialog(requireContext(), new MainFragmentCallback(this, 1), new FragmentTask(0, this));
        }
        final View linearPremium2 = getBinding().linearPremium;
        Intrinsics.checkNotNullExpressionValue(linearPremium2, "linearPremium");
        // 0 is View.VISIBLE and 8 is View.GONE.
        linearPremium2.setVisibility((c_2.h) ? 0 : 8);

        final FrameLayout root = getBinding().rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    /**
     * Registers networkMonitor's callback each time the screen starts; onStop removes it.
     */
    @Override
    public final void onStart() {
        super.onStart();
        final NetworkMonitor networkMonitor = (NetworkMonitor)networkState.getValue();
        // Throws NullPointerException here if the lazy value is null.
        networkMonitor.getClass();
        // Unregister first so the callback is never registered twice
        try {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
            // registered, as on the first start; that case is ignored.
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback);
        }
        catch (IllegalArgumentException ex) {}
        // Networks may have come or gone while the callback was unregistered: start again from
        // what is up now; registering reports each network that is up.
        networkMonitor.networks.clear();
        networkMonitor.state.setValue(networkMonitor.connectivityManager.getActiveNetwork() != null);
        // A new NetworkRequest is built on each call, while the same callback object is reused.
        final android.net.NetworkRequest build = new android.net.NetworkRequest.Builder().addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        networkMonitor.connectivityManager.registerNetworkCallback(build, networkMonitor.networkCallback);
    }

    @Override
    public final void onStop() {
        // onStop may run without a preceding onStart, because the failed unregister is ignored.
        super.onStop();
        final NetworkMonitor networkMonitor = (NetworkMonitor)networkState.getValue();
        networkMonitor.getClass();
        // The callback may not be registered
        try {
            networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.networkCallback);
        }
        catch (IllegalArgumentException ex) {}
    }

    /**
     * Returns the binding that onCreateView stores; every caller here runs after that store.
     */
    public final WavesLayoutBinding getBinding() {
        return (WavesLayoutBinding) binding.getValue(this, MainFragment.properties[0]);
    }
}
