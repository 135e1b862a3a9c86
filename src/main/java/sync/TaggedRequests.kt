package sync

import app.sync.ContextHolder
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.entity.GarnoToEntity
import au.com.dortelio.entity.UserEntity
import com.google.gson.JsonObject
import retrofit2.Response

/*
 * The service calls that TaggedHolder runs through ContextHolder.execute; Java builds them with
 * new X(holder, body, null) (the last argument is unused).
 */

/** Sign-in with email and password (POST users/freemium/login). */
class PostLoginRequest(private val holder: ContextHolder, private val body: JsonObject, completion: Any?) :
    suspend () -> Response<UserEntity> {
    override suspend fun invoke(): Response<UserEntity> = holder.binding.loginFreemiumUser(body)
}

/** Sign-in with a staff PIN (POST staff/login/pin). */
class PostPinRequest(private val holder: ContextHolder, private val body: JsonObject, completion: Any?) :
    suspend () -> Response<UserEntity> {
    override suspend fun invoke(): Response<UserEntity> = holder.binding.loginStaffByPin(body)
}

/** Registers the device's push player id (POST users/logdevice). */
class PostDevicePlayerIdRequest(private val holder: ContextHolder, private val body: JsonObject, completion: Any?) :
    suspend () -> Response<BaseEntity> {
    override suspend fun invoke(): Response<BaseEntity> = holder.binding.logUserDevice(body)
}

/** Asks for access with an email address (POST users/requestaccessv2). */
class PostUserEmailRequest(private val holder: ContextHolder, private val body: JsonObject, completion: Any?) :
    suspend () -> Response<BaseEntity> {
    override suspend fun invoke(): Response<BaseEntity> = holder.binding.requestUserAccess(body)
}

/** Loads the goals of the given children (POST children/goals). */
class PostChildrenGoalsRequest(private val holder: ContextHolder, private val body: JsonObject, completion: Any?) :
    suspend () -> Response<List<GarnoToEntity>> {
    override suspend fun invoke(): Response<List<GarnoToEntity>> = holder.binding.addChildGoals(body)
}
