package com.evverix.evverix.core.database;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evverix.evverix.core.auth.model.ContractStatus;
import com.evverix.evverix.core.auth.model.CustomerType;
import com.evverix.evverix.model.newmodels.Usage;
import com.evverix.evverix.model.newmodels.destinations.Destination;
import com.evverix.evverix.model.newmodels.guide.Guide;
import com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin;
import com.evverix.evverix.model.newmodels.guide.GuideDestinationJoin;
import com.evverix.evverix.model.newmodels.offers.Offer;
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin;
import com.evverix.evverix.model.newmodels.voucher.Voucher;
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the cached vouchers, offers, usages, destinations and license plates. Each
 * write runs in its own transaction, and each query maps cursor columns by name, so renaming a
 * column in an entity breaks the lookups here at runtime.
 */
public final class CacheDao_Impl extends CacheDao {
  /**
   * Column converters; the Converters instance turns the stored offer columns sliderUrls and
   * categoryList back into their model types.
   */
  private final CustomerType.Converter customerTypeConverter = new CustomerType.Converter();
  private final ContractStatus.Converter contractStatusConverter = new ContractStatus.Converter();
  private final Converters converters = new Converters();
  private final RoomDatabase database;
  private final EntityInsertionAdapter<Guide> guideInsertionAdapter;
  private final EntityInsertionAdapter<Offer> offerInsertionAdapter;
  private final EntityInsertionAdapter<GuideCategoryJoin> guideCategoryJoinInsertionAdapter;
  private final EntityInsertionAdapter<OfferCategoryJoin> offerCategoryJoinInsertionAdapter;
  private final EntityInsertionAdapter<Destination> destinationInsertionAdapter;
  private final EntityInsertionAdapter<GuideDestinationJoin> guideDestinationJoinInsertionAdapter;
  private final EntityInsertionAdapter<Voucher> voucherInsertionAdapter;
  private final EntityInsertionAdapter<Usage> usageInsertionAdapter;
  /**
   * Shared statements are compiled once and reused, so each call must acquire one and release it
   * again when done.
   */
  private final SharedSQLiteStatement deleteAllLicensePlatesStatement;
  private final SharedSQLiteStatement deleteAllGuidesStatement;
  private final SharedSQLiteStatement deleteAllVouchersStatement;
  private final SharedSQLiteStatement deleteAllDestinationsStatement;
  private final SharedSQLiteStatement deleteAllOffersStatement;
  private final SharedSQLiteStatement deleteAllUsagesStatement;

