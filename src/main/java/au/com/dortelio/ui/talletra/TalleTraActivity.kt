/*
 * Observes the view model's list state and its cancel results, and starts the list load once the
 * screen is set up. A tapped booking opens a confirmation dialog whose OK button asks the view
 * model to cancel that booking.
 */
package au.com.dortelio.ui.talletra

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.databinding.TalleTraBinding
import app.talletra.TalleTraResultObserver
import au.com.dortelio.R
import au.com.dortelio.domain.model.CasualModel
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper
import checks.Checks
import listeners.ItemClickListener
import me.AppUtils

/**
 * The parent's casual bookings (opened from the casual booking screen): lists the booked days and
 * cancels one after a confirmation; the list reloads after a cancellation.
 */
class TalleTraActivity : Hilt_TalleTraActivity<TalleTraBinding>(), ItemClickListener {
    val viewModel: TalleTraViewModel by viewModels()

    override fun inflateBinding(): TalleTraBinding = TalleTraBinding.inflate(layoutInflater)

    override fun setupToolbar() {
        super.setupToolbar()
        toolbarBinding.toolbarTitle.setText(R.string.casual_booking)
    }

    override fun initViews() {
        // cache (the booking list) goes to observer kind 0, and repository (cancellation results)
        // goes to observer kind 1.
        Checks.toLiveData(viewModel.cache).observe(this, TalleTraResultObserver(this, 0))
        Checks.toLiveData(viewModel.repository).observe(this, TalleTraResultObserver(this, 1))
    }

    override fun onSetupScreen(savedInstanceState: Bundle?) {
        super.onSetupScreen(savedInstanceState)
        // The layout manager is set before loadCasuals, so the list can be shown as soon as
        // results arrive.
        binding.recyclerView.layoutManager = LinearLayoutManagerWrapper(1, false)
        viewModel.loadCasuals()
    }

    override fun onItemClick(position: Int, view: View, data: Any?) {
        // A tap on anything that is not a CasualModel opens no dialog.
        val casual = data as? CasualModel ?: return
        // Only the OK button cancels, using the booking captured from the tap. The cancel button
        // has a null listener, so it just closes the dialog.
        AppUtils.showDialog(this, getString(R.string.cancel_booking), getString(R.string.msg_casual_booking_cancel_question),
            getString(R.string.ok), getString(R.string.cancel),
            DialogInterface.OnClickListener { _, _ -> viewModel.cancelCasual(casual) }, null, true)
    }
}
