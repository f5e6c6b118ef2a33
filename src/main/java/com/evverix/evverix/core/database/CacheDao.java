/*
 * Caches two kinds of data in a Room database. The first is account records: contracts, the
 * customer, countries, license plates, bizz rows, usages and vouchers. The second is editorial
 * content: guides, offers, categories, destinations, and the join rows that link guides and offers
 * to categories and destinations. The constructor builds the entity adapters and shared DELETE
 * statements once; each write method borrows one of them inside its own transaction, while each
 * read acquires a RoomSQLiteQuery and maps cursor rows into model objects. Flowable readers re-run
 * their query whenever Room reports a change to the tables they name, Single readers run once per
 * subscription, and List-returning readers block the calling thread. Embedded objects are
 * flattened into columns on write and rebuilt on read, and list fields pass through the converters
 * as single text values, so the column names used by binders and readers must stay in step.
 */
package com.evverix.evverix.core.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evverix.evverix.core.auth.model.ContractStatus;
import com.evverix.evverix.core.auth.model.CountryEnum;
import com.evverix.evverix.core.auth.model.CustomerType;
import com.evverix.evverix.core.auth.model.User;
import com.evverix.evverix.model.gson.Address;
import com.evverix.evverix.model.gson.Bizz;
import com.evverix.evverix.model.gson.Contract;
import com.evverix.evverix.model.gson.Country;
import com.evverix.evverix.model.gson.Customer;
import com.evverix.evverix.model.gson.LanguageCodeEnum;
import com.evverix.evverix.model.gson.LicensePlate;
import com.evverix.evverix.model.newmodels.Usage;
import com.evverix.evverix.model.newmodels.category.Category;
import com.evverix.evverix.model.newmodels.category.CategoryImage;
import com.evverix.evverix.model.newmodels.destinations.Destination;
import com.evverix.evverix.model.newmodels.destinations.DestinationImage;
import com.evverix.evverix.model.newmodels.guide.Guide;
import com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin;
import com.evverix.evverix.model.newmodels.guide.GuideDestinationJoin;
import com.evverix.evverix.model.newmodels.guide.MetaData;
import com.evverix.evverix.model.newmodels.guide.content.Content;
import com.evverix.evverix.model.newmodels.guide.content.ContentImage;
import com.evverix.evverix.model.newmodels.guide.content.HeaderImage;
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffers;
import com.evverix.evverix.model.newmodels.guideandoffers.GuideAndOffersSearchResult;
import com.evverix.evverix.model.newmodels.offers.Offer;
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin;
import com.evverix.evverix.model.newmodels.voucher.Voucher;
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of ContentDao. Every read acquires one RoomSQLiteQuery, maps cursor
 * rows by column name and always closes the cursor in a finally block, so a mapping failure still
 * releases the cursor. Renaming an entity column without changing the name strings here makes
 * getColumnIndexOrThrow fail at read time, not at compile time.
 * Every method checks that it is not inside a suspending transaction before touching the database,
 * and either wraps each write in its own transaction or runs a single read query.
 */
// Sets up the converters, the insert, update and delete adapters, and the raw delete statements
// that the class uses.
public final class CacheDao extends ContentDao{
    /**
     * The one RoomDatabase passed to the constructor. Every adapter and shared statement below is
     * bound to it, each write method opens its transaction on it, and the Flowable readers
     * register their table names with it, so a commit made through this database is what makes
     * those readers query again.
     */
    private final RoomDatabase __db;

    /**
     * Insertion adapters, one per table this class writes. Each compiles the INSERT OR REPLACE
     * text from its createQuery when first acquired and fills the placeholders through bind, so
     * inserting a list reuses one compiled statement for every element instead of compiling per
     * row.
     */
    private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

    private final EntityInsertionAdapter<Guide> __insertionAdapterOfGuide;

    private final EntityInsertionAdapter<Offer> __insertionAdapterOfOffer;

    private final EntityInsertionAdapter<GuideCategoryJoin> __insertionAdapterOfGuideCategoryJoin;

    private final EntityInsertionAdapter<OfferCategoryJoin> __insertionAdapterOfOfferCategoryJoin;

    private final EntityInsertionAdapter<Destination> __insertionAdapterOfDestination;

    private final EntityInsertionAdapter<GuideDestinationJoin> __insertionAdapterOfGuideDestinationJoin;

    private final EntityInsertionAdapter<Voucher> __insertionAdapterOfVoucher;

    private final EntityInsertionAdapter<Contract> __insertionAdapterOfContract;

    private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

    private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

    private final EntityInsertionAdapter<Usage> __insertionAdapterOfUsage;

    private final EntityInsertionAdapter<LicensePlate> __insertionAdapterOfLicensePlate;

    private final EntityInsertionAdapter<Bizz> __insertionAdapterOfBizz;

    /**
     * Deletion keyed only on voucherId: bind fills the single placeholder, so two Voucher objects
     * with the same id but different other fields delete the same row.
     */
    private final EntityDeletionOrUpdateAdapter<Voucher> __deletionAdapterOfVoucher;

    /**
     * Update adapter for vouchers; its statement sets every column and finds the row by voucherId,
     * so after an update the stored row matches the object passed in, field for field.
     */
    private final EntityDeletionOrUpdateAdapter<Voucher> __updateAdapterOfVoucher;

    /**
     * Update adapter for customers, matched on customerNo; updateCustomer is the method that runs
     * it.
     */
    private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

    /**
     * Shared DELETE statements. acquire hands out a compiled statement that must be given back
     * with release; the methods using them release in their finally block after endTransaction, so
     * the next call can reuse the same compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearUsers;

    private final SharedSQLiteStatement __preparedStmtOfClearCategories;

    /**
     * Backs deleteUnusedCategories. Its SQL counts join rows per category, so what it deletes
     * depends on the guide and offer join tables as they stand at the moment it runs.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUnusedCategories;

    private final SharedSQLiteStatement __preparedStmtOfClearGuides;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOffers;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDestinations;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllVouchers;

    private final SharedSQLiteStatement __preparedStmtOfClearContracts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomers;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsages;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLicensePlates;

    /**
     * Deletes one license_plate row by serialNo; deleteLicensePlate binds the single placeholder
     * anew on each call before executing it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBizz;
    /**
     * Converters held per DAO instance and shared by the binders and cursor readers. The enum
     * converters map enum values to the text stored in a column and back (toPrimitive on write,
     * toEnum on read), and converters turns list fields into single text columns and parses them
     * back.
     */
    private final CountryEnum.Converter countryConverter = new CountryEnum.Converter();
    private final CustomerType.Converter customerTypeConverter = new CustomerType.Converter();
    private final ContractStatus.Converter contractStatusConverter = new ContractStatus.Converter();
    private final Converters converters = new Converters();
    private final LanguageCodeEnum.Converter languageCodeConverter=new LanguageCodeEnum.Converter();

