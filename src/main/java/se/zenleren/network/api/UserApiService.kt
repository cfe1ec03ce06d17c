/*
 * Each public method wraps its arguments in a request body where needed and forwards to the
 * matching Retrofit endpoint, returning the parsed response.
 */
package se.zenleren.network.api

import javax.inject.Inject
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import se.zenleren.network.datamodels.ChangePasswordBody
import se.zenleren.network.datamodels.ChangePasswordEntity
import se.zenleren.network.datamodels.UpdateContactDetailsBody
import se.zenleren.network.datamodels.UserEntity
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

/**
 * The logged-in user's account. Built on the authenticated Retrofit, so every call carries the
 * user's token. Changes are confirmed with the current password, and the server's objections come
 * back in the entity's validationInformationList.
 */
class UserApiService @Inject constructor(
    @ApiType(Api.DEFAULT_AUTH) retrofit: Retrofit
) {
    /**
     * The endpoint implementation is created once, when the service is constructed, and is reused
     * by every call.
     */
    private val userApi: UserApi = retrofit.create(UserApi::class.java)

    interface UserApi {
        // The paths are relative to the base URL of the injected Retrofit.
        @GET("user")
        suspend fun getUser(): UserEntity

        @PUT("user/email")
        suspend fun changeEmail(@Body body: UpdateContactDetailsBody): UserEntity

        @PUT("user/phonenumber")
        suspend fun changePhoneNumber(@Body body: UpdateContactDetailsBody): UserEntity

        @PUT("user/password")
        suspend fun changePassword(@Body body: ChangePasswordBody): ChangePasswordEntity
    }

    suspend fun getUser(): UserEntity {
        return userApi.getUser()
    }

    suspend fun changeEmail(email: String, password: String): UserEntity {
        // Only password and emailAddress are set by name; the body's other fields take their
        // constructor values.
        return userApi.changeEmail(UpdateContactDetailsBody(password = password, emailAddress = email))
    }

    suspend fun changePhoneNumber(phoneNumber: String, password: String): UserEntity {
        return userApi.changePhoneNumber(
            UpdateContactDetailsBody(password = password, phoneOrMobileNr = phoneNumber)
        )
    }

    /**
     * The new password comes first, but both values are passed by name, so the body's field order
     * does not matter.
     */
    suspend fun changePassword(newPassword: String, oldPassword: String): ChangePasswordEntity {
        return userApi.changePassword(ChangePasswordBody(newPassword = newPassword, oldPassword = oldPassword))
    }
}
