/*
 * Checks the queries of ContentDao on an in-memory Room database that is built before each test
 * and closed after it. storeContent seeds one guide and two offers and links them to categories
 * and destinations through join rows. The tests then check the merged content lists, the search,
 * the voucher stream with its offers, and the usage stream. allowMainThreadQueries lets the DAO be
 * called, and its RxJava results be read with blocking calls, on the test thread.
 */
package com.evverix.evverix.core.database

import androidx.room.Room
import com.evverix.evverix.model.newmodels.Usage
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.destinations.Destination
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin
import com.evverix.evverix.model.newmodels.guide.GuideDestinationJoin
import com.evverix.evverix.model.newmodels.guide.MetaData
import com.evverix.evverix.model.newmodels.guide.content.Content
import com.evverix.evverix.model.newmodels.guide.content.ContentImage
import com.evverix.evverix.model.newmodels.guide.content.HeaderImage
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin
import com.evverix.evverix.model.newmodels.voucher.Voucher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The queries the jobs rest on, run through the real AppDatabase (AppDatabase_Impl and CacheDao).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContentDaoTest {

    private lateinit var db: AppDatabase
    /**
     * Taken from db in openDatabase, so it is bound to the current test's database.
     */
    private lateinit var dao: ContentDao

    @Before
    fun openDatabase() {
        // In-memory, so no rows carry over from one test to the next.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        dao = db.contentDao()
    }

    @After
    fun closeDatabase() = db.close()

    /** Food (1) and the synthetic "Offers" filter (100000); Malmo (10) and Copenhagen (20). */
    private fun storeContent() {
        dao.insertCategories(listOf(Category(1, "Food", 1), Category(100000, "Offers", 70)))
        dao.insertDestinations(listOf(Destination(10, "Malmo", weight = 1), Destination(20, "Copenhagen", weight = 2)))
        // Guide 7 is in Malmo and Food. Offer 30 is in Malmo with Food and Offers. Offer 31 is in
        // Copenhagen with Offers only.
        dao.insertGuide(guide(7, "Old town walk", priority = 2))
        dao.insertGuideDestinationJoin(GuideDestinationJoin(7, 10))
        dao.insertGuideCategoryJoin(GuideCategoryJoin(7, 1))
        dao.insertOffer(offer(30, "Harbour cafe", destinationId = 10, priority = 1))
        dao.insertOffer(offer(31, "Bridge museum", destinationId = 20, priority = 3))
        dao.insertOfferCategoryJoin(OfferCategoryJoin(30, 1))
        dao.insertOfferCategoryJoin(OfferCategoryJoin(30, 100000))
        dao.insertOfferCategoryJoin(OfferCategoryJoin(31, 100000))
    }

    @Test
    fun contentByCategoryAndByDestinationMergesGuidesAndOffersByPriority() {
        storeContent()

        val food = dao.getContentByCategory(1)
        // Offer 30 has priority 1 and guide 7 has priority 2, and the offer comes first, so lower
        // priority numbers lead the merged list across both types.
        assertEquals(listOf(30 to "OFFER", 7 to "GUIDE"), food.map { it.id to it.type })
        // getCategory gives the name of the category the row was found by, here Food.
        assertEquals("Food", food[0].getCategory())

        assertEquals(listOf(30 to "OFFER", 7 to "GUIDE"), dao.getContentByDestination(10).map { it.id to it.type })
        // Guide 7 is joined only to Malmo, so offer 31 is the only content in Copenhagen.
        assertEquals(listOf(31), dao.getContentByDestination(20).map { it.id })
        // The category comes first and the destination second: 100000 and 20 together pick offer
        // 31.
        assertEquals(listOf(31), dao.getContentByDestinationAndCategory(100000, 20).map { it.id })
    }

    @Test
    fun searchMatchesTitlesAddressesAndRealCategoriesOnly() {
        storeContent()

        // Food matches through the category name of both offer 30 and guide 7; the offer comes
        // first, as in the category list.
        assertEquals(listOf(30, 7), dao.searchContent("%Food%").blockingGet().map { it.id })
        // Malmo finds only the guide, through its destination; offer 30 is also in Malmo but is
        // not matched by that name.
        assertEquals(listOf(7), dao.searchContent("%Malmo%").blockingGet().map { it.id })
        // Matches the title "Bridge museum" of offer 31; no address ("Street 30", "Street 31")
        // contains any of the searched words.
        assertEquals(listOf(31), dao.searchContent("%museum%").blockingGet().map { it.id })
        // "Offers" is only the name of the synthetic category 100000, left out of the search text
        assertEquals(emptyList<Int>(), dao.searchContent("%Offers%").blockingGet())
    }

    @Test
    fun vouchersComeWithTheirOffersNewestFirstAndDeletableOnesAreOnlyCounted() {
        storeContent()
        // Voucher 4 points at offer 99, which is never stored. Vouchers 3 and 5 are deletable.
        dao.insertVouchers(listOf(
            voucher(1, offerId = 30, created = "2020-01-01T10:00:00.000Z"),
            voucher(2, offerId = 31, created = "2020-03-01T10:00:00.000Z"),
            voucher(3, offerId = 30, created = "2020-02-01T10:00:00.000Z", deletable = true),
            voucher(4, offerId = 99, created = "2020-04-01T10:00:00.000Z"),
            voucher(5, offerId = 31, created = "2020-05-01T10:00:00.000Z", deletable = true)))

        val withOffers = dao.observeVouchersWithOffers().blockingFirst()
        // Only vouchers 1 and 2 appear: they are not deletable and their offers are stored.
        // Voucher 2 was created after voucher 1 and so comes first.
        assertEquals(listOf(2 to "Bridge museum", 1 to "Harbour cafe"),
            withOffers.map { it.voucher.voucherId to it.offer.title })
        // Vouchers 3 and 5 are counted here even though the list above leaves them out.
        assertEquals(2, dao.countDeletableVouchers().blockingGet())
        // The ids are sorted before comparing, so the order the query returns them in is not part
        // of the check.
        assertEquals(listOf(3, 5), dao.findVouchersByDeletable(true).blockingGet().map { it.voucherId }.sorted())
    }

    @Test
    fun usagesAreStreamedNewestFirst() {
        // Inserted out of order as 5, 12, 8; all usages carry the same date, and the stream must
        // give them back as 12, 8, 5.
        dao.insertUsages(listOf(usage(5), usage(12), usage(8)))

        assertEquals(listOf(12, 8, 5), dao.streamUsages().blockingFirst().map { it.id })
    }

    /**
     * Builds a published guide with the given id, title and priority, whose metadata lists
     * destination 10.
     */
    private fun guide(id: Int, title: String, priority: Int) = Guide(
        Content(id, title, "summary", "body", "2020-01-01T00:00:00.000Z",
            ContentImage("image", "alt", "https://example.org/$id.jpg"), HeaderImage("header", "alt", "https://example.org/h$id.jpg"),
            emptyList()),
        MetaData(title, "description", "", "guide", "1", listOf(1), published = 1, priority = priority, mDestinations = listOf(10)))

    /**
     * Sets only the fields these tests vary, plus the address, image and changed text; the address
     * is "Street " followed by the id.
     */
    private fun offer(id: Int, title: String, destinationId: Int, priority: Int) = Offer().apply {
        this.id = id
        this.title = title
        this.destinationId = destinationId
        this.priority = priority
        address = "Street $id"
        image = "https://example.org/o$id.jpg"
        changed = "2020-01-01 00:00:00"
    }

    /**
     * Only the id, offer id, created time and deletable flag differ between vouchers; the other
     * arguments are the same for each.
     */
    private fun voucher(id: Int, offerId: Int, created: String, deletable: Boolean = false) =
        Voucher(id, "C1", created, offerId, "268", "10", "Ten percent", "splash", 1, "123", "app", 0, deletable)

    private fun usage(id: Int) = Usage(id, "Oresund", "ref", 0, 1, "K1", "DKK", "C1", 1, false, 1, "I$id", "3",
        "card", 40.0, 50.0, "r", "AB12345", "S1", "2020-01-01", "10:00")
}
