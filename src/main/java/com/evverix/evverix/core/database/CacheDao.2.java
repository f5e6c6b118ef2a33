package com.evverix.evverix.core.database;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.evverix.evverix.core.auth.model.CustomerType;
import com.evverix.evverix.model.gson.Address;
import com.evverix.evverix.model.gson.Bizz;
import com.evverix.evverix.model.gson.Contract;
import com.evverix.evverix.model.gson.Country;
import com.evverix.evverix.model.gson.Customer;
import com.evverix.evverix.model.gson.LanguageCodeEnum;
import com.evverix.evverix.model.gson.LicensePlate;
import com.evverix.evverix.model.newmodels.voucher.Voucher;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ContentDao. Every read acquires one RoomSQLiteQuery, maps cursor
 * rows by column name and always closes the cursor in a finally block, so a mapping failure still
 * releases the cursor.
 */
public final class CacheDao extends ContentDao {
  private final CustomerType.Converter customerTypeConverter = new CustomerType.Converter();
  private final Converters converters = new Converters();
  private final LanguageCodeEnum.Converter languageCodeConverter = new LanguageCodeEnum.Converter();
  private final RoomDatabase database;
  private final EntityInsertionAdapter<LicensePlate> insertionAdapterOfLicensePlate;
  private final EntityInsertionAdapter<Bizz> insertionAdapterOfBizz;
  private final EntityDeletionOrUpdateAdapter<Voucher> deletionAdapterOfVoucher;
  private final EntityDeletionOrUpdateAdapter<Voucher> updateAdapterOfVoucher;
  private final EntityDeletionOrUpdateAdapter<Customer> updateAdapterOfCustomer;
  private final SharedSQLiteStatement sharedStatement;

