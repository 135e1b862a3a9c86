package app.session

import com.onesignal.common.modeling.Model

/**
 * Session information about the user.
 *
 * @property sessionId Identifier of the current session.
 * @property startTime Time at which the session started.
 * @property activeDuration Active duration of the session.
 * @property focusTime Focus time of the session.
 * @property isValid Whether the session is valid.
 */
internal class SessionModel : Model() {
    /** Identifier of the current session. */
    var sessionId: String
        get() {
            // Each value is stored under its Kotlin property name, so renaming a property changes
            // its key and values stored earlier are no longer found.
            return getStringProperty(::sessionId.name)
        }
        set(value) {
            setStringProperty(::sessionId.name, value)
        }
    /** Time at which the session started. */
    var startTime: Long
        get() {
            // Reads as 0 when nothing has been stored yet; activeDuration and focusTime behave the
            // same.
            return getLongProperty(::startTime.name) { 0L }
        }
        set(value) {
            setLongProperty(::startTime.name, value)
        }
    /** Active duration of the session. */
    var activeDuration: Long
        get() {
            return getLongProperty(::activeDuration.name) { 0L }
        }
        set(value) {
            setLongProperty(::activeDuration.name, value)
        }
    /** Focus time of the session. */
    var focusTime: Long
        get() {
            return getLongProperty(::focusTime.name) { 0L }
        }
        set(value) {
            setLongProperty(::focusTime.name, value)
        }
    /** Whether the session is valid. */
    var isValid: Boolean
        get() {
            // Reads as false when nothing has been stored yet.
            return getBooleanProperty(::isValid.name) { false }
        }
        set(value) {
            setBooleanProperty(::isValid.name, value)
        }
}
