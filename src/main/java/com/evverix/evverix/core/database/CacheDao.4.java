package com.evverix.evverix.core.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import com.evverix.evverix.model.newmodels.category.Category;
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers;
import com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin;
import com.evverix.evverix.model.newmodels.offers.Offer;
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin;
import com.evverix.evverix.model.newmodels.voucher.Voucher;
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the cached content tables. Every method checks that it is not inside a
 * suspending transaction before touching the database, and either wraps each write in its own
 * transaction or runs a single read query.
 */
public final class CacheDao extends ContentDao {

  /**
   * These converters are created once per instance. Only listConverter is used in the methods
   * here, to parse offer list columns back into their list types.
   */
  private final CustomerType.Converter customerTypeConverter = new CustomerType.Converter();
  private final ContractStatus.Converter contractStatusConverter = new ContractStatus.Converter();
  private final ListConverter listConverter = new ListConverter();
  private final RoomDatabase database;
  private final EntityInsertionAdapter<Category> categoryInsertionAdapter;
  /**
   * Shared statements are compiled once and reused. Each acquire() must be paired with a release()
   * on every path, including when the update throws, or later callers cannot reuse the statement.
   */
  private final SharedSQLiteStatement deleteAllCustomersStatement;
  private final SharedSQLiteStatement deleteAllDestinationsStatement;
  private final EntityInsertionAdapter<GuideCategoryJoin> guideCategoryJoinInsertionAdapter;
  private final EntityInsertionAdapter<OfferCategoryJoin> offerCategoryJoinInsertionAdapter;
  private final SharedSQLiteStatement deleteAllBizzStatement;

  private final SharedSQLiteStatement clearOffersStatement;

