/*
 * Holder that bundles the inflated views of the language screen, so fragment code reaches each one
 * by field.
 */
package databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of fragment_multi_language; the root is also the container that takes the background.
 */
public final class FragmentMultiLanguageBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView buttonNext;
    public final LinearLayoutCompat container;
    public final RecyclerView list;
    public final AppCompatTextView title;

    /**
     * Stores the five views exactly as passed, with no checks, so the caller decides which view
     * fills each slot.
     */
    public FragmentMultiLanguageBinding(LinearLayoutCompat root, AppCompatImageView buttonNext,
            LinearLayoutCompat container, RecyclerView list, AppCompatTextView title) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.container = container;
        this.list = list;
        this.title = title;
    }
}
