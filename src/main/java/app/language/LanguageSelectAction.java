/*
 * Click action that a bound row hands to setOnClickAction. Invoking it passes its LanguageItem to
 * the holder's listener, which re-marks the selection. kind only picks a switch branch; both
 * branches do the same work, and invoke returns Unit.
 */
package app.language;

import kotlin.Unit;

public final class LanguageSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final LanguageViewHolder holder;
    public final model.LanguageItem language;

    public LanguageSelectAction(LanguageViewHolder holder, model.LanguageItem language, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.language = language;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                selectLanguage();
                return unit;
            default:
                selectLanguage();
                return unit;
        }
    }

    // Both click targets (row and radio button) select the same language
    public final void selectLanguage() {
        int kind = this.kind;
        model.LanguageItem language = this.language;
        LanguageViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                LanguageListener listener = holder.listener;
                ((LanguageFragment) listener).updateSelection(language);
                return;
            default:
                LanguageListener listener2 = holder.listener;
                ((LanguageFragment) listener2).updateSelection(language);
                return;
        }
    }
}
