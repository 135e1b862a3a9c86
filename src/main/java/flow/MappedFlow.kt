package flow

import au.com.dortelio.entity.DbAccountEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import model.DbAccountModel

/** The stored accounts as the settings screen shows them: each row mapped to a DbAccountModel. */
fun MappedFlow(accounts: Flow<List<DbAccountEntity>>): Flow<List<DbAccountModel>> =
    accounts.map { rows -> rows.map { DbAccountModel(it.id, it.firstName, it.surname, it.email, it.password) } }
