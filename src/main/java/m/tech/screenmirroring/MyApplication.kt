/*
 * Sets up process-wide services once at application start, and leaves them in shared holder
 * objects that screens read later. A single app-open ad manager is stored in its holder, then
 * hooked to both process lifecycle and activity lifecycle events. The language picker gets a fixed
 * list with the first entry preselected, plus its visual style. The billing context is stored
 * before the billing client is created or reused and initialized with the app's purchase
 * configuration, so later code can build a client from that context.
 */
package m.tech.screenmirroring

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import theme.LanguageStyle as LanguageConfig
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R
import m.tech.admob_ktx.app_open.AppOpenActivityCallbacks
import app.billing.BillingClientWrapper as IapManagerImpl
import iap.IapProvider as BillingHolder
import ads.AdsConfig as AdManagerHolder
import config.LanguageList
import model.LanguageItem
import m.tech.admob_ktx.app_open.AppOpenAdManager
import align.TitleAlignment as Position
import timber.log.Timber
import u9.AppIapConfig

class MyApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        Timber.plant(Timber.DebugTree())

        // The one instance is stored, observed and wrapped in activity callbacks, so the holder,
        // the process observer and the callbacks all work on the same object.
        val manager = AppOpenAdManager()
        AdManagerHolder.appOpenAdManager = manager
        ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
        (applicationContext as Application).registerActivityLifecycleCallbacks(
            AppOpenActivityCallbacks(manager)
        )

        // Order matters: the first item becomes the preselected default a few lines below.
        val languages = listOf(
            LanguageItem(
                R.drawable.ic_lang_english,
                "English (Default)",
                "en"
            ),
            LanguageItem(
                R.drawable.ic_lang_brazil,
                "Portuguese",
                "pt"
            ),
            LanguageItem(
                R.drawable.ic_lang_mexico_es,
                "Spanish",
                "es"
            ),
            LanguageItem(
                R.drawable.ic_lang_hindi,
                "Hindi",
                "hi"
            ),
            LanguageItem(
                R.drawable.ic_lang_indonesia,
                "Indonesian",
                "id"
            ),
            LanguageItem(
                R.drawable.ic_lang_turkish,
                "Turkish",
                "tr"
            ),
            LanguageItem(
                R.drawable.ic_lang_malay,
                "Malay",
                "ms"
            ),
            LanguageItem(
                R.drawable.ic_lang_filipino,
                "Filipino",
                "fil"
            ),
            LanguageItem(
                R.drawable.ic_lang_arabic,
                "Arabic",
                "ar"
            ),
            LanguageItem(
                R.drawable.ic_lang_german,
                "German",
                "de"
            ),
            LanguageItem(
                R.drawable.ic_lang_korean,
                "Korean",
                "ko"
            ),
            LanguageItem(
                R.drawable.ic_lang_french,
                "French",
                "fr"
            ),
            LanguageItem(
                R.drawable.ic_lang_vietnamese,
                "Vietnamese",
                "vi"
            )
        )

        // Clearing first leaves the shared list holding exactly these thirteen entries, whatever
        // it held before.
        LanguageList.languages.clear()
        LanguageList.languages.addAll(languages)
        // firstOrNull keeps this a no-op on an empty list; here it marks English as selected.
        LanguageList.languages.firstOrNull()?.selected = true

        LanguageList.style = LanguageConfig(
            title = "Select your language",
            titlePosition = Position.START,
            titleTextStyle = R.style.MultiLanguageTitleTextStyle,
            titleColor = R.color.color_accent,
            backgroundColor = R.color.color_primary,
            radioSelectColor = R.drawable.bg_item_language,
            textStyle = R.style.MultiLanguageItemTextStyle,
            customRadioButton = R.drawable.language_custom_radio_button
        )

        val context = applicationContext
        // The context is stored before the client exists, because other screens build a client
        // from this context when none is set.
        BillingHolder.context = context
        // An existing client is kept, not replaced, but initialize below runs on it either way.
        if (BillingHolder.instance == null) {
            BillingHolder.instance = IapManagerImpl(requireNotNull(context))
        }
        requireNotNull(BillingHolder.instance).initialize(AppIapConfig)
    }

}
