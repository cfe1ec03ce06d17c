/*
 * Lists the two onboarding view variants: default and saved store.
 */
package se.zenleren.common.datamodels

enum class OnboardingViewType {
    DEFAULT,
    SAVED_STORE
}
