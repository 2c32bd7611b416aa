package m.tech.admob_ktx.app_open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import admob.AdCallback;

import appopen.AppOpenLoadCallback;
import appopen.AppOpenShowCallback;

import b4.b2_2;
import b4.i0_2;
import b4.m_2;
import b4.o;
import b4.q_2;
import b4.z2_2;

import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.pl;
import com.google.android.gms.internal.ads.qb;
import com.google.android.gms.internal.ads.xe;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.play_billing.k2_2;

import d4.g0_2;

import e.m0_2;

import h.g_2;

import j7.d_2;

import java.util.Date;

import v3.f_2;

import x8.x_2;

import z8.i_2;

/**
 * Keeps at most one loaded app-open ad. It shows on returning to the foreground only while both
 * canShowAd and shouldShowOnForeground are true and an activity is recorded.
 */
public final class AppOpenAdManager implements LifecycleObserver {
    public final String adUnitId;
    public qb appOpenAd;
    public boolean isLoading;
    public final i_2 isShowing;
    public long loadTime;
    public boolean canShowAd;
    public boolean shouldShowOnForeground;
    public Activity currentActivity;

    public AppOpenAdManager() {
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.isShowing = i3_2.c(Boolean.FALSE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        if (this.shouldShowOnForeground && this.canShowAd) {
            Activity activity = this.currentActivity;
            if (activity != null) {
                // The show is posted to the main looper 100 ms after ON_START rather than run
                // inside the lifecycle callback.
                new Handler(Looper.getMainLooper()).postDelayed(new m0_2(this, 13, activity), 100);
            }
        }
    }

    // A loaded ad is considered stale after three hours.
    public final boolean isAdAvailable() {
        // 3 * 3600000 ms = 10,800,000 ms. A null ad is never available, whatever loadTime holds.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 3 * 3600000;
    }

    public final void loadAd(Activity activity, boolean showAfterLoad, AdCallback listener) {
        // This stops a second load while one is in flight, and stops a fresh ad from being
        // replaced.
        if (this.isLoading || this.isAdAvailable()) {
            return;
        }
        this.isLoading = true;
        f_2 adRequest = new f_2(new e.t_2(22));

        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback(this, showAfterLoad, activity, listener);
        if (activity == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        x_2.o(this.adUnitId, "adUnitId cannot be null.");
        x_2.j("#008 Must be called on the main UI thread.");
        bf.a(activity);
        // When both checks pass, the load runs on a background executor and this method returns.
        // Otherwise the request is issued directly on this thread.
        if (((Boolean) ag.b.k()).booleanValue()) {
            xe flag = bf.x9;
            if (((Boolean) q_2.d.c.a(flag)).booleanValue()) {
                gs.a.execute(new g_2(activity, this.adUnitId, adRequest, loadCallback, 3, 0));
                return;
            }
        }
        b2_2 requestData = adRequest.a;
        pl adapterCreator = new pl();
        try {
            z2_2 adSize = z2_2.e();
            m_2 clientApi = o.f.b;
            i0_2 adLoader = (i0_2) new b4.g_2(clientApi, activity, adSize, this.adUnitId, adapterCreator).d(activity, false);
            if (adLoader != null) {
                adLoader.C3(new pb(loadCallback, this.adUnitId));
                adLoader.R1(d_2.J(activity, requestData));
            }
        } catch (RemoteException ex) {
            g0_2.l("#007 Could not call remote method.", ex);
        }
    }

    /**
     * If an ad is already showing, this returns early. If a fresh ad exists, it is shown.
     * Otherwise a load starts, and showAfterLoad is passed along to it.
     */
    public final void showAd(Activity activity, boolean showAfterLoad, AdCallback listener) {
        k2_2.h("activity", activity);
        i_2 showing = this.isShowing;
        if (((Boolean) showing.getValue()).booleanValue()) {
            ga.d_2.a.b("The app open ad is already showing.");
            return;
        }
        if (this.isAdAvailable()) {
            qb ad = this.appOpenAd;
            if (ad != null) {
                ad.b.s = new AppOpenShowCallback(this, listener, activity);
            }
            // The ad is marked as showing before the show call, so a repeated showAd call in
            // between returns early.
            showing.c(Boolean.TRUE);
            qb adToShow = this.appOpenAd;
            if (adToShow != null) {
                try {
                    adToShow.a.b1(new x4.b_2(activity), adToShow.b);
                } catch (RemoteException ex) {
                    g0_2.l("#007 Could not call remote method.", ex);
                }
                return;
            }
            return;
        }
        ga.d_2.a.b("The app open ad is not ready yet.");
        loadAd(activity, showAfterLoad, listener);
    }
}
