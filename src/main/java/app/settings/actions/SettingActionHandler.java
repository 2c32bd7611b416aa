package app.settings.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;

import consent.CallbackTask;
import consent.ConsentComponent;
import consent.ConsentForm;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import consent.MemoizingProvider;
import consent.MainThread;

import consentapi.RequestParameters;
import consentapi.RequirementStatus;

import callbacks.SwitchCallback;

import listeners.SwitchListener;

import kotlin.Unit;

import runnables.RequestTask;

import java.util.concurrent.Executor;

import m.tech.screenmirroring.presentation.settings.SettingFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ui.fragment.FragmentAction;

import ext.FragmentExtensions;

import requests.ConsentRequester;

import androidx.navigation.NavController;

import kotlin.reflect.KProperty;

import ads.AdEvent;

import managers.ConsentManager;

import tasks.FragmentTask;

import logging.ErrorReporter;

/**
 * Runs one settings-screen action picked by actionId and returns Unit, so it fits a no-argument
 * function slot. Ids 0 to 7 have their own cases; any other id, including a negative one, opens
 * the terms screen.
 */
public final class SettingActionHandler extends Lambda implements Function0 {
    public final int actionId;
    public final SettingFragment fragment;

    public SettingActionHandler(SettingFragment fragment, int actionId) {
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        runAction();
        return Unit.INSTANCE;
    }

    public final void runAction() {
        switch (actionId) {
            case 0:
                // If no controller is found, navigation is skipped and the tap does nothing.
                NavController navController = FragmentExtensions.findNavController(fragment);
                if (navController != null) {
                    navController.navigate(R.id.action_settingFragment_to_languageChooserFragment);
                }
                return;
            case 1:
                ConsentManager consentManager = ConsentManager.instance;
                consentManager.prepare(fragment.requireContext());
                FragmentActivity activity = fragment.requireActivity();
                EmptyConsentCallback callback = new EmptyConsentCallback();
                ConsentFormManager formManager = (ConsentFormManager) ((MemoizingProvider) ConsentComponent.of(activity).formLoader).get();
                // This check runs before any consent state is read.
                MainThread.check();
                ConsentInfo state = (ConsentInfo) ((MemoizingProvider) ConsentComponent.of(activity).consentLauncher).get();
                // Shows the cached consent form, or reports through the callback why it cannot.
                Handler handler;
                CallbackTask task;
                // A null state shows nothing and only posts a callback task.
                if (state == null) {
                    handler = MainThread.handler;
                    task = new CallbackTask(callback, 0);
                } else {
                    // The form is not loaded and consent is still required. The callback is
                    // notified first. A new request is queued only if an update was already called
                    // and no retry is marked as running; otherwise a warning is logged and nothing
                    // more happens.
                    boolean formLoaded = state.formHolder.form.get() != null;
                    RequirementStatus notRequired = RequirementStatus.NOT_REQUIRED;
                    if (!formLoaded && state.getRequirementStatus() != notRequired) {
                        MainThread.handler.post(new CallbackTask(callback, 1));
                        boolean wasUpdated;
                        synchronized (state.updateLock) {
                            wasUpdated = state.updateCalled;
                        }
                        if (wasUpdated) {
                            boolean retryInProgress;
                            synchronized (state.retryLock) {
                                retryInProgress = state.retryInProgress;
                            }
                            if (!retryInProgress) {
                                synchronized (state.retryLock) {
                                    state.retryInProgress = true;
                                }
                                RequestParameters request = state.requestParameters;
                                SwitchCallback successCallback = new SwitchCallback(21, state);
                                SwitchListener failureCallback = new SwitchListener(28, state);
                                ConsentRequester holder = state.requester;
                                ((Executor) holder.executor).execute(new RequestTask(holder, activity, request, successCallback, failureCallback, 3, 0));
                                // Nothing more is posted here; the request's outcome goes to the
                                // success and failure callbacks built above.
                                return;
                            }
                        }
                        boolean updateCalled;
                        synchronized (state.updateLock) {
                            updateCalled = state.updateCalled;
                        }
                        boolean retryInProgress;
                        synchronized (state.retryLock) {
                            retryInProgress = state.retryInProgress;
                        }
                        Log.w("UserMessagingPlatform", "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + updateCalled + ", retryRequestIsInProgress=" + retryInProgress);
                        return;
                    }
                    // Consent is not required, so no form is shown and the callback gets its own
                    // code.
                    if (state.getRequirementStatus() == notRequired) {
                        handler = MainThread.handler;
                        task = new CallbackTask(callback, 2);
                    } else {
                        ConsentForm form = formManager.cachedForm.get();
                        if (form != null) {
                            // The cached form is shown first, and only then is the follow-up task
                            // queued on the form manager's executor.
                            form.show(activity, callback);
                            consent.ConsentFormTask runnable = new consent.ConsentFormTask(22, formManager);
                            formManager.executor.execute(runnable);
                            return;
                        }
                        handler = MainThread.handler;
                        task = new CallbackTask(callback, 3);
                    }
                }
                // The null-state, not-required and no-cached-form paths all end here, each posting
                // exactly one callback task to the main-thread handler.
                handler.post(task);
                return;
            case 2:
                KProperty[] pages = SettingFragment.bindingProperties;
                FragmentActivity activity2 = fragment.requireActivity();
                AdEvent adEvent = AdEvent.OnAdDismissed;
                ads.InterstitialGate.showThen(activity2, new FragmentAction(4, fragment));
                return;
            case 3:
                Context appCtx = fragment.requireContext();
                com.bumptech.glide.c_2.sendFeedback(appCtx, "");
                return;
            case 4:
                Context ctx = fragment.requireContext();
                try {
                    // The market scheme needs an app-store handler. Without one, startActivity
                    // throws ActivityNotFoundException, which is reported instead of crashing the
                    // screen.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + ctx.getPackageName()));
                    ctx.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    ErrorReporter.instance.report(anfe);
                }
                return;
            case 5:
                KProperty[] pages2 = SettingFragment.bindingProperties;
                // The handler with id 1 sets the "isRated" preference when it is invoked.
                com.bumptech.glide.c_2.showRatingDialog(fragment.requireContext(), new SettingCallbackHandler(fragment, 1), new FragmentTask(1, fragment));
                return;
            case 6:
                Context cxt = fragment.requireContext();
                try {
                    // Wrapped in a chooser so the user picks the target app. Any exception from
                    // the launch is reported and not rethrown.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    // The link is built from the running package name, so it matches the
                    // application id of each build.
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nAuto Clicker Pro\n\nhttps://play.google.com/store/apps/details?id=" + cxt.getPackageName());
                    cxt.startActivity(Intent.createChooser(shareIntent, "Choose one"));
                } catch (Exception e) {
                    ErrorReporter.instance.report(e);
                }
                return;
            case 7:
                NavController nav1 = FragmentExtensions.findNavController(fragment);
                if (nav1 != null) {
                    nav1.navigate(R.id.action_settingFragment_to_policyFragment);
                }
                return;
            default:
                NavController nav2 = FragmentExtensions.findNavController(fragment);
                if (nav2 != null) {
                    nav2.navigate(R.id.action_settingFragment_to_termFragment);
                }
                return;
        }
    }
}
