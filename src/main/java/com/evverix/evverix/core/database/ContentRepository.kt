/*
 * Keeps a local database of guides, offers, categories and destinations in step with the web
 * service, and publishes filtered content lists as Rx streams. A filter state held in a behavior
 * relay drives the list: each distinct change runs a DAO query through AsyncRunner and pushes the
 * result into the items relay, which screens read through the stream or relay getters. syncAll
 * fetches taxonomies first, then links guides and offers to the stored categories and
 * destinations, prunes unused categories, reloads the current filter and finally marks the
 * repository ready. Linking has to run after taxonomies are saved, because it reads categories and
 * destinations back from the database.
 */
package com.evverix.evverix.core.database

import android.database.sqlite.SQLiteConstraintException
import com.jakewharton.rxrelay2.BehaviorRelay
import com.evverix.evverix.R
import com.evverix.evverix.core.webservice.ApiBaseService
import com.evverix.evverix.core.webservice.ApiService
import com.evverix.evverix.model.newmodels.Taxonomies
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.destinations.Destination
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin
import com.evverix.evverix.model.newmodels.guide.GuideDestinationJoin
import com.evverix.evverix.model.newmodels.guide.content.Content
import com.evverix.evverix.model.newmodels.guide.content.Section
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin
import com.evverix.evverix.model.newmodels.voucher.Voucher
import com.evverix.evverix.utils.AsyncRunner
import com.evverix.evverix.utils.ContentEntry
import com.evverix.evverix.utils.StringResources
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * ContentRepository is the basis for loading offer and guide content. Besides getting the
 * content this class also filters the shown content
 *
 * @constructor A [ContentRepository] is required to load data and populate the view
 * has to be connected to a database to be able to get the data
 *
 * @property apiService is for the service with offers, guides and taxonomies
 * @property apiBaseService is for the base service with vouchers
 *
 */

