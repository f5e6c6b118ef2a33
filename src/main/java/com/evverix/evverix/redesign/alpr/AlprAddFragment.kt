/*
 * Runs the form for adding a license plate, acting as the AddLicensePlateView that the bound
 * AddLicensePlateViewModel talks to. onAttach injects the provider and sets up data binding, and
 * onViewCreated connects the country list to the spinner. Changes to the countries observable are
 * copied into the CountryAdapter. Dates go from the picker into viewModel.selectedDate as an
 * Instant at local midnight, and openDatePicker reads that value back to preset the picker.
 */
package com.evverix.evverix.redesign.alpr

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.AlprFormBinding
import com.evverix.evverix.utils.CountryAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

class AlprAddFragment : BaseScreen<AddLicensePlateViewModel, AlprFormBinding>(), AddLicensePlateViewModel.AddLicensePlateView {

    @Inject
    lateinit var viewModelProvider: Provider<AddLicensePlateViewModel>

    /**
     * Assigned in onViewCreated, and countryListCallback reads it, so it must exist before the
     * countries property changes.
     */
    private lateinit var adapter: CountryAdapter

    private val countryListCallback = object : Observable.OnPropertyChangedCallback() {
        // A null country list is passed on as an empty list.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
            adapter.setCountries(viewModel.countries.get() ?: listOf())
    }

    // The picker reports a zero-based month
    private val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val date: Instant = LocalDate.of(year, month + 1, day).atStartOfDay(ZoneId.systemDefault()).toInstant()
        // Stores the start of the chosen day in the system zone, so openDatePicker shows the same
        // day when it converts back in that zone.
        viewModel.selectedDate = date
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun showError(message: String) {
        // The root is passed only to supply layout params, because attachToRoot is false; the
        // dialog hosts the view.
        val view = layoutInflater.inflate(R.layout.custom_dialog, binding.root as ViewGroup, false)
        view.findViewById<TextView>(R.id.dialog_title).text = getString(R.string.error_title)
        view.findViewById<TextView>(R.id.dialog_body).text = message
        view.findViewById<Button>(R.id.confirm_button).text = getString(R.string.ok)
        // setCancelable(false) means back and outside touches are ignored, so only the two buttons
        // wired below close it.
        val dialog = AlertDialog.Builder(context!!)
            .setView(view)
            .setCancelable(false)
            .create()
        // The listeners are set after create() because they need the dialog reference.
        view.findViewById<Button>(R.id.confirm_button).setOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.close_button).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * This form has nothing to do on cancel.
     */
    override fun onCancel() {
    }

    override fun onPlateSaved() {
        activity?.onBackPressed()
    }

    override fun onAttach(context: Context) {
        // Injection must run before initBinding, whose factory reads viewModelProvider.
        AndroidSupportInjection.inject(this)

        // The lambda supplies the view model instance that initBinding uses for BR.viewModel.
        initBinding(R.layout.alpr_add_fragment, BR.viewModel) {
            viewModelProvider.get()
        }

        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.countries.addOnPropertyChangedCallback(countryListCallback)

        adapter = CountryAdapter(context!!)
        val spinner = binding.countrySelect
        spinner.adapter = adapter
        // A transparent popup background lets the dropdown rows draw their own background.
        binding.countrySelect.setPopupBackgroundResource(R.color.transparent)
    }

    override fun openDatePicker() {
        // Falls back to the current instant when no date has been chosen yet.
        val selectedDate = if (viewModel.selectedDate != null) viewModel.selectedDate!! else Instant.now()
        val date = LocalDate.from(selectedDate.atZone(ZoneId.systemDefault()))

        // The picker expects a zero-based month
        DatePickerDialog(
            context!!,
            R.style.DialogTheme,
            dateSetListener,
            date.year,
            date.monthValue - 1,
            date.dayOfMonth
        ).show()
    }
}
