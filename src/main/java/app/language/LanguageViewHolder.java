/*
 * Keeps a row's view binding together with the listener, so a bind can attach select actions that
 * call back into that listener; the binding's root becomes itemView.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final views.ItemLanguageBinding binding;
    public final LanguageListener listener;

    public LanguageViewHolder(views.ItemLanguageBinding binding, LanguageListener listener) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }
}
