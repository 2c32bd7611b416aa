/*
 * The three states the wrapper's connectionState moves through during setup.
 */
package app.billing

/**
 * Where the billing client's connection stands.
 */
enum class ConnectionState {
    Connecting,
    Connected,
    Disconnected
}
