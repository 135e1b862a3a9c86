package au.com.dortelio.ui.childrencollage

import app.sync2.RoomRequests
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import model.OptionalFieldsModel

/** The children collage's view model: repository loads the collage, diaryRepository holds its state. */
class CollageViewModel(@JvmField val repository: RoomRequests) : BaseViewModel() {
    @JvmField val diaryRepository = MutableStateFlow<Any?>(OptionalFieldsModel(false, true, null, null, null, 29))
}
