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

import f.c.g0.f_2
import f.c.g0.n
import f.c.p

class LicensePlateRepository(apiService: ApiService,
                             private val selfService: ApiSelfService,
                             database: AppDatabase) {
  /**
   * Only the DAO is kept; the database itself is not retained.
   */
  private val database: ContentDao = database.contentDao()

  // CONTENT RELAYS
  private val licensePlatesRelay: c.c.a.b<List<LicensePlate>> = c.c.a.b.c()
  private val countriesRelay: c.c.a.b<List<Country>> = c.c.a.b.c()
  private val contractsRelay: c.c.a.b<List<Contract>> = c.c.a.b.c()

  val licensePlates: p<List<LicensePlate>>
    get() = licensePlatesRelay

  val countries: p<List<Country>>
    get() = countriesRelay

  val contracts: p<List<Contract>>
    get() = contractsRelay

  /**
   * Starts syncing on construction; the subscription result is discarded, so it is never disposed
   * by this class.
   */
  init {
    syncAlprData()
            .b(f.c.m0.b.b())
            .b(f.c.g0.a { j.a.a.c("Successfully fetched ALPR data") })
            .a(f_2<Throwable> { e -> j.a.a.a(e, "Error refreshing alpr data:") })
            .d()
  }

  fun addLicensePlate(licensePlateBody: LicensePlateBody): f.c.b {
    return selfService.addLicensePlate2(licensePlateBody)
            .b(f_2<LicensePlate> { licensePlate ->
              val newList = licensePlatesRelay.b() as MutableList<LicensePlate>
              newList.add(licensePlate)
              licensePlatesRelay.accept(newList)
              AsyncRunner.run { database.insertLicensePlate(licensePlate) }
            })
            .a(f_2<Throwable> { e -> j.a.a.b("Error adding license plate %s", e.message) })
            .c()
  }

  fun deleteLicensePlate(contractNo: String, serialNo: String): f.c.b {
    // The service takes serial number first and contract number second, the reverse of this
    // method's parameters.
    return selfService.deleteLicensePlate2(serialNo, contractNo)
            .a(f_2<Throwable> { e -> j.a.a.b("Error deleting license plate %s", e.message) })
            .a(f.c.g0.a {
              val newList = licensePlatesRelay.b() as MutableList<LicensePlate>
              // first throws NoSuchElementException when no plate with this serial number is
              // cached, failing the completion action after the server delete succeeded.
              val toBeRemoved = newList.first { it.serialNo == serialNo }
              // The relay is not re-emitted here, so subscribers see the removal only on a later
              // emission.
              newList.remove(toBeRemoved)
              AsyncRunner.run { database.deleteLicensePlate(serialNo) }
            })
  }

  fun syncAlprData(): f.c.b {
    // Combines the three DAO streams into one Triple so all three relays are updated together from
    // one database snapshot.
    return f.c.l0.b.a(database.observeLicensePlates(),
            database.observeContracts(),
            database.observeCountries())
            .b(f.c.m0.b.b())
            .b(n<Triple<List<LicensePlate>, List<Contract>, List<Country>>, Unit> {
              licensePlatesRelay.accept(it.first)
              contractsRelay.accept(it.second)
              countriesRelay.accept(it.third)
            })
            .a(f_2<Throwable> { e -> j.a.a.c("Error syncing alpr data. Fallback to cache. %s", e.message) })
            .c()
  }
}
