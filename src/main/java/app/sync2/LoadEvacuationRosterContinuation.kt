/*
 * Builds an evacuation roster for one centre and date: children grouped by sort name, then staff,
 * then visitors, each section led by a header UserModel with isHeader set. Each entity's userType
 * is overwritten before mapping, so a section's members and its header share one type. Missing or
 * empty sections are skipped, so a null body still emits an empty list.
 */
package app.sync2

import api.ApiResult
import api.ErrorResult
import api.Loading
import api.SuccessResult
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.EvacuationEntity
import kotlinx.coroutines.flow.FlowCollector
import mapper.toUserModel
import app.sync.remote

public suspend fun FlowCollector<ApiResult<Any?>>.loadEvacuationRoster(
		repository: ChildRequests,
		centreId: String,
		sessionToken: String,
		date: String) {
	emit(Loading())
	val dataSource = repository.channelHolder.remote
	val apiResult = dataSource.safeApiCall { dataSource.binding.getEvacuationPlan(centreId, sessionToken, date) }
	if (apiResult !is SuccessResult<*>) {
		emit(ErrorResult(apiResult.code, apiResult.message))
		return
	}
	val list1 = ArrayList<UserModel>()
	val evacuationEntity = apiResult.data as EvacuationEntity?
	if (!evacuationEntity?.children.isNullOrEmpty()) {
		val usersEntities = ArrayList<UserModel>()
		for (usersEntity in evacuationEntity?.children!!) {
			usersEntity.userType = "children"
			usersEntities.add(toUserModel(usersEntity))
		}
		val list2 = ArrayList<UserModel>()
		if (usersEntities.isNotEmpty()) {
			// Sorting makes equal sort names contiguous, so the loop adds one header per distinct
			// name; names B, A, B become header A, A, header B, B, B.
			usersEntities.sortBy { it.sortName }
			// A header row is inserted each time the sort name changes
			var sortName: String? = ""
			for (userModel in usersEntities) {
				if (userModel.sortName != sortName) {
					val header = UserModel().copy(userType = "children", sortName = userModel.sortName)
					header.isHeader = true
					list2.add(header)
					list2.add(userModel)
					sortName = userModel.sortName
					continue
				}
				list2.add(userModel)
			}
		}
		if (list2.size > 0) {
			list1.addAll(list2)
		}
	}
	if (!evacuationEntity?.staff.isNullOrEmpty()) {
		// Staff and visitor sections use fixed header names and keep the server's order, since
		// only children are sorted.
		val header = UserModel().copy(userType = "staff", sortName = "Staff")
		header.isHeader = true
		list1.add(header)
		for (usersEntity in evacuationEntity?.staff!!) {
			usersEntity.userType = "staff"
			list1.add(toUserModel(usersEntity))
		}
	}
	if (!evacuationEntity?.visitors.isNullOrEmpty()) {
		val header = UserModel().copy(userType = "visitor", sortName = "Visitors")
		header.isHeader = true
		list1.add(header)
		for (usersEntity in evacuationEntity?.visitors!!) {
			usersEntity.userType = "visitor"
			list1.add(toUserModel(usersEntity))
		}
	}
	emit(SuccessResult(list1))
}
