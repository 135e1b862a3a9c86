package app.main

import au.com.dortelio.ui.main.MainModelView

class MainModelViewSubmit(
    private val view: MainModelView,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val programId: String,
) {

    /**
     * Arguments are passed positionally, so their order must match postDevicePlayerId.
     */
    suspend fun invoke() {
        view.session.postDevicePlayerId(
            centreId,
            userId,
            token,
            programId
        )
    }
}
