package se.zenleren.common.analytics

/**
 * Fallback label for a value that cannot be determined.
 */
private const val ZENLEREN_ANALYTICS_UNKNOWN = "Unknown"
private const val ZENLEREN_ANALYTICS_ZENLEREN_DOT_SE_NO_SCHEME = "zenleren.se"
private const val ZENLEREN_ANALYTICS_ABOUT_ZENLEREN_DOT_SE_NO_SCHEME = "omsystembolaget.se"
private const val ZENLEREN_ANALYTICS_GOOGLE_PLAY_NO_SCHEME = "play.google.com"
private const val ZENLEREN_ANALYTICS_FACEBOOK = "facebook.com"
private const val ZENLEREN_ANALYTICS_INSTAGRAM = "instagram.com"
private const val ZENLEREN_ANALYTICS_LINKEDIN = "linkedin.com"
private const val ZENLEREN_ANALYTICS_TWITTER = "twitter.com"
/**
 * Contact channel identifiers; phone and store_phone are kept distinct.
 */
private const val ZENLEREN_ANALYTICS_CONTACT_PHONE = "phone"
private const val ZENLEREN_ANALYTICS_CONTACT_PHONE_STORE = "store_phone"
private const val ZENLEREN_ANALYTICS_CONTACT_MAIL = "mail"
private const val ZENLEREN_ANALYTICS_CONTACT_CHAT = "chat"
private const val ZENLEREN_ANALYTICS_SEARCH_SECTION_STORE = "Butik"
private const val ZENLEREN_ANALYTICS_SEARCH_SECTION_FULL_ASSORTMENT = "Hela sortimentet"
/**
 * ISO 4217 currency code.
 */
private const val ZENLEREN_ANALYTICS_CURRENCY_SEK = "SEK"
