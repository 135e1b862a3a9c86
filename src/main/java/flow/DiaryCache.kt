package flow

import kotlinx.coroutines.flow.MutableStateFlow

/** A mutable state flow of an untyped view state, as the view models hold it. */
interface DiaryCache : DiaryRepository, MutableStateFlow<Any?>
