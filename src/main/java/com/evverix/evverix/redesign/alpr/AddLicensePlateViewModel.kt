/*
 * Backs a screen for adding a license plate or showing an existing one, selected by serialNo, for
 * deletion. onStarted refreshes the session cookie and combines contracts, countries and plates,
 * and fills the form from the plate when serialNo is already set. The plateNumber and owner
 * setters keep isSubmitEnabled current. onSave and deleteLicensePlate send requests on the io
 * scheduler, handle the results on the main thread and report back through the AddLicensePlateView
 * navigator, and every subscription is registered with addStartDisposable.
 */
package com.evverix.evverix.redesign.alpr

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.evverix.evverix.R
import com.evverix.evverix.repository.LicensePlateRepository
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.model.gson.Contract
import com.evverix.evverix.model.gson.Country
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.model.gson.LicensePlateBody
import com.evverix.evverix.model.gson.dateFormatter
import com.evverix.evverix.utils.StringResources
import io.reactivex.functions.Consumer
import org.threeten.bp.Instant
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.rxkotlin.Observables

class AddLicensePlateViewModel(
    private val alprManager: LicensePlateRepository,
    private val stringResources: StringResources,
    private val authenticationManager: AuthenticationManager,
    private val analyticsTracker: AnalyticsTracker
) : app.databinding.base.BaseViewModel<AddLicensePlateViewModel.AddLicensePlateView>() {

    /**
     * Starts with the add header and is switched to the edit header in onStarted when serialNo is
     * set.
     */
    val toolbarHeader = ObservableField(stringResources.getString(R.string.alpr_add_plate_tool_bar_header_add))
    val addButtonText = ObservableField(stringResources.getString(R.string.alpr_add_button))
    val contractNumber = ObservableField("")
    val countries = ObservableField<List<Country>>()
    val countryTitle = ObservableField("")
    /**
     * Position in the countries list, read by onSave and by the edit branch; the default 0 picks
     * the first country.
     */
    val countryIndex = ObservableField(0)
    val reference = ObservableField("")
    val serialNo = ObservableField("")
    val isSubmitEnabled = ObservableField(false)
    val isLoading = ObservableField(false)
    val isEditMode = ObservableField(false)

    val isDeleting = ObservableField(false)
    val deleteButtonText = ObservableField(stringResources.getString(R.string.alpr_delete_button))

    val endDateText: ObservableField<String> = ObservableField()
    /**
     * The setter mirrors a non-null value into endDateText through dateFormatter; assigning null
     * leaves the text unchanged, which is why clearSelectedDate also clears endDateText.
     */
    var selectedDate: Instant? = null
        set(value) {
            field = value
            value?.let {
                endDateText.set(dateFormatter.format(it).toString())
            }
        }

    /**
     * Set only in the edit branch of onStarted, so deleteLicensePlate does nothing until a plate
     * is found.
     */
    private var selectedPlate: LicensePlate? = null
    /**
     * The setter recomputes submit state and notifies the binding so the view picks up the new
     * value.
     */
    @get:Bindable
    var plateNumber: String = ""
        set(value) {
            field = value
            updateSubmitEnabled()
            notifyPropertyChanged(21)
        }
    var owner = false
        set(value) {
            field = value
            updateSubmitEnabled()
        }

    /**
     * Submit needs both conditions: plateNumber "AB123" with owner false gives false, and with
     * owner true gives true.
     */
    private fun updateSubmitEnabled() {
        if (plateNumber.isNotEmpty() && owner) {
            isSubmitEnabled.set(true)
        } else {
            isSubmitEnabled.set(false)
        }
    }

    override fun onStarted() {
        super.onStarted()

        // Cookie errors are only logged, and this subscription does not block the data load below.
        val cookieDisposable = authenticationManager.ensureSessionCookie()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Action {
                override fun run() {
                    // nothing to do
                }

            }, object : Consumer<Throwable> {
                override fun accept(e: Throwable?) {
                    Timber.e("Error refreshing cookie %s", e?.message)
                }

            })

        addStartDisposable(cookieDisposable)

        // combineLatest waits until each of the three sources has emitted once, then fires again
        // on every later emission, so the edit fields are re-filled each time.
        val getDataUseCase = Observables.combineLatest(
            alprManager.contracts,
            alprManager.countries, alprManager.licensePlates
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Triple<List<Contract>, List<Country>, List<LicensePlate>>> {
                // The contract number always comes from the first contract; an empty list throws,
                // and the error goes to the error callback.
                contractNumber.set(it.first[0].contractNo)
                countries.set(it.second)
                if (serialNo.get().orEmpty().isNotEmpty()) {
                    toolbarHeader.set(stringResources.getString(R.string.alpr_add_plate_tool_bar_header_edit))
                    isEditMode.set(true)
                    // Edit mode is keyed only on a non-empty serialNo set before onStarted() runs; first
                    // throws if no plate in the list has that serial, and the error goes to the
                    // error callback.
                    selectedPlate = it.third.first { licensePlate -> licensePlate.serialNo == serialNo.get() }
                    plateNumber = selectedPlate?.registrationNo.orEmpty()
                    countryIndex.set(countries.get()?.indexOfFirst { country -> country.code == selectedPlate?.countryCode })
                    countries.get()?.let { countryList ->
                        countryTitle.set(countryList[countryIndex.get() ?: 0].title)
                    }
                    // A null or blank reference is shown as "-".
                    reference.set(if (selectedPlate?.reference.isNullOrBlank()) "-" else selectedPlate?.reference)
                    selectedPlate?.endDate?.takeIf { endDate -> endDate.isNotEmpty() }?.let {
                        // A date-only string gets midnight UTC appended so Instant.parse accepts
                        // it; assigning through the setter also fills endDateText.
                        this.selectedDate = Instant.parse("${selectedPlate?.endDate}T00:00:00Z")
                    } ?: run {
                        this.endDateText.set("-")
                    }
                }
            }, Consumer<Throwable> {
                navigator?.showError(it.message.orEmpty())
            })
        addStartDisposable(getDataUseCase)
    }

    fun deleteLicensePlate() {
        // The delete button text is blanked while isDeleting is true and restored only on failure,
        // because success hands control to onPlateSaved.
        selectedPlate?.let { plate ->
            isDeleting.set(true)
            deleteButtonText.set("")
            val disposable = alprManager.deleteLicensePlate(plate.contractNo, plate.serialNo)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action { navigator?.onPlateSaved() }, Consumer<Throwable> {
                    isDeleting.set(false)
                    deleteButtonText.set(stringResources.getString(R.string.alpr_delete_button))
                    it.message?.let { navigator?.showError(it) }
                    Timber.e("An error occurred while deleting a license plate %s", it.message)
                })
            addStartDisposable(disposable)
        }
    }

    private fun addLicensePlate(selectedDate: String, countryCode: String) {
        // contractNumber comes from onStarted, and any field not yet loaded is sent as an empty
        // string.
        val body = LicensePlateBody(contractNumber.get().orEmpty(), reference.get().orEmpty(), plateNumber, countryCode, selectedDate)
        val disposable = alprManager.addLicensePlate(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                // The analytics event is logged only after the request succeeds.
                analyticsTracker.logEvent("add_alpr", null)
                navigator?.onPlateSaved()
            }, Consumer<Throwable> {
                isLoading.set(false)
                addButtonText.set(stringResources.getString(R.string.alpr_add_button))
                it.message?.let { navigator?.showError(it) }
                Timber.e("An error occurred while adding new license plate %s", it.message)
            })
        addStartDisposable(disposable)
    }

    fun onSave() {
        // An empty string is sent when no date was picked.
        val selectedDate = selectedDate?.let { dateFormatter.format(it).toString() } ?: run {
            ""
        }
        // Reads the code at countryIndex; the result is empty if the list is not loaded or the
        // code is null.
        val countryCode = countries.get()?.let {
            it[countryIndex.get() ?: 0].code ?: ""
        } ?: run {
            ""
        }
        // The loading state is set before the request, and only the error path in addLicensePlate
        // resets it.
        isLoading.set(true)
        addButtonText.set("")
        addLicensePlate(selectedDate, countryCode)
    }

    fun onBack() {
        navigator?.onCancel()
    }

    fun onShowDetails() {
        navigator?.goBack()
    }

    fun clearSelectedDate() {
        // Both steps are needed, since the selectedDate setter ignores null and would leave the
        // old text.
        selectedDate = null
        endDateText.set("")
    }

    fun onOpenDatePicker() {
        navigator?.openDatePicker()
    }

    /**
     * The host implements these callbacks, which are invoked on the main thread after observeOn.
     */
    interface AddLicensePlateView {
        fun onPlateSaved()
        fun onCancel()
        fun showError(message: String)
        fun openDatePicker()
        fun goBack()
    }
}
