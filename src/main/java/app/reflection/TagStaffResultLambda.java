/*
 * Turns an ApiResult for a staff list into a new OptionalFieldsModel on
 * TagStaffViewModel.mutableState, as one coroutine step. create clones the lambda with the same
 * view model and preselected list, and stores the result in value. invoke builds that clone and
 * runs invokeSuspend on it directly. On success, each returned user whose id matches a preselected
 * user is marked selected, and the list is sorted before it is published. An ErrorResult publishes
 * its code and message, and any other result publishes a state with the first flag true and no
 * list.
 */
package app.reflection;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.tagstaff.TagStaffViewModel;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import flow.DiaryCache;

import sorting.IndexedComparator;

import api.ApiResult;
import api.ErrorResult;
import api.SuccessResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import model.OptionalFieldsModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class TagStaffResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {

	public Object value;
	public final TagStaffViewModel viewModel;
	public final List preselectedStaff;

	public TagStaffResultLambda(TagStaffViewModel viewModel, List list, Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.preselectedStaff = list;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		TagStaffResultLambda lambda = new TagStaffResultLambda(this.viewModel,
			this.preselectedStaff,
			continuation);
		lambda.value = obj;
		return lambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// obj must be the ApiResult. It reaches invokeSuspend only through the clone's value
		// field, not through the unit passed in.
		TagStaffResultLambda lambda = (TagStaffResultLambda) create((ApiResult) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		lambda.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		kn0.q0(obj);
		ApiResult result = (ApiResult) this.value;
		boolean isSuccess = result instanceof SuccessResult;
		TagStaffViewModel viewModel = this.viewModel;
		if (isSuccess) {
			List data = (List) result.data;
			List noData = null;
			ArrayList arrayList;
			if (data != null) {
				Iterable iterable = (Iterable) data;
				arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable));
				for (UserModel userModel2 : (Iterable<UserModel>) iterable) {
					// Runs a linear search of the preselected list for each returned user.
					// Example: ids [1, 2, 3] with preselected [2] mark only user 2, while users 1
					// and 3 keep their isSelected as received, because nothing sets it to false.
					Iterator it = ((Iterable) this.preselectedStaff).iterator();
					Object match;
					UserModel userModel;
					// find the preselected staff entry matching this user
					do {
						if (!it.hasNext()) {
							match = null;
							break;
						}
						match = it.next();
						userModel = (UserModel) match;
					} while (!jb1.a(userModel2.id, userModel.id));
					if (match != null) {
						userModel2.isSelected = true;
					}
					arrayList.add(userModel2);
				}
			} else {
				// Null data leaves arrayList null, so the state below carries a null list instead
				// of an empty one.
				arrayList = null;
			}
			DiaryCache state = viewModel.mutableState;
			OptionalFieldsModel fieldsModel = new OptionalFieldsModel(false, false, null, null,
				arrayList != null ? CollectionsKt.sortedWith(arrayList, new IndexedComparator(26)) : noData,
				15);
			state.setValue(fieldsModel);
		} else if (result instanceof ErrorResult) {
			viewModel.mutableState.setValue(
				new OptionalFieldsModel(false, false,
					result.code,
					result.message,
					null,
					19));
		} else {
			viewModel.mutableState.setValue(new OptionalFieldsModel(true, false, null, null, null, 30));
		}
		return Unit.INSTANCE;
	}
}
