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
import com.evverix.evverix.model.gson.Contract;
import com.evverix.evverix.model.gson.Country;
import com.evverix.evverix.model.gson.Customer;
import com.evverix.evverix.model.gson.LicensePlate;
import com.evverix.evverix.model.newmodels.Usage;
import com.evverix.evverix.model.newmodels.category.Category;
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers;
import com.evverix.evverix.model.newmodels.destinations.Destination;
import com.evverix.evverix.model.newmodels.guide.Guide;
import com.evverix.evverix.model.newmodels.offers.Offer;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the local cache database. Each query maps cursor columns by name onto model
 * setters or constructors, so renaming an entity column without changing the name strings here
 * makes getColumnIndexOrThrow fail at read time.
 */
public final class CacheDao extends ContentDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Category> categoryInsertionAdapter;
    private final EntityInsertionAdapter<Guide> guideInsertionAdapter;
    private final EntityInsertionAdapter<Offer> offerInsertionAdapter;
    private final EntityInsertionAdapter<Destination> destinationInsertionAdapter;
    private final EntityInsertionAdapter<Contract> contractInsertionAdapter;
    private final EntityInsertionAdapter<Customer> customerInsertionAdapter;
    private final EntityInsertionAdapter<Country> countryInsertionAdapter;
    private final EntityInsertionAdapter<LicensePlate> licensePlateInsertionAdapter;
    private final SharedSQLiteStatement clearContractsStatement;
    private final SharedSQLiteStatement clearOffersStatement;
    private final SharedSQLiteStatement clearGuidesStatement;
    private final SharedSQLiteStatement clearCategoriesStatement;
    private final SharedSQLiteStatement clearCustomersStatement;
    /**
     * Converter instances are created once per DAO and reused for every row mapped.
     */
    private final CustomerType.Converter __customerType_Converter = new CustomerType.Converter();
    private final ContractStatus.Converter __contractStatus_Converter = new ContractStatus.Converter();
    /**
     * Shared by the offer read path for the slider URL and category list columns.
     */
    private final Converters __converters = new Converters();


    @Override
    public Single<List<Offer>> observeOffers() {
        final String _sql = "SELECT * FROM Offer";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Single runs the callable again on every subscription, so the acquired statement has
        // to outlive this method. It is released only when the callable object is finalized, not
        // after each run.
        return RxRoom.createSingle(new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() throws Exception {
                // The query runs on whatever scheduler the subscriber picks. No transaction wraps
                // the read.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // The Offer id is stored under the column name id_offer, not id.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_offer");
                    final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
                    final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
                    final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
                    final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
                    final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "discountTitle");
                    final int _cursorIndexOfSplashPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "splashPrice");
                    final int _cursorIndexOfSplashText = CursorUtil.getColumnIndexOrThrow(_cursor, "splashText");
                    final int _cursorIndexOfSplashType = CursorUtil.getColumnIndexOrThrow(_cursor, "splashType");
                    final int _cursorIndexOfSplashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "splashValue");
                    final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
                    final int _cursorIndexOfSliderUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "sliderUrls");
                    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                    final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
                    final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "discountType");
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
                    // The row count only sizes the list up front. An empty table yields an empty
                    // list, never null.
                    final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Offer _item;
                        _item = new Offer();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final int _tmpPriority;
                        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                        _item.setPriority(_tmpPriority);
                        final String _tmpChanged;
                        _tmpChanged = _cursor.getString(_cursorIndexOfChanged);
                        _item.setChanged(_tmpChanged);
                        final String _tmpStart;
                        _tmpStart = _cursor.getString(_cursorIndexOfStart);
                        _item.setStart(_tmpStart);
                        final String _tmpEnd;
                        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
                        _item.setEnd(_tmpEnd);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        _item.setTitle(_tmpTitle);
                        final String _tmpBody;
                        _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        _item.setBody(_tmpBody);
                        final String _tmpDiscount;
                        _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
                        _item.setDiscount(_tmpDiscount);
                        final String _tmpDiscountTitle;
                        _tmpDiscountTitle = _cursor.getString(_cursorIndexOfDiscountTitle);
                        _item.setDiscountTitle(_tmpDiscountTitle);
                        final String _tmpSplashPrice;
                        _tmpSplashPrice = _cursor.getString(_cursorIndexOfSplashPrice);
                        _item.setSplashPrice(_tmpSplashPrice);
                        final String _tmpSplashText;
                        _tmpSplashText = _cursor.getString(_cursorIndexOfSplashText);
                        _item.setSplashText(_tmpSplashText);
                        final String _tmpSplashType;
                        _tmpSplashType = _cursor.getString(_cursorIndexOfSplashType);
                        _item.setSplashType(_tmpSplashType);
                        final String _tmpSplashValue;
                        _tmpSplashValue = _cursor.getString(_cursorIndexOfSplashValue);
                        _item.setSplashValue(_tmpSplashValue);
                        final String _tmpSummary;
                        _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                        _item.setSummary(_tmpSummary);
                        // sliderUrls is kept as one text column and turned back into the model
                        // type by the converter. Whatever format the converter parses must match
                        // what the insert side writes.
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSliderUrls);
                        _item.setSliderUrls(__converters.parseSliderUrls(_tmp));
                        final String _tmpImage;
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                        _item.setImage(_tmpImage);
                        final int _tmpPublished;
                        _tmpPublished = _cursor.getInt(_cursorIndexOfPublished);
                        _item.setPublished(_tmpPublished);
                        final String _tmpDiscountType;
                        _tmpDiscountType = _cursor.getString(_cursorIndexOfDiscountType);
                        _item.setDiscountType(_tmpDiscountType);
                        final int _tmpGetAway;
                        _tmpGetAway = _cursor.getInt(_cursorIndexOfGetAway);
                        _item.setGetAway(_tmpGetAway);
                        final int _tmpJubilee;
                        _tmpJubilee = _cursor.getInt(_cursorIndexOfJubilee);
                        _item.setJubilee(_tmpJubilee);
                        final int _tmpPlus;
                        _tmpPlus = _cursor.getInt(_cursorIndexOfPlus);
                        _item.setPlus(_tmpPlus);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _item.setEmail(_tmpEmail);
                        final String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _item.setUrl(_tmpUrl);
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        _item.setPhone(_tmpPhone);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        _item.setAddress(_tmpAddress);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        _item.setCountry(_tmpCountry);
                        final String _tmpCompany;
                        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                        _item.setCompany(_tmpCompany);
                        final String _tmpGeolocation;
                        _tmpGeolocation = _cursor.getString(_cursorIndexOfGeolocation);
                        _item.setGeolocation(_tmpGeolocation);
                        final int _tmpDestinationId;
                        _tmpDestinationId = _cursor.getInt(_cursorIndexOfDestinationId);
                        _item.setDestinationId(_tmpDestinationId);
                        final String _tmpOfferLocation;
                        _tmpOfferLocation = _cursor.getString(_cursorIndexOfOfferLocation);
                        _item.setOfferLocation(_tmpOfferLocation);
                        final int _tmpPromoted;
                        _tmpPromoted = _cursor.getInt(_cursorIndexOfPromoted);
                        _item.setPromoted(_tmpPromoted);
                        final int _tmpBusiness;
                        _tmpBusiness = _cursor.getInt(_cursorIndexOfBusiness);
                        _item.setBusiness(_tmpBusiness);
                        final String _tmpDiscountUrl;
                        _tmpDiscountUrl = _cursor.getString(_cursorIndexOfDiscountUrl);
                        _item.setDiscountUrl(_tmpDiscountUrl);
                        final String _tmpDiscountHidden;
                        _tmpDiscountHidden = _cursor.getString(_cursorIndexOfDiscountHidden);
                        _item.setDiscountHidden(_tmpDiscountHidden);
                        final String _tmpDiscountGuide;
                        _tmpDiscountGuide = _cursor.getString(_cursorIndexOfDiscountGuide);
                        _item.setDiscountGuide(_tmpDiscountGuide);
                        final String _tmpDiscountTeaser;
                        _tmpDiscountTeaser = _cursor.getString(_cursorIndexOfDiscountTeaser);
                        _item.setDiscountTeaser(_tmpDiscountTeaser);
                        // categoryList is likewise stored as a single string and parsed by the
                        // converter.
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCategoryList);
                        _item.setCategoryList(__converters.parseCategories(_tmp_1));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when a column lookup or converter throws, and the
                    // error then reaches the subscriber.
                    _cursor.close();
                }
            }

            // Releasing in finalize lets repeated subscriptions reuse one statement. Releasing
            // inside call() would break a second subscription.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Guides and offers merged into one list, ordered by priority and newest change
    @Override
    public List<GuideAndOffers> getAllContent() {
        // UNION rather than UNION ALL, so a guide row and an offer row with every output column
        // equal collapse into one entry. Output column names come from the first SELECT only. The
        // ORDER BY applies to the combined result: ascending priority, then newest changed first
        // within equal priority.
        final String _sql = "SELECT id_content AS id, priority, title_content AS title, summary AS description,  url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, '' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, '' AS category FROM Guide UNION SELECT id_offer, priority, title, '', Image, plus, business, getAway, jubilee, discount,  changed, geolocation, 'OFFER' , splashType, splashText, (SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category FROM OFFER ORDER BY  priority, changed DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Blocking read, so it must run off the main thread. Room rejects it inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // The cursor is closed and the statement released in the same finally block. Unlike the
        // reactive queries, this statement is used exactly once.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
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
            final List<GuideAndOffers> _result = new ArrayList<GuideAndOffers>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GuideAndOffers _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                final String _tmpImage;
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
                // plus and business are read as primitive int, so a NULL in the offer table
                // arrives as 0 and cannot be told apart from a stored 0.
                final int _tmpPlus;
                _tmpPlus = _cursor.getInt(_cursorIndexOfPlus);
                final int _tmpBusiness;
                _tmpBusiness = _cursor.getInt(_cursorIndexOfBusiness);
                // getAway and jubilee are read as nullable Integer, so a NULL offer column reaches
                // the model as null. Guide rows always carry 0, never null.
                final Integer _tmpGetAway;
                if (_cursor.isNull(_cursorIndexOfGetAway)) {
                    _tmpGetAway = null;
                } else {
                    _tmpGetAway = _cursor.getInt(_cursorIndexOfGetAway);
                }
                final Integer _tmpJubilee;
                if (_cursor.isNull(_cursorIndexOfJubilee)) {
                    _tmpJubilee = null;
                } else {
                    _tmpJubilee = _cursor.getInt(_cursorIndexOfJubilee);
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
                // The constructor's argument order differs from the SELECT's column order
                // (changed, type, splash fields, getAway, jubilee, geolocation, discount,
                // category). Any new column must be placed by parameter position here, not by
                // where it sits in the SQL.
                _item = new GuideAndOffers(_tmpId,_tmpPriority,_tmpTitle,_tmpDescription,_tmpImage,_tmpPlus,_tmpBusiness,_tmpChanged,_tmpType,_tmpSplashType,_tmpSplashText,_tmpGetAway,_tmpJubilee,_tmpGeolocation,_tmpDiscount,_tmpCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after closing the cursor, so the pooled query object is not reused while
            // rows are still being read.
            _statement.release();
        }
    }

    @Override
    public Flowable<List<Usage>> streamUsages() {
        final String _sql = "SELECT * FROM usage ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Flowable re-runs the query whenever Room invalidates the usage table. Any insert,
        // update or delete there emits a fresh full list, newest id first.
        return RxRoom.createFlowable(database, false, new String[]{"usage"}, new Callable<List<Usage>>() {
            @Override
            public List<Usage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfActorName = CursorUtil.getColumnIndexOrThrow(_cursor, "actorName");
                    final int _cursorIndexOfCardPaymentReference = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPaymentReference");
                    final int _cursorIndexOfCardPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "cardPaymentStatus");
                    final int _cursorIndexOfClassification = CursorUtil.getColumnIndexOrThrow(_cursor, "classification");
                    final int _cursorIndexOfContractNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNo");
                    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
                    final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNo");
                    final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
                    final int _cursorIndexOfDoubbleDebitMark = CursorUtil.getColumnIndexOrThrow(_cursor, "doubbleDebitMark");
                    final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
                    final int _cursorIndexOfInvoiceNo = CursorUtil.getColumnIndexOrThrow(_cursor, "invoiceNo");
                    final int _cursorIndexOfLane = CursorUtil.getColumnIndexOrThrow(_cursor, "lane");
                    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
                    final int _cursorIndexOfPriceExclVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "priceExclVAT");
                    final int _cursorIndexOfPriceInclVAT = CursorUtil.getColumnIndexOrThrow(_cursor, "priceInclVAT");
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
                    final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNo");
                    final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
                    final int _cursorIndexOfUsageExitDate = CursorUtil.getColumnIndexOrThrow(_cursor, "usageExitDate");
                    final int _cursorIndexOfUsageExitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usageExitTime");
                    final List<Usage> _result = new ArrayList<Usage>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Usage _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpActorName;
                        _tmpActorName = _cursor.getString(_cursorIndexOfActorName);
                        final String _tmpCardPaymentReference;
                        _tmpCardPaymentReference = _cursor.getString(_cursorIndexOfCardPaymentReference);
                        final int _tmpCardPaymentStatus;
                        _tmpCardPaymentStatus = _cursor.getInt(_cursorIndexOfCardPaymentStatus);
                        final int _tmpClassification;
                        _tmpClassification = _cursor.getInt(_cursorIndexOfClassification);
                        final String _tmpContractNo;
                        _tmpContractNo = _cursor.getString(_cursorIndexOfContractNo);
                        final String _tmpCurrencyCode;
                        _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
                        final String _tmpCustomerNo;
                        _tmpCustomerNo = _cursor.getString(_cursorIndexOfCustomerNo);
                        final int _tmpDirection;
                        _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                        // The mark is stored as an integer. Any nonzero value maps to true and 0
                        // or NULL maps to false.
                        final boolean _tmpDoubbleDebitMark;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDoubbleDebitMark);
                        _tmpDoubbleDebitMark = _tmp != 0;
                        final int _tmpListId;
                        _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                        final String _tmpInvoiceNo;
                        _tmpInvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
                        final String _tmpLane;
                        _tmpLane = _cursor.getString(_cursorIndexOfLane);
                        final String _tmpPaymentType;
                        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
                        // Prices are read as doubles, so a NULL price becomes 0.0 rather than
                        // failing.
                        final double _tmpPriceExclVAT;
                        _tmpPriceExclVAT = _cursor.getDouble(_cursorIndexOfPriceExclVAT);
                        final double _tmpPriceInclVAT;
                        _tmpPriceInclVAT = _cursor.getDouble(_cursorIndexOfPriceInclVAT);
                        final String _tmpReference;
                        _tmpReference = _cursor.getString(_cursorIndexOfReference);
                        final String _tmpRegistrationNo;
                        _tmpRegistrationNo = _cursor.getString(_cursorIndexOfRegistrationNo);
                        final String _tmpSerialNo;
                        _tmpSerialNo = _cursor.getString(_cursorIndexOfSerialNo);
                        final String _tmpUsageExitDate;
                        _tmpUsageExitDate = _cursor.getString(_cursorIndexOfUsageExitDate);
                        final String _tmpUsageExitTime;
                        _tmpUsageExitTime = _cursor.getString(_cursorIndexOfUsageExitTime);
                        // Usage takes its fields by constructor position. This argument list must
                        // stay aligned with the constructor when fields are added.
                        _item = new Usage(_tmpId,_tmpActorName,_tmpCardPaymentReference,_tmpCardPaymentStatus,_tmpClassification,_tmpContractNo,_tmpCurrencyCode,_tmpCustomerNo,_tmpDirection,_tmpDoubbleDebitMark,_tmpListId,_tmpInvoiceNo,_tmpLane,_tmpPaymentType,_tmpPriceExclVAT,_tmpPriceInclVAT,_tmpReference,_tmpRegistrationNo,_tmpSerialNo,_tmpUsageExitDate,_tmpUsageExitTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with offers, the statement lives as long as the Flowable's callable, because each
            // invalidation re-runs the same query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts one guide inside its own transaction. If the adapter throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    @Override
    public void insertGuide(final Guide guide) {
        // Blocking write. Room refuses to run it inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            guideInsertionAdapter.insert(guide);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The whole list is inserted in one transaction, so a failure on any element rolls back all of
     * them. An empty list commits nothing. Conflict handling is whatever the adapter was built
     * with.
     */
    @Override
    public void insertCategories(final List<Category> categories) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            categoryInsertionAdapter.insert(categories);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The contract list is inserted all-or-nothing within one transaction.
     */
    @Override
    public void insertContracts(final List<Contract> contracts) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            contractInsertionAdapter.insert(contracts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The country list is inserted all-or-nothing within one transaction.
     */
    @Override
    public void insertCountries(final List<Country> countries) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            countryInsertionAdapter.insert(countries);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The destination list is inserted all-or-nothing within one transaction.
     */
    @Override
    public void insertDestinations(final List<Destination> destinations) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            destinationInsertionAdapter.insert(destinations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The licence plate list is inserted all-or-nothing within one transaction.
     */
    @Override
    public void insertLicensePlates(final List<LicensePlate> licensePlates) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            licensePlateInsertionAdapter.insert(licensePlates);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteUnusedCategories() {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction begins. It is handed back only
        // after endTransaction, so it returns to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = clearGuidesStatement.acquire();
        database.beginTransaction();
        try {
            // executeUpdateDelete returns the affected row count, which is discarded here. Running
            // on an already empty table is harmless.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes last, after the transaction closes. Releasing earlier would let
            // another caller reuse the compiled statement while this one may still be executing.
            clearGuidesStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAllGuides() {
        database.assertNotSuspendingTransaction();
        // The same acquire, transaction, release pattern applies. The SharedSQLiteStatement hands
        // out a fresh statement if the cached one is already in use.
        final SupportSQLiteStatement _stmt = clearCategoriesStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearCategoriesStatement.release(_stmt);
        }
    }

    /**
     * Inserts one offer in its own transaction. A failure rolls back and propagates to the caller.
     */
    @Override
    public void insertOffer(final Offer offer) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            offerInsertionAdapter.insert(offer);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts one customer in its own transaction. A failure rolls back and propagates to the
     * caller.
     */
    @Override
    public void insertCustomer(final Customer customer) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            customerInsertionAdapter.insert(customer);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAllCategories() {
        database.assertNotSuspendingTransaction();
        // The delete runs inside a transaction so observers see one invalidation when it commits.
        final SupportSQLiteStatement _stmt = clearOffersStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            clearOffersStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAllCustomers() {
        database.assertNotSuspendingTransaction();
        // Every customer row is removed in a single committed statement, and observers are
        // notified once the transaction ends.
        final SupportSQLiteStatement _stmt = clearCustomersStatement.acquire();
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached. Otherwise the
            // delete is rolled back.
            database.endTransaction();
            clearCustomersStatement.release(_stmt);
        }
    }

}
