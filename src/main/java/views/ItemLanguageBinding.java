/*
 * Holds the views of one language row exactly as the caller passes them in; it only stores them
 * and does no lookup or checking, so the caller decides which view is which, and a null passed in
 * stays null.
 */
package views;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The views of one item_language row; the root is also the container that takes the row click.
 */
public final class ItemLanguageBinding {
    public final LinearLayoutCompat root;
    public final AppCompatRadioButton buttonSelect;
    public final LinearLayoutCompat container;
    public final AppCompatImageView imageIcon;
    public final AppCompatTextView textTitle;

    /**
     * Arguments follow field order; root and container share one type, so swapping them still
     * compiles.
     */
    public ItemLanguageBinding(LinearLayoutCompat root, AppCompatRadioButton buttonSelect, LinearLayoutCompat container,
            AppCompatImageView imageIcon, AppCompatTextView textTitle) {
        this.root = root;
        this.buttonSelect = buttonSelect;
        this.container = container;
        this.imageIcon = imageIcon;
        this.textTitle = textTitle;
    }
}