  /**
   * Removes every row targeted by the shared delete statement. If the update throws, the
   * transaction ends without being marked successful and is rolled back.
   */
  @Override
  public void deleteAllCustomers() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllCustomersStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction comes before release so the statement is returned only after the
      // transaction is closed, on both success and failure.
      this.database.endTransaction();
      this.deleteAllCustomersStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAllDestinations() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllDestinationsStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllDestinationsStatement.release(_stmt);
    }
  }

  /**
   * A single insert still gets its own transaction, so a failed insert leaves no partial write.
   * Conflict handling is decided by the insertion adapter.
   */
  @Override
  public void insertGuideCategoryJoin(final GuideCategoryJoin guideCategoryJoin) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.guideCategoryJoinInsertionAdapter.insert(guideCategoryJoin);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Same pattern as deleteAllCustomers, but using its own shared statement.
   */
  @Override
  public void deleteAllBizz() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllBizzStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllBizzStatement.release(_stmt);
    }
  }

  /**
   * Runs synchronously on the calling thread and returns an empty list when no guide or offer
   * matches the destination.
   */
  @Override
  public List<GuideAndOffers> getContentByDestination(final int counties) {
    // Both halves of the UNION must keep the same column count and order, because SQLite names the
    // result columns from the first SELECT only. Guide rows fill the offer-only columns with
    // constants (0 or ''), so plus, business, getAway and jubilee are 0 for guides, never null.
    // The category subquery picks the linked category with the lowest weight, or NULL when the
    // offer has no category join. UNION, unlike UNION ALL, also drops rows whose every column
    // matches. ORDER BY applies to the combined result: ascending priority, then the newest
    // changed value first.
    final String _sql = "SELECT id_content AS id, priority, title_content AS title, summary AS description,  url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, '' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, '' AS category FROM guide, guide_destination_join WHERE guide.id_content = guide_destination_join.contentId AND guide_destination_join.destinationId = ? UNION SELECT id_offer, priority, title, '', Image, plus, business, getAway, jubilee, discount,  changed, geolocation, 'OFFER' , splashType, splashText, (SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category FROM offer WHERE destinationId = ?  ORDER BY  priority, changed DESC";
    // The query has two placeholders, one per SELECT, so the same destination id is bound to both.
    // Example: counties = 7 gives guides joined to destination 7 plus offers whose destinationId
    // is 7.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, counties);
    _argIndex = 2;
    _statement.bindLong(_argIndex, counties);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "plus");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfGetAway = CursorUtil.getColumnIndexOrThrow(_cursor, "getAway");
      final int _cursorIndexOfJubilee = CursorUtil.getColumnIndexOrThrow(_cursor, "jubilee");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
      final int _cursorIndexOfGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocation");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSplashType = CursorUtil.getColumnIndexOrThrow(_cursor, "splashType");
      final int _cursorIndexOfSplashText = CursorUtil.getColumnIndexOrThrow(_cursor, "splashText");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      // The list is pre-sized to the row count so that adding rows does not resize it.
      final List<GuideAndOffers> _result = new ArrayList<GuideAndOffers>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GuideAndOffers _item;
        final Integer _tmpId;
        // getInt returns 0 for a NULL column. A NULL id, plus or business therefore becomes 0
        // here, unlike getAway and jubilee, which keep null.
        _tmpId = ((Integer)_cursor.getInt(_cursorIndexOfId));
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final Integer _tmpPlus;
        _tmpPlus = ((Integer)_cursor.getInt(_cursorIndexOfPlus));
        final Integer _tmpBusiness;
        _tmpBusiness = ((Integer)_cursor.getInt(_cursorIndexOfBusiness));
        final Integer _tmpGetAway;
        // This null check only matters for offer rows. Guide rows always carry the literal 0 here.
        if (_cursor.isNull(_cursorIndexOfGetAway)) {
          _tmpGetAway = null;
        } else {
          _tmpGetAway = ((Integer)_cursor.getInt(_cursorIndexOfGetAway));
        }
        final Integer _tmpJubilee;
        if (_cursor.isNull(_cursorIndexOfJubilee)) {
          _tmpJubilee = null;
        } else {
          _tmpJubilee = ((Integer)_cursor.getInt(_cursorIndexOfJubilee));
        }
        final String _tmpDiscount;
        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
        final String _tmpChanged;
        _tmpChanged = _cursor.getString(_cursorIndexOfChanged);
        final String _tmpGeolocation;
        _tmpGeolocation = _cursor.getString(_cursorIndexOfGeolocation);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpSplashType;
        _tmpSplashType = _cursor.getString(_cursorIndexOfSplashType);
        final String _tmpSplashText;
        _tmpSplashText = _cursor.getString(_cursorIndexOfSplashText);
        final String _tmpCategory;
        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        _item = new GuideAndOffers(_tmpId,_tmpPriority,_tmpTitle,_tmpDescription,_tmpImage,_tmpPlus,_tmpBusiness,_tmpChanged,_tmpType,_tmpSplashType,_tmpSplashText,_tmpGetAway,_tmpJubilee,_tmpGeolocation,_tmpDiscount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The query runs again on each subscription, not at call time. It emits exactly one
   * VoucherWithOffer or signals an error. The voucher must be non-deletable (deletable = 0) and
   * joined to an existing offer, or the result set is empty.
   */
  @Override
  public Single<VoucherWithOffer> observeVoucher(final int id) {
    // SELECT * over two tables exposes columns from both. Voucher fields that clash with offer
    // fields are read under voucher_-prefixed names, so the offer's own discountType,
    // discountTitle and splashType keep their plain names.
    final String _sql = "SELECT * FROM voucher, offer WHERE voucher.offerId = offer.id_offer AND voucher.voucherId = ? AND deletable = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The statement is shared by every subscription of this Single, so it is released only in
    // finalize below and not after each query.
    return RxRoom.createSingle(new Callable<VoucherWithOffer>() {
      @Override
      public VoucherWithOffer call() throws Exception {
        final Cursor _cursor = DBUtil.query(CacheDao.this.database, _statement, false, null);
        try {
          final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
          final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNo");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
          // If this prefixed column is renamed in the voucher table, getColumnIndexOrThrow fails
          // at query time rather than silently reading the offer's column.
          final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_discountType");
          final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
          final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_discountTitle");
          final int _cursorIndexOfSplashTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "splashTitle");
          final int _cursorIndexOfSplashType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_splashType");
          final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_offer");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
          final int _cursorIndexOfDiscountTitle_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTitle");
          final int _cursorIndexOfSplashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "splashPrice");
          final int _cursorIndexOfSplashText = CursorUtil.getColumnIndexOrThrow(_cursor, "splashText");
          final int _cursorIndexOfSplashType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "splashType");
          final int _cursorIndexOfSplashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "splashValue");
          final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
          final int _cursorIndexOfSliderUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "sliderUrls");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfDiscountType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
          final int _cursorIndexOfGetAway = CursorUtil.getColumnIndexOrThrow(_cursor, "getAway");
          final int _cursorIndexOfJubilee = CursorUtil.getColumnIndexOrThrow(_cursor, "jubilee");
          final int _cursorIndexOfPlus = CursorUtil.getColumnIndexOrThrow(_cursor, "plus");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocation");
          final int _cursorIndexOfDestinationId = CursorUtil.getColumnIndexOrThrow(_cursor, "destinationId");
          final int _cursorIndexOfOfferLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "offerLocation");
          final int _cursorIndexOfPromoted = CursorUtil.getColumnIndexOrThrow(_cursor, "promoted");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfDiscountUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "discountUrl");
          final int _cursorIndexOfDiscountHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "discountHidden");
          final int _cursorIndexOfDiscountGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "discountGuide");
          final int _cursorIndexOfDiscountTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTeaser");
          final int _cursorIndexOfCategoryList = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryList");
          final VoucherWithOffer _result;
          // LIMIT 1 and moveToFirst mean only the first matching row is ever mapped. Any further
          // matches are ignored.
          if (_cursor.moveToFirst()) {
            final Voucher _tmpVoucher;
            // The voucher is treated as absent only when every one of its columns is NULL. A
            // single non-null column is enough to build it, and NULL integer columns then read as
            // 0.
            if (! (_cursor.isNull(_cursorIndexOfVoucherId) && _cursor.isNull(_cursorIndexOfCustomerNo) && _cursor.isNull(_cursorIndexOfCreated) && _cursor.isNull(_cursorIndexOfOfferId) && _cursor.isNull(_cursorIndexOfDiscountType) && _cursor.isNull(_cursorIndexOfDiscountPercent) && _cursor.isNull(_cursorIndexOfDiscountTitle) && _cursor.isNull(_cursorIndexOfSplashTitle) && _cursor.isNull(_cursorIndexOfSplashType) && _cursor.isNull(_cursorIndexOfBarcode) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfDeleted) && _cursor.isNull(_cursorIndexOfDeletable))) {
              final Voucher _tmpVoucherResult;
              final int _tmpVoucherId;
              _tmpVoucherId = _cursor.getInt(_cursorIndexOfVoucherId);
              final String _tmpCustomerNo;
              _tmpCustomerNo = _cursor.getString(_cursorIndexOfCustomerNo);
              final String _tmpCreated;
              _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
              final int _tmpOfferId;
              _tmpOfferId = _cursor.getInt(_cursorIndexOfOfferId);
              final String _tmpDiscountType;
              _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
              final String _tmpDiscountPercent;
              _tmpDiscountPercent = _cursor.getString(_cursorIndexOfDiscountPercent);
              final String _tmpDiscountTitle;
              _tmpDiscountTitle = _cursor.getString(_cursorIndexOfDiscountTitle);
              final String _tmpSplashTitle;
              _tmpSplashTitle = _cursor.getString(_cursorIndexOfSplashTitle);
              final int _tmpSplashType;
              _tmpSplashType = _cursor.getInt(_cursorIndexOfSplashType);
              final String _tmpBarcode;
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              final int _tmpDeleted;
              _tmpDeleted = _cursor.getInt(_cursorIndexOfDeleted);
              final boolean _tmpDeletable;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfDeletable);
              // SQLite stores booleans as integers. Any non-zero value maps to true.
              _tmpDeletable = _tmp != 0;
              _tmpVoucherResult = new Voucher(_tmpVoucherId,_tmpCustomerNo,_tmpCreated,_tmpOfferId,_tmpDiscountType,_tmpDiscountPercent,_tmpDiscountTitle,_tmpSplashTitle,_tmpSplashType,_tmpBarcode,_tmpSource,_tmpDeleted,_tmpDeletable);
              _tmpVoucher = _tmpVoucherResult;
            }  else  {
              _tmpVoucher = null;
            }
            final Offer _tmpOffer;
            // The same all-columns-NULL rule decides whether the offer part is present,
            // independently of the voucher part.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfChanged) && _cursor.isNull(_cursorIndexOfStart) && _cursor.isNull(_cursorIndexOfEnd) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfDiscount) && _cursor.isNull(_cursorIndexOfDiscountTitle_1) && _cursor.isNull(_cursorIndexOfSplashPrice) && _cursor.isNull(_cursorIndexOfSplashText) && _cursor.isNull(_cursorIndexOfSplashType_1) && _cursor.isNull(_cursorIndexOfSplashValue) && _cursor.isNull(_cursorIndexOfSummary) && _cursor.isNull(_cursorIndexOfSliderUrls) && _cursor.isNull(_cursorIndexOfImage) && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfDiscountType_1) && _cursor.isNull(_cursorIndexOfGetAway) && _cursor.isNull(_cursorIndexOfJubilee) && _cursor.isNull(_cursorIndexOfPlus) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCompany) && _cursor.isNull(_cursorIndexOfGeolocation) && _cursor.isNull(_cursorIndexOfDestinationId) && _cursor.isNull(_cursorIndexOfOfferLocation) && _cursor.isNull(_cursorIndexOfPromoted) && _cursor.isNull(_cursorIndexOfBusiness) && _cursor.isNull(_cursorIndexOfDiscountUrl) && _cursor.isNull(_cursorIndexOfDiscountHidden) && _cursor.isNull(_cursorIndexOfDiscountGuide) && _cursor.isNull(_cursorIndexOfDiscountTeaser) && _cursor.isNull(_cursorIndexOfCategoryList))) {
              _tmpOffer = new Offer();
              _tmpOffer.setId(_cursor.getInt(_cursorIndexOfId));
              _tmpOffer.setPriority(_cursor.getInt(_cursorIndexOfPriority));
              _tmpOffer.setChanged(_cursor.getString(_cursorIndexOfChanged));
              _tmpOffer.setStart(_cursor.getString(_cursorIndexOfStart));
              _tmpOffer.setEnd(_cursor.getString(_cursorIndexOfEnd));
              _tmpOffer.setTitle(_cursor.getString(_cursorIndexOfTitle));
              _tmpOffer.setBody(_cursor.getString(_cursorIndexOfBody));
              _tmpOffer.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
              _tmpOffer.setDiscountTitle(_cursor.getString(_cursorIndexOfDiscountTitle_1));
              _tmpOffer.setSplashPrice(_cursor.getString(_cursorIndexOfSplashPrice));
              _tmpOffer.setSplashText(_cursor.getString(_cursorIndexOfSplashText));
              _tmpOffer.setSplashType(_cursor.getString(_cursorIndexOfSplashType_1));
              _tmpOffer.setSplashValue(_cursor.getString(_cursorIndexOfSplashValue));
              _tmpOffer.setSummary(_cursor.getString(_cursorIndexOfSummary));
              final String _tmpSliderUrls;
              _tmpSliderUrls = _cursor.getString(_cursorIndexOfSliderUrls);
              // sliderUrls and categoryList are stored as single text columns and parsed back into
              // lists by listConverter.
              _tmpOffer.setSliderUrls(listConverter.parseSliderUrls(_tmpSliderUrls));
              _tmpOffer.setImage(_cursor.getString(_cursorIndexOfImage));
              _tmpOffer.setPublished(_cursor.getInt(_cursorIndexOfPublished));
              _tmpOffer.setDiscountType(_cursor.getString(_cursorIndexOfDiscountType_1));
              _tmpOffer.setGetAway(_cursor.getInt(_cursorIndexOfGetAway));
              _tmpOffer.setJubilee(_cursor.getInt(_cursorIndexOfJubilee));
              _tmpOffer.setPlus(_cursor.getInt(_cursorIndexOfPlus));
              _tmpOffer.setEmail(_cursor.getString(_cursorIndexOfEmail));
              _tmpOffer.setUrl(_cursor.getString(_cursorIndexOfUrl));
              _tmpOffer.setPhone(_cursor.getString(_cursorIndexOfPhone));
              _tmpOffer.setAddress(_cursor.getString(_cursorIndexOfAddress));
              _tmpOffer.setCountry(_cursor.getString(_cursorIndexOfCountry));
              _tmpOffer.setCompany(_cursor.getString(_cursorIndexOfCompany));
              _tmpOffer.setGeolocation(_cursor.getString(_cursorIndexOfGeolocation));
              _tmpOffer.setDestinationId(_cursor.getInt(_cursorIndexOfDestinationId));
              _tmpOffer.setOfferLocation(_cursor.getString(_cursorIndexOfOfferLocation));
              _tmpOffer.setPromoted(_cursor.getInt(_cursorIndexOfPromoted));
              _tmpOffer.setBusiness(_cursor.getInt(_cursorIndexOfBusiness));
              _tmpOffer.setDiscountUrl(_cursor.getString(_cursorIndexOfDiscountUrl));
              _tmpOffer.setDiscountHidden(_cursor.getString(_cursorIndexOfDiscountHidden));
              _tmpOffer.setDiscountGuide(_cursor.getString(_cursorIndexOfDiscountGuide));
              _tmpOffer.setDiscountTeaser(_cursor.getString(_cursorIndexOfDiscountTeaser));
              final String _tmpCategoryList;
              _tmpCategoryList = _cursor.getString(_cursorIndexOfCategoryList);
              _tmpOffer.setCategoryList(listConverter.parseCategories(_tmpCategoryList));
            }  else  {
              _tmpOffer = null;
            }
            _result = new VoucherWithOffer(_tmpVoucher,_tmpOffer);
          }  else  {
            _result = null;
          }
          // Room's Single must not emit null. An empty result set becomes an
          // EmptyResultSetException, which subscribers receive through onError.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // This runs when the Callable is garbage collected, which happens only after no subscription
      // can run the query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Mirrors insertGuideCategoryJoin for the offer to category link table. Conflict handling again
   * follows the adapter.
   */
  @Override
  public void insertOfferCategoryJoin(final OfferCategoryJoin offerCategoryJoin) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.offerCategoryJoinInsertionAdapter.insert(offerCategoryJoin);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
