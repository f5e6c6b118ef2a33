/*
 * Reads and writes every table of AppDatabase through SQL that Room generates. Most methods are
 * single-table insert, delete or select calls. The four GuideAndOffers queries and searchContent
 * merge guides and offers into one row shape with a UNION, filling the columns a guide lacks with
 * constants and tagging each row 'GUIDE' or 'OFFER'. Single methods query once per subscription,
 * Flowable methods query again whenever a table they read changes, and plain return types block,
 * which Room rejects on the main thread because createDatabase does not allow main-thread queries.
 */
package com.evverix.evverix.core.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.evverix.evverix.model.gson.Bizz
import com.evverix.evverix.model.gson.Contract
import com.evverix.evverix.model.gson.Country
import com.evverix.evverix.model.gson.Customer
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.model.newmodels.Usage
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffersSearchResult
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.destinations.Destination
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin
import com.evverix.evverix.model.newmodels.guide.GuideDestinationJoin
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin
import com.evverix.evverix.model.newmodels.voucher.Voucher
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer

import io.reactivex.Flowable
import io.reactivex.Single

@Dao
abstract class ContentDao {

    /**
     * Guides are matched through guide_destination_join, while offers carry their own
     * destinationId. SQLite takes the result column names from the first SELECT, so the offer half
     * needs no aliases but must list its values in the same order. An offer's category is the name
     * of its lowest-weight linked category, or null if it has none. UNION drops rows that are
     * identical in every column, and the final ORDER BY sorts the whole result by ascending
     * priority, with the newest changed first among equal priorities.
     */
    @Query(
            "SELECT id_content AS id, priority, title_content AS title, summary AS description,  " +
                    "url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, " +
                    "'' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, " +
                    "'' AS category " +
            "FROM guide, guide_destination_join " +
                    "WHERE guide.id_content = guide_destination_join.contentId AND guide_destination_join.destinationId = :inputId " +
            "UNION " +
            "SELECT id_offer, priority, title, '', Image, plus, business, getAway, jubilee, discount,  changed, " +
                    "geolocation, 'OFFER' , splashType, splashText, " +
                    "(SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category " +
            "FROM offer " +
            "WHERE destinationId = :inputId  " +
            "ORDER BY  priority, changed DESC"
    )
    abstract fun getContentByDestination(inputId: Int): List<GuideAndOffers>

    /**
     * Here the offer half joins category directly, so the category column holds the requested
     * category's name, not the offer's lowest-weight one. For example, an offer linked to
     * categories 3 and 7, queried with categoryId 7, is labelled with category 7's name.
     */
    @Query(
            "SELECT id_content AS id, priority, title_content AS title, summary AS description,  " +
                    "url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, " +
                    "'' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, " +
                    "'' AS category " +
                    "FROM guide, guide_category_join " +
                    "WHERE guide.id_content = guide_category_join.contentId AND guide_category_join.categoryId = :categoryId " +
            "UNION " +
            "SELECT id_offer AS id, priority, offer.title, '' AS description, Image AS image, plus, business, getAway, jubilee, " +
                    "discount, changed, geolocation, 'OFFER' AS type, splashType, splashText, " +
                    "category_name AS category " +
            "FROM OFFER, offer_category_join, category " +
            "WHERE offer.id_offer = offer_category_join.offerId " +
                    "AND  offer_category_join.categoryId = :categoryId " +
                    "AND offer_category_join.categoryId = category.category_id " +
            "ORDER BY  priority, changed DESC"
    )
    abstract fun getContentByCategory(categoryId: Int): List<GuideAndOffers>

    /**
     * A guide must be linked to both the destination and the category. The offer half filters by
     * category through the join table but labels each row with the offer's lowest-weight category,
     * which may differ from categoryId. Room binds the parameters by name, so their order in the
     * signature does not matter.
     */
    @Query(
            "SELECT id_content AS id, priority, title_content AS title, summary AS description,  " +
                    "url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, " +
                    "'' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, " +
                    "'' AS category " +
                    "FROM guide, guide_destination_join, guide_category_join " +
                    "WHERE guide.id_content = guide_destination_join.contentId AND guide_destination_join.destinationId = :inputId " +
                    "AND guide.id_content = guide_category_join.contentId " +
                    "AND guide_category_join.categoryId = :categoryId " +
            "UNION " +
            "SELECT id_offer, priority, offer.title, '', Image, plus, business, getAway, jubilee, discount,  changed, " +
                    "geolocation, 'OFFER' , splashType, splashText, " +
                    "(SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category " +
            "FROM offer, offer_category_join, category  " +
                    "WHERE offer.id_offer = offer_category_join.offerId " +
                    "AND  offer_category_join.categoryId = :categoryId " +
                    "AND offer_category_join.categoryId = category.category_id " +
                    "AND destinationId =:inputId  " +
            "ORDER BY  priority, changed DESC"
    )
    abstract fun getContentByDestinationAndCategory(categoryId: Int, inputId: Int): List<GuideAndOffers>

