/*
 * Shows the language choices as rows with a radio button. The fragment fills items in place and
 * calls notifyDataSetChanged. onCreateViewHolder inflates item_language and wraps its views, with
 * the listener, in a LanguageViewHolder. onBindViewHolder writes an item's title, icon and checked
 * state, applies any configured style, and attaches select actions. A tap on a row or its button
 * goes through LanguageSelectAction back to the listener, which changes the selected flags and
 * redraws the list.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import theme.LanguageStyle;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

import coroutines.CoroutineUtils;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final LanguageListener listener;
    /**
     * Holds the LanguageItem objects the fragment passes in. The list is cleared and refilled in
     * place, so this reference never changes. Items are added by reference, so a selected flag
     * changed on an item here is also changed in the list it was copied from.
     */
    public final ArrayList items;

    public LanguageAdapter(LanguageListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a LanguageViewHolder.
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        // The item is read again on every bind, so a selected flag changed since the last bind
        // shows as soon as the row is rebound.
        model.LanguageItem item = (model.LanguageItem) this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "language");
        views.ItemLanguageBinding binding = viewHolder.binding;
        binding.textTitle.setText(item.title);
        binding.imageIcon.setImageResource(item.iconRes);
        binding.buttonSelect.setChecked(item.selected);
        // Optional styling configured for the language screen
        LanguageStyle style = config.LanguageList.style;
        // With no style, or with a null field, the row keeps what item_language defines; the style
        // is read again at every bind.
        if (style != null) {
            Integer itemBackground = style.itemBackground;
            if (itemBackground != null) {
                binding.container.setBackgroundResource(itemBackground);
            }
            Integer itemTextAppearance = style.itemTextAppearance;
            if (itemTextAppearance != null) {
                binding.textTitle.setTextAppearance(itemTextAppearance.intValue());
            }
            Integer itemButtonDrawable = style.itemButtonDrawable;
            if (itemButtonDrawable != null) {
                binding.buttonSelect.setButtonDrawable(itemButtonDrawable.intValue());
            }
        }
        LinearLayoutCompat container = binding.container;
        Intrinsics.checkNotNullExpressionValue(container, "container");
        // The row and its radio button each get their own action; kinds 0 and 1 both end in the
        // listener's updateSelection.
        ext.Extensions.setOnClickAction(container, new LanguageSelectAction(viewHolder, item, 0));
        AppCompatRadioButton buttonSelect = binding.buttonSelect;
        Intrinsics.checkNotNullExpressionValue(buttonSelect, "buttonSelect");
        ext.Extensions.setOnClickAction(buttonSelect, new LanguageSelectAction(viewHolder, item, 1));
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_language, recyclerView, false);
        // i tracks the id being looked up, so when a view is absent the thrown message names the
        // first missing one; for example image_icon when the button exists but the icon does not.
        int i = R.id.button_select;
        AppCompatRadioButton buttonSelect = (AppCompatRadioButton) CoroutineUtils.findChildViewById(inflate, R.id.button_select);
        if (buttonSelect != null) {
            LinearLayoutCompat container = (LinearLayoutCompat) inflate;
            i = R.id.image_icon;
            AppCompatImageView imageIcon = (AppCompatImageView) CoroutineUtils.findChildViewById(inflate, R.id.image_icon);
            if (imageIcon != null) {
                i = R.id.text_title;
                AppCompatTextView textTitle = (AppCompatTextView) CoroutineUtils.findChildViewById(inflate, R.id.text_title);
                if (textTitle != null) {
                    // The inflated root is the container itself, so the same view is passed both
                    // as root and as container.
                    views.ItemLanguageBinding binding = new views.ItemLanguageBinding(container, buttonSelect, container, imageIcon, textTitle);
                    LanguageListener listener = this.listener;
                    return new LanguageViewHolder(binding, listener);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
