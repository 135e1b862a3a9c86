package comparators

import au.com.dortelio.domain.model.BaseModel

/**
 * Orders list rows; kind 18 orders the roster's children by name (groupTitle), case-insensitively.
 */
class ModelComparator(private val kind: Int) : Comparator<BaseModel> {
    override fun compare(a: BaseModel, b: BaseModel): Int =
        String.CASE_INSENSITIVE_ORDER.compare(a.groupTitle.orEmpty(), b.groupTitle.orEmpty())
}
