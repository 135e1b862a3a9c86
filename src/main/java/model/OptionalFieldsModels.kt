package model

/**
 * The Kotlin callers build an OptionalFieldsModel with named arguments (which Java constructors do
 * not take). The first flag is the loading state (readers show loading while it is set): isLoading
 * and isSuccess both set it. error is an ApiResult's error code (its string resource).
 * getAllMember is the data of the add-card member list.
 */
fun OptionalFieldsModel(
    isSuccess: Boolean = false, isLoading: Boolean = false, isError: Boolean = false, error: Int? = null,
    message: String? = null, data: Any? = null, getAllMember: Any? = null
): OptionalFieldsModel = OptionalFieldsModel(isSuccess || isLoading, isError, error, message, data ?: getAllMember, 0)
