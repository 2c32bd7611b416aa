/*
 * Ties a purchase listener's registration to a lifecycle, so the listener is taken out of the
 * billing wrapper when that lifecycle is destroyed.
 */
package m.tech.iap;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.billing.BillingClientWrapper;
import billing.PurchaseListener;

/**
 * One-shot observer. When onDestroy runs, it detaches the purchase listener and then unregisters itself,
 * so it acts at most once.
 */
public final class IapManagerImpl$addPurchasedListener$1 implements DefaultLifecycleObserver {
    public final PurchaseListener $listener;
    /**
     * The lifecycle this observer was added to, kept so onDestroy can remove the observer from
     * that same lifecycle.
     */
    public final Lifecycle $this_addPurchasedListener;
    public final BillingClientWrapper $wrapper;

    public IapManagerImpl$addPurchasedListener$1(BillingClientWrapper billingClientWrapper, PurchaseListener listener, Lifecycle lifecycle) {
        this.$wrapper = billingClientWrapper;
        this.$listener = listener;
        this.$this_addPurchasedListener = lifecycle;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // After this the wrapper's listeners collection no longer holds the listener, so it stops
        // receiving purchase events once the owner is gone.
        this.$wrapper.listeners.remove(this.$listener);
        this.$this_addPurchasedListener.removeObserver(this);
    }
}
