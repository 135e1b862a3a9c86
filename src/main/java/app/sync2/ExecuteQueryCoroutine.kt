package app.sync2

import app.sync.ExecuteQueryBlock

/**
 * Returns the block's result directly; no Loading or error mapping is emitted here.
 */
suspend fun executeQueryCoroutine(
    apiHolder: TokenHolder,
    view1: String?,
    view2: String?,
    view3: String?
) = apiHolder.token.service.let { it.execute(ExecuteQueryBlock(it, view1, view2, view3, null)) }
