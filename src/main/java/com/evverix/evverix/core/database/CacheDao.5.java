package com.evverix.evverix.core.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evverix.evverix.core.auth.model.ContractStatus;
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers;
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffersSearchResult;
import com.evverix.evverix.model.newmodels.offers.Offer;
import com.evverix.evverix.model.newmodels.voucher.Voucher;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the cached guide, offer and voucher tables. Row mapping reads columns by name, so a
 * renamed column makes getColumnIndexOrThrow fail at query time, not at compile time.
 */
public final class CacheDao extends ContentDao {
	private final RoomDatabase database;
	private final Converters listConverter = new Converters();
	private final ContractStatus.Converter contractStatusConverter = new ContractStatus.Converter();
	private final SharedSQLiteStatement sharedStatement;
	@Override
	public Single<List<Offer>> findOffersByDiscountType(String discountType, String discountType1) {
		final String _sql = "SELECT * FROM Offer WHERE discountType = ? OR discountType = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		if (discountType == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, discountType);
		}
		_argIndex = 2;
		if (discountType1 == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, discountType1);
		}
		// The statement is bound once here and reused on every subscription of the returned
		// Single. It is released only when the Callable is finalized, so it stays pooled for as
		// long as the Single is reachable.
		return RxRoom.createSingle(new Callable<List<Offer>>() {
			@Override
			protected void finalize() {
				_statement.release();
			}

			@Override
			public List<Offer> call() throws Exception {
				// The query runs on each subscription, so every subscriber sees the table as it is
				// at that moment, not at the time of this call.
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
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
					// The list is sized from the row count, so an empty table gives an empty list
					// and never null.
					final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Offer _item;
						_item = new Offer();
						_item.setId(_cursor.getInt(_cursorIndexOfId));
						_item.setPriority(_cursor.getInt(_cursorIndexOfPriority));
						_item.setChanged(_cursor.getString(_cursorIndexOfChanged));
						_item.setStart(_cursor.getString(_cursorIndexOfStart));
						_item.setEnd(_cursor.getString(_cursorIndexOfEnd));
						_item.setTitle(_cursor.getString(_cursorIndexOfTitle));
						_item.setBody(_cursor.getString(_cursorIndexOfBody));
						_item.setDiscount(_cursor.getString(_cursorIndexOfDiscount));
						_item.setDiscountTitle(_cursor.getString(_cursorIndexOfDiscountTitle));
						_item.setSplashPrice(_cursor.getString(_cursorIndexOfSplashPrice));
						_item.setSplashText(_cursor.getString(_cursorIndexOfSplashText));
						_item.setSplashType(_cursor.getString(_cursorIndexOfSplashType));
						_item.setSplashValue(_cursor.getString(_cursorIndexOfSplashValue));
						_item.setSummary(_cursor.getString(_cursorIndexOfSummary));
						final String _tmp;
						_tmp = _cursor.getString(_cursorIndexOfSliderUrls);
						// sliderUrls and categoryList are stored as single text columns and turned
						// back into lists by the converter. Changing the stored format means
						// changing the converter's parse methods to match.
						_item.setSliderUrls(listConverter.parseSliderUrls(_tmp));
						_item.setImage(_cursor.getString(_cursorIndexOfImage));
						_item.setPublished(_cursor.getInt(_cursorIndexOfPublished));
						_item.setDiscountType(_cursor.getString(_cursorIndexOfDiscountType));
						_item.setGetAway(_cursor.getInt(_cursorIndexOfGetAway));
						_item.setJubilee(_cursor.getInt(_cursorIndexOfJubilee));
						_item.setPlus(_cursor.getInt(_cursorIndexOfPlus));
						_item.setEmail(_cursor.getString(_cursorIndexOfEmail));
						_item.setUrl(_cursor.getString(_cursorIndexOfUrl));
						_item.setPhone(_cursor.getString(_cursorIndexOfPhone));
						_item.setAddress(_cursor.getString(_cursorIndexOfAddress));
						_item.setCountry(_cursor.getString(_cursorIndexOfCountry));
						_item.setCompany(_cursor.getString(_cursorIndexOfCompany));
						_item.setGeolocation(_cursor.getString(_cursorIndexOfGeolocation));
						_item.setDestinationId(_cursor.getInt(_cursorIndexOfDestinationId));
						_item.setOfferLocation(_cursor.getString(_cursorIndexOfOfferLocation));
						_item.setPromoted(_cursor.getInt(_cursorIndexOfPromoted));
						_item.setBusiness(_cursor.getInt(_cursorIndexOfBusiness));
						_item.setDiscountUrl(_cursor.getString(_cursorIndexOfDiscountUrl));
						_item.setDiscountHidden(_cursor.getString(_cursorIndexOfDiscountHidden));
						_item.setDiscountGuide(_cursor.getString(_cursorIndexOfDiscountGuide));
						_item.setDiscountTeaser(_cursor.getString(_cursorIndexOfDiscountTeaser));
						final String _tmp_1;
						_tmp_1 = _cursor.getString(_cursorIndexOfCategoryList);
						_item.setCategoryList(listConverter.parseCategories(_tmp_1));
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
		});
	}

	@Override
	public Single<List<GuideAndOffersSearchResult>> searchContent(String query) {
		// Guide rows get '' for geolocation, discount and business, and the type literal 'GUIDE'.
		// The second SELECT of the UNION takes its column names from the first, so its trailing
		// 'OFFER' literal lands in "type". Both SELECTs must keep the same column count and order.
		final String _sql = "SELECT * from (SELECT id_content AS id, priority, title_content AS title, " +
				"  (SELECT group_concat(name , ', ') from destination, guide_destination_join where destination.id = guide_destination_join.destinationId AND guide_destination_join.contentId = id_content) AS address, " +
				"   url_content_image AS image,  changed, '' AS geolocation, '' AS discount, '' AS business, " +
				" (SELECT group_concat(category_name , ', ') from category, guide_category_join where category.category_id <  100000 AND category.category_id = guide_category_join.categoryId AND guide_category_join.contentId = id_content) AS categories, " +
				"   'GUIDE' AS type FROM Guide " +
				" UNION " +
				" SELECT id_offer, priority, title, address,  Image,  changed, geolocation, discount, business, " +
				"   (SELECT group_concat(category_name , ', ') from category, offer_category_join where category.category_id <  100000 AND category.category_id = offer_category_join.categoryId AND offer_category_join.offerId = id_offer) AS categories,    " +
				" 'OFFER'    FROM OFFER) WHERE title like ? OR address LIKE ? OR categories LIKE ? ORDER BY  priority, changed DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		if (query == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, query);
		}
		_argIndex = 2;
		if (query == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, query);
		}
		_argIndex = 3;
		if (query == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, query);
		}
		return RxRoom.createSingle(new Callable<List<GuideAndOffersSearchResult>>() {
			@Override
			protected void finalize() {
				_statement.release();
			}

			@Override
			public List<GuideAndOffersSearchResult> call() throws Exception {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
					final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
					final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
					final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
					final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
					final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
					final int _cursorIndexOfGeolocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geolocation");
					final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
					final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
					final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
					final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
					final List<GuideAndOffersSearchResult> _result = new ArrayList<GuideAndOffersSearchResult>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final GuideAndOffersSearchResult _item;
						final int _tmpId;
						_tmpId = _cursor.getInt(_cursorIndexOfId);
						final int _tmpPriority;
						_tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
						final String _tmpTitle;
						_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
						final String _tmpAddress;
						_tmpAddress = _cursor.getString(_cursorIndexOfAddress);
						final String _tmpImage;
						_tmpImage = _cursor.getString(_cursorIndexOfImage);
						final String _tmpChanged;
						_tmpChanged = _cursor.getString(_cursorIndexOfChanged);
						final String _tmpGeolocation;
						_tmpGeolocation = _cursor.getString(_cursorIndexOfGeolocation);
						final String _tmpDiscount;
						_tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
						final int _tmpBusiness;
						// Guide rows carry '' for business. getInt reads that as 0, so guides
						// always report business 0.
						_tmpBusiness = _cursor.getInt(_cursorIndexOfBusiness);
						final String _tmpCategories;
						_tmpCategories = _cursor.getString(_cursorIndexOfCategories);
						final String _tmpType;
						_tmpType = _cursor.getString(_cursorIndexOfType);
						// Constructor order differs from column order: discount comes before
						// business, and geolocation and categories follow type-dependent
						// positions. Match this list against the constructor, not the SELECT.
						_item = new GuideAndOffersSearchResult(_tmpId,_tmpPriority,_tmpTitle,_tmpAddress,_tmpImage,_tmpChanged,_tmpDiscount,_tmpBusiness,_tmpGeolocation,_tmpType,_tmpCategories);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
		});
	}

	@Override
	public List<GuideAndOffers> getContentByDestinationAndCategory(int categoryId,
																   int destinationId) {
		// The guide half leaves description as summary but fixes plus, business, getAway and
		// jubilee at 0. The offer half returns '' for description. Column names again come from
		// the first SELECT only.
		final String _sql = "SELECT id_content AS id, priority, title_content AS title, summary AS description, " +
				" url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, '' AS discount, " +
				" changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, '' AS category FROM guide, guide_destination_join, guide_category_join WHERE guide.id_content = guide_destination_join.contentId AND guide_destination_join.destinationId = ? AND guide.id_content = guide_category_join.contentId AND guide_category_join.categoryId = ? " +
				"UNION SELECT id_offer, priority, offer.title, '', Image, plus, business, getAway, jubilee, discount, " +
				" changed, geolocation, 'OFFER' , splashType, splashText, (SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category FROM offer, offer_category_join, category " +
				" WHERE offer.id_offer = offer_category_join.offerId AND " +
				" offer_category_join.categoryId = ? AND offer_category_join.categoryId = category.category_id AND destinationId =?  ORDER BY  priority, changed DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		// Placeholders are bound in SQL order, not parameter order: destination, category (guide
		// half), category, destination (offer half). The method takes categoryId first, so
		// swapping these binds silently filters on the wrong ids.
		int _argIndex = 1;
		_statement.bindLong(_argIndex, destinationId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, categoryId);
		_argIndex = 3;
		_statement.bindLong(_argIndex, categoryId);
		_argIndex = 4;
		_statement.bindLong(_argIndex, destinationId);
		// Room throws here if called inside a suspending transaction, because this blocking query
		// would run outside it.
		database.assertNotSuspendingTransaction();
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
			while (_cursor.moveToNext()) {
				final GuideAndOffers _item;
				final Integer _tmpId;
				// id, priority, plus and business use getInt without a null check, so a NULL in
				// those columns becomes 0. Only getAway and jubilee keep NULL as null.
				_tmpId = _cursor.getInt(_cursorIndexOfId);
				final int _tmpPriority;
				_tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
				final String _tmpTitle;
				_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				final String _tmpDescription;
				_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
				final String _tmpImage;
				_tmpImage = _cursor.getString(_cursorIndexOfImage);
				final Integer _tmpPlus;
				_tmpPlus = _cursor.getInt(_cursorIndexOfPlus);
				final Integer _tmpBusiness;
				_tmpBusiness = _cursor.getInt(_cursorIndexOfBusiness);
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
				_item = new GuideAndOffers(_tmpId,_tmpPriority,_tmpTitle,_tmpDescription,_tmpImage,_tmpPlus,_tmpBusiness,_tmpChanged,_tmpType,_tmpSplashType,_tmpSplashText,_tmpGetAway,_tmpJubilee,_tmpGeolocation,_tmpDiscount,_tmpCategory);
				_result.add(_item);
			}
			return _result;
		} finally {
			// This statement is used once, so it is released together with the cursor instead of
			// being left to finalize.
			_cursor.close();
			_statement.release();
		}
	}

	@Override
	public Single<List<Voucher>> findVouchersByDeletable(boolean deletable) {
		final String _sql = "SELECT * FROM Voucher WHERE deletable = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// SQLite has no boolean type, so the flag is stored and matched as 1 or 0.
		_statement.bindLong(_argIndex, deletable ? 1L : 0L);
		return RxRoom.createSingle(new Callable<List<Voucher>>() {
			@Override
			protected void finalize() {
				_statement.release();
			}

			@Override
			public List<Voucher> call() throws Exception {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
					final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNo");
					final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
					final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
					// Voucher columns that clash with Offer column names carry a "voucher_"
					// prefix. Use the prefixed names here.
					final int _cursorIndexOfDiscountType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_discountType");
					final int _cursorIndexOfDiscountPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPercent");
					final int _cursorIndexOfDiscountTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_discountTitle");
					final int _cursorIndexOfSplashTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "splashTitle");
					final int _cursorIndexOfSplashType = CursorUtil.getColumnIndexOrThrow(_cursor, "voucher_splashType");
					final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
					final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
					final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
					final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
					final List<Voucher> _result = new ArrayList<Voucher>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Voucher _item;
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
						// splashType is an int on Voucher but a String on Offer.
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
						// Any nonzero value counts as deletable, matching the 1/0 binding used by
						// findVouchersByDeletable.
						_tmpDeletable = _tmp != 0;
						_item = new Voucher(_tmpVoucherId,_tmpCustomerNo,_tmpCreated,_tmpOfferId,_tmpDiscountType,_tmpDiscountPercent,_tmpDiscountTitle,_tmpSplashTitle,_tmpSplashType,_tmpBarcode,_tmpSource,_tmpDeleted,_tmpDeletable);
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
		});
	}

	@Override
	public Single<Integer> countDeletableVouchers() {
		// Counts rows with deletable = 1 only. Other nonzero values are not counted, although
		// findVouchersByDeletable's mapping would treat them as deletable.
		final String _sql = "SELECT COUNT() FROM Voucher WHERE deletable = 1 ";
		// The query has no parameters, so nothing is bound. The statement is still pooled and
		// released on finalize, like the others.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return RxRoom.createSingle(new Callable<Integer>() {
			@Override
			protected void finalize() {
				_statement.release();
			}

			@Override
			public Integer call() throws Exception {
				final Cursor _cursor = DBUtil.query(database, _statement, false, null);
				try {
					final Integer _result;
					// An aggregate COUNT returns exactly one non-null row even for an empty table,
					// giving 0. The empty-result branch below throws only if that row is missing
					// or NULL, which surfaces as an error on the Single.
					if (_cursor.moveToFirst()) {
						final Integer _tmp;
						if (_cursor.isNull(0)) {
							_tmp = null;
						} else {
							_tmp = _cursor.getInt(0);
						}
						_result = _tmp;
					} else {
						_result = null;
					}
					if (_result == null) {
						throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
		});
	}
}
