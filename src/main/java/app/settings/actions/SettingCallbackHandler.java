package app.settings.actions;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import m.tech.screenmirroring.presentation.settings.SettingFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.fragment.FragmentAction;

import ads.AdEvent;

import kotlin.reflect.KProperty;

import util.PrefUtil;

/**
 * One-argument callback picked by callbackId. Id 0 takes a back-press callback; any other id
 * records that the app was rated.
 */
public final class SettingCallbackHandler extends Lambda implements Function1 {
    public final int callbackId;
    public final SettingFragment fragment;

    public SettingCallbackHandler(SettingFragment fragment, int callbackId) {
        super(1);
        this.callbackId = callbackId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (callbackId) {
            case 0:
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                KProperty[] pages = SettingFragment.bindingProperties;
                FragmentActivity activity = fragment.requireActivity();
                AdEvent adEvent = AdEvent.OnAdDismissed;
                ads.InterstitialGate.showThen(activity, new FragmentAction(4, fragment));
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                PrefUtil settings = fragment.prefUtil;
                // If prefUtil is unset, this call never returns normally.
                if (settings != null) {
                    settings.editor.putBoolean("isRated", true).apply();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                throw null;
        }
    }
}
