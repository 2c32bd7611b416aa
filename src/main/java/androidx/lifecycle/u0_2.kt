package androidx.lifecycle

import android.os.Bundle
import android.os.LocaleList
import app.ui.fragment.FragmentAction
import androidx.navigation.fragment.NavHostFragment
import app.billing.BillingClientWrapper
import app.language.LanguageFragment
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R
import com.google.android.gms.internal.play_billing.k2_2
import common.AppContextHolder
import l.n_2
import localization.LocaleStore
import m.tech.screenmirroring.presentation.language.LanguageChooserFragment
import m.tech.screenmirroring.presentation.onboard.OnboardingFragment
import m.tech.screenmirroring.presentation.settings.PolicyFragment
import m.tech.screenmirroring.presentation.settings.TermFragment
import navigation.NavigationUtils
import repository.LanguageList
import java.util.Locale

// Function object whose work is chosen by kind; target is the captured receiver.
class u0_2(val kind: Int, val target: Any?) : p8.f_2(0), o8.a_2<Any?> {

    override fun a(): Any? {
        return when (kind) {
            0 -> d5.a0_2.o(target as h1_2)
            1 -> {
                val navController = target as x0.t_2
                x0.g0_2(navController.a, navController.u)
            }
            2 -> {
                val navHost = target as NavHostFragment
                val ctx = navHost.m()
                    ?: error("NavController cannot be created before the fragment is attached")

                val nav: x0.t_2 = x0.f0_2(ctx)

                // The controller observes one host lifecycle at a time. It is detached from the
                // previous host's lifecycle before observing this one, so the old host can no
                // longer drive it.
                if (navHost != nav.n) {
                    val past = nav.n
                    if (past != null) {
                        val lifecyclePast = past.j()
                        lifecyclePast?.b(nav.r)
                    }
                    nav.n = navHost
                    navHost.g0.a(nav.r)
                }

                val hostViewModelStore = navHost.h()

                val vm = nav.o_2
                val factory = x0.u_2.e
                val vmProvider = androidx.activity.result.d_2(hostViewModelStore, factory, 0)
                // The ViewModelStore may only be replaced while the back stack nav.g is empty.
                // Once a graph has filled it, a different store throws.
                if (vm != vmProvider.n(x0.u_2::class.java)) {
                    if (nav.g.isEmpty()) {
                        nav.o_2 = androidx.activity.result.d_2(hostViewModelStore, factory, 0).n(x0.u_2::class.java)
                    } else {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                }

                val navReg = nav.u
                navReg.a(
                    z0.d_2(
                        navHost.Q(),
                        navHost.l()
                    )
                )

                // An id of 0 or -1 gives no usable container, so fragments go into
                // nav_host_fragment_container instead.
                val frame = navHost.O.let { if (it != 0 && it != -1) it else R.id.nav_host_fragment_container }
                navReg.a(
                    z0.l_2(
                        navHost.Q(),
                        navHost.l(),
                        frame
                    )
                )

                // Saved state is restored before any graph is set, so that nav.v can rebuild from
                // nav.d and nav.e instead of starting fresh.
                val savedNavControllerState = navHost.k0.b.a("android-support-nav:fragment:navControllerState")
                if (savedNavControllerState != null) {
                    savedNavControllerState.setClassLoader(ctx.classLoader)
                    nav.d = savedNavControllerState.getBundle("android-support-nav:controller:navigatorState")
                    nav.e = savedNavControllerState.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackMap = nav.m
                    backStackMap.clear()
                    val backStackDestIds = savedNavControllerState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val backStackIds = savedNavControllerState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // Destination ids and back-stack ids are paired by index. If either array is
                    // absent, nav.l gets no entries.
                    if (backStackDestIds != null && backStackIds != null) {
                        val map = backStackDestIds.withIndex()
                        for (iv in map) {
                            val map2 = nav.l
                            map2.put(iv.value, backStackIds.get(iv.index))
                        }
                    }
                    val backStackStates = savedNavControllerState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackStates != null) {
                        for (str in backStackStates) {
                            // Each saved back stack has its own key: the shared prefix followed by
                            // that stack's id from backStackStates.
                            val parcels = savedNavControllerState.getParcelableArray("android-support-nav:controller:backStackStates:" + str)
                            if (parcels != null) {
                                val backStack = g8.g_2<x0.k_2>(parcels.size)
                                for (parcelable in n_2(parcels)) {
                                    val state = parcelable as x0.k_2
                                    backStack.e(state)
                                }
                                backStackMap.put(str, backStack)
                            }
                        }
                    }
                    nav.f = savedNavControllerState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }

                // This is registered after the restore, so the next save writes the controller's
                // current state under the same key.
                navHost.k0.b.c("android-support-nav:fragment:navControllerState", androidx.activity.f_2(3, nav))

                // A graph id saved across recreation takes precedence over the one in the fragment
                // arguments.
                val savedGraphId = navHost.k0.b.a("android-support-nav:fragment:graphId")
                if (savedGraphId != null) {
                    navHost.q0 = savedGraphId.getInt("android-support-nav:fragment:graphId")
                }

                navHost.k0.b.c("android-support-nav:fragment:graphId", androidx.activity.f_2(4, navHost))

                val currentGraphId = navHost.q0
                val graphInflater = nav.B
                // A graph id of 0 means none was saved. The arguments are checked next, and if
                // they hold no id either, no graph is set.
                if (currentGraphId != 0) {
                    val graph = (graphInflater.getValue() as x0.g0_2).b(currentGraphId)
                    nav.v(graph, null)
                } else {
                    val fragArgs = navHost.x_3
                    val restoredGraphId = if (fragArgs != null) fragArgs.getInt("android-support-nav:fragment:graphId") else 0
                    val setGraphArgs: Bundle? = if (fragArgs != null) fragArgs.getBundle("android-support-nav:fragment:startDestinationArgs") else null
                    if (restoredGraphId != 0) {
                        val graph = (graphInflater.getValue() as x0.g0_2).b(restoredGraphId)
                        nav.v(graph, setGraphArgs)
                    }
                }

                nav
            }
            // Returns the captured object unchanged.
            4 -> target
            // Mode 0 is private, so only this app reads the "IapManager" preferences.
            5 -> (target as BillingClientWrapper).context.getSharedPreferences("IapManager", 0)
            // Kinds 6, 9, 10 and every unlisted kind run dispatch and return f8.h_2.a. Any
            // unlisted kind takes dispatch's else branch, so its target must be a TermFragment.
            6 -> {
                dispatch()
                f8.h_2.a
            }
            7 -> (target as o8.a_2<*>).a() as h1_2
            8 -> ((target as f8.b_2<*>).getValue() as h1_2).h()
            9 -> {
                dispatch()
                f8.h_2.a
            }
            10 -> {
                dispatch()
                f8.h_2.a
            }
            else -> {
                dispatch()
                f8.h_2.a
            }
        }
    }

