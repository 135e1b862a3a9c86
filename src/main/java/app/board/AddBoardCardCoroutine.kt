/*
 * Builds the JSON body for adding a card from the session's centre, user and token plus the board
 * and list arguments, then executes an add-card request through the ContextHolder kept in
 * sessionStore. Gson's addProperty stores null arguments as JSON nulls.
 */
package app.board

import au.com.dortelio.ui.board.boarddetails.BoardDetailsViewModel

import com.google.gson.JsonObject

import json.JsonBuilder

import app.ui.listing.SessionPrefs

import app.sync.AddCardRequest as AddCardCall
import app.sync.ContextHolder

suspend fun BoardDetailsViewModel.addBoardCard(boardId: String?, list1: String?, list2: String?, list3: String?, list4: String?) {
    val userId = SessionPrefs.getUserId()
    val centreId = SessionPrefs.getCentreId()
    val token = SessionPrefs.getUserToken()
    val store = sessionStore
    val json = JsonObject()
    json.addProperty("CentreId", centreId)
    json.addProperty("UserId", userId)
    json.addProperty("Token", token)
    json.addProperty("BoardId", boardId)
    json.addProperty("List1", list1)
    json.addProperty("List2", list2)
    json.addProperty("List3", list3)
    val card = JsonBuilder.wrap(json, "List4", list4, "card", json)
    // The cast throws if sessionStore holds anything other than a ContextHolder.
    val holder = store.value as ContextHolder
    holder.execute(AddCardCall(holder, card, null))
}
