package app.sync2

class RequestJob(
    private val repo: TokenHolder,
    private val id: String,
    private val name: String,
    private val code: String
) {

    /**
     * Returns the raw result with no Loading emission or mapping.
     */
    suspend fun invoke() = repo.repository.remoteDataSource.runRequest(id, name, code)
}
