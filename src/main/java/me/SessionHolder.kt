/*
 * Gives screens one SessionPrefs instance, exposed as several Java fields, along with static
 * getters. The getters read the signed-in user's id, centre, token, room and type through
 * SessionPrefs' static accessors. Username and full name are read from the shared instance
 * instead.
 */
package me

import app.ui.listing.SessionPrefs

/**
 * The signed-in session as the screens read it: one SessionPrefs under the names the callers use,
 * and the stored values it reads.
 */
object SessionHolder {
    /**
     * All seven fields point at this one instance, so state set through any name is seen through
     * the others.
     */
    @JvmField val instance = SessionPrefs(0)
    @JvmField val prefs = instance
    @JvmField val sessionPrefs = instance
    @JvmField val session = instance
    @JvmField val currentSession = instance
    @JvmField val authToken = instance
    @JvmField val a = instance

    @JvmStatic fun getUserId(): String = SessionPrefs.getUserId()
    @JvmStatic fun getCentreId(): String = SessionPrefs.getCentreId()
    /**
     * getSelectedCentreId and getNurseryId return exactly what getCentreId returns, and getToken
     * matches getUserToken.
     */
    @JvmStatic fun getSelectedCentreId(): String = SessionPrefs.getCentreId()
    @JvmStatic fun getNurseryId(): String = SessionPrefs.getCentreId()
    @JvmStatic fun getUserToken(): String = SessionPrefs.getUserToken()
    @JvmStatic fun getToken(): String = SessionPrefs.getUserToken()
    @JvmStatic fun getUsername(): String = instance.username
    @JvmStatic fun getUserName(): String = instance.username
    @JvmStatic fun getCentreAlias(): String = SessionPrefs.getCentreAlias()
    @JvmStatic fun getRoomId(): String = SessionPrefs.getRoomId()
    @JvmStatic fun getCentreName(): String = SessionPrefs.getCentreName()
    @JvmStatic fun getUserType(): String = SessionPrefs.getUserType()

    val userId: String @JvmName("userIdValue") get() = SessionPrefs.getUserId()
    val centreId: String @JvmName("centreIdValue") get() = SessionPrefs.getCentreId()
    val centreName: String @JvmName("centreNameValue") get() = SessionPrefs.getCentreName()
    val userToken: String @JvmName("userTokenValue") get() = SessionPrefs.getUserToken()
    val token: String @JvmName("tokenValue") get() = SessionPrefs.getUserToken()
    val fullName: String @JvmName("fullNameValue") get() = instance.fullName
}
