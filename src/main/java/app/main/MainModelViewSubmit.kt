/*
 * Captures the centre, user, token and program identifiers and, when invoked, posts them through
 * the view's session via postDevicePlayerId; the scope argument is unused.
 */
package app.main

import au.com.dortelio.ui.main.MainModelView
import kotlinx.coroutines.CoroutineScope

class MainModelViewSubmit(
    private val view: MainModelView,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val programId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        view.session.postDevicePlayerId(
            centreId,
            userId,
            token,
            programId
        )
    }
}
