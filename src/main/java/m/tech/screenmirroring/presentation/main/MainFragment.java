package m.tech.screenmirroring.presentation.main;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.h1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.u0_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import com.google.android.gms.internal.play_billing.k2_2;

import support.LazyBuilder;
import consent.SettingsMapper;

import lazy.LazyAccessor;
import lazy.LazyValue;

import util.FragmentViewBindingDelegate;
import util.NetworkMonitor;

import delegates.BindingDelegates;

import m.tech.screenmirroring.presentation.waveview.WavesView;

import reflect.PropertyRef;
import reflect.ReflectionHelper;

import members.OnboardPage;

import extensions.ViewExtensions;

import app.ui.fragment.HiltFragment;

import views.CoroutineUtils;

import mainactions.MainFragmentAction;
import mainactions.MainFragmentCallback;
import mainactions.MainFragmentCollector;
import mainactions.MainFragmentRatingAction;

import app.layoutbinding.WavesLayoutBinding;

import viewmodel.ViewModelProducer;

import compat.ContextHelper;

import colors.ColorHelper;

import interpolators.SmoothInterpolator;

/**
 * Binds fragment_main, starts the wave animation, wires two click actions, may offer the rating
 * dialog, and holds a network callback between K and L.
 */
public final class MainFragment extends HiltFragment {

    public final FragmentViewBindingDelegate binding = BindingDelegates.create(this);

    public static final OnboardPage[] properties;
    public final b1_2 viewModel;

    public final LazyValue networkState;

    static {
        properties = new OnboardPage[] { new PropertyRef(MainFragment.class, "binding", "getBinding()Lm/tech/screenmirroring/databinding/FragmentMainBinding;") };
    }

    public MainFragment() {
        super(2);
        // The NetworkMonitor is created only when K or L first reads it.
        networkState = new LazyValue(new MainFragmentAction(this, 2));
        final LazyAccessor owner$delegate = LazyBuilder.create(new u0_2(7, new h1_2(1, this)));
        viewModel = new b1_2(ReflectionHelper.classOf(MainViewModel.class), new u0_2(8, owner$delegate), new ViewModelProducer(this, 2, owner$delegate), new ViewModelProducer(null, 1, owner$delegate));
    }

    @Override
    public final void A(final Bundle savedInstanceState) {
        super.A(savedInstanceState);
        e_2.a(P().m(), this, new MainFragmentCallback(this, 0));
    }

    @Override
    public final View B(final LayoutInflater inflater, final ViewGroup container) {

        k2_2.h("inflater", inflater);
        final View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        // i is moved to each ID before its lookup, so the exception names the first missing view.
        // Any missing view aborts B before a binding is stored.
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

        // Must be stored before the getBinding2 calls below, which read it back.
        binding.setValue(this, properties[0], b);
        b_2.c(m()).g(this).l(R.drawable.bg_blue_2).u(getBinding2().iconTop);
        // The same flag c_2.h adds the title's right-hand drawable here and sets the visibility of
        // controlsLayout further down.
        if (c_2.h) {
            // A zero resource means no drawable for the left, top and bottom positions.
            getBinding2().titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_premium_1, 0);
        }
        final WavesView localWavesView = getBinding2().wavesView;
        // All wave settings are applied before the animation is started below.
        localWavesView.setDuration(7000L);
        localWavesView.setStyle(Paint.Style.FILL);
        localWavesView.setMaxRadiusRate(1.35f);
        localWavesView.setSpeed(1000);
        final Context context = localWavesView.getContext();
        final Object lock = ContextHelper.lock;
        localWavesView.setColor(ColorHelper.getColor(context, R.color.color_accent_secondary));
        localWavesView.setInterpolator(new SmoothInterpolator());

        // Start the wave animation only once
        if (!localWavesView.started) {
            localWavesView.started = true;
            localWavesView.waveRunnable.run();
        }
        final FrameLayout buttonSelectTv2 = getBinding2().frameTwo;
        k2_2.g("buttonSelectTv", buttonSelectTv2);
        ViewExtensions.setOnClick(buttonSelectTv2, new MainFragmentAction(this, 0));
        final AppCompatImageButton buttonSettings2 = getBinding2().buttonStop;
        k2_2.g("buttonSettings", buttonSettings2);
        ViewExtensions.setOnClick(buttonSettings2, new MainFragmentAction(this, 1));

        ViewExtensions.launch(SettingsMapper.getScope(this), null, new MainFragmentCollector(this, null), 3);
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
            c_2.u(Q(), new MainFragmentCallback(this, 1), new MainFragmentRatingAction(0, this));
        }
        final View linearPremium2 = getBinding2().controlsLayout;
        k2_2.g("linearPremium", linearPremium2);
        // 0 is View.VISIBLE and 8 is View.GONE.
        linearPremium2.setVisibility((c_2.h) ? 0 : 8);

        final FrameLayout root = getBinding2().frameOne;
        k2_2.g("getRoot(...)", root);
        return root;
    }

    /**
     * Registers networkMonitor's callback each time K runs; L removes it.
     */
    @Override
    public final void K() {
        V = true;
        final NetworkMonitor networkMonitor = (NetworkMonitor)networkState.getValue();
        // Throws NullPointerException here if the lazy value is null.
        networkMonitor.getClass();
        // Unregister first so the callback is never registered twice
        try {
            // unregisterNetworkCallback throws IllegalArgumentException for a callback that is not
            // registered, as on the first K; that case is ignored.
            networkMonitor.connectivityManager.unregisterNetworkCallback((android.net.ConnectivityManager.NetworkCallback) networkMonitor.networkCallback);
        }
        catch (IllegalArgumentException ex) {}
        // A new NetworkRequest is built on each call, while the same callback object is reused.
        final android.net.NetworkRequest build = new android.net.NetworkRequest.Builder().addCapability(12).build();
        networkMonitor.connectivityManager.registerNetworkCallback(build, (android.net.ConnectivityManager.NetworkCallback) networkMonitor.networkCallback);
    }

    @Override
    public final void L() {
        // L may run without a preceding K, because the failed unregister is ignored.
        V = true;
        final NetworkMonitor networkMonitor = (NetworkMonitor)networkState.getValue();
        networkMonitor.getClass();
        // The callback may not be registered
        try {
            networkMonitor.connectivityManager.unregisterNetworkCallback((android.net.ConnectivityManager.NetworkCallback) networkMonitor.networkCallback);
        }
        catch (IllegalArgumentException ex) {}
    }

    /**
     * Returns the binding that B stores; every caller here runs after that store.
     */
    public final WavesLayoutBinding getBinding2() {
        return (WavesLayoutBinding) binding.getValue(this, MainFragment.properties[0]);
    }
}
