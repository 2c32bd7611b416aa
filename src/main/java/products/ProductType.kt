/*
 * Kinds of billing product a ProductInfo can name; a ProductInfo uses subscriptions by default.
 */
package products

/**
 * The kinds of product: one-time purchases and subscriptions.
 */
enum class ProductType {
    InApp,
    Subs
}
