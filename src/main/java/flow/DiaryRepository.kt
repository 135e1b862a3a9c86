package flow

import kotlinx.coroutines.flow.MutableSharedFlow

/** A mutable shared flow of untyped events, as the view models hold it. */
interface DiaryRepository : MutableSharedFlow<Any?>
