/*
 * Builds the support contact details from three remote config strings, in the order phone, support
 * email, feedback email.
 */
@file:JvmName("SupportRepositoryKt")

package se.zenleren.android.feature.support.repository

import se.zenleren.android.feature.support.datamodels.ContactOptions
import se.zenleren.common.config.ZenlerenRemoteConfig

/**
 * Reads config on every call and passes the strings on without defaults.
 */
internal fun getContactOptions(remoteConfig: ZenlerenRemoteConfig): ContactOptions {
    return ContactOptions(
        remoteConfig.getString("support_phone_android"),
        remoteConfig.getString("support_email_android"),
        remoteConfig.getString("support_feedback_email_android")
    )
}
