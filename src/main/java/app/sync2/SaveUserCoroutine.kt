package app.sync2

import au.com.dortelio.entity.UserEntity
import app.state.UserRepositoryHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The save action runs on the IO dispatcher, and its result is returned.
 */
suspend fun saveUserCoroutine(
    data: UserEntity?,
    repo: UserRepositoryHolder
) = withContext(Dispatchers.IO, SaveUserAccountAction(data, repo, null))
