/*
 * Wraps two user-related HTTP services behind one injected singleton, turning their responses into
 * the app's User model and outcomes into ApiResult values. getUser keeps one fetched User in
 * memory until clearCache empties it. The other calls run through apiRequest, which catches any
 * thrown Exception and maps it to Error or Failure. Most of them first check the response's
 * validation list and throw when it has an entry, so server-side validation problems also become
 * ZenlerenApiException results.
 */
package se.zenleren.network

import com.melsanor.apputils.network.ApiResult
import se.zenleren.common.datamodels.User
import se.zenleren.network.api.CreateUserApiService
import se.zenleren.network.api.UserApiService
import se.zenleren.network.datamodels.ChangePasswordEntity
import se.zenleren.network.datamodels.CreateUserFlowEntity
import se.zenleren.network.datamodels.UserEntity
import se.zenleren.network.datamodels.ValidationEntity
import se.zenleren.network.utils.ZenlerenApiException
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(
    private val userApi: UserApiService,
    private val createUserApi: CreateUserApiService
) {

    private var cachedUser: User? = null

    /**
     * Unlike the other calls, this is not wrapped in apiRequest, so any exception from the service
     * or the mapping reaches the caller directly.
     */
    suspend fun getUser(): User {
        // A cached user short-circuits the network call, so only the first call, or the first call
        // after clearCache, fetches from the server.
        cachedUser?.let { return it }
        return userApi.getUser().toUser().also { cachedUser = it }
    }

    fun clearCache() {
        Timber.d("Clearing user cache")
        cachedUser = null
    }

    suspend fun changeEmail(newEmail: String, password: String): ApiResult<User, ZenlerenApiException> =
        apiRequest {
            userApi.changeEmail(newEmail, password).also {
                // A response can carry validation entries as well as data. A non-empty list is
                // treated as failure, and only the first entry's type is used. Throwing here
                // inside the apiRequest block lets apiRequest catch it and turn it into an
                // ApiResult.
                if (it.validationInformationList?.firstOrNull() != null) {
                    throw ZenlerenApiException.createFromMessage(
                        it.validationInformationList.firstOrNull()?.type ?: ""
                    )
                }
            }.toUser()
        }

    /**
     * The raw ChangePasswordEntity is returned, not a mapped User, after the same first-entry
     * validation check as changeEmail.
     */
    suspend fun changePassword(newPassword: String, password: String): ApiResult<ChangePasswordEntity, ZenlerenApiException> =
        apiRequest {
            userApi.changePassword(newPassword, password).also {
                if (it.validationInformationList?.firstOrNull() != null) {
                    throw ZenlerenApiException.createFromMessage(
                        it.validationInformationList.firstOrNull()?.type ?: ""
                    )
                }
            }
        }

    suspend fun changeMobileNumber(mobileNumber: String, password: String): ApiResult<User, ZenlerenApiException> =
        apiRequest {
            userApi.changePhoneNumber(mobileNumber, password).also {
                if (it.validationInformationList?.firstOrNull() != null) {
                    throw ZenlerenApiException.createFromMessage(
                        it.validationInformationList.firstOrNull()?.type ?: ""
                    )
                }
            }.toUser()
        }

    suspend fun lookup(
        firstName: String,
        lastName: String,
        nationalIdentificationNumber: String,
        birthDate: String,
        zipCode: String,
        isNorwegian: Boolean
    ): ApiResult<User, ZenlerenApiException> =
        apiRequest {
            // Goes through createUserApi rather than userApi, with the same validation check and
            // mapping to User.
            createUserApi.lookup(
                firstName,
                lastName,
                nationalIdentificationNumber,
                birthDate,
                zipCode,
                isNorwegian
            ).also {
                if (it.validationInformationList?.firstOrNull() != null) {
                    throw ZenlerenApiException.createFromMessage(
                        it.validationInformationList.firstOrNull()?.type ?: ""
                    )
                }
            }.toUser()
        }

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
    ): ApiResult<User, ZenlerenApiException> =
        apiRequest {
            createUserApi.create(
                firstName,
                lastName,
                nationalIdentificationNumber,
                birthDate,
                zipCode,
                isNorwegian,
                emailAddress,
                password,
                mobileNumber
            ).also {
                if (it.validationInformationList?.firstOrNull() != null) {
                    throw ZenlerenApiException.createFromMessage(
                        it.validationInformationList.firstOrNull()?.type ?: ""
                    )
                }
            }.toUser()
        }

    /**
     * No validation check here. The Boolean is returned as the service gives it, and only thrown
     * exceptions become Error or Failure.
     */
    suspend fun userExist(emailAddress: String): ApiResult<Boolean, ZenlerenApiException> =
        apiRequest {
            createUserApi.userExist(emailAddress)
        }

    suspend fun resendConfirmationEmail(
        userId: String
    ): ApiResult<ValidationEntity, ZenlerenApiException> =
        apiRequest {
            createUserApi.resendConfirmationEmail(userId).also {
                if (it.validationInformationList?.firstOrNull() != null) {
                    throw ZenlerenApiException.createFromMessage(
                        it.validationInformationList.firstOrNull()?.type ?: ""
                    )
                }
            }
        }

    /**
     * Runs a suspended API call, wrapping the result or the error into an
     * appropriate [ApiResult], handling different types of [ZenlerenApiException]s
     */
    private suspend fun <T> apiRequest(
        request: suspend () -> T
    ): ApiResult<T, ZenlerenApiException> {
        // Exceptions are caught, but not other Throwables such as Errors, which still propagate.
        return try {
            val result = request()
            ApiResult.Success(result)
        } catch (e: Exception) {
            Timber.e(e)
            // createFromThrowable classifies the exception. AuthenticationError is matched by type
            // with `is`, while UserAlreadyExists is compared as a single value. These two become
            // ApiResult.Error. Every other kind becomes ApiResult.Failure. For example, an
            // exception thrown by the validation check above becomes Error only if
            // createFromMessage produced one of these two kinds.
            when (val exception = ZenlerenApiException.createFromThrowable(e)) {
                is ZenlerenApiException.AuthenticationError -> ApiResult.Error(exception)
                ZenlerenApiException.UserAlreadyExists -> ApiResult.Error(exception)
                else -> ApiResult.Failure(exception)
            }
        }
    }

    /**
     * Null isPromotionalEmailsAllowed and isNationalRegistration become false. A missing
     * primaryUserAddress gives a null address rather than an empty one.
     */
    private fun UserEntity.toUser(): User = User(
        userId = userId,
        firstName = firstName,
        lastName = lastName,
        email = emailAddress,
        isPromotionalEmailsAllowed = isPromotionalEmailsAllowed ?: false,
        mobileNumber = mobileNumber,
        phoneNumber = phoneNumber,
        address = primaryUserAddress?.let {
            User.Address(
                address = it.address,
                city = it.postalCity,
                postalCode = it.postalCode,
                country = it.country,
                isNationalRegistration = it.isNationalRegistration ?: false
            )
        }
    )

    /**
     * Only userId, names and the primary address are taken from the entity. Email, mobile and
     * phone are set to empty strings and promotional emails to false.
     */
    private fun CreateUserFlowEntity.toUser(): User = User(
        userId = userId,
        firstName = firstName,
        lastName = lastName,
        email = "",
        isPromotionalEmailsAllowed = false,
        mobileNumber = "",
        phoneNumber = "",
        address = primaryAddress?.let {
            User.Address(
                address = it.address,
                city = it.postalCity,
                postalCode = it.postalCode,
                country = it.country,
                isNationalRegistration = it.isNationalRegistration ?: false
            )
        }
    )
}
