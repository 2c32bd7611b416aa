/*
 * Shows a screen that either goes straight to a premium panel or first walks through a four-page
 * pager with next, previous and upgrade buttons. Which one appears first depends on
 * NodeApp.canShowIAPOnboard. In both layouts the free button opens the system cast settings, and a
 * failure there is reported and turned into a feedback dialog. Once the view is built, a coroutine
 * asks the shared billing client for product details and writes the price of "p_monthly" into
 * textPrice. The fragment also registers itself as a purchase listener. When no client exists it
 * builds one from the context stored in the billing holder, so that context must already be set.
 */
package m.tech.screenmirroring.presentation.main.selecttv

import listeners.FeedbackListener
import adapter.OnboardAdapter as OnboardPagerAdapter
import model.PageItem
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.NodeApp
import com.castforchromecast.chromecast.casttv.miracast.screenmirroring.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import billing.PurchaseListener as BillingListener
import app.billing.BillingClientWrapper as IapManagerImpl
import products.ProductPrice
import products.ProductInfo as ProductQuery
import iap.IapProvider as BillingHolder
import delegates.autoCleared
import kotlinx.coroutines.launch
import ext.setOnSingleClickListener
import app.layoutbinding.OnboardingLayoutBinding as FragmentSelectTvBinding
import app.ui.fragment.HiltFragment

