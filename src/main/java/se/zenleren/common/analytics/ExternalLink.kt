/*
 * External link targets for analytics; each singleton fixes the domain string reported as its
 * destination.
 */
package se.zenleren.common.analytics

sealed class ExternalLink(val destination: String) {
    object Zenleren : ExternalLink("zenleren.se")
    object Omsystembolaget : ExternalLink("omsystembolaget.se")
    object Facebook : ExternalLink("facebook.com")
    object Instagram : ExternalLink("instagram.com")
    object Twitter : ExternalLink("twitter.com")
    object LinkedIn : ExternalLink("linkedin.com")
    object GooglePlay : ExternalLink("play.google.com")
}
