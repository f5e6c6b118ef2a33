/*
 * Holds license plates, contracts and countries in BehaviorRelays that callers observe, and sends
 * plate changes through the self-service API. On construction, syncAlprData reads all three tables
 * from the local database and pushes them into the relays, so subscribers get lists once that read
 * succeeds. Adding a plate appends the plate the server returns to the relay list and inserts it
 * into the database. Deleting removes the plate from the current list and the database after the
 * server call completes.
 */
package com.evverix.evverix.repository

import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.ContentDao
import com.evverix.evverix.core.webservice.ApiSelfService
import com.evverix.evverix.core.webservice.ApiService
import com.evverix.evverix.model.gson.Contract
import com.evverix.evverix.model.gson.Country
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.model.gson.LicensePlateBody
import com.evverix.evverix.utils.AsyncRunner

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LicensePlateRepository(apiService: ApiService,
                             private val selfService: ApiSelfService,
                             database: AppDatabase) {
  /**
   * Only the DAO is kept; the AppDatabase parameter is used just to obtain it.
   */
  private val database: ContentDao = database.contentDao()

  // CONTENT RELAYS
  private val licensePlatesRelay: BehaviorRelay<List<LicensePlate>> = BehaviorRelay.create()
  private val countriesRelay: BehaviorRelay<List<Country>> = BehaviorRelay.create()
  private val contractsRelay: BehaviorRelay<List<Contract>> = BehaviorRelay.create()

  /**
   * Exposed as Observable so callers cannot push values; a new subscriber immediately receives the
   * last accepted list, if there is one.
   */
  val licensePlates: Observable<List<LicensePlate>>
    get() = licensePlatesRelay

  val countries: Observable<List<Country>>
    get() = countriesRelay

  val contracts: Observable<List<Contract>>
    get() = contractsRelay

  init {
    // Runs on the io scheduler without a caller; its outcome is only logged.
    syncAlprData()
            .subscribeOn(Schedulers.io())
            .doOnComplete(Action { Timber.i("Successfully fetched ALPR data") })
            .doOnError(Consumer<Throwable> { e -> Timber.d(e, "Error refreshing alpr data:") })
            .subscribe()
  }

  fun addLicensePlate(licensePlateBody: LicensePlateBody): Completable {
    return selfService.addLicensePlate(licensePlateBody)
            .doOnSuccess(Consumer<LicensePlate> { licensePlate ->
              val newList = licensePlatesRelay.value as MutableList<LicensePlate>
              newList.add(licensePlate)
              licensePlatesRelay.accept(newList)
              AsyncRunner.run { database.insertLicensePlate(licensePlate) }
            })
            .doOnError(Consumer<Throwable> { e -> Timber.e("Error adding license plate %s", e.message) })
            .ignoreElement()
  }

  fun deleteLicensePlate(contractNo: String, serialNo: String): Completable {
    return selfService.deleteLicensePlate(serialNo, contractNo)
            .doOnError(Consumer<Throwable> { e -> Timber.e("Error deleting license plate %s", e.message) })
            .doOnComplete(Action {
              val newList = licensePlatesRelay.value as MutableList<LicensePlate>
              // first throws NoSuchElementException when no plate in the list has this serialNo.
              val toBeRemoved = newList.first { it.serialNo == serialNo }
              newList.remove(toBeRemoved)
              AsyncRunner.run { database.deleteLicensePlate(serialNo) }
            })
  }

  fun syncAlprData(): Completable {
    // Zipping means the relays update only when all three reads succeed; if any read fails, none
    // are updated and the error is logged and passed to the subscriber.
    return Singles.zip(database.observeLicensePlates(),
            database.observeContracts(),
            database.observeCountries())
            .subscribeOn(Schedulers.io())
            .map(Function<Triple<List<LicensePlate>, List<Contract>, List<Country>>, Unit> {
              licensePlatesRelay.accept(it.first)
              contractsRelay.accept(it.second)
              countriesRelay.accept(it.third)
            })
            .doOnError(Consumer<Throwable> { e -> Timber.i("Error syncing alpr data. Fallback to cache. %s", e.message) })
            .ignoreElement()
  }
}