class SelectTvBottomSheetFragment : HiltFragment(3),
    BillingListener {
    /**
     * Set in onCreateView; loadProductPrice writes through it after suspending, so it expects the
     * view to still exist when the query returns.
     */
    var binding: FragmentSelectTvBinding by autoCleared()

    /**
     * Suspends while product details are queried, then picks "p_monthly" out of the client's
     * productDetailsList by id. If that product is missing, the price text is left as the layout
     * had it.
     */
    suspend fun loadProductPrice() {
        if (BillingHolder.instance == null) {
            BillingHolder.instance = IapManagerImpl(requireNotNull(BillingHolder.context))
        }
        requireNotNull(BillingHolder.instance).queryProductDetails(listOf(ProductQuery()))

        if (BillingHolder.instance == null) {
            BillingHolder.instance = IapManagerImpl(requireNotNull(BillingHolder.context))
        }
        val billing = requireNotNull(BillingHolder.instance)
        // Only "p_monthly" is used; any other products in the list are ignored.
        val productInfo = billing.productDetailsList.firstOrNull { it.productId == "p_monthly" }

        // Stays null when the product was not found, which skips the text update below.
        var productPrice: ProductPrice? = null
        if (productInfo != null) {
            val productType = productInfo.productType
            val offers = productInfo.subscriptionOfferDetails
            // One-time products carry their price directly, subscriptions in the first pricing phase
            val formattedPrice = if (productType == "inapp") {
                productInfo.oneTimePurchaseOfferDetails()?.formattedPrice ?: ""
            } else {
                offers?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: ""
            }
            // The amount is in micros, so a price of 1.99 arrives as 1990000; if it is missing, 1L
            // is used.
            val productValue = if (productType == "inapp") {
                productInfo.oneTimePurchaseOfferDetails()?.priceAmountMicros
            } else {
                offers?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros
            }
            val currencyCode = if (productType == "inapp") {
                productInfo.oneTimePurchaseOfferDetails()?.priceCurrencyCode
            } else {
                offers?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
            }
            productPrice = ProductPrice(
                productValue ?: 1L,
                productInfo.productId,
                formattedPrice,
                currencyCode ?: ""
            )
        }

        if (productPrice != null) {
            // Only the formatted string goes into the template; the micros value and currency code
            // are built but not shown here.
            binding.textPrice.text = requireContext().resources.getString(
                R.string.iap_only_from_1_month,
                productPrice.formattedPrice
            )
        }
    }

    private fun openCastSettings() {
        // Devices without a handler for the cast settings action make startActivity throw, which
        // is caught below.
        try {
            val intent = Intent(Settings.ACTION_CAST_SETTINGS)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is sent to Crashlytics before the dialog, so it is recorded even if
            // the user ignores the feedback button.
            FirebaseCrashlytics.getInstance().recordException(e)

            AlertDialog.Builder(context)
                .setTitle("Unexpected error")
                .setMessage("Cannot cast on this device. Please feedback to us your device information so we can fix this.")
                .setPositiveButton("Feedback", FeedbackListener(this))
                .show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectTvBinding.inflate(inflater, container, false)

        // Both branches toggle the same eight views in opposite directions and give buttonFree the
        // same cast settings handler.
        if (NodeApp.canShowIAPOnboard) {
            binding.linearPremium.isVisible = true
            binding.pager.isGone = true
            binding.buttonNext.isGone = true
            binding.buttonPrev.isGone = true
            binding.indicator.isGone = true
            binding.linearOrView.isGone = true
            binding.buttonUpgrade.isGone = true
            binding.textPrice.isGone = true
            binding.buttonFree.setOnSingleClickListener {
                openCastSettings()
            }
        } else {
            binding.linearPremium.isGone = true
            binding.pager.isVisible = true
            binding.buttonNext.isVisible = true
            binding.buttonPrev.isVisible = true
            binding.indicator.isVisible = true
            binding.linearOrView.isVisible = true
            binding.buttonUpgrade.isVisible = true
            binding.textPrice.isVisible = true
            binding.buttonFree.setOnSingleClickListener {
                openCastSettings()
            }
        }

        val pages = listOf(
            PageItem(
                R.drawable.ic_iap_cry,
                getString(R.string.why_ads_desc_1),
                true
            ),
            PageItem(
                R.drawable.ic_iap_balance,
                getString(R.string.why_ads_desc_2),
                false
            ),
            PageItem(
                R.drawable.ic_iap_smart,
                getString(R.string.why_ads_desc_3),
                false
            ),
            PageItem(
                R.drawable.ic_iap_support,
                getString(R.string.why_ads_desc_4),
                false
            )
        )
        // With four pages, itemCount - 1 is 3, the last index the callback and the next button
        // check against.
        val adapter = OnboardPagerAdapter(0)
        adapter.submitList(pages)
        binding.pager.adapter = adapter
        binding.indicator.setViewPager(binding.pager)
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: position 0 hides Prev; position 3 hides Next and shows Upgrade;
                // positions 1 and 2 show Prev and Next but no Upgrade.
                binding.buttonPrev.isVisible = position > 0
                binding.buttonNext.isGone = position == (adapter.itemCount - 1)
                binding.buttonUpgrade.isVisible = position == (adapter.itemCount - 1)
            }
        })
        binding.buttonNext.setOnSingleClickListener {
            val pos = binding.pager.currentItem
            // The index is clamped to the last page, so at page 3 minOf(3, 4) keeps it on 3.
            binding.pager.currentItem =
                minOf(adapter.currentList.size - 1, pos + 1)
        }
        binding.buttonPrev.setOnSingleClickListener {
            val pos = binding.pager.currentItem
            // Clamped at the first page, so at page 0 maxOf(0, -1) stays on 0.
            binding.pager.currentItem = maxOf(0, pos - 1)
        }
        // Upgrade and Back both switch to the premium-only layout that canShowIAPOnboard would
        // have shown from the start.
        binding.buttonUpgrade.setOnSingleClickListener {
            binding.linearPremium.isVisible = true
            binding.pager.isGone = true
            binding.buttonNext.isGone = true
            binding.buttonPrev.isGone = true
            binding.indicator.isGone = true
            binding.linearOrView.isGone = true
            binding.buttonUpgrade.isGone = true
            binding.textPrice.isGone = true
        }
        binding.buttonBack.setOnSingleClickListener {
            binding.linearPremium.isVisible = true
            binding.pager.isGone = true
            binding.buttonNext.isGone = true
            binding.buttonPrev.isGone = true
            binding.indicator.isGone = true
            binding.linearOrView.isGone = true
            binding.buttonUpgrade.isGone = true
            binding.textPrice.isGone = true
        }

        // The price loads asynchronously, so the view is returned and shown before textPrice holds
        // the fetched price.
        lifecycleScope.launch {
            loadProductPrice()
        }

        if (BillingHolder.instance == null) {
            BillingHolder.instance = IapManagerImpl(requireNotNull(BillingHolder.context))
        }
        val billing = requireNotNull(BillingHolder.instance)
        // Passes the view's lifecycle, not the fragment's, so the listener is tied to this view
        // instance and is added again whenever the view is recreated.
        billing.addPurchasedListener(this, viewLifecycleOwner.lifecycle)

        return binding.root
    }

}
