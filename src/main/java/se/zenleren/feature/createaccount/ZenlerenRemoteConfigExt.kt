/*
 * Exposes three customer-support contact values as read-only properties on ZenlerenRemoteConfig,
 * each read through getString with a fixed key on every access.
 */
package se.zenleren.feature.createaccount

import se.zenleren.common.config.ZenlerenRemoteConfig

val ZenlerenRemoteConfig.customerSupportEmail: String get() =
	getString("support_email_android")

val ZenlerenRemoteConfig.customerSupportPhoneE164: String get() =
	getString("support_phone_android")

val ZenlerenRemoteConfig.customerSupportPhone: String get() =
	getString("support_phone_formatted_android")
