/*
 * Runs the language picker screen. It inflates the layout, marks the current language, fills a
 * LanguageAdapter with the shared LanguageList.languages items, applies the optional LanguageStyle
 * and wires up the next button. The binding and the adapter live in two AutoClearedValue holders;
 * onCreateView must fill them before getBinding or updateSelection is called, and both throw
 * IllegalStateException when their holder is empty. Row taps come back through LanguageListener
 * into updateSelection, which moves the selected flag and refreshes the list. Because the adapter
 * holds the same item objects as LanguageList.languages, those flags also change in the shared
 * list.
 */
package app.language;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import app.StatelessLambda;
import app.TargetLambda;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import align.TitleAlignment;

import app.ContextHolder;

import theme.LanguageStyle;

import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import androidx.core.content.ContextCompat;

import config.LanguageList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import reflection.PropertyRef;

import locale.LocaleStore;

import coroutines.CoroutineUtils;

public final class LanguageFragment extends Fragment implements LanguageListener {
    /**
     * Property references used only as the key argument when reading or writing the two holders:
     * index 0 is the binding, index 1 the adapter.
     */
    public static final KProperty[] delegatedProperties;
    public static final companion.LanguageCompanion Companion;
    public LanguageView languageView;
    public final util.AutoClearedValue bindingDelegate;
    public final util.AutoClearedValue adapterDelegate;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyRef bindingProperty = new PropertyRef(LanguageFragment.class, "binding", "getBinding()Lm/tech/multi_language/databinding/FragmentMultiLanguageBinding;");
        properties[0] = bindingProperty;
        properties[1] = new PropertyRef(LanguageFragment.class, "languageAdapter", "getLanguageAdapter()Lm/tech/multi_language/presentation/MultiLanguageAdapter;");
        delegatedProperties = properties;
        Companion = new companion.LanguageCompanion();
    }

    public LanguageFragment() {
        // Both holders start empty; onCreateView fills them.
        this.bindingDelegate = new util.AutoClearedValue(this, StatelessLambda.IGNORE_CLEARED);
        this.adapterDelegate = new util.AutoClearedValue(this, StatelessLambda.IGNORE_CLEARED);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view;
        View inflate;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is only null-checked; the layout is inflated with the fragment's
        // own getLayoutInflater().
        LayoutInflater layoutInflater = getLayoutInflater();
        inflate = layoutInflater.inflate(R.layout.fragment_multi_language, container, false);
        view = inflate;
        // id follows the view being looked up, so the exception at the end names the first missing
        // one.
        int id = R.id.button_next;
        AppCompatImageView buttonNext = (AppCompatImageView) CoroutineUtils.findChildViewById(view, R.id.button_next);
        if (buttonNext != null) {
            LinearLayoutCompat container1 = (LinearLayoutCompat) view;
            id = R.id.list_language;
            RecyclerView list = (RecyclerView) CoroutineUtils.findChildViewById(view, R.id.list_language);
            if (list != null) {
                id = R.id.text_title;
                AppCompatTextView title = (AppCompatTextView) CoroutineUtils.findChildViewById(view, R.id.text_title);
                if (title != null) {
                    databinding.FragmentMultiLanguageBinding binding = new databinding.FragmentMultiLanguageBinding(container1, buttonNext, container1, list, title);
                    KProperty[] propertyArr = delegatedProperties;
                    KProperty property = propertyArr[0];
                    util.AutoClearedValue autoClearedValue = this.bindingDelegate;
                    autoClearedValue.getClass();
                    Intrinsics.checkNotNullParameter(property, "property");
                    // The binding is stored before anything below calls getBinding(), which would
                    // otherwise throw.
                    autoClearedValue.value = binding;
                    // Reads the saved language from the private language_setting preferences; this
                    // is null when nothing was saved.
                    String savedLanguage = ContextHolder.appContext.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_language", null);
                    // Once a language has been saved, mark the one matching the current locale
                    if (savedLanguage != null && !"".equals(savedLanguage)) {
                        // Every item in the shared list is rewritten here. When nothing was saved
                        // the loop is skipped, and items keep whatever selected flags they already
                        // had.
                        Iterator it = LanguageList.languages.iterator();
                        while (it.hasNext()) {
                            model.LanguageItem item = (model.LanguageItem) it.next();
                            // Selection follows the language of the locale that LocaleStore
                            // reports, not the saved string. For example, a locale language "en"
                            // checks only items whose code is "en". The code goes through Locale
                            // too, which names some languages by their old codes ("in" for "id").
                            item.selected = Intrinsics.areEqual(LocaleStore.getLocale(ContextHolder.appContext).getLanguage(), new Locale(item.code).getLanguage());
                        }
                    }
                    RecyclerView recyclerView = getBinding().list;
                    recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                    LanguageAdapter adapter = new LanguageAdapter(this);
                    KProperty property2 = propertyArr[1];
                    util.AutoClearedValue autoClearedValue2 = this.adapterDelegate;
                    autoClearedValue2.getClass();
                    Intrinsics.checkNotNullParameter(property2, "property");
                    // Stored first so that updateSelection can reach the adapter once a row is
                    // tapped.
                    autoClearedValue2.value = adapter;
                    recyclerView.setAdapter(adapter);
                    KProperty property3 = propertyArr[1];
                    autoClearedValue2.getClass();
                    Intrinsics.checkNotNullParameter(property3, "property");
                    // The adapter was stored a few lines above, so it is present here; the throw
                    // after this block is the holder's empty case.
                    Object obj = autoClearedValue2.value;
                    if (obj != null) {
                        LanguageAdapter languageAdapter = (LanguageAdapter) obj;
                        ArrayList data = LanguageList.languages;
                        Intrinsics.checkNotNullParameter(data, "data");
                        ArrayList arrayList = languageAdapter.items;
                        // Clears the list, then copies references from LanguageList.languages, so
                        // the rows show the flags set above and taps change those same objects.
                        arrayList.clear();
                        arrayList.addAll(data);
                        languageAdapter.notifyDataSetChanged();
                        AppCompatImageView buttonNext2 = getBinding().buttonNext;
                        Intrinsics.checkNotNullExpressionValue(buttonNext2, "buttonNext");
                        // The next button runs TargetLambda with this fragment as its target.
                        ext.Extensions.setOnClickAction(buttonNext2, new TargetLambda(6, this));
                        // Optional styling configured for the language screen
                        LanguageStyle languageStyle = LanguageList.style;
                        if (languageStyle != null) {
                            String titleText = languageStyle.title;
                            // A null or empty title keeps the text from the layout.
                            if (!(titleText == null || titleText.length() == 0)) {
                                getBinding().title.setText(languageStyle.title);
                            }
                            Integer titleAppearance = languageStyle.titleAppearance;
                            if (titleAppearance != null) {
                                getBinding().title.setTextAppearance(titleAppearance.intValue());
                            }
                            TitleAlignment titleAlignment = languageStyle.titleAlignment;
                            // Any other value, including null, leaves the layout's gravity
                            // unchanged.
                            if (titleAlignment == TitleAlignment.START) {
                                // START aligns the text to the start edge and keeps it centred
                                // vertically; CENTER centres it both ways.
                                getBinding().title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                            } else if (titleAlignment == TitleAlignment.CENTER) {
                                getBinding().title.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                            }
                            Integer buttonColor = languageStyle.buttonColor;
                            if (buttonColor != null) {
                                Context context = requireContext();
                                // The configured colour resource is resolved with the
                                // fragment's context before it is used as a tint.
                                int color = ContextCompat.getColor(context, buttonColor.intValue());
                                getBinding().buttonNext.setColorFilter(color);
                            }
                            Integer backgroundColor = languageStyle.backgroundColor;
                            // Resolved the same way as the button colour. It fills the root
                            // container, which is the same view as binding.root.
                            if (backgroundColor != null) {
                                Context context = requireContext();
                                int color = ContextCompat.getColor(context, backgroundColor.intValue());
                                getBinding().container.setBackgroundColor(color);
                            }
                        }
                        LinearLayoutCompat root = getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                    throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
                }
            }
        }
        // id still holds the lookup that returned null; getResourceName turns it into a readable
        // resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Valid only after onCreateView has stored the binding and while the holder still has it. Otherwise it
     * throws IllegalStateException.
     */
    public final databinding.FragmentMultiLanguageBinding getBinding() {
        KProperty property = delegatedProperties[0];
        util.AutoClearedValue autoClearedValue = this.bindingDelegate;
        autoClearedValue.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj = autoClearedValue.value;
        if (obj != null) {
            return (databinding.FragmentMultiLanguageBinding) obj;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }

    /**
     * Called through LanguageListener when a row or its button is tapped. It walks the adapter's
     * items and sets selected only where the code equals the tapped item's code, using a null-safe
     * comparison. Every matching item is checked and all others cleared; for example, tapping "fr"
     * checks each "fr" item and unchecks "en". Throws IllegalStateException if the adapter holder
     * is empty, such as before onCreateView.
     */
    public final void updateSelection(model.LanguageItem language) {
        Intrinsics.checkNotNullParameter(language, "language");
        KProperty property = delegatedProperties[1];
        util.AutoClearedValue autoClearedValue = this.adapterDelegate;
        autoClearedValue.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        Object obj = autoClearedValue.value;
        if (obj != null) {
            LanguageAdapter languageAdapter = (LanguageAdapter) obj;
            Iterator it = languageAdapter.items.iterator();
            while (it.hasNext()) {
                model.LanguageItem item = (model.LanguageItem) it.next();
                item.selected = Intrinsics.areEqual(item.code, language.code);
            }
            // Every row is rebound, since any number of flags may have changed.
            languageAdapter.notifyDataSetChanged();
            return;
        }
        throw new IllegalStateException("should never call auto-cleared-value get when it might not be available");
    }
}
