/*
 * Runs one of several no-argument actions chosen by kind, with target as the object each action
 * works on. invoke returns a value itself for kinds 4, 5, 7 and 8 and routes every other kind to
 * dispatch. dispatch applies the selected language, moves the onboarding pager back a page, or
 * navigates up from the policy or terms screen. The language path stores the locale, updates the
 * application's and the activity's resources, and only then passes control to InterstitialGate.
 */
package app

import android.content.Context
import android.os.LocaleList
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.fragment.FragmentAction
import app.billing.BillingClientWrapper
import app.language.LanguageFragment
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R
import locale.LocaleStore
import m.tech.screenmirroring.presentation.language.LanguageChooserFragment
import m.tech.screenmirroring.presentation.onboard.OnboardingFragment
import m.tech.screenmirroring.presentation.settings.PolicyFragment
import m.tech.screenmirroring.presentation.settings.TermFragment
import ext.FragmentExtensions as NavigationUtils
import config.LanguageList
import java.util.Locale

// Function object whose work is chosen by kind; target is the captured receiver.
class TargetLambda(val kind: Int, val target: Any?) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // Returns the captured object unchanged.
            4 -> target
            // Mode 0 is private, so only this app reads the "IapManager" preferences.
            5 -> (target as BillingClientWrapper).context.getSharedPreferences("IapManager", 0)
            // Kinds 6, 9, 10 and every unlisted kind run dispatch and return Unit. Any
            // unlisted kind takes dispatch's else branch, so its target must be a TermFragment.
            6 -> {
                dispatch()
                Unit
            }
            // Calls the captured function and casts its result, so a function that returns
            // anything other than a ViewModelStoreOwner throws ClassCastException.
            7 -> (target as () -> Any?)() as ViewModelStoreOwner
            // Reading the lazy value creates the owner on first use; the store of that owner is
            // returned.
            8 -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore
            9 -> {
                dispatch()
                Unit
            }
            10 -> {
                dispatch()
                Unit
            }
            else -> {
                dispatch()
                Unit
            }
        }
    }

    /**
     * Carries out the side effect for every kind that invoke does not answer with a value; the
     * when below keys on the same kind.
     */
    fun dispatch() {
        when (kind) {
            6 -> {
                // Exactly one language is expected to be marked selected. If none is, this throws.
                val item = LanguageList.languages.find { it.selected }
                    ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                // Without an attached language view, nothing is stored or applied.
                val languageView = (target as LanguageFragment).languageView
                if (languageView != null) {
                    // The view is cast to LanguageChooserFragment, so only that fragment can host
                    // this action.
                    val host = languageView as LanguageChooserFragment
                    val context = host.requireActivity().getApplicationContext()
                    // Store the chosen language and apply it to the app's resources.
                    val locale = Locale(item.code)
                    // Only a language code is given, so the locale has no country part.
                    LocaleStore.currentLocale = locale
                    // apply writes in the background, so the values may reach disk after the
                    // resources below have been updated.
                    context.getSharedPreferences("language_setting", Context.MODE_PRIVATE).edit()
                        .putString("key_language", locale.getLanguage())
                        .putString("key_country", locale.getCountry())
                        .apply()
                    // Resources are updated only when the stored locale differs from the one
                    // the context's configuration reports.
                    if (LocaleStore.configurationLocale(context) != locale) {
                        val resources = context.getResources()
                        val config = resources.configuration
                        // setLocales replaces the whole list with this single locale, which drops
                        // any fallback languages.
                        var localeList = LocaleList(locale)
                        config.setLocales(localeList)
                        val display = resources.displayMetrics
                        resources.updateConfiguration(config, display)
                        // ContextHolder.appContext must already be set, because its resources are
                        // read whenever it is a different object from context.
                        val appContext = ContextHolder.appContext
                        // The application-wide resources keep their own configuration. They are
                        // updated as well unless they belong to the same context object.
                        if (context !== appContext) {
                            val appResources = appContext.getResources()
                            val appConfig = appResources.configuration
                            localeList = LocaleList(locale)
                            appConfig.setLocales(localeList)
                            val appDisplay = appResources.getDisplayMetrics()
                            appResources.updateConfiguration(appConfig, appDisplay)
                        }
                        // The process default follows the new configuration, so lookups made
                        // outside these resources use the chosen language too.
                        LocaleList.setDefault(context.getResources().getConfiguration().getLocales())
                    }
                    // The activity has resources of its own where AppContextHolder gave it a
                    // context in the saved language; they follow the choice too.
                    val activityResources = host.requireActivity().resources
                    val activityConfig = activityResources.configuration
                    activityConfig.setLocales(LocaleList(locale))
                    activityResources.updateConfiguration(activityConfig, activityResources.displayMetrics)
                    val activity = host.requireActivity()
                    // This runs only after the locale has been stored and applied.
                    ads.InterstitialGate.showThen(activity, FragmentAction(1, host))
                }
            }
            9 -> {
                val onboardingFragment = target as OnboardingFragment
                val binding = onboardingFragment.getBinding()
                // Steps one page back from the current one.
                val previousItem = onboardingFragment.getBinding().vp2.getCurrentItem() - 1
                // On the first page the index becomes -1; ViewPager2 clamps it to 0, so the pager
                // stays where it is.
                binding.vp2.setCurrentItem(previousItem)
            }
            10 -> {
                val navController = NavigationUtils.findNavController(target as PolicyFragment)
                // When no controller is found, the action does nothing.
                navController?.navigateUp()
            }
            else -> {
                // Mirrors kind 10 for the terms screen, dropping back to the previous destination.
                val navController = NavigationUtils.findNavController(target as TermFragment)
                navController?.navigateUp()
            }
        }
    }
}
