package u9

/**
 * The product ids the billing manager knows: the monthly subscription.
 */
object AppIapConfig : List<String> by listOf("p_monthly")
