/*
 * Resolves, from a lazily obtained owner, either the view model factory or the creation extras for
 * building a fragment's view model. Reading the lazy forces the owner; if it supplies defaults
 * they are used, otherwise kind 2 falls back to the fragment's own factory and any other kind to
 * empty extras.
 */
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * What a fragment's view model is made with, by kind: 2 the owner's default factory (else the
 * fragment's), 1 the owner's default creation extras (else none).
 */
public final class ViewModelProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;
    public final Lazy owner;

    public ViewModelProducer(Fragment fragment, int kind, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object viewModelOwner = owner.getValue();
        HasDefaultViewModelProviderFactory defaults = viewModelOwner instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) viewModelOwner : null;
        // Any kind other than 2 returns extras, not only kind 1.
        if (kind == 2) {
            return defaults != null ? defaults.getDefaultViewModelProviderFactory() : fragment.getDefaultViewModelProviderFactory();
        }
        return defaults != null ? defaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