    /**
     * Builds every adapter and shared statement up front against the given database. No SQL runs
     * here: the statements are compiled only when first acquired, so constructing the DAO does not
     * touch the database file.
     */
    public CacheDao(RoomDatabase __db) {
        this.__db = __db;
        new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `User` (`customerId`,`name`,`countryEnum`,`customerType`,`contractStatus`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, User value) {
                if (value.getCustomerId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCustomerId());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                final String _tmp = countryConverter.toPrimitive(value.getCountryEnum());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                final String _tmp_1 = customerTypeConverter.toPrimitive(value.getCustomerType());
                if (_tmp_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_1);
                }
                final String _tmp_2 = contractStatusConverter.toPrimitive(value.getContractStatus());
                if (_tmp_2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp_2);
                }
            }
        };
        // Binds a Category into six columns, with its CategoryImage flattened into url and title.
        // A null image writes two NULLs, which observeCategories reads back as a null image, so
        // the image survives a round trip whether present or absent.
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a category that clashes with a stored row on a key or
                // unique constraint replaces that row instead of failing, so caching the same
                // categories a second time overwrites them rather than throwing.
                return "INSERT OR REPLACE INTO `category` (`category_id`,`category_name`,`weight`,`subCategories`,`url`,`title`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                // Placeholder positions are 1-based and follow the column list in createQuery. For
                // a category with id 12 and weight 3, 12 lands in category_id because it is bound
                // at position 1, and 3 in weight at position 3; moving a column in the query
                // without moving its bind call stores values in the wrong column.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getWeight());
                // The subcategory list becomes one text value through serializeSubCategories; a
                // null result stores SQL NULL. observeCategories rebuilds the list from this text
                // with parseSubCategories.
                final String _tmp = converters.serializeSubCategories(value.getSubCategories());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // The two image fields are checked separately, so an image with a url but no title
                // writes the url and a NULL title; only a null image object nulls both columns.
                final CategoryImage _tmpImage = value.getImage();
                if (_tmpImage != null) {
                    if (_tmpImage.getUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpImage.getUrl());
                    }
                    if (_tmpImage.getTitle() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpImage.getTitle());
                    }
                } else {
                    statement.bindNull(5);
                    statement.bindNull(6);
                }
            }
        };
        // Flattens a Guide into the 21 guide columns. The Content, with its image and header
        // image, fills positions 1 to 12; the MetaData fills 13 to 21. readGuide undoes this
        // mapping by column name, so a name changed here must be changed there too.
        this.__insertionAdapterOfGuide = new EntityInsertionAdapter<Guide>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `guide` (`id_content`,`title_content`,`summary`,`body`,`changed`,`sections`,`title_content_image`,`alt_content_image`,`url_content_image`,`title`,`alt`,`url`,`title_meta_data`,`description`,`keyWords`,`type`,`categoryId`,`categories`,`published`,`priority`,`mDestinations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Guide value) {
                // Content and MetaData are handled independently: a guide with null content still
                // writes its metadata, and a guide with null metadata still writes its content.
                final Content _result = value.getContent();
                if (_result != null) {
                    statement.bindLong(1, _result.getId());
                    if (_result.getTitle() == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindString(2, _result.getTitle());
                    }
                    if (_result.getSummary() == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindString(3, _result.getSummary());
                    }
                    if (_result.getBody() == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, _result.getBody());
                    }
                    if (_result.getChanged() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _result.getChanged());
                    }
                    // Sections travel as one text column produced by serializeSections; readGuide
                    // turns the text back into sections with parseSections.
                    final String _tmp = converters.serializeSections(_result.getSections());
                    if (_tmp == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp);
                    }
                    // The content image fills the _content_image columns at positions 7 to 9. A
                    // null image nulls all three, but readGuide still builds a ContentImage from
                    // them, with three null fields.
                    final ContentImage _tmpImage = _result.getImage();
                    if (_tmpImage != null) {
                        if (_tmpImage.getTitle() == null) {
                            statement.bindNull(7);
                        } else {
                            statement.bindString(7, _tmpImage.getTitle());
                        }
                        if (_tmpImage.getAlt() == null) {
                            statement.bindNull(8);
                        } else {
                            statement.bindString(8, _tmpImage.getAlt());
                        }
                        if (_tmpImage.getUrl() == null) {
                            statement.bindNull(9);
                        } else {
                            statement.bindString(9, _tmpImage.getUrl());
                        }
                    } else {
                        statement.bindNull(7);
                        statement.bindNull(8);
                        statement.bindNull(9);
                    }
                    // The header image uses the unsuffixed title, alt and url columns at positions
                    // 10 to 12, which is why readGuide reads the header from columns named just
                    // title, alt and url.
                    final HeaderImage _tmpHeaderImage = _result.getHeaderImage();
                    if (_tmpHeaderImage != null) {
                        if (_tmpHeaderImage.getTitle() == null) {
                            statement.bindNull(10);
                        } else {
                            statement.bindString(10, _tmpHeaderImage.getTitle());
                        }
                        if (_tmpHeaderImage.getAlt() == null) {
                            statement.bindNull(11);
                        } else {
                            statement.bindString(11, _tmpHeaderImage.getAlt());
                        }
                        if (_tmpHeaderImage.getUrl() == null) {
                            statement.bindNull(12);
                        } else {
                            statement.bindString(12, _tmpHeaderImage.getUrl());
                        }
                    } else {
                        statement.bindNull(10);
                        statement.bindNull(11);
                        statement.bindNull(12);
                    }
                } else {
                    statement.bindNull(1);
                    statement.bindNull(2);
                    statement.bindNull(3);
                    statement.bindNull(4);
                    statement.bindNull(5);
                    statement.bindNull(6);
                    statement.bindNull(7);
                    statement.bindNull(8);
                    statement.bindNull(9);
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                }
                // Metadata columns 13 to 21. The two integer lists, categories and mDestinations,
                // become text through serializeIntegers and are parsed back by readGuide with
                // parseIntegers.
                final MetaData _result_1 = value.getMetaData();
                if (_result_1 != null) {
                    if (_result_1.getTitle() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _result_1.getTitle());
                    }
                    if (_result_1.getDescription() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _result_1.getDescription());
                    }
                    if (_result_1.getKeyWords() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _result_1.getKeyWords());
                    }
                    if (_result_1.getType() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, _result_1.getType());
                    }
                    if (_result_1.getCategoryId() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, _result_1.getCategoryId());
                    }
                    final String _tmp_1 = converters.serializeIntegers(_result_1.getCategories());
                    if (_tmp_1 == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmp_1);
                    }
                    // published and priority are primitive ints and are bound directly, so
                    // whenever a MetaData object exists both columns hold a number.
                    statement.bindLong(19, _result_1.getPublished());
                    statement.bindLong(20, _result_1.getPriority());
                    final String _tmp_2 = converters.serializeIntegers(_result_1.getMDestinations());
                    if (_tmp_2 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmp_2);
                    }
                } else {
                    // Only a missing MetaData object nulls all nine metadata columns, and
                    // readGuide treats nine NULL columns as no metadata, so a guide written
                    // without metadata reads back without it.
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                }
            }
        };
        // Binds an Offer into 37 columns in the exact order of the column list. Int fields go in
        // with bindLong, nullable strings fall back to NULL, and the two list fields pass through
        // the converters.
        this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
            @Override
            public String createQuery() {
                // The readers in this class look offers up by these column names (observeOffers,
                // findOffersByDiscountType and the two voucher joins), so renaming a column here
                // means renaming the string in each of those readers.
                return "INSERT OR REPLACE INTO `offer` (`id_offer`,`priority`,`changed`,`start`,`end`,`title`,`body`,`discount`,`discountTitle`,`splashPrice`,`splashText`,`splashType`,`splashValue`,`summary`,`sliderUrls`,`image`,`published`,`discountType`,`getAway`,`jubilee`,`plus`,`email`,`url`,`phone`,`address`,`country`,`company`,`geolocation`,`destinationId`,`offerLocation`,`promoted`,`business`,`discountUrl`,`discountHidden`,`discountGuide`,`discountTeaser`,`categoryList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Offer value) {
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getPriority());
                if (value.getChanged() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getChanged());
                }
                if (value.getStart() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getStart());
                }
                if (value.getEnd() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getEnd());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTitle());
                }
                if (value.getBody() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getBody());
                }
                if (value.getDiscount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getDiscount());
                }
                if (value.getDiscountTitle() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getDiscountTitle());
                }
                if (value.getSplashPrice() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getSplashPrice());
                }
                if (value.getSplashText() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSplashText());
                }
                if (value.getSplashType() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getSplashType());
                }
                if (value.getSplashValue() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getSplashValue());
                }
                if (value.getSummary() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getSummary());
                }
                // sliderUrls is stored as one text value; every offer reader rebuilds the list
                // from it with parseSliderUrls.
                final String _tmp = converters.serializeSliderUrls(value.getSliderUrls());
                if (_tmp == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, _tmp);
                }
                if (value.getImage() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getImage());
                }
                statement.bindLong(17, value.getPublished());
                if (value.getDiscountType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getDiscountType());
                }
                // getAway, jubilee and plus are ints bound with bindLong, so rows written through
                // this adapter never hold NULL in them; the content queries that test getAway and
                // jubilee for NULL therefore get a number for every such offer.
                statement.bindLong(19, value.getGetAway());
                statement.bindLong(20, value.getJubilee());
                statement.bindLong(21, value.getPlus());
                if (value.getEmail() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getEmail());
                }
                if (value.getUrl() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, value.getUrl());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, value.getPhone());
                }
                if (value.getAddress() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getAddress());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, value.getCountry());
                }
                if (value.getCompany() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, value.getCompany());
                }
                if (value.getGeolocation() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, value.getGeolocation());
                }
                // destinationId is stored as a plain number on the offer. getContentByDestination
                // and getContentByDestinationAndCategory match offers to a destination on this
                // column directly, while guides reach destinations only through
                // guide_destination_join.
                statement.bindLong(29, value.getDestinationId());
                if (value.getOfferLocation() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, value.getOfferLocation());
                }
                statement.bindLong(31, value.getPromoted());
                statement.bindLong(32, value.getBusiness());
                if (value.getDiscountUrl() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, value.getDiscountUrl());
                }
                if (value.getDiscountHidden() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, value.getDiscountHidden());
                }
                if (value.getDiscountGuide() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, value.getDiscountGuide());
                }
                if (value.getDiscountTeaser() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, value.getDiscountTeaser());
                }
                // categoryList is a converted text column separate from offer_category_join. The
                // content list queries take an offer's category name from the join table, not from
                // this column.
                final String _tmp_1 = converters.serializeCategories(value.getCategoryList());
                if (_tmp_1 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_1);
                }
            }
        };
        // One link row between a guide and a category. getContentByCategory,
        // getContentByDestinationAndCategory, searchContent and deleteUnusedCategories all read
        // these rows to relate guides to categories.
        this.__insertionAdapterOfGuideCategoryJoin = new EntityInsertionAdapter<GuideCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `guide_category_join` (`contentId`,`categoryId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GuideCategoryJoin value) {
                statement.bindLong(1, value.getContentId());
                statement.bindLong(2, value.getCategoryId());
            }
        };
        // One link row between an offer and a category. These rows decide which category name the
        // content lists show for an offer and whether deleteUnusedCategories keeps a category.
        this.__insertionAdapterOfOfferCategoryJoin = new EntityInsertionAdapter<OfferCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `offer_category_join` (`offerId`,`categoryId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfferCategoryJoin value) {
                statement.bindLong(1, value.getOfferId());
                statement.bindLong(2, value.getCategoryId());
            }
        };
        // Binds a Destination: children as converted text, weight as a number, and the
        // DestinationImage flattened into url and title, with a null image written as two NULLs
        // that observeDestinations reads back as a null image.
        this.__insertionAdapterOfDestination = new EntityInsertionAdapter<Destination>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `destination` (`id`,`name`,`children`,`weight`,`url`,`title`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Destination value) {
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                final String _tmp = converters.serializeSubDestinations(value.getChildren());
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                statement.bindLong(4, value.getWeight());
                final DestinationImage _tmpImage = value.getImage();
                if (_tmpImage != null) {
                    if (_tmpImage.getUrl() == null) {
                        statement.bindNull(5);
                    } else {
                        statement.bindString(5, _tmpImage.getUrl());
                    }
                    if (_tmpImage.getTitle() == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmpImage.getTitle());
                    }
                } else {
                    statement.bindNull(5);
                    statement.bindNull(6);
                }
            }
        };
        // One link row between a guide and a destination; both ids are ints bound as longs.
        this.__insertionAdapterOfGuideDestinationJoin = new EntityInsertionAdapter<GuideDestinationJoin>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `guide_destination_join` (`contentId`,`destinationId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GuideDestinationJoin value) {
                statement.bindLong(1, value.getContentId());
                statement.bindLong(2, value.getDestinationId());
            }
        };
        // Binds a Voucher into 13 columns. The voucher_ prefixes on discountType, discountTitle
        // and splashType keep those names apart from the offer columns with the same base names,
        // because observeVoucher and observeVouchersWithOffers read the joined voucher and offer
        // row by column name.
        this.__insertionAdapterOfVoucher = new EntityInsertionAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `voucher` (`voucherId`,`customerNo`,`created`,`offerId`,`voucher_discountType`,`discountPercent`,`voucher_discountTitle`,`splashTitle`,`voucher_splashType`,`barcode`,`source`,`deleted`,`deletable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Voucher value) {
                statement.bindLong(1, value.getVoucherId());
                if (value.getCustomerNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCustomerNo());
                }
                if (value.getCreated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCreated());
                }
                statement.bindLong(4, value.getOfferId());
                if (value.getDiscountType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDiscountType());
                }
                if (value.getDiscountPercent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDiscountPercent());
                }
                if (value.getDiscountTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getDiscountTitle());
                }
                if (value.getSplashTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSplashTitle());
                }
                statement.bindLong(9, value.getSplashType());
                if (value.getBarcode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBarcode());
                }
                if (value.getSource() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSource());
                }
                statement.bindLong(12, value.getDeleted());
                // Booleans are stored as 1 or 0, and every reader here converts back with != 0, so
                // any non-zero value stored by other means also reads as true.
                final int _tmp = value.getDeletable() ? 1 : 0;
                statement.bindLong(13, _tmp);
            }
        };
        // Binds a Contract into 13 columns. status and alprRemaining are ints bound directly,
        // isEditable and cardBlocked are stored as 1 or 0, and the string fields fall back to
        // NULL.
        this.__insertionAdapterOfContract = new EntityInsertionAdapter<Contract>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `contract` (`contractNo`,`customerNo`,`contractType`,`status`,`typeDescription`,`isEditable`,`cardBlocked`,`cardNo`,`cardType`,`validDate`,`paymentType`,`paymentTermsCode`,`alprRemaining`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Contract value) {
                if (value.getContractNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getContractNo());
                }
                if (value.getCustomerNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCustomerNo());
                }
                if (value.getContractType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContractType());
                }
                statement.bindLong(4, value.getStatus());
                if (value.getTypeDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTypeDescription());
                }
                final int _tmp = value.isEditable() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = value.getCardBlocked() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                if (value.getCardNo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCardNo());
                }
                if (value.getCardType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCardType());
                }
                if (value.getValidDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getValidDate());
                }
                if (value.getPaymentType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getPaymentType());
                }
                if (value.getPaymentTermsCode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPaymentTermsCode());
                }
                statement.bindLong(13, value.getAlprRemaining());
            }
        };
        // Binds a Customer into 15 columns. The language code becomes text through
        // languageCodeConverter, and the Address is flattened into columns 10 to 15, from which
        // streamCustomer rebuilds it.
        this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `customer` (`customerNo`,`name`,`attention`,`email`,`languageCode`,`telephone`,`telephonePrefix`,`isEditable`,`sendOffers`,`streetID`,`streetName`,`zipCode`,`city`,`countryCode`,`addressLine2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Customer value) {
                if (value.getCustomerNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCustomerNo());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getAttention() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAttention());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEmail());
                }
                // When toPrimitive returns null, for example for a null language code, the column
                // stores NULL; streamCustomer hands the stored text to the converter's toEnum when
                // reading.
                final String _tmp = languageCodeConverter.toPrimitive(value.getLanguageCode());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (value.getTelephone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTelephone());
                }
                if (value.getTelephonePrefix() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTelephonePrefix());
                }
                final int _tmp_1 = value.isEditable() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = value.getSendOffers() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                // A null Address nulls all six address columns, and streamCustomer treats six NULL
                // address columns as no address, so a missing address round-trips as null. An
                // Address whose six fields are all null also reads back as null.
                final Address _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.getStreetID() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpAddress.getStreetID());
                    }
                    if (_tmpAddress.getStreetName() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpAddress.getStreetName());
                    }
                    if (_tmpAddress.getZipCode() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpAddress.getZipCode());
                    }
                    if (_tmpAddress.getCity() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpAddress.getCity());
                    }
                    if (_tmpAddress.getCountryCode() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpAddress.getCountryCode());
                    }
                    if (_tmpAddress.getAddressLine2() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmpAddress.getAddressLine2());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
            }
        };
        // Binds a Country into four columns; observeCountries reads the same four back into the
        // Country constructor.
        this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `country` (`code`,`title`,`priority`,`phoneCode`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Country value) {
                if (value.getCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCode());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                statement.bindLong(3, value.getPriority());
                if (value.getPhoneCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhoneCode());
                }
            }
        };
        // Binds a Usage into 21 columns. The two prices use bindDouble, so they are stored as
        // floating-point values and read back with getDouble in streamUsages.
        this.__insertionAdapterOfUsage = new EntityInsertionAdapter<Usage>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `usage` (`id`,`actorName`,`cardPaymentReference`,`cardPaymentStatus`,`classification`,`contractNo`,`currencyCode`,`customerNo`,`direction`,`doubbleDebitMark`,`listId`,`invoiceNo`,`lane`,`paymentType`,`priceExclVAT`,`priceInclVAT`,`reference`,`registrationNo`,`serialNo`,`usageExitDate`,`usageExitTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Usage value) {
                statement.bindLong(1, value.getId());
                if (value.getActorName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getActorName());
                }
                if (value.getCardPaymentReference() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCardPaymentReference());
                }
                statement.bindLong(4, value.getCardPaymentStatus());
                statement.bindLong(5, value.getClassification());
                if (value.getContractNo() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getContractNo());
                }
                if (value.getCurrencyCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCurrencyCode());
                }
                if (value.getCustomerNo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCustomerNo());
                }
                statement.bindLong(9, value.getDirection());
                // doubbleDebitMark is stored as 1 or 0 and read back in streamUsages with != 0.
                final int _tmp = value.getDoubbleDebitMark() ? 1 : 0;
                statement.bindLong(10, _tmp);
                statement.bindLong(11, value.getListId());
                if (value.getInvoiceNo() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getInvoiceNo());
                }
                if (value.getLane() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getLane());
                }
                if (value.getPaymentType() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getPaymentType());
                }
                statement.bindDouble(15, value.getPriceExclVAT());
                statement.bindDouble(16, value.getPriceInclVAT());
                if (value.getReference() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getReference());
                }
                if (value.getRegistrationNo() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getRegistrationNo());
                }
                if (value.getSerialNo() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getSerialNo());
                }
                if (value.getUsageExitDate() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getUsageExitDate());
                }
                if (value.getUsageExitTime() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getUsageExitTime());
                }
            }
        };
        // Binds a LicensePlate into 12 columns; serialNo, at position 1, is the column
        // deleteLicensePlate matches on.
        this.__insertionAdapterOfLicensePlate = new EntityInsertionAdapter<LicensePlate>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `license_plate` (`serialNo`,`contractNo`,`productType`,`reference`,`registrationNo`,`isEditable`,`isHGV`,`countryCode`,`isEasyGo`,`endDate`,`status`,`issuerName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LicensePlate value) {
                if (value.getSerialNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSerialNo());
                }
                if (value.getContractNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContractNo());
                }
                if (value.getProductType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProductType());
                }
                if (value.getReference() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getReference());
                }
                if (value.getRegistrationNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRegistrationNo());
                }
                final int _tmp = value.isEditable() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = value.isHGV() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                if (value.getCountryCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCountryCode());
                }
                final int _tmp_2 = value.isEasyGo() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                if (value.getEndDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getEndDate());
                }
                statement.bindLong(11, value.getStatus());
                if (value.getIssuerName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getIssuerName());
                }
            }
        };
        // Binds a Bizz row into 20 columns; streamBizzes reads the same columns by name and passes
        // them to the Bizz constructor.
        this.__insertionAdapterOfBizz = new EntityInsertionAdapter<Bizz>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `bizz` (`serialNo`,`contractLineNo`,`startDate`,`paymentType`,`registrationNo`,`reference`,`countryCode`,`isHGV`,`isEasyGo`,`lineStatus`,`contractNo`,`actorID`,`isEditable`,`allowcustOpen`,`isReplaceable`,`endDate`,`productType`,`serialNoShort`,`issuerName`,`issuerUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Bizz value) {
                if (value.getSerialNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSerialNo());
                }
                // contractLineNo and lineStatus are nullable Integers. The null check comes first
                // so that bindLong never unboxes a null, and streamBizzes turns a NULL back into
                // null with isNull.
                if (value.getContractLineNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getContractLineNo());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getStartDate());
                }
                if (value.getPaymentType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPaymentType());
                }
                if (value.getRegistrationNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRegistrationNo());
                }
                if (value.getReference() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getReference());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCountryCode());
                }
                final int _tmp = value.isHGV() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final int _tmp_1 = value.isEasyGo() ? 1 : 0;
                statement.bindLong(9, _tmp_1);
                if (value.getLineStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getLineStatus());
                }
                if (value.getContractNo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getContractNo());
                }
                if (value.getActorID() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getActorID());
                }
                final int _tmp_2 = value.isEditable() ? 1 : 0;
                statement.bindLong(13, _tmp_2);
                final int _tmp_3 = value.getAllowcustOpen() ? 1 : 0;
                statement.bindLong(14, _tmp_3);
                final int _tmp_4 = value.isReplaceable() ? 1 : 0;
                statement.bindLong(15, _tmp_4);
                if (value.getEndDate() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getEndDate());
                }
                if (value.getProductType() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getProductType());
                }
                if (value.getSerialNoShort() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getSerialNoShort());
                }
                if (value.getIssuerName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getIssuerName());
                }
                if (value.getIssuerUrl() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getIssuerUrl());
                }
            }
        };
        // bind fills only the key; deleteVouchers passes its whole array to handleMultiple, which
        // runs this statement once per voucher.
        this.__deletionAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `voucher` WHERE `voucherId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Voucher value) {
                statement.bindLong(1, value.getVoucherId());
            }
        };
        // Rewrites every column of the voucher whose voucherId matches. With no matching row
        // nothing changes and nothing is inserted, and UPDATE OR ABORT stops the statement on a
        // constraint violation.
        this.__updateAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `voucher` SET `voucherId` = ?,`customerNo` = ?,`created` = ?,`offerId` = ?,`voucher_discountType` = ?,`discountPercent` = ?,`voucher_discountTitle` = ?,`splashTitle` = ?,`voucher_splashType` = ?,`barcode` = ?,`source` = ?,`deleted` = ?,`deletable` = ? WHERE `voucherId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Voucher value) {
                statement.bindLong(1, value.getVoucherId());
                if (value.getCustomerNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCustomerNo());
                }
                if (value.getCreated() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCreated());
                }
                statement.bindLong(4, value.getOfferId());
                if (value.getDiscountType() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDiscountType());
                }
                if (value.getDiscountPercent() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getDiscountPercent());
                }
                if (value.getDiscountTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getDiscountTitle());
                }
                if (value.getSplashTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getSplashTitle());
                }
                statement.bindLong(9, value.getSplashType());
                if (value.getBarcode() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getBarcode());
                }
                if (value.getSource() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getSource());
                }
                statement.bindLong(12, value.getDeleted());
                final int _tmp = value.getDeletable() ? 1 : 0;
                statement.bindLong(13, _tmp);
                // The 14th placeholder is the WHERE key. Since it and the first placeholder both
                // take voucherId, an update always keeps the row's id.
                statement.bindLong(14, value.getVoucherId());
            }
        };
        new EntityDeletionOrUpdateAdapter<Contract>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `contract` SET `contractNo` = ?,`customerNo` = ?,`contractType` = ?,`status` = ?,`typeDescription` = ?,`isEditable` = ?,`cardBlocked` = ?,`cardNo` = ?,`cardType` = ?,`validDate` = ?,`paymentType` = ?,`paymentTermsCode` = ?,`alprRemaining` = ? WHERE `contractNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Contract value) {
                if (value.getContractNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getContractNo());
                }
                if (value.getCustomerNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCustomerNo());
                }
                if (value.getContractType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContractType());
                }
                statement.bindLong(4, value.getStatus());
                if (value.getTypeDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTypeDescription());
                }
                final int _tmp = value.isEditable() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = value.getCardBlocked() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                if (value.getCardNo() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCardNo());
                }
                if (value.getCardType() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getCardType());
                }
                if (value.getValidDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getValidDate());
                }
                if (value.getPaymentType() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getPaymentType());
                }
                if (value.getPaymentTermsCode() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getPaymentTermsCode());
                }
                statement.bindLong(13, value.getAlprRemaining());
                if (value.getContractNo() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getContractNo());
                }
            }
        };
        // Rewrites every customer column for the row with the same customerNo, using the insertion
        // adapter's column layout plus the key at position 16.
        this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `customer` SET `customerNo` = ?,`name` = ?,`attention` = ?,`email` = ?,`languageCode` = ?,`telephone` = ?,`telephonePrefix` = ?,`isEditable` = ?,`sendOffers` = ?,`streetID` = ?,`streetName` = ?,`zipCode` = ?,`city` = ?,`countryCode` = ?,`addressLine2` = ? WHERE `customerNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Customer value) {
                if (value.getCustomerNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCustomerNo());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                if (value.getAttention() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getAttention());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getEmail());
                }
                final String _tmp = languageCodeConverter.toPrimitive(value.getLanguageCode());
                if (_tmp == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmp);
                }
                if (value.getTelephone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getTelephone());
                }
                if (value.getTelephonePrefix() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getTelephonePrefix());
                }
                final int _tmp_1 = value.isEditable() ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                final int _tmp_2 = value.getSendOffers() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                final Address _tmpAddress = value.getAddress();
                if (_tmpAddress != null) {
                    if (_tmpAddress.getStreetID() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindString(10, _tmpAddress.getStreetID());
                    }
                    if (_tmpAddress.getStreetName() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindString(11, _tmpAddress.getStreetName());
                    }
                    if (_tmpAddress.getZipCode() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, _tmpAddress.getZipCode());
                    }
                    if (_tmpAddress.getCity() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, _tmpAddress.getCity());
                    }
                    if (_tmpAddress.getCountryCode() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, _tmpAddress.getCountryCode());
                    }
                    if (_tmpAddress.getAddressLine2() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, _tmpAddress.getAddressLine2());
                    }
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                }
                // A null customerNo binds NULL in the WHERE clause, and customerNo = NULL is never
                // true in SQL, so such an update changes no row.
                if (value.getCustomerNo() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getCustomerNo());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<Country>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `country` SET `code` = ?,`title` = ?,`priority` = ?,`phoneCode` = ? WHERE `code` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Country value) {
                if (value.getCode() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCode());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                statement.bindLong(3, value.getPriority());
                if (value.getPhoneCode() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPhoneCode());
                }
                if (value.getCode() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getCode());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<LicensePlate>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `license_plate` SET `serialNo` = ?,`contractNo` = ?,`productType` = ?,`reference` = ?,`registrationNo` = ?,`isEditable` = ?,`isHGV` = ?,`countryCode` = ?,`isEasyGo` = ?,`endDate` = ?,`status` = ?,`issuerName` = ? WHERE `serialNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, LicensePlate value) {
                if (value.getSerialNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSerialNo());
                }
                if (value.getContractNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContractNo());
                }
                if (value.getProductType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getProductType());
                }
                if (value.getReference() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getReference());
                }
                if (value.getRegistrationNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRegistrationNo());
                }
                final int _tmp = value.isEditable() ? 1 : 0;
                statement.bindLong(6, _tmp);
                final int _tmp_1 = value.isHGV() ? 1 : 0;
                statement.bindLong(7, _tmp_1);
                if (value.getCountryCode() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCountryCode());
                }
                final int _tmp_2 = value.isEasyGo() ? 1 : 0;
                statement.bindLong(9, _tmp_2);
                if (value.getEndDate() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getEndDate());
                }
                statement.bindLong(11, value.getStatus());
                if (value.getIssuerName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getIssuerName());
                }
                if (value.getSerialNo() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getSerialNo());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<Bizz>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `bizz` SET `serialNo` = ?,`contractLineNo` = ?,`startDate` = ?,`paymentType` = ?,`registrationNo` = ?,`reference` = ?,`countryCode` = ?,`isHGV` = ?,`isEasyGo` = ?,`lineStatus` = ?,`contractNo` = ?,`actorID` = ?,`isEditable` = ?,`allowcustOpen` = ?,`isReplaceable` = ?,`endDate` = ?,`productType` = ?,`serialNoShort` = ?,`issuerName` = ?,`issuerUrl` = ? WHERE `serialNo` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Bizz value) {
                if (value.getSerialNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSerialNo());
                }
                if (value.getContractLineNo() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getContractLineNo());
                }
                if (value.getStartDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getStartDate());
                }
                if (value.getPaymentType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPaymentType());
                }
                if (value.getRegistrationNo() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getRegistrationNo());
                }
                if (value.getReference() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getReference());
                }
                if (value.getCountryCode() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCountryCode());
                }
                final int _tmp = value.isHGV() ? 1 : 0;
                statement.bindLong(8, _tmp);
                final int _tmp_1 = value.isEasyGo() ? 1 : 0;
                statement.bindLong(9, _tmp_1);
                if (value.getLineStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, value.getLineStatus());
                }
                if (value.getContractNo() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getContractNo());
                }
                if (value.getActorID() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getActorID());
                }
                final int _tmp_2 = value.isEditable() ? 1 : 0;
                statement.bindLong(13, _tmp_2);
                final int _tmp_3 = value.getAllowcustOpen() ? 1 : 0;
                statement.bindLong(14, _tmp_3);
                final int _tmp_4 = value.isReplaceable() ? 1 : 0;
                statement.bindLong(15, _tmp_4);
                if (value.getEndDate() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getEndDate());
                }
                if (value.getProductType() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getProductType());
                }
                if (value.getSerialNoShort() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getSerialNoShort());
                }
                if (value.getIssuerName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getIssuerName());
                }
                if (value.getIssuerUrl() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getIssuerUrl());
                }
                if (value.getSerialNo() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getSerialNo());
                }
            }
        };
        this.__preparedStmtOfClearUsers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the User table; deleteAllUsers is its caller.
                final String _query = "DELETE FROM User ";
                return _query;
            }
        };
        this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every category regardless of links; deleteAllCategories runs it.
                final String _query = "DELETE FROM Category";
                return _query;
            }
        };
        // Removes the categories that no guide and no offer refers to.
        this.__preparedStmtOfDeleteUnusedCategories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Each category's links in both join tables are counted with correlated
                // subqueries, and the categories whose sum is 0 are deleted. For example, a
                // category with 2 guide links and 0 offer links has itemCount 2 and stays; one
                // with no link in either table has itemCount 0 and is deleted.
                final String _query = "DELETE FROM Category WHERE category_id IN (SELECT category_id FROM (SELECT category_id, (SELECT count(*) FROM guide_category_join WHERE category.category_id = guide_category_join.categoryId) + (SELECT count(*) FROM offer_category_join WHERE category.category_id = offer_category_join.categoryId) AS itemCount FROM category) WHERE itemCount = 0)";
                return _query;
            }
        };
        this.__preparedStmtOfClearGuides = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the guide table; the guide join tables are left as they are.
                final String _query = "DELETE FROM Guide";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllOffers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the offer table; offer_category_join is left as it is.
                final String _query = "DELETE FROM Offer";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllDestinations = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Destination";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllVouchers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears every voucher, whatever its deletable flag.
                final String _query = "DELETE FROM Voucher";
                return _query;
            }
        };
        this.__preparedStmtOfClearContracts = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Contract";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllCustomers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM customer";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Country";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllUsages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the usage table; deleteAllUsages runs it.
                final String _query = "DELETE from usage";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllLicensePlates = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM license_plate";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The single placeholder takes the serial number; deleteLicensePlate binds it as a
                // string or as NULL.
                final String _query = "DELETE FROM license_plate WHERE serialNo = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllBizz = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Clears the bizz table; deleteAllBizz runs it.
                final String _query = "DELETE FROM bizz";
                return _query;
            }
        };
    }

  /**
   * Emits the full contract list and emits it again each time Room reports a change to the
   * Contract table. One acquired statement serves every run of the callable.
   */
  @Override
  public Flowable<List<Contract>> streamContracts() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Contract", 0);
    // The false argument means the query runs outside a transaction. The table-name array is what
    // Room watches for invalidation, so a query that also read another table would need that table
    // listed here too.
    return RxRoom.createFlowable(__db, false, new String[]{"Contract"}, new Callable<List<Contract>>() {
      // The acquired statement goes back to Room's pool only when the callable is garbage
      // collected, because each re-emission runs the same statement again.
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<Contract> call() throws Exception {
        // DBUtil.query runs the prepared statement and returns a cursor positioned before the
        // first row, which is why the loop below starts with moveToNext.
        Cursor cursor = DBUtil.query(CacheDao.this.__db, statement, false, null);
        List<Contract> list;
        try {
          // A missing column makes getColumnIndexOrThrow throw here, and the Flowable then ends
          // with that error instead of emitting.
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
          // The list is sized from the row count up front; an empty table yields an empty list,
          // never null.
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            String contractNo = cursor.getString(indexOfContractNo);
            String customerNo = cursor.getString(indexOfCustomerNo);
            String contractType = cursor.getString(indexOfContractType);
            int status = cursor.getInt(indexOfStatus);
            String typeDescription = cursor.getString(indexOfTypeDescription);
            // isEditable and cardBlocked were stored as 1 or 0 by the contract adapter.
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

  /**
   * Reads all countries once per subscription. Unlike the Flowable readers it does not watch the
   * table, so countries inserted later reach only later subscribers.
   */
  @Override
  public Single<List<Country>> observeCountries() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Country", 0);
    // createSingle runs the callable on every subscription, so re-subscribing re-reads the table.
    return RxRoom.createSingle(new Callable<List<Country>>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<Country> call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.__db, statement, false, null);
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
    // LIMIT 1 keeps only one customer row. With no ORDER BY, which row that is among several is
    // not fixed by the query.
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM customer LIMIT 1", 0);
    // Watches the customer table. Room wraps the callable in a Maybe, so when the table is empty
    // the null result produces no emission rather than an error, and subscribers simply wait for
    // the next change.
    return RxRoom.createFlowable(__db, false, new String[]{"customer"}, new Callable<Customer>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public Customer call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.__db, statement, false, null);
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
          // moveToFirst returns false on an empty result, which leads to the null customer below.
          if (cursor.moveToFirst()) {
            String customerNo = cursor.getString(indexOfCustomerNo);
            String name = cursor.getString(indexOfName);
            String attention = cursor.getString(indexOfAttention);
            String email = cursor.getString(indexOfEmail);
            String languageCodeValue = cursor.getString(indexOfLanguageCode);
            // The stored text goes back through the converter that wrote it; a NULL column hands
            // null to toEnum.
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
            // The Customer constructor takes the address third, before attention, which differs
            // from the column order.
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

  /**
   * One-shot read of all license plates; streamLicensePlates below runs the same query as a
   * Flowable.
   */
  @Override
  public Single<List<LicensePlate>> observeLicensePlates() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM license_plate", 0);
    return RxRoom.createSingle(new Callable<List<LicensePlate>>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<LicensePlate> call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.__db, statement, false, null);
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
            // isHGV and isEasyGo, like isEditable, were stored as 1 or 0.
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

  /**
   * Same mapping as observeLicensePlates, but runs again after each commit that changes
   * license_plate, including those from insertLicensePlate, insertLicensePlates,
   * deleteLicensePlate and deleteAllLicensePlates.
   */
  @Override
  public Flowable<List<LicensePlate>> streamLicensePlates() {
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM license_plate", 0);
    return RxRoom.createFlowable(__db, false, new String[]{"license_plate"}, new Callable<List<LicensePlate>>() {
      @Override
      protected void finalize() {
        statement.release();
      }

      @Override
      public List<LicensePlate> call() throws Exception {
        Cursor cursor = DBUtil.query(CacheDao.this.__db, statement, false, null);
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

    /**
     * Reads every offer once per subscription, filling a no-argument Offer through its setters;
     * the column names must match those in the offer insertion adapter.
     */
    @Override
    public Single<List<Offer>> observeOffers() {
        final String _sql = "SELECT * FROM Offer";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<Offer>>() {
            @Override
            public List<Offer> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                    // Each row copies 37 values; int columns holding NULL would come back as 0
                    // through getInt.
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
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSliderUrls);
                        // The sliderUrls text is turned back into a list by parseSliderUrls, the
                        // counterpart of serializeSliderUrls used when writing.
                        _item.setSliderUrls(converters.parseSliderUrls(_tmp));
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
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfCategoryList);
                        // categoryList goes through parseCategories, the counterpart of
                        // serializeCategories in the insertion adapter.
                        _item.setCategoryList(converters.parseCategories(_tmp_1));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement goes back to Room's pool when the callable is collected, not after
                // each read, because every subscription runs it again.
                _statement.release();
            }
        });
    }

    // Guides and offers merged into one list, ordered by priority and newest change
    @Override
    public List<GuideAndOffers> getAllContent() {
        // SQLite names the columns of a compound query after the first SELECT, so offer rows are
        // read through the guide half's aliases such as id, title and image. Guides fill
        // offer-only columns with constants, 0 or empty strings. Each offer gets the name of its
        // lowest-weight linked category through a correlated subquery, or NULL without links.
        // UNION drops rows identical in every column, and the final ORDER BY sorts the combined
        // result.
        final String _sql = "SELECT id_content AS id, priority, title_content AS title, summary AS description,  url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, '' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, '' AS category FROM Guide UNION SELECT id_offer, priority, title, '', Image, plus, business, getAway, jubilee, discount,  changed, geolocation, 'OFFER' , splashType, splashText, (SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category FROM OFFER ORDER BY  priority, changed DESC";
        // No arguments to bind. The statement comes from Room's pool and goes back in the finally
        // block, because this read finishes before the method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Throws when the caller is inside a suspending transaction. The query then runs on the
        // calling thread, which blocks until the list is built.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                final int _tmpPlus;
                _tmpPlus = _cursor.getInt(_cursorIndexOfPlus);
                final int _tmpBusiness;
                _tmpBusiness = _cursor.getInt(_cursorIndexOfBusiness);
                final Integer _tmpGetAway;
                // getAway and jubilee are the only columns checked for NULL here, so they reach
                // GuideAndOffers as null when NULL; guide rows always carry the constant 0.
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
                // The constructor's parameter order differs from the SELECT list: changed, type
                // and the splash fields come before getAway, jubilee, geolocation, discount and
                // category. When either side changes, the arguments must be matched by name, not
                // by position.
                _item = new GuideAndOffers(_tmpId,_tmpPriority,_tmpTitle,_tmpDescription,_tmpImage,_tmpPlus,_tmpBusiness,_tmpChanged,_tmpType,_tmpSplashType,_tmpSplashText,_tmpGetAway,_tmpJubilee,_tmpGeolocation,_tmpDiscount,_tmpCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the statement released, both in finally, so an exception
            // while mapping still returns the statement to Room.
            _statement.release();
        }
    }

    /**
     * Usage rows, highest id first, emitted again whenever the usage table changes.
     */
    @Override
    public Flowable<List<Usage>> streamUsages() {
        // ORDER BY id DESC: with ids 3, 7 and 5 stored, the list comes out as 7, 5, 3.
        final String _sql = "SELECT * FROM usage ORDER BY id DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(__db, false, new String[]{"usage"}, new Callable<List<Usage>>() {
            @Override
            public List<Usage> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                        final boolean _tmpDoubbleDebitMark;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDoubbleDebitMark);
                        // doubbleDebitMark was stored as 1 or 0 by the usage adapter.
                        _tmpDoubbleDebitMark = _tmp != 0;
                        final int _tmpListId;
                        _tmpListId = _cursor.getInt(_cursorIndexOfListId);
                        final String _tmpInvoiceNo;
                        _tmpInvoiceNo = _cursor.getString(_cursorIndexOfInvoiceNo);
                        final String _tmpLane;
                        _tmpLane = _cursor.getString(_cursorIndexOfLane);
                        final String _tmpPaymentType;
                        _tmpPaymentType = _cursor.getString(_cursorIndexOfPaymentType);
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
                        _item = new Usage(_tmpId,_tmpActorName,_tmpCardPaymentReference,_tmpCardPaymentStatus,_tmpClassification,_tmpContractNo,_tmpCurrencyCode,_tmpCustomerNo,_tmpDirection,_tmpDoubbleDebitMark,_tmpListId,_tmpInvoiceNo,_tmpLane,_tmpPaymentType,_tmpPriceExclVAT,_tmpPriceInclVAT,_tmpReference,_tmpRegistrationNo,_tmpSerialNo,_tmpUsageExitDate,_tmpUsageExitTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Inserts or replaces one guide in its own transaction. Only the guide table is written; its
     * links to categories and destinations go through insertGuideCategoryJoin and
     * insertGuideDestinationJoin.
     */
    @Override
    public void insertGuide(final Guide guide) {
        __db.assertNotSuspendingTransaction();
        // The insert runs inside a transaction so a failure leaves the table unchanged: if insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGuide.insert(guide);
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so the transaction is always closed; it commits only
            // when the insert reached setTransactionSuccessful.
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces all categories in one transaction, so if any row fails none of the list
     * is kept. An empty list opens and commits an empty transaction.
     */
    @Override
    public void insertCategories(final List<Category> categories) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCategory.insert(categories);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Contracts in one transaction; streamContracts subscribers receive the new list after the
     * commit.
     */
    @Override
    public void insertContracts(final List<Contract> contracts) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfContract.insert(contracts);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Countries in one transaction; observeCountries returns them only to subscriptions made after
     * the commit.
     */
    @Override
    public void insertCountries(final List<Country> countries) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCountry.insert(countries);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Destinations in one transaction, each one replacing a stored destination that clashes on a
     * key.
     */
    @Override
    public void insertDestinations(final List<Destination> destinations) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDestination.insert(destinations);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Plates in one transaction; streamLicensePlates emits after the commit rather than while the
     * transaction is still open.
     */
    @Override
    public void insertLicensePlates(final List<LicensePlate> licensePlates) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLicensePlate.insert(licensePlates);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes categories with neither a guide nor an offer link. Because it sees only the join
     * rows present when it runs, calling it before new join rows are inserted removes categories
     * that are about to be linked.
     */
    @Override
    public void deleteUnusedCategories() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction starts and released after it
        // ends, in the finally block, so it returns to the pool even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnusedCategories.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows; the count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteUnusedCategories.release(_stmt);
        }
    }

    /**
     * Deletes every guide row. guide_category_join and guide_destination_join keep their rows,
     * which the SQL in deleteUnusedCategories still counts.
     */
    @Override
    public void deleteAllGuides() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearGuides.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearGuides.release(_stmt);
        }
    }

    /**
     * Inserts or replaces one offer; its category links are written separately with
     * insertOfferCategoryJoin.
     */
    @Override
    public void insertOffer(final Offer offer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOffer.insert(offer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts or replaces the customer; streamCustomer, which watches the customer table, emits
     * after the commit.
     */
    @Override
    public void insertCustomer(final Customer customer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCustomer.insert(customer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Clears the Category table. Unlike deleteUnusedCategories it ignores the join rows, so every
     * category goes.
     */
    @Override
    public void deleteAllCategories() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCategories.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearCategories.release(_stmt);
        }
    }

    /**
     * Clears the customer table; streamCustomer then runs again, finds no row and emits nothing.
     */
    @Override
    public void deleteAllCustomers() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCustomers.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAllCustomers.release(_stmt);
        }
    }

  /**
   * Clears the Destination table in its own transaction; guide_destination_join is not touched.
   */
  @Override
  public void deleteAllDestinations() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllDestinations.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllDestinations.release(_stmt);
    }
  }

  /**
   * Adds or replaces one guide–category link in its own transaction.
   */
  @Override
  public void insertGuideCategoryJoin(final GuideCategoryJoin guideCategoryJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfGuideCategoryJoin.insert(guideCategoryJoin);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  /**
   * Clears the bizz table; streamBizzes then emits an empty list.
   */
  @Override
  public void deleteAllBizz() {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllBizz.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAllBizz.release(_stmt);
    }
  }

  /**
   * Blocking read of the guides linked to the destination through guide_destination_join and the
   * offers whose destinationId equals it, merged and ordered like getAllContent.
   */
  @Override
  public List<GuideAndOffers> getContentByDestination(final int counties) {
    // The same value fills both placeholders: the first filters the guide half through the join
    // table, the second filters offers on their own destinationId column. Offers carry the
    // lowest-weight category name, as in getAllContent.
    final String _sql = "SELECT id_content AS id, priority, title_content AS title, summary AS description,  url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, '' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, '' AS category FROM guide, guide_destination_join WHERE guide.id_content = guide_destination_join.contentId AND guide_destination_join.destinationId = ? UNION SELECT id_offer, priority, title, '', Image, plus, business, getAway, jubilee, discount,  changed, geolocation, 'OFFER' , splashType, splashText, (SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category FROM offer WHERE destinationId = ?  ORDER BY  priority, changed DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // For counties = 4, both placeholders receive 4, so guides joined to destination 4 and offers
    // with destinationId 4 come back together.
    _statement.bindLong(_argIndex, counties);
    _argIndex = 2;
    _statement.bindLong(_argIndex, counties);
    // Called after binding, just before the blocking query runs on the calling thread.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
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
   * Emits the voucher with this id together with its offer, but only when the voucher's deletable
   * column is 0 and an offer with the voucher's offerId exists; otherwise the Single fails with
   * EmptyResultSetException.
   */
  @Override
  public Single<VoucherWithOffer> observeVoucher(final int id) {
    // The comma join with the WHERE clause is an inner join, so a voucher whose offerId matches no
    // offer yields no row.
    final String _sql = "SELECT * FROM voucher, offer WHERE voucher.offerId = offer.id_offer AND voucher.voucherId = ? AND deletable = 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the Single is built; every subscription runs the same bound
    // statement.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<VoucherWithOffer>() {
      @Override
      public VoucherWithOffer call() throws Exception {
        final Cursor _cursor = DBUtil.query(CacheDao.this.__db, _statement, false, null);
        try {
          // The voucher_ names keep these lookups apart from the offer's own discountType,
          // discountTitle and splashType, which are looked up below into the _1 indexes.
          final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
          final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNo");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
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
          if (_cursor.moveToFirst()) {
            final Voucher _tmpVoucher;
            // The voucher becomes null only when all 13 of its columns are NULL. One non-NULL
            // column is enough to build it, with getInt turning any NULL ints into 0.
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
              _tmpDeletable = _tmp != 0;
              _tmpVoucherResult = new Voucher(_tmpVoucherId,_tmpCustomerNo,_tmpCreated,_tmpOfferId,_tmpDiscountType,_tmpDiscountPercent,_tmpDiscountTitle,_tmpSplashTitle,_tmpSplashType,_tmpBarcode,_tmpSource,_tmpDeleted,_tmpDeletable);
              _tmpVoucher = _tmpVoucherResult;
            }  else  {
              _tmpVoucher = null;
            }
            final Offer _tmpOffer;
            // The same rule for the 37 offer columns: the offer is null only when every one of
            // them is NULL.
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
              // lists by converters.
              _tmpOffer.setSliderUrls(converters.parseSliderUrls(_tmpSliderUrls));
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
              _tmpOffer.setCategoryList(converters.parseCategories(_tmpCategoryList));
            }  else  {
              _tmpOffer = null;
            }
            _result = new VoucherWithOffer(_tmpVoucher,_tmpOffer);
          }  else  {
            _result = null;
          }
          // No row means the Single fails with EmptyResultSetException carrying the SQL text,
          // because an RxJava Single cannot emit null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertOfferCategoryJoin(final OfferCategoryJoin offerCategoryJoin) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfOfferCategoryJoin.insert(offerCategoryJoin);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

	/**
	 * Offers whose discountType equals either argument, read once per subscription.
	 */
	@Override
	public Single<List<Offer>> findOffersByDiscountType(String discountType, String discountType1) {
		final String _sql = "SELECT * FROM Offer WHERE discountType = ? OR discountType = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
		int _argIndex = 1;
		// A null argument binds NULL, and discountType = NULL is never true, so a call with "a"
		// and null returns only offers whose discountType is "a".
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
		return RxRoom.createSingle(new Callable<List<Offer>>() {
			@Override
			protected void finalize() {
				_statement.release();
			}

			@Override
			public List<Offer> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
						_item.setSliderUrls(converters.parseSliderUrls(_tmp));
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
						_item.setCategoryList(converters.parseCategories(_tmp_1));
						_result.add(_item);
					}
					return _result;
				} finally {
					_cursor.close();
				}
			}
		});
	}

	/**
	 * Searches guides and offers by title, by destination names or address, and by category names,
	 * read once per subscription.
	 */
	@Override
	public Single<List<GuideAndOffersSearchResult>> searchContent(String query) {
		// The inner UNION builds one row per guide and offer. For guides, address is the
		// comma-separated names of linked destinations; for offers it is the offer's own address
		// column. categories joins the linked category names, limited to category ids below
		// 100000. group_concat gives NULL when nothing is linked, and a NULL never matches LIKE,
		// so such a row can still match through its title.
		final String _sql = "SELECT * from (SELECT id_content AS id, priority, title_content AS title, " +
				"  (SELECT group_concat(name , ', ') from destination, guide_destination_join where destination.id = guide_destination_join.destinationId AND guide_destination_join.contentId = id_content) AS address, " +
				"   url_content_image AS image,  changed, '' AS geolocation, '' AS discount, '' AS business, " +
				" (SELECT group_concat(category_name , ', ') from category, guide_category_join where category.category_id <  100000 AND category.category_id = guide_category_join.categoryId AND guide_category_join.contentId = id_content) AS categories, " +
				"   'GUIDE' AS type FROM Guide " +
				" UNION " +
				" SELECT id_offer, priority, title, address,  Image,  changed, geolocation, discount, business, " +
				"   (SELECT group_concat(category_name , ', ') from category, offer_category_join where category.category_id <  100000 AND category.category_id = offer_category_join.categoryId AND offer_category_join.offerId = id_offer) AS categories,    " +
				" 'OFFER'    FROM OFFER) WHERE title like ? OR address LIKE ? OR categories LIKE ? ORDER BY  priority, changed DESC";
		// Three placeholders, all filled with the same query string.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
		int _argIndex = 1;
		// The string reaches LIKE unchanged, so partial matches need the caller to include %
		// wildcards. "%park%" finds a title containing "Park", since LIKE ignores ASCII case;
		// "park" alone matches only a value equal to it. A null query binds NULL and matches
		// nothing.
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
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
						_tmpBusiness = _cursor.getInt(_cursorIndexOfBusiness);
						final String _tmpCategories;
						_tmpCategories = _cursor.getString(_cursorIndexOfCategories);
						final String _tmpType;
						_tmpType = _cursor.getString(_cursorIndexOfType);
						// The constructor takes discount and business before geolocation, and
						// categories last, unlike the column order.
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

	/**
	 * Blocking read of guides linked both to the destination and to the category, plus offers
	 * linked to the category whose destinationId is the destination.
	 */
	@Override
	public List<GuideAndOffers> getContentByDestinationAndCategory(int categoryId,
																   int destinationId) {
		// The offer half joins category and qualifies the title as offer.title, because category
		// has a title column too. Its category value still comes from the lowest-weight subquery,
		// not from the joined category.
		final String _sql = "SELECT id_content AS id, priority, title_content AS title, summary AS description, " +
				" url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, '' AS discount, " +
				" changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, '' AS category FROM guide, guide_destination_join, guide_category_join WHERE guide.id_content = guide_destination_join.contentId AND guide_destination_join.destinationId = ? AND guide.id_content = guide_category_join.contentId AND guide_category_join.categoryId = ? " +
				"UNION SELECT id_offer, priority, offer.title, '', Image, plus, business, getAway, jubilee, discount, " +
				" changed, geolocation, 'OFFER' , splashType, splashText, (SELECT category_name FROM category, offer_category_join WHERE offer.id_offer = offer_category_join.offerId AND category.category_id = offer_category_join.categoryId ORDER BY weight LIMIT 1) AS category FROM offer, offer_category_join, category " +
				" WHERE offer.id_offer = offer_category_join.offerId AND " +
				" offer_category_join.categoryId = ? AND offer_category_join.categoryId = category.category_id AND destinationId =?  ORDER BY  priority, changed DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
		int _argIndex = 1;
		// The binding order follows the placeholders, not the parameter list: destinationId,
		// categoryId, categoryId, destinationId. For categoryId 3 and destinationId 8 the
		// statement receives 8, 3, 3, 8.
		_statement.bindLong(_argIndex, destinationId);
		_argIndex = 2;
		_statement.bindLong(_argIndex, categoryId);
		_argIndex = 3;
		_statement.bindLong(_argIndex, categoryId);
		_argIndex = 4;
		_statement.bindLong(_argIndex, destinationId);
		__db.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Vouchers with the given deletable flag, read once per subscription.
	 */
	@Override
	public Single<List<Voucher>> findVouchersByDeletable(boolean deletable) {
		final String _sql = "SELECT * FROM Voucher WHERE deletable = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// true binds 1 and false binds 0, the same values the voucher adapter writes, so the
		// comparison is exact.
		_statement.bindLong(_argIndex, deletable ? 1L : 0L);
		return RxRoom.createSingle(new Callable<List<Voucher>>() {
			@Override
			protected void finalize() {
				_statement.release();
			}

			@Override
			public List<Voucher> call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final int _cursorIndexOfVoucherId = CursorUtil.getColumnIndexOrThrow(_cursor, "voucherId");
					final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNo");
					final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
					final int _cursorIndexOfOfferId = CursorUtil.getColumnIndexOrThrow(_cursor, "offerId");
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

	/**
	 * Number of vouchers whose deletable column is 1, read once per subscription.
	 */
	@Override
	public Single<Integer> countDeletableVouchers() {
		// An aggregate without GROUP BY returns exactly one row, so with no matching voucher the
		// Single emits 0.
		final String _sql = "SELECT COUNT() FROM Voucher WHERE deletable = 1 ";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return RxRoom.createSingle(new Callable<Integer>() {
			@Override
			protected void finalize() {
				_statement.release();
			}

			@Override
			public Integer call() throws Exception {
				final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
				try {
					final Integer _result;
					// Column 0 is the count, read by position because the SQL gives it no alias.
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

  /**
   * All vouchers with deletable 0 joined to their offers, newest created first, emitted again when
   * either the voucher or the offer table changes.
   */
  @Override
  public Flowable<List<VoucherWithOffer>> observeVouchersWithOffers() {
    // ORDER BY created DESC compares the stored text of created, so the order follows text
    // comparison of those values.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM voucher, offer WHERE voucher.offerId = offer.id_offer AND deletable = 0 ORDER BY created DESC",
        0);
    // Both tables are listed because the rows come from both, so a change to an offer alone also
    // produces a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"voucher", "offer"},
        new Callable<List<VoucherWithOffer>>() {
      @Override
      protected void finalize() {
        query.release();
      }

      @Override
      public List<VoucherWithOffer> call() throws Exception {
        // Unlike getAllVouchers, this query is not released after the read, because the callable
        // reuses it.
        Cursor cursor = DBUtil.query(CacheDao.this.__db, query, false, null);
        List<VoucherWithOffer> list;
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
          list = new ArrayList<>(cursor.getCount());
          while (cursor.moveToNext()) {
            // A joined row with every voucher column null has no voucher
            Voucher voucher;
            // The voucher becomes null only when all 13 voucher columns are NULL; one non-NULL
            // column is enough to build it.
            if (cursor.isNull(voucherIdIndex) && cursor.isNull(customerNoIndex)
                && cursor.isNull(createdIndex) && cursor.isNull(offerIdIndex)
                && cursor.isNull(voucherDiscountTypeIndex) && cursor.isNull(discountPercentIndex)
                && cursor.isNull(voucherDiscountTitleIndex) && cursor.isNull(splashTitleIndex)
                && cursor.isNull(voucherSplashTypeIndex) && cursor.isNull(barcodeIndex)
                && cursor.isNull(sourceIndex) && cursor.isNull(deletedIndex)
                && cursor.isNull(deletableIndex)) {
              voucher = null;
            } else {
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
              boolean deletable = cursor.getInt(deletableIndex) != 0;
              voucher = new Voucher(voucherId, customerNo, created, offerId, voucherDiscountType, discountPercent,
                  voucherDiscountTitle, splashTitle, voucherSplashType, barcode, source, deleted, deletable);
            }
            // Likewise, a row with every offer column null has no offer
            Offer offer;
            // The nested parentheses form one AND across all 37 offer columns: the offer becomes
            // null only when every one of them is NULL.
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
              offer.setSliderUrls(CacheDao.this.converters.parseSliderUrls(sliderUrls));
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
              offer.setCategoryList(CacheDao.this.converters.parseCategories(categoryList));
            }
            // Each joined row becomes one pair, so n rows give n pairs in created order.
            list.add(new VoucherWithOffer(voucher, offer));
          }
        } finally {
          cursor.close();
        }
        return list;
      }
    });
  }

  /**
   * Blocking read of every voucher, deletable or not, with no ordering.
   */
  @Override
  public List<Voucher> getAllVouchers() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Voucher", 0);
    __db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(__db, query, false, null);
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
        boolean deletable = cursor.getInt(deletableIndex) != 0;
        list.add(new Voucher(voucherId, customerNo, created, offerId, voucherDiscountType, discountPercent,
            voucherDiscountTitle, splashTitle, voucherSplashType, barcode, source, deleted, deletable));
      }
    } finally {
      cursor.close();
      query.release();
    }
    return list;
  }

  /**
   * Inserts or replaces all usages in one transaction; streamUsages emits after the commit.
   */
  @Override
  public void insertUsages(List<Usage> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUsage.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Vouchers in one transaction; observeVouchersWithOffers emits after the commit because it
   * watches the voucher table.
   */
  @Override
  public void insertVouchers(List<Voucher> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoucher.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the usage table; streamUsages then emits an empty list.
   */
  @Override
  public void deleteAllUsages() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = __preparedStmtOfDeleteAllUsages.acquire();
    __db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUsages.release(statement);
    }
  }

  /**
   * Clears every voucher, deletable or not; countDeletableVouchers then reports 0.
   */
  @Override
  public void deleteAllVouchers() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = __preparedStmtOfDeleteAllVouchers.acquire();
    __db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllVouchers.release(statement);
    }
  }

  /**
   * Clears the offer table. offer_category_join keeps its rows, and observeVouchersWithOffers,
   * whose inner join now finds no offer, emits an empty list.
   */
  @Override
  public void deleteAllOffers() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = __preparedStmtOfDeleteAllOffers.acquire();
    __db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllOffers.release(statement);
    }
  }

  /**
   * Clears the license_plate table; streamLicensePlates then emits an empty list.
   */
  @Override
  public void deleteAllLicensePlates() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = __preparedStmtOfDeleteAllLicensePlates.acquire();
    __db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllLicensePlates.release(statement);
    }
  }

    /**
     * Blocking read of the guides and offers linked to one category; the same id is bound to both
     * halves of the UNION.
     */
    @Override
    public List<GuideAndOffers> getContentByCategory(final int categoryId) {
        // The offer half joins category directly, so each offer's category column is the name of
        // this category, whereas getAllContent shows the lowest-weight one. offer.title is
        // qualified because category has its own title column.
        final String _sql = "SELECT id_content AS id, priority, title_content AS title, summary AS description,  url_content_image AS image, 0 AS plus, 0 AS business, 0 AS getAway, 0 AS jubilee, '' AS discount,  changed, '' AS geolocation ,'GUIDE' AS type, '' AS splashType, '' AS splashText, '' AS category FROM guide, guide_category_join WHERE guide.id_content = guide_category_join.contentId AND guide_category_join.categoryId = ? UNION SELECT id_offer AS id, priority, offer.title, '' AS description, Image AS image, plus, business, getAway, jubilee, discount, changed, geolocation, 'OFFER' AS type, splashType, splashText, category_name AS category FROM OFFER, offer_category_join, category WHERE offer.id_offer = offer_category_join.offerId AND  offer_category_join.categoryId = ? AND offer_category_join.categoryId = category.category_id ORDER BY  priority, changed DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, categoryId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
                // getAway and jubilee keep NULL as null; the other int columns read NULL as 0
                // through getInt.
                final Integer _tmpGetAway = _cursor.isNull(_cursorIndexOfGetAway) ? null : _cursor.getInt(_cursorIndexOfGetAway);
                final Integer _tmpJubilee = _cursor.isNull(_cursorIndexOfJubilee) ? null : _cursor.getInt(_cursorIndexOfJubilee);
                _result.add(new GuideAndOffers(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPriority),
                        _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDescription),
                        _cursor.getString(_cursorIndexOfImage), _cursor.getInt(_cursorIndexOfPlus),
                        _cursor.getInt(_cursorIndexOfBusiness), _cursor.getString(_cursorIndexOfChanged),
                        _cursor.getString(_cursorIndexOfType), _cursor.getString(_cursorIndexOfSplashType),
                        _cursor.getString(_cursorIndexOfSplashText), _tmpGetAway, _tmpJubilee,
                        _cursor.getString(_cursorIndexOfGeolocation), _cursor.getString(_cursorIndexOfDiscount),
                        _cursor.getString(_cursorIndexOfCategory)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Clears the Contract table; streamContracts then emits an empty list.
     */
    @Override
    public void deleteAllContracts() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearContracts.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearContracts.release(_stmt);
        }
    }

    /**
     * Deletes by primary key, all in one transaction.
     */
    @Override
    public void deleteVouchers(final Voucher... vouchers) {
        // handleMultiple runs the deletion once per array element inside the single transaction
        // opened below; an empty array deletes nothing and still commits.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfVoucher.handleMultiple(vouchers);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * One-shot read of the contracts; streamContracts runs the same query and keeps emitting.
     */
    @Override
    public Single<List<Contract>> observeContracts() {
        // Same query as streamContracts, but the statement here is bound to a Single, so it runs
        // once per subscription.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Contract", 0);
        return RxRoom.createSingle(new Callable<List<Contract>>() {
            @Override
            public List<Contract> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfContractNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNo");
                    final int _cursorIndexOfCustomerNo = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNo");
                    final int _cursorIndexOfContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "contractType");
                    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                    final int _cursorIndexOfTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDescription");
                    final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
                    final int _cursorIndexOfCardBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "cardBlocked");
                    final int _cursorIndexOfCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNo");
                    final int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(_cursor, "cardType");
                    final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
                    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
                    final int _cursorIndexOfPaymentTermsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentTermsCode");
                    final int _cursorIndexOfAlprRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "alprRemaining");
                    final List<Contract> _result = new ArrayList<Contract>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // Contract constructor arguments follow the column order; the two flags
                        // come from 1 or 0.
                        _result.add(new Contract(_cursor.getString(_cursorIndexOfContractNo), _cursor.getString(_cursorIndexOfCustomerNo),
                                _cursor.getString(_cursorIndexOfContractType), _cursor.getInt(_cursorIndexOfStatus),
                                _cursor.getString(_cursorIndexOfTypeDescription), _cursor.getInt(_cursorIndexOfIsEditable) != 0,
                                _cursor.getInt(_cursorIndexOfCardBlocked) != 0, _cursor.getString(_cursorIndexOfCardNo),
                                _cursor.getString(_cursorIndexOfCardType), _cursor.getString(_cursorIndexOfValidDate),
                                _cursor.getString(_cursorIndexOfPaymentType), _cursor.getString(_cursorIndexOfPaymentTermsCode),
                                _cursor.getInt(_cursorIndexOfAlprRemaining)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Updates the row with the customer's customerNo; a customer not stored yet changes nothing.
     */
    @Override
    public void updateCustomer(final Customer customer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle reports how many rows it changed; the count is not used here.
            __updateAdapterOfCustomer.handle(customer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Categories by ascending weight. The embedded image is null when both its columns are null.
     */
    @Override
    public Single<List<Category>> observeCategories() {
        // Ascending weight: categories with weights 5, 1 and 3 come out as 1, 3, 5.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Category order by weight", 0);
        return RxRoom.createSingle(new Callable<List<Category>>() {
            @Override
            public List<Category> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfSubCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategories");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CategoryImage _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = new CategoryImage(_cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfTitle));
                        }
                        // The Category constructor takes the image before the parsed
                        // subcategories.
                        _result.add(new Category(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                                _cursor.getInt(_cursorIndexOfWeight), _tmpImage,
                                converters.parseSubCategories(_cursor.getString(_cursorIndexOfSubCategories))));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the guide, or an EmptyResultSetException when no guide has this id.
     */
    @Override
    public Single<Guide> observeGuide(final int id) {
        // The id is bound once when the Single is built; each subscription reruns the same bound
        // statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Guide WHERE id_content = ?", 1);
        _statement.bindLong(1, id);
        return RxRoom.createSingle(new Callable<Guide>() {
            @Override
            public Guide call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Only the first row is mapped; readGuide resolves the guide columns on the
                    // cursor it is given.
                    final Guide _result = _cursor.moveToFirst() ? readGuide(_cursor) : null;
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<List<Guide>> observeGuidesWithCategory() {
        // Only guides whose categoryId column is not NULL. categoryId is one of the metadata
        // columns, so readGuide always builds metadata for these rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Guide WHERE categoryId IS NOT null", 0);
        return RxRoom.createSingle(new Callable<List<Guide>>() {
            @Override
            public List<Guide> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // readGuide looks the column indexes up again for every row it maps.
                    final List<Guide> _result = new ArrayList<Guide>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        _result.add(readGuide(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Maps the guide row under the cursor. The column names follow the guide table: the content,
     * its image and its header image share title/alt/url under different prefixes. The metadata is
     * null when all its columns are null.
     */
    private Guide readGuide(final Cursor _cursor) {
        // Columns are resolved by name on each call, from the cursor passed in, so any query that
        // selects all guide columns can use this mapper.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_content");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title_content");
        final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
        final int _cursorIndexOfChanged = CursorUtil.getColumnIndexOrThrow(_cursor, "changed");
        final int _cursorIndexOfSections = CursorUtil.getColumnIndexOrThrow(_cursor, "sections");
        final int _cursorIndexOfImageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title_content_image");
        final int _cursorIndexOfImageAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt_content_image");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url_content_image");
        final int _cursorIndexOfHeaderTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfHeaderAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
        final int _cursorIndexOfHeaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title_meta_data");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfKeyWords = CursorUtil.getColumnIndexOrThrow(_cursor, "keyWords");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
        final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
        final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfMDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "mDestinations");
        // The content image and header image are always built, with null fields when their columns
        // are NULL. Unlike the metadata, they are never replaced by null here.
        final ContentImage _tmpImage = new ContentImage(_cursor.getString(_cursorIndexOfImageTitle),
                _cursor.getString(_cursorIndexOfImageAlt), _cursor.getString(_cursorIndexOfImageUrl));
        final HeaderImage _tmpHeaderImage = new HeaderImage(_cursor.getString(_cursorIndexOfHeaderTitle),
                _cursor.getString(_cursorIndexOfHeaderAlt), _cursor.getString(_cursorIndexOfHeaderUrl));
        // The Content constructor takes the image, the header image and then the parsed sections,
        // after the plain fields.
        final Content _tmpContent = new Content(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfSummary), _cursor.getString(_cursorIndexOfBody),
                _cursor.getString(_cursorIndexOfChanged), _tmpImage, _tmpHeaderImage,
                converters.parseSections(_cursor.getString(_cursorIndexOfSections)));
        final MetaData _tmpMetaData;
        // Nine metadata columns. published and priority hold numbers whenever metadata was
        // written, so all nine are NULL only for a guide stored without metadata.
        if (_cursor.isNull(_cursorIndexOfMetaTitle) && _cursor.isNull(_cursorIndexOfDescription)
                && _cursor.isNull(_cursorIndexOfKeyWords) && _cursor.isNull(_cursorIndexOfType)
                && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategories)
                && _cursor.isNull(_cursorIndexOfPublished) && _cursor.isNull(_cursorIndexOfPriority)
                && _cursor.isNull(_cursorIndexOfMDestinations)) {
            _tmpMetaData = null;
        } else {
            // getInt reads a NULL published or priority as 0; the two integer lists go back
            // through parseIntegers.
            _tmpMetaData = new MetaData(_cursor.getString(_cursorIndexOfMetaTitle), _cursor.getString(_cursorIndexOfDescription),
                    _cursor.getString(_cursorIndexOfKeyWords), _cursor.getString(_cursorIndexOfType),
                    _cursor.getString(_cursorIndexOfCategoryId),
                    converters.parseIntegers(_cursor.getString(_cursorIndexOfCategories)),
                    _cursor.getInt(_cursorIndexOfPublished), _cursor.getInt(_cursorIndexOfPriority),
                    converters.parseIntegers(_cursor.getString(_cursorIndexOfMDestinations)));
        }
        return new Guide(_tmpContent, _tmpMetaData);
    }

    /**
     * Inserts or replaces a single plate in its own transaction; insertLicensePlates takes a list.
     */
    @Override
    public void insertLicensePlate(final LicensePlate licensePlates) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfLicensePlate.insert(licensePlates);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates the row with the voucher's voucherId.
     */
    @Override
    public void updateVoucher(final Voucher voucher) {
        // handle rewrites the stored row with the same voucherId, inside the transaction opened
        // here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfVoucher.handle(voucher);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the license plate with the given serial number in its own transaction.
     */
    @Override
    public void deleteLicensePlate(final String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // Bound before the transaction starts. A null id binds NULL, and serialNo = NULL matches
        // no row, so nothing is deleted.
        if (id == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Clears the User table in its own transaction.
     */
    @Override
    public void deleteAllUsers() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUsers.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearUsers.release(_stmt);
        }
    }

    /**
     * Emits the bizz rows again whenever the bizz table changes.
     */
    @Override
    public Flowable<List<Bizz>> streamBizzes() {
        // Emits all bizz rows in table order, with no ORDER BY.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bizz", 0);
        return RxRoom.createFlowable(__db, false, new String[]{"bizz"}, new Callable<List<Bizz>>() {
            @Override
            public List<Bizz> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSerialNo = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNo");
                    final int _cursorIndexOfContractLineNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contractLineNo");
                    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
                    final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentType");
                    final int _cursorIndexOfRegistrationNo = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationNo");
                    final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
                    final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
                    final int _cursorIndexOfIsHGV = CursorUtil.getColumnIndexOrThrow(_cursor, "isHGV");
                    final int _cursorIndexOfIsEasyGo = CursorUtil.getColumnIndexOrThrow(_cursor, "isEasyGo");
                    final int _cursorIndexOfLineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "lineStatus");
                    final int _cursorIndexOfContractNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contractNo");
                    final int _cursorIndexOfActorID = CursorUtil.getColumnIndexOrThrow(_cursor, "actorID");
                    final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEditable");
                    final int _cursorIndexOfAllowcustOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "allowcustOpen");
                    final int _cursorIndexOfIsReplaceable = CursorUtil.getColumnIndexOrThrow(_cursor, "isReplaceable");
                    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
                    final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
                    final int _cursorIndexOfSerialNoShort = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNoShort");
                    final int _cursorIndexOfIssuerName = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerName");
                    final int _cursorIndexOfIssuerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "issuerUrl");
                    final List<Bizz> _result = new ArrayList<Bizz>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        // contractLineNo and lineStatus are read through isNull so that NULL
                        // reaches the Bizz constructor as null instead of 0; the four flags come
                        // from 1 or 0.
                        _result.add(new Bizz(_cursor.getString(_cursorIndexOfSerialNo), _cursor.isNull(_cursorIndexOfContractLineNo) ? null : _cursor.getInt(_cursorIndexOfContractLineNo),
                                _cursor.getString(_cursorIndexOfStartDate), _cursor.getString(_cursorIndexOfPaymentType),
                                _cursor.getString(_cursorIndexOfRegistrationNo), _cursor.getString(_cursorIndexOfReference),
                                _cursor.getString(_cursorIndexOfCountryCode), _cursor.getInt(_cursorIndexOfIsHGV) != 0,
                                _cursor.getInt(_cursorIndexOfIsEasyGo) != 0, _cursor.isNull(_cursorIndexOfLineStatus) ? null : _cursor.getInt(_cursorIndexOfLineStatus),
                                _cursor.getString(_cursorIndexOfContractNo), _cursor.getString(_cursorIndexOfActorID),
                                _cursor.getInt(_cursorIndexOfIsEditable) != 0, _cursor.getInt(_cursorIndexOfAllowcustOpen) != 0,
                                _cursor.getInt(_cursorIndexOfIsReplaceable) != 0, _cursor.getString(_cursorIndexOfEndDate),
                                _cursor.getString(_cursorIndexOfProductType), _cursor.getString(_cursorIndexOfSerialNoShort),
                                _cursor.getString(_cursorIndexOfIssuerName), _cursor.getString(_cursorIndexOfIssuerUrl)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Adds or replaces one guide–destination link; getContentByDestination and
     * getContentByDestinationAndCategory find guides only through these rows.
     */
    @Override
    public void insertGuideDestinationJoin(final GuideDestinationJoin guideDestinationJoin) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGuideDestinationJoin.insert(guideDestinationJoin);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Destinations in table order. The embedded image is null when both its columns are null.
     */
    @Override
    public Single<List<Destination>> observeDestinations() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Destination", 0);
        return RxRoom.createSingle(new Callable<List<Destination>>() {
            @Override
            public List<Destination> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(_cursor, "children");
                    final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final List<Destination> _result = new ArrayList<Destination>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DestinationImage _tmpImage;
                        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = new DestinationImage(_cursor.getString(_cursorIndexOfUrl), _cursor.getString(_cursorIndexOfTitle));
                        }
                        // The Destination constructor takes the parsed children before the image
                        // and the weight last, unlike the column order.
                        _result.add(new Destination(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
                                converters.parseSubDestinations(_cursor.getString(_cursorIndexOfChildren)), _tmpImage,
                                _cursor.getInt(_cursorIndexOfWeight)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Bizz rows in one transaction; streamBizzes emits after the commit.
     */
    @Override
    public void insertBizzes(final List<Bizz> bizzes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBizz.insert(bizzes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
