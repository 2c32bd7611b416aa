/*
 * Kotlin one-argument lambda whose action is picked by kind alone.
 */
package mainactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import m.tech.screenmirroring.presentation.main.MainFragment;
import m.tech.screenmirroring.presentation.main.MainViewModel;

/**
 * The main screen's callbacks, by kind: 0 (back pressed) closes the app, 1 (rated) remembers that
 * the user rated the app.
 */
public final class MainFragmentCallback extends Lambda implements Function1 {
    public final MainFragment fragment;
    public final int kind;

    public MainFragmentCallback(MainFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 0 finishes the hosting activity. Every other kind writes isRated true through the
        // view model's PrefUtil editor, and apply saves it asynchronously.
        if (kind == 0) {
            fragment.requireActivity().finish();
        } else {
            ((MainViewModel) fragment.viewModel.getValue()).prefUtil.editor.putBoolean("isRated", true).apply();
        }
        return Unit.INSTANCE;
    }
}
