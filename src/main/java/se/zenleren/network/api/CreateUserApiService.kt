/*
 * Client for the account-creation endpoints on the Api.DEFAULT Retrofit instance. It covers a
 * lookup by personal details, creating the account, checking whether an email is taken and
 * resending the confirmation mail. Public methods forward their arguments unchanged to the
 * generated CreateUserApi proxy, except create, which first packs them into a CreateBody.
 */
package se.zenleren.network.api

import javax.inject.Inject

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import se.zenleren.network.datamodels.CreateBody
import se.zenleren.network.datamodels.CreateUserFlowEntity
import se.zenleren.network.datamodels.ValidationEntity
import se.zenleren.network.di.Api
import se.zenleren.network.di.ApiType

import timber.log.Timber

class CreateUserApiService
@Inject
constructor(
    @ApiType(Api.DEFAULT) retrofit: Retrofit
) {
    private val userApi: CreateUserApi = retrofit.create(CreateUserApi::class.java)

    interface CreateUserApi {
        // Each argument becomes a query parameter under the exact name shown, so renaming one
        // changes what the server receives; the Boolean is sent as true or false.
        @GET("user/lookup")
        suspend fun lookup(
            @Query("FirstName") firstName: String,
            @Query("LastName") lastName: String,
            @Query("NationalIdentificationNumber") nationalIdentificationNumber: String,
            @Query("BirthDate") birthDate: String,
            @Query("ZipCode") zipCode: String,
            @Query("IsNorwegian") isNorwegian: Boolean
        ): CreateUserFlowEntity

        @POST("user/create")
        suspend fun create(@Body createBody: CreateBody): CreateUserFlowEntity

        // The email goes into the path, where Retrofit percent-encodes it by default, and the
        // response body is parsed directly as a Boolean.
        @GET("user/userexist/{email}")
        suspend fun userExist(@Path("email") email: String): Boolean

        // Sent as a GET with the id in the path, and the answer is read as a ValidationEntity.
        @GET("user/resendConfirmationEmail/{userId}")
        suspend fun resendConfirmationEmail(@Path("userId") userId: String): ValidationEntity
    }

    suspend fun lookup(
        firstName: String,
        lastName: String,
        nationalIdentificationNumber: String,
        birthDate: String,
        zipCode: String,
        isNorwegian: Boolean
    ): CreateUserFlowEntity {
        return userApi.lookup(
            firstName,
            lastName,
            nationalIdentificationNumber,
            birthDate,
            zipCode,
            isNorwegian
        )
    }

    // Request and parsing errors are not caught here, so they reach the caller.
    suspend fun create(
        firstName: String,
        lastName: String,
        nationalIdentificationNumber: String,
        birthDate: String,
        zipCode: String,
        isNorwegian: Boolean,
        emailAddress: String,
        password: String,
        mobileNumber: String
    ): CreateUserFlowEntity {
        // mobileNumber fills both the phoneNumber and the mobileNumber field.
        val userInput = CreateBody(
            firstName = firstName,
            lastName = lastName,
            nationalIdentificationNumber = nationalIdentificationNumber,
            birthDate = birthDate,
            zipCode = zipCode,
            isNorwegian = isNorwegian,
            emailAddress = emailAddress,
            password = password,
            phoneNumber = mobileNumber,
            mobileNumber = mobileNumber
        )
        // The parsed response is written to the debug log through Timber, then returned unchanged.
        return userApi.create(userInput).also {
            Timber.d(it.toString())
        }
    }

    suspend fun userExist(email: String): Boolean {
        return userApi.userExist(email)
    }

    suspend fun resendConfirmationEmail(userId: String): ValidationEntity {
        return userApi.resendConfirmationEmail(userId)
    }
}