    /**
     * The inner query gives each guide an address made by comma-joining its destination names. It
     * gives both kinds of row a categories string of linked category names with an id below
     * 100000, such as "Food, Beach". group_concat yields null when nothing is linked, and a null
     * field never matches LIKE. The outer WHERE tests title, address and categories against the
     * same pattern, so the caller must supply the wildcards, as in "%beach%"; SQLite's LIKE
     * ignores ASCII case.
     */
    @Query(
            "SELECT * from (" +
                    "SELECT id_content AS id, priority, title_content AS title, " +
                    "  (SELECT group_concat(name , ', ') from destination, guide_destination_join " +
                    "where destination.id = guide_destination_join.destinationId " +
                        "AND guide_destination_join.contentId = id_content) AS address, " +
                    "   url_content_image AS image,  changed, '' AS geolocation, '' AS discount, '' AS business, " +
                    " (SELECT group_concat(category_name , ', ') from category, guide_category_join " +
                    "where category.category_id <  100000 " +
                        "AND category.category_id = guide_category_join.categoryId " +
                        "AND guide_category_join.contentId = id_content) AS categories, " +
                    "   'GUIDE' AS type " +
                        "FROM Guide  " +
                        "UNION  " +
                        "SELECT id_offer, priority, title, address,  Image,  changed, geolocation, discount, business, " +
                        "   (SELECT group_concat(category_name , ', ') from category, offer_category_join " +
                    "where category.category_id <  100000 " +
                            "AND category.category_id = offer_category_join.categoryId " +
                            "AND offer_category_join.offerId = id_offer) AS categories, " +
                    "    'OFFER'  " +
                        "  FROM OFFER) " +
                    "WHERE title like :searchWord OR address LIKE :searchWord OR categories LIKE :searchWord " +
                    "ORDER BY  priority, changed DESC"
    )
    abstract fun searchContent(searchWord: String): Single<List<GuideAndOffersSearchResult>>

    /**
     * Returns a voucher joined with its offer only while deletable is 0, and LIMIT 1 keeps a
     * single row. If no row matches, Room makes the Single fail with EmptyResultSetException
     * instead of emitting.
     */
    @Query(
            "SELECT * FROM voucher, offer " +
            "WHERE voucher.offerId = offer.id_offer " +
            "AND voucher.voucherId = :itemId " +
            "AND deletable = 0 " +
            "LIMIT 1")
    abstract fun observeVoucher(itemId: Int): Single<VoucherWithOffer>

    /**
     * Emits the whole list again, newest created first, whenever the voucher or offer table
     * changes; the join leaves out any voucher whose offer is absent.
     */
    @Query("SELECT * FROM voucher, offer WHERE voucher.offerId = offer.id_offer AND deletable = 0 ORDER BY created DESC")
    abstract fun observeVouchersWithOffers(): Flowable<List<VoucherWithOffer>>

    /**
     * Counts the vouchers flagged deletable, which are the rows the two voucher-with-offer queries
     * exclude.
     */
    @Query("SELECT COUNT() FROM Voucher WHERE deletable = 1 ")
    abstract fun countDeletableVouchers(): Single<Int>

    /**
     * Emits the contract table again after each change, such as deleteAllContracts or
     * insertContracts; observeContracts reads the same rows only once.
     */
    @Query("SELECT * FROM Contract")
    abstract fun streamContracts(): Flowable<List<Contract>>

    @Query("DELETE FROM Contract")
    abstract fun deleteAllContracts()

    @Query("SELECT * FROM Voucher")
    abstract fun getAllVouchers(): List<Voucher>

    /**
     * Deletes the rows whose primary keys match the given vouchers; their other fields play no
     * part.
     */
    @Delete
    abstract fun deleteVouchers(vararg vouchers: Voucher)

    /**
     * REPLACE overwrites any row with the same primary key, so inserting a fetched list again
     * refreshes rows instead of failing on conflicts. Rows missing from the list stay unless the
     * table was cleared first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContracts(contracts: List<Contract>)

    @Query("SELECT * FROM Contract")
    abstract fun observeContracts(): Single<List<Contract>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCountries(countries: List<Country>)

    @Query("SELECT * FROM Country")
    abstract fun observeCountries(): Single<List<Country>>

    @Query("DELETE FROM Offer")
    abstract fun deleteAllOffers()

    @Query("DELETE FROM Guide")
    abstract fun deleteAllGuides()

    @Query("DELETE from usage")
    abstract fun deleteAllUsages()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUsages(usages: List<Usage>)

    /**
     * Sorted by id descending, so the highest id comes first.
     */
    @Query("SELECT * FROM usage ORDER BY id DESC")
    abstract fun streamUsages(): Flowable<List<Usage>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCategories(categories: List<Category>)

    @Query("DELETE FROM Category")
    abstract fun deleteAllCategories()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertDestinations(destinations: List<Destination>)

