package products

/**
 * A product's price: its value in micros, its id, the formatted price and the currency code.
 */
class ProductPrice(
    val value: Long,
    val productId: String,
    val formattedPrice: String,
    val currencyCode: String
)