    fun dispatch() {
        when (kind) {
            6 -> {
                // Exactly one language is expected to be marked selected. If none is, this throws.
                val item = LanguageList.languages.find { it.selected }
                    ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
                // Without an attached language view, nothing is stored or applied.
                val languageView = (target as LanguageFragment).languageView
                if (languageView != null) {
                    val host = languageView as LanguageChooserFragment
                    val context = host.P().getApplicationContext()
                    // Store the chosen language and apply it to the app's resources.
                    val locale = Locale(item.code)
                    LocaleStore.currentLocale = locale
                    context.getSharedPreferences("language_setting", 0).edit()
                        .putString("key_language", locale.getLanguage())
                        .putString("key_country", locale.getCountry())
                        .apply()
                    // Resources are updated only when the stored locale differs from the one
                    // k2_2.o reports for the context.
                    if (k2_2.o(context) != locale) {
                        k2_2.o(context)
                        val resources = context.getResources()
                        val config = resources.configuration
                        var localeList = LocaleList(locale)
                        config.setLocales(localeList)
                        val display = resources.displayMetrics
                        resources.updateConfiguration(config, display)
                        val appContext = AppContextHolder.context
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
                    val activity = host.P()
                    // This runs only after the locale has been stored and applied.
                    com.bumptech.glide.f_2.t(activity, FragmentAction(1, host))
                }
            }
            9 -> {
                val onboardingFragment = target as OnboardingFragment
                val binding = onboardingFragment.getBinding()
                // Steps one page back from the current one.
                val previousItem = onboardingFragment.getBinding().pager.getCurrentItem() - 1
                binding.pager.setCurrentItem(previousItem)
            }
            10 -> {
                val navController = NavigationUtils.findNavControllerSafely(target as PolicyFragment)
                // When no controller is found, the action does nothing.
                navController?.n()
            }
            else -> {
                val navController = NavigationUtils.findNavControllerSafely(target as TermFragment)
                navController?.n()
            }
        }
    }
}
