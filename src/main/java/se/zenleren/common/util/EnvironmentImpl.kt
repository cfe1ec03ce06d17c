package se.zenleren.common.util

/**
 * The environments the engineering screen offers. ZenlerenPreferences stores the chosen one by
 * name. Neither address is fixed in the app: each is read from Java system properties, so a run
 * or test points the app at its server with -Dzenleren.baseUrl=... and the subscription key with
 * -Dzenleren.subscriptionKey=... (TEST reads zenleren.test.baseUrl and
 * zenleren.test.subscriptionKey and falls back to DEFAULT's values). Unset, both point at a
 * server on this machine.
 */
enum class EnvironmentImpl(
    override val displayName: String,
    private val settingPrefix: String,
) : Environment {
    DEFAULT("Default", "zenleren"),
    TEST("Test", "zenleren.test");

    override val baseUrl: String
        get() = System.getProperty("$settingPrefix.baseUrl")
            ?: if (this == DEFAULT) DEFAULT_BASE_URL else DEFAULT.baseUrl

    override val subscriptionKey: String
        get() = System.getProperty("$settingPrefix.subscriptionKey")
            ?: if (this == DEFAULT) DEFAULT_SUBSCRIPTION_KEY else DEFAULT.subscriptionKey

    private companion object {
        const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
        const val DEFAULT_SUBSCRIPTION_KEY = "local"
    }
}
