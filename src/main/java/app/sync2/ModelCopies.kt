package app.sync2

import au.com.dortelio.domain.model.LibraryModel
import au.com.dortelio.domain.model.RoomModel

/** A copy of the room with a new id and name (roomName), the other fields kept. */
fun RoomModel.copy(id: String, name: String): RoomModel =
    RoomModel.copy(this, id, roomId, name, nameResId, sessionOfCare, feesMatrixId, 0x7FFF and 1.inv() and 8.inv())

/**
 * A copy of the library item with the looked-up book's details, under the lookup's names: userId is the
 * queried ISBN (isbnNumber, which the add button sends), id the Open Library bib key (bibKey, whose
 * presence LibraryItemObserver takes as "found") and image the cover (thumbnail).
 */
fun LibraryModel.copy(userId: String, title: String, description: String, author: String, image: String, id: String): LibraryModel =
    LibraryModel(this.id, userId, title, description, author, image, id, picture, this.userId, status, user, review, totalLikes, dateAdded, borrowers, likes)