    /**
     * Updates the customer row with the same primary key; if no such row exists, nothing is
     * written.
     */
    @Update
    abstract fun updateCustomer(customer: Customer)

    @Query("DELETE FROM Destination")
    abstract fun deleteAllDestinations()

    @Query("SELECT * FROM Category order by weight")
    abstract fun observeCategories(): Single<List<Category>>

    @Query("SELECT * FROM Guide WHERE id_content = :id")
    abstract fun observeGuide(id: Int): Single<Guide>

    /**
     * Counts each category's guide links plus offer links and deletes the categories whose total
     * is zero. For example, a category with 0 guide links and 2 offer links has itemCount 2 and
     * stays, while one with no links is removed. Run it after the join rows are written, or
     * categories whose links are not yet stored are deleted.
     */
    @Query("DELETE FROM Category WHERE category_id IN (SELECT category_id FROM (SELECT category_id, (SELECT count(*) FROM guide_category_join WHERE category.category_id = guide_category_join.categoryId) + (SELECT count(*) FROM offer_category_join WHERE category.category_id = offer_category_join.categoryId) AS itemCount FROM category) WHERE itemCount = 0)")
    abstract fun deleteUnusedCategories()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertVouchers(vouchers: List<Voucher>)

    @Query("DELETE FROM Voucher")
    abstract fun deleteAllVouchers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLicensePlate(licensePlates: LicensePlate)

    @Update
    abstract fun updateVoucher(voucher: Voucher)

    /**
     * Removes only the plate whose serialNo equals id.
     */
    @Query("DELETE FROM license_plate WHERE serialNo = :id")
    abstract fun deleteLicensePlate(id: String)

    @Query("DELETE FROM license_plate")
    abstract fun deleteAllLicensePlates()

    @Query("DELETE FROM User ")
    abstract fun deleteAllUsers()

    @Query("SELECT * FROM license_plate")
    abstract fun observeLicensePlates(): Single<List<LicensePlate>>

    @Query("SELECT * FROM license_plate")
    abstract fun streamLicensePlates(): Flowable<List<LicensePlate>>

    @Query("SELECT * FROM bizz")
    abstract fun streamBizzes(): Flowable<List<Bizz>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLicensePlates(licensePlates: List<LicensePlate>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGuide(guide: Guide)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGuideCategoryJoin(guideCategoryJoin: GuideCategoryJoin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertGuideDestinationJoin(guideDestinationJoin: GuideDestinationJoin)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOffer(offer: Offer)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfferCategoryJoin(offerCategoryJoin: OfferCategoryJoin)

    /**
     * Uses Guide's own categoryId column, which is separate from guide_category_join, and returns
     * only the rows where it is set.
     */
    @Query("SELECT * FROM Guide WHERE categoryId IS NOT null")
    abstract fun observeGuidesWithCategory(): Single<List<Guide>>

    @Query("SELECT * FROM Destination")
    abstract fun observeDestinations(): Single<List<Destination>>

    @Query("SELECT * FROM Offer")
    abstract fun observeOffers(): Single<List<Offer>>

    /**
     * Matches offers whose discountType equals either argument.
     */
    @Query("SELECT * FROM Offer WHERE discountType = :url OR discountType = :barcode")
    abstract fun findOffersByDiscountType(url: String, barcode: String): Single<List<Offer>>

    /**
     * Emits the first customer row and emits again after each change to the table; while the table
     * is empty, nothing is emitted.
     */
    @Query("SELECT * FROM customer LIMIT 1")
    abstract fun streamCustomer(): Flowable<Customer>

    @Query("DELETE FROM customer")
    abstract fun deleteAllCustomers()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCustomer(customer: Customer)

    /**
     * Room binds the Boolean as 1 or 0 to compare it with deletable.
     */
    @Query("SELECT * FROM Voucher WHERE deletable = :canBe")
    abstract fun findVouchersByDeletable(canBe: Boolean): Single<List<Voucher>>

    @Query("DELETE FROM bizz")
    abstract fun deleteAllBizz()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBizzes(bizzes: List<Bizz>)

    /**
     * Has the same row shape and ordering as getContentByDestination but no filter, so it returns
     * every guide and every offer, each offer labelled with its lowest-weight category.
     */
    @Query("SELECT id_content AS id, priority, title_content AS title, summary AS description, " +
            " url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, " +
            "0 AS jubilee, '' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' " +
            "AS splashType, '' AS splashText, " +
            "'' AS category FROM Guide " +
            "UNION " +
            "SELECT id_offer, priority, title, '', Image, plus, business, " +
            "getAway, jubilee, discount,  changed, geolocation, 'OFFER' , splashType, splashText, " +
            "(SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId " +
                    "AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) " +
                    "AS category FROM OFFER " +
            "ORDER BY  priority, changed DESC")
    abstract fun getAllContent(): List<GuideAndOffers>

}
