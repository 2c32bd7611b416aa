/*
 * Inflates fragment_language_chooser and checks that frame_ad and frame_language_container exist.
 * It stores them in a MirrorLayoutBinding and hosts a child LanguageFragment in the container,
 * with itself set as that child's languageView. onCreate first adds a back-press callback. The
 * binding is written and read through the binding delegate, keyed by properties[0], which the
 * static initializer fills before any instance exists.
 */
package m.tech.screenmirroring.presentation.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.ui.fragment.BackPressHandler;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import kotlin.jvm.internal.Intrinsics;

import util.AutoClearedValue;
import util.PrefUtil;

import delegates.BindingDelegates;

import app.language.LanguageFragment;
import app.language.LanguageView;

import app.layoutbinding.MirrorLayoutBinding;

import reflection.PropertyRef;

import kotlin.reflect.KProperty;

import app.ui.fragment.HiltFragment;

import coroutines.CoroutineUtils;

public final class LanguageChooserFragment extends HiltFragment implements LanguageView {

    public PrefUtil prefUtil;

    public final AutoClearedValue binding = BindingDelegates.create(this);

    public static final KProperty[] properties;

    public LanguageChooserFragment() {
        super(1);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a LifecycleOwner, addCallback removes the callback when this fragment is destroyed;
        // true makes it enabled from the start.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), this, true, new BackPressHandler(6, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Reuse the fragment's cached layout inflater, creating it on first use
        LayoutInflater layoutInflater = getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.fragment_language_chooser, container, false);
        // i follows the ID being looked up, so the final exception names the first missing view:
        // frame_ad, or frame_language_container if only the second lookup fails.
        int i = R.id.frame_ad;
        FrameLayout frameAd = (FrameLayout) CoroutineUtils.findChildViewById(inflate, R.id.frame_ad);
        if (frameAd != null) {
            i = R.id.frame_language_container;
            FrameLayout frameLanguageContainer = (FrameLayout) CoroutineUtils.findChildViewById(inflate, R.id.frame_language_container);
            if (frameLanguageContainer != null) {
                // The inflated root is cast to LinearLayoutCompat, so a different root type in the
                // layout throws ClassCastException.
                MirrorLayoutBinding localBinding = new MirrorLayoutBinding( (LinearLayoutCompat) inflate, frameAd, frameLanguageContainer);

                // Stored before the transaction, then read back for the returned root.
                binding.setValue(this, properties[0], localBinding);
                final FragmentManager supportFragmentManager = getChildFragmentManager();
                final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                final LanguageFragment fragment = new LanguageFragment();
                // Set before commit so the child holds this fragment as its view; replace drops
                // any fragment already in the container.
                fragment.languageView = this;
                // A new LanguageFragment is added on every call to onCreateView, and only after both required
                // views were found.
                fragmentTransaction.replace(R.id.frame_language_container, fragment);
                // commit schedules the transaction instead of running it at once.
                fragmentTransaction.commit();
                return ((MirrorLayoutBinding) binding.getValue(this, properties[0])).rootView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    static {
        properties = new KProperty[]{ new PropertyRef(LanguageChooserFragment.class, "binding", "getBinding()Lm/tech/screenmirroring/databinding/MirrorLayoutBinding;")};
    }
}
