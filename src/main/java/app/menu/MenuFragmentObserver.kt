/*
 * Overrides onGenericError to draw menu data into the fragment's binding, with kind choosing the
 * shape. Kind 0 reads the value as a StaffChildMenuResult, and any other kind reads it as a list
 * of BaseModel. Both paths call the base handler first. They then stop the refresh indicator and
 * pass data to the fragment's updateAdapter, except search results, which get a new
 * MultiTypeAdapter.
 */
package app.menu

import au.com.dortelio.R
import o8.MenuFragmentBinding
import app.listboard.MultiTypeAdapter
import app.ui.base.ErrorStateObserver
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RoomModel
import au.com.dortelio.ui.menu.MenuFragment

/** Observer for the menu fragment; [kind] selects which result it renders. */
class MenuFragmentObserver(
  private val fragment: MenuFragment,
  private val kind: Int,
) : ErrorStateObserver(fragment) {

  /**
   * The binding is non-null asserted on every access, so a use after the fragment's binding is
   * cleared throws.
   */
  private val binding: MenuFragmentBinding
    get() = fragment.binding!! as MenuFragmentBinding

  @Suppress("UNCHECKED_CAST")
  override fun onGenericError(o: Any?) = when (kind) {
    0 -> menuAdapter(o as StaffChildMenuResult?)
    else -> childAdapter(o as List<BaseModel>?)
  }

  private fun menuAdapter(result: StaffChildMenuResult?) {
    super.onGenericError(result)
    // A null result skips everything below, including stopping the refresh indicator.
    if (result != null) {
      binding.refreshLayout.isRefreshing = false
      result.users?.let { users ->
        if (result.isSearch) {
          // Search results replace the adapter outright and skip both the summary counters and
          // updateAdapter.
          binding.recyclerView.adapter = MultiTypeAdapter(
            fragment.baseActivity, users as List<Any>, fragment, 9
          )
        } else {
          if (users.isEmpty()) {
            binding.tvChild.text = "0"
            binding.tvStaff.text = "0"
            binding.tvStaffReq.text = "0"
            binding.lbAcrossTheService.setCompoundDrawablesWithIntrinsicBounds(
              0, 0, R.drawable.ic_across_service_x, 0
            )
          } else {
            // Only the first entry feeds the summary, and every entry must be a RoomModel or a
            // cast throws.
            val room = users[0] as RoomModel
            binding.tvChild.text = room.capacity.toString()
            val minAge = room.minAgeMonths
            binding.tvStaff.text = minAge.toString()
            val maxAge = room.maxAgeMonths
            binding.tvStaffReq.text = maxAge.toString()
            binding.lbAcrossTheService
              .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (minAge >= maxAge) R.drawable.ic_across_service_check
                else R.drawable.ic_across_service_x,
                0
              )
          }
          (users as List<BaseModel>).forEach { model ->
            model.groupTitle = (model as RoomModel).roomId
          }
          // Each entry's groupTitle was set to its roomId just above, so the adapter receives the
          // grouped list.
          fragment.updateAdapter(users)
        }
      }
    }
  }

  private fun childAdapter(list: List<BaseModel>?) {
    super.onGenericError(list)
    // Unlike the kind 0 path, this stops refreshing even for null and updates the adapter only for
    // a non-null list.
    binding.refreshLayout.isRefreshing = false
    if (list != null) fragment.updateAdapter(list)
  }

  /**
   * Network errors cause no change to the UI.
   */
  override fun onNetworkError() {}
}