  /**
   * Emits the voucher and offer pairs, newest first, and emits again whenever the voucher or offer
   * table changes.
   */
  @Override
  public Flowable<List<VoucherWithOffer>> observeVouchersWithOffers() {
    // The comma join with the offerId = id_offer condition keeps only vouchers whose offer is
    // cached. Vouchers with deletable other than 0 are left out. created is compared as text, so
    // the DESC order is only chronological if every value uses the same sortable format.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voucher, offer WHERE voucher.offerId = offer.id_offer AND deletable = 0 ORDER BY created DESC",
        0);
    // The false argument means no transaction is opened around each read. The table list decides
    // which writes trigger a new emission, so a query that reads another table must add it here.
    return RxRoom.createFlowable(database, false, new String[]{"voucher", "offer"},
        new Callable<List<VoucherWithOffer>>() {
      // The query is released only when this callable is collected, not after call(). call() runs
      // again on every table change and needs the same query each time. Releasing it earlier would
      // break the later emissions.
      @Override
      protected void finalize() {
        query.release();
      }

      @Override
      public List<VoucherWithOffer> call() throws Exception {
        // Unlike getVouchers, this query is not released after the read, because the callable
        // reuses it.
        Cursor cursor = DBUtil.query(CacheDao_Impl.this.database, query, false, null);
        List<VoucherWithOffer> list;
        try {
          // The three voucher_-prefixed names keep voucher columns apart from the offer columns
          // discountType, discountTitle and splashType, which have the same names in the join.
          // Each lookup throws if the column is missing, so schema and names must match.
          int voucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucherId");
          int customerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerNo");
          int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
          int offerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerId");
          int voucherDiscountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_discountType");
          int discountPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountPercent");
          int voucherDiscountTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_discountTitle");
          int splashTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splashTitle");
          int voucherSplashTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_splashType");
          int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
          int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
          int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
          int deletableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletable");
          int idOfferIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id_offer");
          int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
          int changedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "changed");
          int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start");
          int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end");
          int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
          int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
          int discountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discount");
          int discountTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountTitle");
          int splashPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splashPrice");
          int splashTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splashText");
          int splashTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splashType");
          int splashValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splashValue");
          int summaryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "summary");
          int sliderUrlsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sliderUrls");
          int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
          int publishedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "published");
          int discountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountType");
          int getAwayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "getAway");
          int jubileeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jubilee");
          int plusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plus");
          int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
          int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
          int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
          int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
          int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
          int companyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company");
          int geolocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geolocation");
          int destinationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "destinationId");
          int offerLocationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerLocation");
          int promotedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "promoted");
          int businessIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business");
          int discountUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountUrl");
          int discountHiddenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountHidden");
          int discountGuideIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountGuide");
          int discountTeaserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountTeaser");
          int categoryListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryList");
          // Sized from the row count; an empty result gives an empty list, never null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // A joined row with every voucher column null has no voucher
            Voucher voucher;
            if (cursor.isNull(voucherIdIndex) && cursor.isNull(customerNoIndex)
                && cursor.isNull(createdIndex) && cursor.isNull(offerIdIndex)
                && cursor.isNull(voucherDiscountTypeIndex) && cursor.isNull(discountPercentIndex)
                && cursor.isNull(voucherDiscountTitleIndex) && cursor.isNull(splashTitleIndex)
                && cursor.isNull(voucherSplashTypeIndex) && cursor.isNull(barcodeIndex)
                && cursor.isNull(sourceIndex) && cursor.isNull(deletedIndex)
                && cursor.isNull(deletableIndex)) {
              voucher = null;
            } else {
              // Android's SQLite cursor returns 0 from getInt for a null column, so a null int
              // field becomes 0 here.
              int voucherId = cursor.getInt(voucherIdIndex);
              String customerNo = cursor.getString(customerNoIndex);
              String created = cursor.getString(createdIndex);
              int offerId = cursor.getInt(offerIdIndex);
              String voucherDiscountType = cursor.getString(voucherDiscountTypeIndex);
              String discountPercent = cursor.getString(discountPercentIndex);
              String voucherDiscountTitle = cursor.getString(voucherDiscountTitleIndex);
              String splashTitle = cursor.getString(splashTitleIndex);
              int voucherSplashType = cursor.getInt(voucherSplashTypeIndex);
              String barcode = cursor.getString(barcodeIndex);
              String source = cursor.getString(sourceIndex);
              int deleted = cursor.getInt(deletedIndex);
              // Stored as an integer; any nonzero value counts as true.
              boolean deletable = cursor.getInt(deletableIndex) != 0;
              voucher = new Voucher(voucherId, customerNo, created, offerId, voucherDiscountType, discountPercent,
                  voucherDiscountTitle, splashTitle, voucherSplashType, barcode, source, deleted, deletable);
            }
            // Likewise, a row with every offer column null has no offer
            Offer offer;
            // This is true only when all 37 offer columns are null. One non-null column is enough
            // to build an offer, and any other null ints then read as 0.
            if (cursor.isNull(idOfferIndex) && (cursor.isNull(priorityIndex)
                && (cursor.isNull(changedIndex) && (cursor.isNull(startIndex)
                && (cursor.isNull(endIndex) && (cursor.isNull(titleIndex)
                && (cursor.isNull(bodyIndex) && (cursor.isNull(discountIndex)
                && (cursor.isNull(discountTitleIndex) && (cursor.isNull(splashPriceIndex)
                && (cursor.isNull(splashTextIndex) && (cursor.isNull(splashTypeIndex)
                && (cursor.isNull(splashValueIndex) && (cursor.isNull(summaryIndex)
                && (cursor.isNull(sliderUrlsIndex) && (cursor.isNull(imageIndex)
                && (cursor.isNull(publishedIndex) && (cursor.isNull(discountTypeIndex)
                && (cursor.isNull(getAwayIndex) && (cursor.isNull(jubileeIndex)
                && (cursor.isNull(plusIndex) && (cursor.isNull(emailIndex)
                && (cursor.isNull(urlIndex) && (cursor.isNull(phoneIndex)
                && (cursor.isNull(addressIndex) && (cursor.isNull(countryIndex)
                && (cursor.isNull(companyIndex) && (cursor.isNull(geolocationIndex)
                && (cursor.isNull(destinationIdIndex) && (cursor.isNull(offerLocationIndex)
                && (cursor.isNull(promotedIndex) && (cursor.isNull(businessIndex)
                && (cursor.isNull(discountUrlIndex) && (cursor.isNull(discountHiddenIndex)
                && (cursor.isNull(discountGuideIndex)
                && (cursor.isNull(discountTeaserIndex) && cursor.isNull(categoryListIndex))))))))))))))))))))))))))))))))))))) {
              offer = null;
            } else {
              offer = new Offer();
              offer.setId(cursor.getInt(idOfferIndex));
              offer.setPriority(cursor.getInt(priorityIndex));
              offer.setChanged(cursor.getString(changedIndex));
              offer.setStart(cursor.getString(startIndex));
              offer.setEnd(cursor.getString(endIndex));
              offer.setTitle(cursor.getString(titleIndex));
              offer.setBody(cursor.getString(bodyIndex));
              offer.setDiscount(cursor.getString(discountIndex));
              offer.setDiscountTitle(cursor.getString(discountTitleIndex));
              offer.setSplashPrice(cursor.getString(splashPriceIndex));
              offer.setSplashText(cursor.getString(splashTextIndex));
              offer.setSplashType(cursor.getString(splashTypeIndex));
              offer.setSplashValue(cursor.getString(splashValueIndex));
              offer.setSummary(cursor.getString(summaryIndex));
              String sliderUrls = cursor.getString(sliderUrlsIndex);
              // Stored as a single string and decoded by the converter.
              offer.setSliderUrls(CacheDao_Impl.this.converters.toSliderUrls(sliderUrls));
              offer.setImage(cursor.getString(imageIndex));
              offer.setPublished(cursor.getInt(publishedIndex));
              offer.setDiscountType(cursor.getString(discountTypeIndex));
              offer.setGetAway(cursor.getInt(getAwayIndex));
              offer.setJubilee(cursor.getInt(jubileeIndex));
              offer.setPlus(cursor.getInt(plusIndex));
              offer.setEmail(cursor.getString(emailIndex));
              offer.setUrl(cursor.getString(urlIndex));
              offer.setPhone(cursor.getString(phoneIndex));
              offer.setAddress(cursor.getString(addressIndex));
              offer.setCountry(cursor.getString(countryIndex));
              offer.setCompany(cursor.getString(companyIndex));
              offer.setGeolocation(cursor.getString(geolocationIndex));
              offer.setDestinationId(cursor.getInt(destinationIdIndex));
              offer.setOfferLocation(cursor.getString(offerLocationIndex));
              offer.setPromoted(cursor.getInt(promotedIndex));
              offer.setBusiness(cursor.getInt(businessIndex));
              offer.setDiscountUrl(cursor.getString(discountUrlIndex));
              offer.setDiscountHidden(cursor.getString(discountHiddenIndex));
              offer.setDiscountGuide(cursor.getString(discountGuideIndex));
              offer.setDiscountTeaser(cursor.getString(discountTeaserIndex));
              String categoryList = cursor.getString(categoryListIndex);
              offer.setCategoryList(CacheDao_Impl.this.converters.toCategoryList(categoryList));
            }
            // Either half of the pair may be null, according to the checks above.
            list.add(new VoucherWithOffer(voucher, offer));
          }
        } finally {
          // The cursor is closed even if a column lookup or converter throws.
          cursor.close();
        }
        return list;
      }
    });
  }

  /**
   * Blocking read of every voucher, with no filter on deletable or deleted and no ordering.
   */
  @Override
  public List<Voucher> getVouchers() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Voucher", 0);
    // Fails fast if called inside a transaction held by a suspending caller, which this blocking
    // call could deadlock.
    database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(database, query, false, null);
    List<Voucher> list;
    try {
      int voucherIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucherId");
      int customerNoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerNo");
      int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
      int offerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerId");
      int voucherDiscountTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_discountType");
      int discountPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "discountPercent");
      int voucherDiscountTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_discountTitle");
      int splashTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "splashTitle");
      int voucherSplashTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "voucher_splashType");
      int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
      int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
      int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
      int deletableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletable");
      // Sized from the row count; with no rows the list is empty.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        int voucherId = cursor.getInt(voucherIdIndex);
        String customerNo = cursor.getString(customerNoIndex);
        String created = cursor.getString(createdIndex);
        int offerId = cursor.getInt(offerIdIndex);
        String voucherDiscountType = cursor.getString(voucherDiscountTypeIndex);
        String discountPercent = cursor.getString(discountPercentIndex);
        String voucherDiscountTitle = cursor.getString(voucherDiscountTitleIndex);
        String splashTitle = cursor.getString(splashTitleIndex);
        int voucherSplashType = cursor.getInt(voucherSplashTypeIndex);
        String barcode = cursor.getString(barcodeIndex);
        String source = cursor.getString(sourceIndex);
        int deleted = cursor.getInt(deletedIndex);
        // Any nonzero stored value counts as true; a null value reads as 0 and so gives false.
        boolean deletable = cursor.getInt(deletableIndex) != 0;
        list.add(new Voucher(voucherId, customerNo, created, offerId, voucherDiscountType, discountPercent,
            voucherDiscountTitle, splashTitle, voucherSplashType, barcode, source, deleted, deletable));
      }
    } finally {
      cursor.close();
      // This one-shot query is released here, unlike the observable one, which is released in
      // finalize.
      query.release();
    }
    return list;
  }

  /**
   * Inserts the whole list in one transaction, so either all rows are written or none. The
   * conflict strategy belongs to the adapter.
   */
  @Override
  public void insertUsages(List<Usage> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      usageInsertionAdapter.insert(list);
      // Without this mark, endTransaction rolls back every insert made in this call. An exception
      // from insert skips it, so a failure leaves the table unchanged.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Same all-or-nothing insert as insertUsages, for vouchers.
   */
  @Override
  public void insertVouchers(List<Voucher> list) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      voucherInsertionAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Clears the usage table in a transaction. Emptying an already empty table is a no-op.
   */
  @Override
  public void deleteAllUsages() {
    database.assertNotSuspendingTransaction();
    // Acquired before the transaction begins and released only after it ends, so the shared
    // statement is not handed to another caller while it is in use.
    SupportSQLiteStatement statement = deleteAllUsagesStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; the statement
      // is released in either case.
      database.endTransaction();
      deleteAllUsagesStatement.release(statement);
    }
  }

  /**
   * Clears every voucher row. observeVouchersWithOffers reads this table, so it emits again,
   * possibly with an empty list.
   */
  @Override
  public void deleteAllVouchers() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteAllVouchersStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllVouchersStatement.release(statement);
    }
  }

  /**
   * Clears every offer row. Because the observable query joins on offers, vouchers whose offer is
   * gone drop out of its results.
   */
  @Override
  public void deleteAllOffers() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteAllOffersStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllOffersStatement.release(statement);
    }
  }

  /**
   * Same acquire, transaction and release pattern as the other deletes, for license plates.
   */
  @Override
  public void deleteAllLicensePlates() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteAllLicensePlatesStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllLicensePlatesStatement.release(statement);
    }
  }

  /**
   * Same pattern, for destinations.
   */
  @Override
  public void deleteAllDestinations() {
    database.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = deleteAllDestinationsStatement.acquire();
    database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllDestinationsStatement.release(statement);
    }
  }
}