  @Override
  public Flowable<List<Contract>> streamContracts() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Contract", 0);
    // Room re-runs the query whenever the Contract table is invalidated and emits a fresh list, so
    // subscribers see every later write without subscribing again.
    return RxRoom.createFlowable(database, false, new String[]{"Contract"}, new Callable<List<Contract>>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<Contract> call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.database, statement, false, null);
        List<Contract> list;
        try {
          // Column indices are looked up by name instead of position, so a reordered table still
          // maps correctly; a missing column throws here before any row is read.
          int indexOfContractNo = CursorUtil.getColumnIndexOrThrow(cursor, "contractNo");
          int indexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(cursor, "customerNo");
          int indexOfContractType = CursorUtil.getColumnIndexOrThrow(cursor, "contractType");
          int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          int indexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(cursor, "typeDescription");
          int indexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
          int indexOfCardBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "cardBlocked");
          int indexOfCardNo = CursorUtil.getColumnIndexOrThrow(cursor, "cardNo");
          int indexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "cardType");
          int indexOfValidDate = CursorUtil.getColumnIndexOrThrow(cursor, "validDate");
          int indexOfPaymentType = CursorUtil.getColumnIndexOrThrow(cursor, "paymentType");
          int indexOfPaymentTermsCode = CursorUtil.getColumnIndexOrThrow(cursor, "paymentTermsCode");
          int indexOfAlprRemaining = CursorUtil.getColumnIndexOrThrow(cursor, "alprRemaining");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String contractNo = cursor.getString(indexOfContractNo);
            String customerNo = cursor.getString(indexOfCustomerNo);
            String contractType = cursor.getString(indexOfContractType);
            // getInt returns 0 for a NULL column, so a missing status or alprRemaining cannot be
            // told apart from a stored 0.
            int status = cursor.getInt(indexOfStatus);
            String typeDescription = cursor.getString(indexOfTypeDescription);
            // SQLite has no boolean type, so any nonzero integer reads as true and 0 or NULL reads
            // as false.
            boolean isEditable = cursor.getInt(indexOfIsEditable) != 0;
            boolean cardBlocked = cursor.getInt(indexOfCardBlocked) != 0;
            String cardNo = cursor.getString(indexOfCardNo);
            String cardType = cursor.getString(indexOfCardType);
            String validDate = cursor.getString(indexOfValidDate);
            String paymentType = cursor.getString(indexOfPaymentType);
            String paymentTermsCode = cursor.getString(indexOfPaymentTermsCode);
            int alprRemaining = cursor.getInt(indexOfAlprRemaining);
            list.add(new Contract(contractNo, customerNo, contractType, status, typeDescription, isEditable,
                cardBlocked, cardNo, cardType, validDate, paymentType, paymentTermsCode, alprRemaining));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    });
  }

  @Override
  public Single<List<Country>> getCountries() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Country", 0);
    // Unlike the Flowable readers, this Single runs the query once and does not react to later
    // changes in Country.
    return RxRoom.createSingle(new Callable<List<Country>>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<Country> call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.database, statement, false, null);
        List<Country> list;
        try {
          int indexOfCode = CursorUtil.getColumnIndexOrThrow(cursor, "code");
          int indexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
          int indexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
          int indexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(cursor, "phoneCode");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String code = cursor.getString(indexOfCode);
            String title = cursor.getString(indexOfTitle);
            int priority = cursor.getInt(indexOfPriority);
            String phoneCode = cursor.getString(indexOfPhoneCode);
            list.add(new Country(code, title, priority, phoneCode));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    });
  }

  @Override
  public Flowable<Customer> streamCustomer() {
    // Only the first row is read, so if the table ever holds more than one customer, the one
    // returned is whichever SQLite yields first.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM customer LIMIT 1", 0);
    // Watching the "customer" table name makes every write to it, including one that leaves the
    // first row unchanged, trigger a new read and emission.
    return RxRoom.createFlowable(database, false, new String[]{"customer"}, new Callable<Customer>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public Customer call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.database, statement, false, null);
        Customer customer;
        try {
          int indexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(cursor, "customerNo");
          int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
          int indexOfAttention = CursorUtil.getColumnIndexOrThrow(cursor, "attention");
          int indexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
          int indexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(cursor, "languageCode");
          int indexOfTelephone = CursorUtil.getColumnIndexOrThrow(cursor, "telephone");
          int indexOfTelephonePrefix = CursorUtil.getColumnIndexOrThrow(cursor, "telephonePrefix");
          int indexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
          int indexOfSendOffers = CursorUtil.getColumnIndexOrThrow(cursor, "sendOffers");
          int indexOfStreetId = CursorUtil.getColumnIndexOrThrow(cursor, "streetID");
          int indexOfStreetName = CursorUtil.getColumnIndexOrThrow(cursor, "streetName");
          int indexOfZipCode = CursorUtil.getColumnIndexOrThrow(cursor, "zipCode");
          int indexOfCity = CursorUtil.getColumnIndexOrThrow(cursor, "city");
          int indexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
          int indexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(cursor, "addressLine2");
          // With no row, call() returns null. A Flowable from RxRoom does not pass null values on,
          // so subscribers get nothing until a customer is stored.
          if (cursor.moveToFirst()) {
            String customerNo = cursor.getString(indexOfCustomerNo);
            String name = cursor.getString(indexOfName);
            String attention = cursor.getString(indexOfAttention);
            String email = cursor.getString(indexOfEmail);
            String languageCodeValue = cursor.getString(indexOfLanguageCode);
            // The stored language code string is mapped back to LanguageCodeEnum through the same
            // converter instance that the rest of this class uses.
            LanguageCodeEnum languageCode = CacheDao.this.languageCodeConverter.toEnum(languageCodeValue);
            String telephone = cursor.getString(indexOfTelephone);
            String telephonePrefix = cursor.getString(indexOfTelephonePrefix);
            boolean isEditable = cursor.getInt(indexOfIsEditable) != 0;
            boolean sendOffers = cursor.getInt(indexOfSendOffers) != 0;
            Address address;
            // The embedded address is absent when all of its columns are null
            if (cursor.isNull(indexOfStreetId) && cursor.isNull(indexOfStreetName)
                && cursor.isNull(indexOfZipCode) && cursor.isNull(indexOfCity)
                && (cursor.isNull(indexOfCountryCode) && cursor.isNull(indexOfAddressLine2))) {
              address = null;
            } else {
              String streetId = cursor.getString(indexOfStreetId);
              String streetName = cursor.getString(indexOfStreetName);
              String zipCode = cursor.getString(indexOfZipCode);
              String city = cursor.getString(indexOfCity);
              String countryCode = cursor.getString(indexOfCountryCode);
              String addressLine2 = cursor.getString(indexOfAddressLine2);
              address = new Address(streetId, streetName, zipCode, city, countryCode, addressLine2);
            }
            // The Customer constructor order differs from the column order, with address third, so
            // a reordered constructor must be matched here by hand.
            customer = new Customer(customerNo, name, address, attention, email, languageCode, telephone,
                telephonePrefix, isEditable, sendOffers);
          } else {
            customer = null;
          }
        } finally {
          cursor.close();
        }
        return customer;
      }
    });
  }

  @Override
  public Single<List<LicensePlate>> observeLicensePlates() {
    // This gives a one-shot snapshot of the table. streamLicensePlates below runs the same query
    // and mapping but keeps emitting on every change.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM license_plate", 0);
    return RxRoom.createSingle(new Callable<List<LicensePlate>>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<LicensePlate> call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.database, statement, false, null);
        List<LicensePlate> list;
        try {
          int indexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "serialNo");
          int indexOfContractNo = CursorUtil.getColumnIndexOrThrow(cursor, "contractNo");
          int indexOfProductType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
          int indexOfReference = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
          int indexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(cursor, "registrationNo");
          int indexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
          // The column is named "isHGV" in the table, so the exact casing must be kept if the
          // lookup is ever edited.
          int indexOfIsHgv = CursorUtil.getColumnIndexOrThrow(cursor, "isHGV");
          int indexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
          int indexOfIsEasyGo = CursorUtil.getColumnIndexOrThrow(cursor, "isEasyGo");
          int indexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
          int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          int indexOfIssuerName = CursorUtil.getColumnIndexOrThrow(cursor, "issuerName");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String serialNo = cursor.getString(indexOfSerialNo);
            String contractNo = cursor.getString(indexOfContractNo);
            String productType = cursor.getString(indexOfProductType);
            String reference = cursor.getString(indexOfReference);
            String registrationNo = cursor.getString(indexOfRegistrationNo);
            boolean isEditable = cursor.getInt(indexOfIsEditable) != 0;
            boolean isHgv = cursor.getInt(indexOfIsHgv) != 0;
            String countryCode = cursor.getString(indexOfCountryCode);
            boolean isEasyGo = cursor.getInt(indexOfIsEasyGo) != 0;
            String endDate = cursor.getString(indexOfEndDate);
            int status = cursor.getInt(indexOfStatus);
            String issuerName = cursor.getString(indexOfIssuerName);
            list.add(new LicensePlate(serialNo, contractNo, productType, reference, registrationNo, isEditable,
                isHgv, countryCode, isEasyGo, endDate, status, issuerName));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    });
  }

  @Override
  public Flowable<List<LicensePlate>> streamLicensePlates() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM license_plate", 0);
    // Room observes the "license_plate" table and re-queries on each change. The mapping below is
    // a copy of the one in observeLicensePlates and must be kept in step with it.
    return RxRoom.createFlowable(database, false, new String[]{"license_plate"}, new Callable<List<LicensePlate>>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<LicensePlate> call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.database, statement, false, null);
        List<LicensePlate> list;
        try {
          int indexOfSerialNo = CursorUtil.getColumnIndexOrThrow(cursor, "serialNo");
          int indexOfContractNo = CursorUtil.getColumnIndexOrThrow(cursor, "contractNo");
          int indexOfProductType = CursorUtil.getColumnIndexOrThrow(cursor, "productType");
          int indexOfReference = CursorUtil.getColumnIndexOrThrow(cursor, "reference");
          int indexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(cursor, "registrationNo");
          int indexOfIsEditable = CursorUtil.getColumnIndexOrThrow(cursor, "isEditable");
          int indexOfIsHgv = CursorUtil.getColumnIndexOrThrow(cursor, "isHGV");
          int indexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
          int indexOfIsEasyGo = CursorUtil.getColumnIndexOrThrow(cursor, "isEasyGo");
          int indexOfEndDate = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
          int indexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
          int indexOfIssuerName = CursorUtil.getColumnIndexOrThrow(cursor, "issuerName");
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String serialNo = cursor.getString(indexOfSerialNo);
            String contractNo = cursor.getString(indexOfContractNo);
            String productType = cursor.getString(indexOfProductType);
            String reference = cursor.getString(indexOfReference);
            String registrationNo = cursor.getString(indexOfRegistrationNo);
            boolean isEditable = cursor.getInt(indexOfIsEditable) != 0;
            boolean isHgv = cursor.getInt(indexOfIsHgv) != 0;
            String countryCode = cursor.getString(indexOfCountryCode);
            boolean isEasyGo = cursor.getInt(indexOfIsEasyGo) != 0;
            String endDate = cursor.getString(indexOfEndDate);
            int status = cursor.getInt(indexOfStatus);
            String issuerName = cursor.getString(indexOfIssuerName);
            list.add(new LicensePlate(serialNo, contractNo, productType, reference, registrationNo, isEditable,
                isHgv, countryCode, isEasyGo, endDate, status, issuerName));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    });
  }
}
