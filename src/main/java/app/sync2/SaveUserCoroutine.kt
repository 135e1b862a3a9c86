/*
 * Runs SaveUserAccountAction for the entity on Dispatchers.IO and returns the Exception it yields,
 * or null.
 */
package app.sync2

import au.com.dortelio.entity.UserEntity
import app.state.UserRepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveUserCoroutine(
    private val data: UserEntity,
    private val repo: UserRepositoryHolder
) : suspend (CoroutineScope) -> Exception? {
    override suspend fun invoke(scope: CoroutineScope): Exception? =
        withContext(Dispatchers.IO) { SaveUserAccountAction(data, repo, null).invokeSuspend(Unit) as Exception? }
}
