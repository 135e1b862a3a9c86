/*
 * Collects every stored account through MappedFlow into AccountListRenderer, suspending for as
 * long as the Room flow stays open.
 */
package app.setting

import androidx.room.CoroutinesRoom
import app.db.account.AccountDaoImpl
import androidx.room.RoomSQLiteQuery
import callable.DaoQueryCallable
import flow.MappedFlow

internal suspend fun SettingContext.AccountLoader() {
    // The cast throws if the view model's DAO is not an AccountDaoImpl.
    val accountDao = getViewModel().accountDao as AccountDaoImpl
    // Observe all stored accounts; the flow re-emits whenever tblAccount changes
    val query = RoomSQLiteQuery.acquire("SELECT * FROM tblAccount", 0)
    // The false argument runs each query outside a transaction.
    val accounts = CoroutinesRoom.createFlow(
        accountDao.database,
        false,
        arrayOf("tblAccount"),
        DaoQueryCallable(1, accountDao, query)
    )
    MappedFlow(accounts)
        .collect(AccountListRenderer(this))
}
