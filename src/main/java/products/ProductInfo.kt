package products

import u9.AppIapConfig

/**
 * A product to query; by default the app's monthly subscription.
 */
class ProductInfo(
    val id: String = AppIapConfig.first(),
    val type: ProductType = ProductType.Subs
)
