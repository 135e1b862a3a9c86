package app.sync2

import au.com.dortelio.domain.model.UserModel

// UserModel under the names loadEvacuationRoster uses: a header row's sortName is its title
// (UserModel.sectionTitle, what getHeaderText gives).

var UserModel.sortName: String?
    get() = sectionTitle
    set(value) { sectionTitle = value.orEmpty() }

/** A copy of the model with another user type and header title. */
fun UserModel.copy(userType: String?, sortName: String?): UserModel =
    UserModel.copy(this, -1, -1, -1).also { it.userType = userType; it.sortName = sortName; it.isHeader = isHeader }