class ContentRepository(
    database: AppDatabase,
    private val apiService: ApiService,
    private val apiBaseService: ApiBaseService,
    private val stringResolver: StringResources,
) {

    /**
     * All database reads and writes in this class go through this one DAO.
     */
    private val dao = database.contentDao()

    //Filter
    private val filterRelay = BehaviorRelay.create<FilterState>()
    /**
     * Starts as false and is set to true only at the end of syncAll; as a BehaviorSubject it
     * replays the latest value to each new subscriber.
     */
    private val readySubject = BehaviorSubject.createDefault<Boolean>(false)
    /**
     * Holds the most recent query result; it has no value until the first load finishes, after
     * which new subscribers get the last list at once.
     */
    private val itemsRelay = BehaviorRelay.create<List<ContentEntry>>()

    /**
     * The FilterType enum class contains the three filter that the user can chose to filter by
     */

    enum class FilterType {
        // NONE means no id filter. loadFilteredItems checks it before any id, so ids set on a NONE
        // state are ignored.
        DESTINATION, CATEGORY, NONE
    }

    /**
     * The class Filter represents the current filter
     * The filter value is changed when the filter item filter value changes
     */
    class FilterState(
        val filterItem: FilterType,
        val destinationId: Int? = null,
        val destinationName: String? = null,
        val categoryId: Int? = null,
        val categoryName: String? = null,
    ) {
        /**
         * All five fields take part, so two states with the same type and ids but different names
         * count as different and both pass distinctUntilChanged.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other)
                return true
            if (other !is FilterState)
                return false
            return this.filterItem == other.filterItem &&
                    this.destinationId == other.destinationId &&
                    this.destinationName == other.destinationName &&
                    this.categoryId == other.categoryId && this.categoryName == other.categoryName
        }

        /**
         * Combines the same five fields as equals with the usual 31 multiplier, with null fields
         * adding 0, so equal states hash alike.
         */
        override fun hashCode(): Int {
            var result = filterItem.hashCode()
            result = 31 * result + (destinationId?.hashCode() ?: 0)
            result = 31 * result + (destinationName?.hashCode() ?: 0)
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            result = 31 * result + (categoryName?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "NewFilter(filterItem=$filterItem, destinationId=$destinationId, " +
                    "destinationName=$destinationName, " +
                    "categoryId=$categoryId, CategoryName=$categoryName)"
        }

    }

    /**
     * Seeding a NONE state before subscribing means the subscription below fires straight away and
     * loads all content once.
     */
    init {
        filterRelay.accept(
            FilterState(
                FilterType.NONE,
                null,
                null,
                null,
                null
            )
        )

        // distinctUntilChanged drops a state equal to the previous one, so accepting the same
        // filter again does not rerun the query.
        this.observeFilter()
            .distinctUntilChanged()
            .subscribe {
                // The DAO query runs inside AsyncRunner.run, not in the subscriber callback
                // itself.
                AsyncRunner.run { loadFilteredItems() }
            }

        val offers = dao.observeOffers()
            .map(OffersByIdMapper())
    }

    /**
     * Observe filter when the user has changed the filter value
     *
     */
    private fun observeFilter(): Observable<FilterState> {
        // Returns the relay itself, so subscribers get the current state on subscribe and then
        // every later accept.
        return filterRelay
    }

    /**
     * Get filtered data by ID destinations and category
     */

    private fun loadFilteredItems() = filterRelay.value?.let { filter ->
        when {
            // Branch order matters: NONE wins, then both ids, then category alone, then
            // destination alone. Example: FilterState(CATEGORY, destinationId = 4, categoryId = 9)
            // takes the combined query, not the category-only one.
            filter.filterItem == FilterType.NONE -> {
                val contentEntries = dao.getAllContent()
                itemsRelay.accept(contentEntries)
            }

            filter.destinationId != null && filter.categoryId != null -> {
                val contentEntries = dao.getContentByDestinationAndCategory(
                    filter.categoryId, filter.destinationId
                )
                itemsRelay.accept(contentEntries)
            }

            filter.categoryId != null -> {
                filter.categoryId.let {
                    val contentEntries = dao.getContentByCategory(it)
                    itemsRelay.accept(contentEntries)
                }
            }

            else -> {
                // Reached when the type is not NONE and no category id is set; if destinationId is
                // also null nothing is pushed and the items relay keeps its previous list.
                filter.destinationId?.let {
                    val contentEntries = dao.getContentByDestination(it)
                    itemsRelay.accept(contentEntries)
                }
            }
        }
    }

    companion object {

        /**
         * Compare items
         *
         * Compare by priority first
         * Compare by type if priorities are equal
         * Compare by changedDate if types are equal
         * Compare by id if changedDates are equal
         *
         *
         */
        private val ItemComparator = { lhs: ContentEntry, rhs: ContentEntry ->
            when {
                // Ascending: an entry with a smaller priority value sorts before one with a larger
                // value.
                lhs.priority.compareTo(rhs.priority) != 0 -> {
                    lhs.priority.compareTo(rhs.priority)
                }

                lhs.type.compareTo(rhs.type) != 0 -> {
                    lhs.type.compareTo(rhs.type)
                }

                // Ties on priority and type fall back to changedDate. When isEqual reports the two dates
                // as matching, id decides. Both dates are force-unwrapped, so a null changedDate
                // throws here.
                lhs.changedDate!!.isEqual(rhs.changedDate!!) -> {
                    lhs.id.compareTo(rhs.id)
                }

                else -> {
                    // Otherwise isBefore picks the direction. This branch never returns 0, since equal
                    // dates were handled above.
                    if (lhs.changedDate!!.isBefore(rhs.changedDate!!))
                        // Returning 1 when lhs has the earlier date puts newer entries first.
                        // Example: lhs dated the 1st and rhs the 5th gives 1, so rhs sorts ahead.
                        1
                    else -1
                }

            }
        }

        private class OffersByIdMapper :
            io.reactivex.functions.Function<List<Offer>, Map<Int, Offer>> {
            /**
             * Keys each offer by its id; a later offer with the same id replaces the earlier one,
             * and a null id throws.
             */
            override fun apply(offers: List<Offer>): Map<Int, Offer> {
                val map = mutableMapOf<Int, Offer>()
                for (offer in offers) {
                    map[offer.id!!] = offer
                }
                return map
            }
        }

        /**
         * Pulls the Content held by a guide, used by getGuideContent.
         */
        private class GuideToContentMapper : io.reactivex.functions.Function<Guide, Content> {
            override fun apply(t: Guide): Content {
                return t.content
            }
        }
    }

    /**
     * Returns a Single, so each subscription emits the stored categories once rather than
     * following later changes.
     */
    fun getCategories(): Single<List<Category>> {
        return dao.observeCategories()
    }

    /**
     * Goes straight to the base web service; nothing is read from or written to the database.
     */
    fun getVoucher(magneticCardNumber: Int): Single<Voucher> {
        return apiBaseService.claimVoucher(magneticCardNumber)
    }

    /**
     * Callers can accept a new FilterState into this relay, which triggers the reload subscribed
     * in init.
     */
    fun getFilterState(): BehaviorRelay<FilterState> {
        return filterRelay
    }

    fun getItemsStream(): Observable<List<ContentEntry>> {
        return itemsRelay
    }

    /**
     * Same relay as getItemsStream, typed so a caller can also accept a list into it.
     */
    fun getItemsRelay(): BehaviorRelay<List<ContentEntry>> {
        return itemsRelay
    }

    fun getDestinations(): Single<List<Destination>> {
        return dao.observeDestinations()
    }

    fun getGuides(): Single<List<Guide>> {
        return dao.observeGuidesWithCategory()
    }

    fun getOffers(): Single<List<Offer>> {
        return dao.observeOffers()
    }

    fun getFilteredOffers(): Single<List<Offer>> {
        return dao.findOffersByDiscountType("268", "269")
    }

    /**
     * Emits only the content part of the stored guide with this id.
     */
    fun getGuideContent(guideId: Int): Single<Content> {
        return dao.observeGuide(guideId)
            .map(GuideToContentMapper())
    }

    /**
     * Each step starts only after the previous one completes, and an error in any step ends the
     * chain, so readySubject stays at its earlier value. Here loadFilteredItems runs on the
     * subscribing thread, not through AsyncRunner.
     */
    fun syncAll(): Completable {
        return this.loadTaxonomies()
            .andThen(this.linkGuides())
            .andThen(this.linkOffers())
            .andThen(Completable.fromAction { dao.deleteUnusedCategories() })
            .andThen(Completable.fromAction { this.loadFilteredItems() })
            .andThen(Completable.fromCallable {
                this.readySubject.onNext(true)
            })
    }


    /**
     * Waits for the API guides plus the stored destinations and categories before linking; only
     * guides whose metaData.published equals 1 are kept and saved.
     */
    fun linkGuides(): Completable {
        val guidesSingle = apiService.getGuides()
        val destinations = getDestinations()
        val categories = getCategories()
        return Single.zip(
            guidesSingle, destinations, categories
        ) { t1, t2, t3 ->
            val guidesWithDestinationNames = mutableListOf<Guide>()
            t1.filter { it.metaData?.published == 1 }
                .forEach { guidesWithDestinationNames.add(it) }
            for (guide in guidesWithDestinationNames) {
                for (destination in t2) {
                    // Each matching destination id adds that destination's name; a guide with no
                    // destination ids leaves listOfDestinations null.
                    for (destinationId in guide.metaData?.mDestinations ?: mutableListOf()) {
                        if (destination.id == destinationId) {
                            if (guide.listOfDestinations == null)
                                guide.listOfDestinations = mutableListOf()
                            guide.listOfDestinations!!.add(destination.name)
                        }
                    }
                }
                for (category in t3) {
                    // A guide is linked to the top-level category when its id matches that
                    // category or any of its subcategories.
                    val ids = (category.subCategories ?: listOf()).map { it.id } + category.id
                    // Example: a category with id 5 and subcategories 6 and 7 gives ids [6, 7, 5],
                    // so a guide whose metadata lists 7 gets category 5 added.
                    if (guide.metaData?.categories?.any { it in ids } == true) {
                        if (guide.categoryList == null) {
                            guide.categoryList = mutableListOf()
                        }
                        guide.addCategory(category)
                    }
                }
            }

            // Stored guides are deleted only inside the zip function, after all three sources
            // succeed, so a failed request leaves them in place.
            dao.deleteAllGuides()
            saveGuides(guidesWithDestinationNames)
        }
            .ignoreElement()
    }

    fun linkOffers(): Completable {
        val offersSingle = apiService.getOffers()
        val categories = getCategories()
        val destinations = getDestinations()
        // Same pattern as linkGuides: offers need published == 1, and existing offers are deleted
        // only after all three sources succeed.
        return Single.zip(offersSingle, categories, destinations) { t1, t2, t3 ->
            val published = mutableListOf<Offer>()
            t1.filter { it.published == 1 }
                .forEach { published.add(it) }

            for (offer in published) {
                for (category in t2) {
                    // Linked like a guide: by the category's own id or one of its subcategories'.
                    val ids = (category.subCategories ?: listOf()).map { it.id } + category.id
                    // Matches on the offer's own subcategory objects by id against the category id
                    // and its subcategory ids.
                    if (offer.subCategories.any { it.id in ids }) {
                        offer.addCategory(category)
                    }
                }
                // The name of the first destination whose id equals the offer's destinationId, or
                // an empty string when none matches.
                offer.offerLocation = t3.firstOrNull { it.id == offer.destinationId }?.name ?: ""
            }
            dao.deleteAllOffers()
            persistOffers(published)
        }
            .ignoreElement()
    }

    /**
     * Categories are saved before destinations in one action; if the request fails, neither is
     * saved.
     */
    fun loadTaxonomies(): Completable {
        return this.apiService.getTaxonomies()
            .flatMapCompletable { taxonomies: Taxonomies ->
                Completable.fromAction {
                    this.saveCategories(taxonomies.categories)
                    this.saveDestinations(taxonomies.destinations)
                }
            }
    }

    fun saveCategories(categories: List<Category>) {
        // Extra categories used by the filters for offers, guides, plus and getaway
        val allFilter = 100000
        val guideFilter = 100001
        val plusCard = 100002
        val magnusFilter = 100003
        val list =
            mutableListOf<Category>()
        list.addAll(categories)

        list.add(
            Category(
                allFilter,
                stringResolver.getString(R.string.filter_offer),
                70
            )
        )
        list.add(
            Category(
                guideFilter,
                stringResolver.getString(R.string.filter_guide),
                71
            )
        )
        list.add(
            Category(
                plusCard,
                stringResolver.getString(R.string.filter_plus),
                72
            )
        )
        list.add(
            Category(
                magnusFilter,
                stringResolver.getString(R.string.filter_getaway),
                73
            )
        )
        // The given categories and the four filter categories go in with a single insert call.
        dao.insertCategories(list)
    }

    fun saveDestinations(destinations: List<Destination>) {
        dao.insertDestinations(destinations)
    }

    /**
     * Writes the guide, then one join row per destination id and per linked category, all keyed by
     * guide.content.id rather than any id on the guide itself.
     */
    private fun saveGuideToDatabase(guide: Guide) {
        dao.insertGuide(guide)
        if (guide.metaData?.mDestinations != null) {
            for (destinationId in guide.metaData!!.mDestinations!!) {
                dao.insertGuideDestinationJoin(GuideDestinationJoin(guide.content.id, destinationId))
            }
        }
        if (guide.categoryList != null) {
            for (category in guide.categoryList!!) {
                try {
                    dao.insertGuideCategoryJoin(GuideCategoryJoin(guide.content.id, category.id))
                } catch (e: SQLiteConstraintException) {
                    // Joins that break a constraint are skipped
                }
            }
        }
        // Every guide also belongs to the guide filter category
        dao.insertGuideCategoryJoin(GuideCategoryJoin(guide.content.id, 100001))
    }

    /**
     * Only guides are deleted; the work runs on the io scheduler once subscribed.
     */
    fun refreshDatabase(): Completable {
        return Completable.create { emitter ->
            dao.deleteAllGuides()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Only offers are deleted, on the io scheduler.
     */
    fun clearDatabase(): Completable {
        return Completable.create { emitter ->
            dao.deleteAllOffers()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun clearCategories(): Completable {
        return Completable.create { emitter ->
            dao.deleteAllCategories()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    fun clearDestinations(): Completable {
        return Completable.create { emitter ->
            dao.deleteAllDestinations()
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Example: a guide with sections [A, B, C] takes A's body as its body and keeps [B, C]; with
     * no sections the body becomes an empty string and the sections are left as they are.
     */
    fun saveGuides(guides: List<Guide>) {
        guides.forEach { guide ->
            // The first section becomes the body, the rest stay as sections
            guide.content.body = guide.content.sections.firstOrNull()?.body ?: ""

            if (guide.content.sections.isNotEmpty()) {
                val sections = mutableListOf<Section>()
                sections.addAll(guide.content.sections)
                val removeSection = sections.removeAt(0)
                guide.content.sections = sections
            }

            saveGuideToDatabase(guide)
        }
    }

    private fun persistOffers(offers: List<Offer>) {
        // Offers are also joined to the offer, plus and getaway filter categories
        for (offer in offers) {
            insertOffer(offer)
            for (category in offer.categoryList) {
                insertMetaData(offer, category.id)
            }

            insertMetaData(offer, 100000)

            // plus and getAway are force-unwrapped, so an offer with either null throws and the
            // remaining offers are not saved. Example: plus = 1, getAway = 0 joins the offer to
            // 100000 and 100002 besides its own categories.
            if (offer.plus!! > 0) {
                insertMetaData(offer, 100002)
            }

            if (offer.getAway!! > 0) {
                insertMetaData(offer, 100003)
            }
        }
    }

    private fun insertMetaData(offer: Offer, category: Int) {
        // offer.id must be non-null here, or the force-unwrap throws.
        dao.insertOfferCategoryJoin(OfferCategoryJoin(offer.id!!, category))
    }

    private fun insertOffer(offer: Offer) {
        dao.insertOffer(offer)
    }

    /**
     * Emits false until syncAll completes, then true; each subscriber gets the current value
     * first.
     */
    fun getReadyState(): Observable<Boolean> {
        return readySubject
    }
}
