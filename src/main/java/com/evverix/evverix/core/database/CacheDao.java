package com.evverix.evverix.core.database;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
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
import com.evverix.evverix.model.newmodels.offers.Offer;
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin;
import com.evverix.evverix.model.newmodels.voucher.Voucher;

// Sets up the converters, the insert, update and delete adapters, and the raw delete statements
// that the class uses.
public final class CacheDao extends ContentDao{
    private final RoomDatabase __db;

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

    private final EntityDeletionOrUpdateAdapter<Voucher> __deletionAdapterOfVoucher;

    private final EntityDeletionOrUpdateAdapter<Voucher> __updateAdapterOfVoucher;

    private final EntityDeletionOrUpdateAdapter<Customer> __updateAdapterOfCustomer;

    private final SharedSQLiteStatement __preparedStmtOfClearUsers;

    private final SharedSQLiteStatement __preparedStmtOfClearCategories;

    private final SharedSQLiteStatement __preparedStmtOfDeleteUnusedCategories;

    private final SharedSQLiteStatement __preparedStmtOfClearGuides;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllOffers;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllDestinations;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllVouchers;

    private final SharedSQLiteStatement __preparedStmtOfClearContracts;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllCustomers;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsages;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLicensePlates;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBizz;
    private final CountryEnum.Converter countryConverter = new CountryEnum.Converter();
    private final CustomerType.Converter customerTypeConverter = new CustomerType.Converter();
    private final ContractStatus.Converter contractStatusConverter = new ContractStatus.Converter();
    private final Converters converters = new Converters();
    private final LanguageCodeEnum.Converter languageCodeConverter=new LanguageCodeEnum.Converter();

    public CacheDao(RoomDatabase __db) {
        this.__db = __db;
        new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE deletes any existing row with the same primary key or a unique
                // value and inserts the new one. A second save of the same customerId overwrites
                // the first instead of failing.
                return "INSERT OR REPLACE INTO `User` (`customerId`,`name`,`countryEnum`,`customerType`,`contractStatus`) VALUES (?,?,?,?,?)";
            }

            // The three enum fields are turned into text by their converters before binding. A
            // converter that returns null stores NULL, which must then be read back as an absent
            // enum.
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
        this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
            @Override
            public String createQuery() {
                // The url and title columns come from the nested CategoryImage, and subCategories
                // is stored as one serialized string, so a category is written as a single flat
                // row.
                return "INSERT OR REPLACE INTO `category` (`category_id`,`category_name`,`weight`,`subCategories`,`url`,`title`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Category value) {
                // id and weight are primitives and are bound without a null check, so a missing
                // value is stored as 0, not NULL.
                statement.bindLong(1, value.getId());
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getWeight());
                // The subcategory list is flattened to text by the converter. Reads must use the
                // matching deserializer, or the stored string cannot be turned back into a list.
                final String _tmp = converters.serializeSubCategories(value.getSubCategories());
                if (_tmp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp);
                }
                // A null image binds NULL to both image columns, so on reading they cannot be told
                // apart from an image whose url and title were both null.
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
        this.__insertionAdapterOfGuide = new EntityInsertionAdapter<Guide>(__db) {
            @Override
            public String createQuery() {
                // This has 21 placeholders. Indexes 1 to 12 come from Content and its two images,
                // and 13 to 21 come from MetaData. The bind method must keep this exact positional
                // order.
                return "INSERT OR REPLACE INTO `guide` (`id_content`,`title_content`,`summary`,`body`,`changed`,`sections`,`title_content_image`,`alt_content_image`,`url_content_image`,`title`,`alt`,`url`,`title_meta_data`,`description`,`keyWords`,`type`,`categoryId`,`categories`,`published`,`priority`,`mDestinations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Guide value) {
                // When Content is null, all twelve content columns, including the key id_content
                // at index 1, are bound NULL. With a NULL key, SQLite may assign a rowid if the
                // column is an INTEGER PRIMARY KEY.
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
                    final String _tmp = converters.serializeSections(_result.getSections());
                    if (_tmp == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, _tmp);
                    }
                    // The content image fills indexes 7 to 9 and the header image fills 10 to 12.
                    // Both images have title, alt and url, so swapping these blocks would silently
                    // store each in the other's columns.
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
                    // Every index from 1 to 12 is bound explicitly so that a value left from an
                    // earlier row on this reused statement is not carried into this one.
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
                    // The categories and mDestinations lists are serialized to text with the same
                    // integer-list converter, so both columns share one storage format.
                    final String _tmp_1 = converters.serializeIntegers(_result_1.getCategories());
                    if (_tmp_1 == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindString(18, _tmp_1);
                    }
                    // published and priority are primitives and are bound as numbers. They only
                    // become NULL when the whole MetaData is null, at indexes 19 and 20 below.
                    statement.bindLong(19, _result_1.getPublished());
                    statement.bindLong(20, _result_1.getPriority());
                    final String _tmp_2 = converters.serializeIntegers(_result_1.getMDestinations());
                    if (_tmp_2 == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, _tmp_2);
                    }
                } else {
                    // Indexes 13 to 21 are all bound NULL so that no metadata value from a
                    // previously bound guide is left on the shared statement.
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
        this.__insertionAdapterOfOffer = new EntityInsertionAdapter<Offer>(__db) {
            @Override
            public String createQuery() {
                // This has 37 placeholders in the listed column order. The bind method below fills
                // them 1 to 37 by position, so adding or moving a column requires renumbering
                // every bind after it.
                return "INSERT OR REPLACE INTO `offer` (`id_offer`,`priority`,`changed`,`start`,`end`,`title`,`body`,`discount`,`discountTitle`,`splashPrice`,`splashText`,`splashType`,`splashValue`,`summary`,`sliderUrls`,`image`,`published`,`discountType`,`getAway`,`jubilee`,`plus`,`email`,`url`,`phone`,`address`,`country`,`company`,`geolocation`,`destinationId`,`offerLocation`,`promoted`,`business`,`discountUrl`,`discountHidden`,`discountGuide`,`discountTeaser`,`categoryList`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Offer value) {
                // id, priority, published, getAway, jubilee, plus, destinationId, promoted and
                // business are primitives bound without null checks, so any of them left unset is
                // stored as 0.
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
                // The slider URL list is serialized into a single text column.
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
                // The category list of an offer is kept both as this serialized text and,
                // separately, in offer_category_join. The two can only be kept consistent by the
                // code that writes both.
                final String _tmp_1 = converters.serializeCategories(value.getCategoryList());
                if (_tmp_1 == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, _tmp_1);
                }
            }
        };
        this.__insertionAdapterOfGuideCategoryJoin = new EntityInsertionAdapter<GuideCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                // Both columns together form the link row. With INSERT OR REPLACE, inserting the
                // same pair twice leaves only one row.
                return "INSERT OR REPLACE INTO `guide_category_join` (`contentId`,`categoryId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GuideCategoryJoin value) {
                statement.bindLong(1, value.getContentId());
                statement.bindLong(2, value.getCategoryId());
            }
        };
        this.__insertionAdapterOfOfferCategoryJoin = new EntityInsertionAdapter<OfferCategoryJoin>(__db) {
            @Override
            public String createQuery() {
                // The same pair rule applies here. These rows are what the unused-category cleanup
                // counts, so they must be written before that cleanup runs.
                return "INSERT OR REPLACE INTO `offer_category_join` (`offerId`,`categoryId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OfferCategoryJoin value) {
                statement.bindLong(1, value.getOfferId());
                statement.bindLong(2, value.getCategoryId());
            }
        };
        this.__insertionAdapterOfDestination = new EntityInsertionAdapter<Destination>(__db) {
            @Override
            public String createQuery() {
                // children is stored as one serialized string from the sub-destination list, and
                // url and title come from the nested DestinationImage.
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
                // A null image sets both image columns to NULL.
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
        this.__insertionAdapterOfGuideDestinationJoin = new EntityInsertionAdapter<GuideDestinationJoin>(__db) {
            @Override
            public String createQuery() {
                // Each row links one guide content id to one destination id. Repeating the same
                // pair replaces the row instead of adding a duplicate.
                return "INSERT OR REPLACE INTO `guide_destination_join` (`contentId`,`destinationId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, GuideDestinationJoin value) {
                statement.bindLong(1, value.getContentId());
                statement.bindLong(2, value.getDestinationId());
            }
        };
        this.__insertionAdapterOfVoucher = new EntityInsertionAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                // This has 13 placeholders. The columns discountType, discountTitle and splashType
                // carry a voucher_ prefix so they do not clash with the offer columns of the same
                // name.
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
                // splashType is an integer for vouchers, while the offer entity stores splashType
                // as text.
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
            }
        };
        this.__insertionAdapterOfContract = new EntityInsertionAdapter<Contract>(__db) {
            @Override
            public String createQuery() {
                // This has 13 placeholders. contractNo is text and may be bound as NULL.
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
                // status and alprRemaining are primitives, so an unset value is stored as 0.
                statement.bindLong(4, value.getStatus());
                if (value.getTypeDescription() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getTypeDescription());
                }
                // isEditable and cardBlocked are stored as 1 or 0.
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
        this.__insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
            @Override
            public String createQuery() {
                // This has 15 placeholders. Columns 10 to 15 hold the flattened Address.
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
                // The language code enum is converted to text. A null result stores NULL.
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
                // A null Address binds NULL to all six address columns, 10 to 15.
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
        this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
            @Override
            public String createQuery() {
                // This has four placeholders. priority is a primitive and is stored as 0 when
                // unset.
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
        this.__insertionAdapterOfUsage = new EntityInsertionAdapter<Usage>(__db) {
            @Override
            public String createQuery() {
                // This has 21 placeholders. priceExclVAT and priceInclVAT are bound as doubles and
                // stored as SQLite REAL values, so they are subject to floating-point rounding.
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
                // doubbleDebitMark is stored as 1 or 0. The spelling follows the column name in
                // the query and must stay identical there.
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
                // The prices are primitive doubles and are never bound as NULL, so a missing price
                // is stored as 0.0.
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
        this.__insertionAdapterOfLicensePlate = new EntityInsertionAdapter<LicensePlate>(__db) {
            @Override
            public String createQuery() {
                // This has 12 placeholders. The three boolean flags isEditable, isHGV and isEasyGo
                // are stored as 1 or 0.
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
        this.__insertionAdapterOfBizz = new EntityInsertionAdapter<Bizz>(__db) {
            @Override
            public String createQuery() {
                // This has 20 placeholders. contractLineNo and lineStatus are nullable numbers,
                // while the four flags isHGV, isEasyGo, isEditable and isReplaceable, plus
                // allowcustOpen, are stored as 1 or 0.
                return "INSERT OR REPLACE INTO `bizz` (`serialNo`,`contractLineNo`,`startDate`,`paymentType`,`registrationNo`,`reference`,`countryCode`,`isHGV`,`isEasyGo`,`lineStatus`,`contractNo`,`actorID`,`isEditable`,`allowcustOpen`,`isReplaceable`,`endDate`,`productType`,`serialNoShort`,`issuerName`,`issuerUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Bizz value) {
                if (value.getSerialNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSerialNo());
                }
                // contractLineNo is checked for null so that a missing value is stored as NULL
                // instead of throwing when it is unboxed for bindLong.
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
                // lineStatus gets the same null check, so NULL stays distinct from 0.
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
        this.__deletionAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                // This deletes by primary key only. The other fields of the passed Voucher are
                // ignored, so a Voucher with just its voucherId set is enough.
                return "DELETE FROM `voucher` WHERE `voucherId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Voucher value) {
                statement.bindLong(1, value.getVoucherId());
            }
        };
        this.__updateAdapterOfVoucher = new EntityDeletionOrUpdateAdapter<Voucher>(__db) {
            @Override
            public String createQuery() {
                // This has 13 SET placeholders plus the key at index 14. UPDATE OR ABORT stops the
                // statement and rolls back its change on a constraint conflict, instead of
                // replacing the conflicting row as the inserts do.
                return "UPDATE OR ABORT `voucher` SET `voucherId` = ?,`customerNo` = ?,`created` = ?,`offerId` = ?,`voucher_discountType` = ?,`discountPercent` = ?,`voucher_discountTitle` = ?,`splashTitle` = ?,`voucher_splashType` = ?,`barcode` = ?,`source` = ?,`deleted` = ?,`deletable` = ? WHERE `voucherId` = ?";
            }

            // voucherId is a primitive long, so it is bound without a null check at both index 1
            // and index 14.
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
                // deletable is stored as 1 or 0, while deleted is bound directly as a number. The
                // two columns use different encodings and must not be mixed up when read.
                final int _tmp = value.getDeletable() ? 1 : 0;
                statement.bindLong(13, _tmp);
                statement.bindLong(14, value.getVoucherId());
            }
        };
        new EntityDeletionOrUpdateAdapter<Contract>(__db) {
            @Override
            public String createQuery() {
                // This has 13 SET placeholders plus the key at index 14. contractNo is both the
                // new value and the match key, so the row is found by the contract number the
                // object holds now.
                return "UPDATE OR ABORT `contract` SET `contractNo` = ?,`customerNo` = ?,`contractType` = ?,`status` = ?,`typeDescription` = ?,`isEditable` = ?,`cardBlocked` = ?,`cardNo` = ?,`cardType` = ?,`validDate` = ?,`paymentType` = ?,`paymentTermsCode` = ?,`alprRemaining` = ? WHERE `contractNo` = ?";
            }

            // contractNo is bound at index 1 and again at index 14. A null contractNo updates
            // nothing, because the WHERE clause cannot match NULL.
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
                // Booleans are stored as 1 for true and 0 for false because SQLite has no boolean
                // type. Reads must map a non-zero value back to true.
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
        this.__updateAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
            @Override
            public String createQuery() {
                // This has 15 SET placeholders plus the key at index 16. The address columns
                // streetID to addressLine2 are flattened from the nested Address object into the
                // customer row.
                return "UPDATE OR ABORT `customer` SET `customerNo` = ?,`name` = ?,`attention` = ?,`email` = ?,`languageCode` = ?,`telephone` = ?,`telephonePrefix` = ?,`isEditable` = ?,`sendOffers` = ?,`streetID` = ?,`streetName` = ?,`zipCode` = ?,`city` = ?,`countryCode` = ?,`addressLine2` = ? WHERE `customerNo` = ?";
            }

            // customerNo is bound at index 1 and again at index 16 as the WHERE key. A null
            // customerNo updates no row.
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
                // The language code enum goes through the same converter as on insert. The stored
                // text must be identical on both paths, or later lookups by value will not match.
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
                // A null Address sets all six address columns, 10 to 15, to NULL. Every index must
                // still be bound so that a value left from an earlier execution of the reused
                // statement is not carried over.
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
                // This has four SET placeholders plus the key at index 5. The code column is both
                // written and used to find the row, so changing it through this statement requires
                // the old and new codes to be the same value.
                return "UPDATE OR ABORT `country` SET `code` = ?,`title` = ?,`priority` = ?,`phoneCode` = ? WHERE `code` = ?";
            }

            // The code is bound at index 1 and again at index 5. A null code matches no row,
            // because NULL never compares equal in SQLite.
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
                // This has 12 SET placeholders plus the key at index 13. The bind order must
                // follow this column list exactly, because each placeholder is filled by position,
                // not by name.
                return "UPDATE OR ABORT `license_plate` SET `serialNo` = ?,`contractNo` = ?,`productType` = ?,`reference` = ?,`registrationNo` = ?,`isEditable` = ?,`isHGV` = ?,`countryCode` = ?,`isEasyGo` = ?,`endDate` = ?,`status` = ?,`issuerName` = ? WHERE `serialNo` = ?";
            }

            // The serialNo goes to index 1 as the new value and to index 13 as the key. If the key
            // is null, the WHERE clause matches no row.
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
                // The SET list has 20 placeholders and the WHERE clause adds a 21st, so bind must
                // fill indexes 1 to 20 in column order and then repeat the serialNo at index 21.
                // If a column is added here, the WHERE index moves up by one and every bind index
                // after the new column must shift with it.
                return "UPDATE OR ABORT `bizz` SET `serialNo` = ?,`contractLineNo` = ?,`startDate` = ?,`paymentType` = ?,`registrationNo` = ?,`reference` = ?,`countryCode` = ?,`isHGV` = ?,`isEasyGo` = ?,`lineStatus` = ?,`contractNo` = ?,`actorID` = ?,`isEditable` = ?,`allowcustOpen` = ?,`isReplaceable` = ?,`endDate` = ?,`productType` = ?,`serialNoShort` = ?,`issuerName` = ?,`issuerUrl` = ? WHERE `serialNo` = ?";
            }

            // The serialNo is bound twice: once as the new value at index 1 and once as the row
            // key at index 21. If it is null, the WHERE compares against NULL, which never matches
            // in SQLite, so no row is updated.
            @Override
            public void bind(SupportSQLiteStatement statement, Bizz value) {
                if (value.getSerialNo() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getSerialNo());
                }
                // contractLineNo and lineStatus are checked for null before bindLong, so the
                // getters return boxed numbers. A null becomes a SQL NULL instead of being
                // unboxed, which would throw a NullPointerException.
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
                // SharedSQLiteStatement compiles this once and reuses it until it is released, so
                // only one caller at a time may hold it. The trailing space has no effect in SQL.
                final String _query = "DELETE FROM User ";
                return _query;
            }
        };
        this.__preparedStmtOfClearCategories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names case-insensitively, so Category here targets the
                // `category` table used by the insert.
                final String _query = "DELETE FROM Category";
                return _query;
            }
        };
        // Removes the categories that no guide and no offer refers to.
        this.__preparedStmtOfDeleteUnusedCategories = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The inner query adds, for each category row, the number of guide links and the
                // number of offer links into itemCount, and the outer DELETE removes only rows
                // whose sum is 0. For example, a category with 2 guide links and 0 offer links has
                // itemCount 2 and is kept, while one with 0 and 0 is removed. Because the sum
                // depends on the join tables, this only removes the intended rows when the guide
                // and offer join rows are already up to date when it runs.
                final String _query = "DELETE FROM Category WHERE category_id IN (SELECT category_id FROM (SELECT category_id, (SELECT count(*) FROM guide_category_join WHERE category.category_id = guide_category_join.categoryId) + (SELECT count(*) FROM offer_category_join WHERE category.category_id = offer_category_join.categoryId) AS itemCount FROM category) WHERE itemCount = 0)";
                return _query;
            }
        };
        this.__preparedStmtOfClearGuides = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This removes every guide row but not the guide_category_join or
                // guide_destination_join rows, unless the schema cascades them.
                final String _query = "DELETE FROM Guide";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllOffers = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // This removes every offer row. The offer_category_join rows remain unless they
                // are cleared elsewhere, and the unused-category cleanup counts those remaining
                // rows.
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
                // This clears every country row in one statement.
                final String _query = "DELETE FROM Country";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllUsages = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // `usage` is written in lower case to match the insert, though SQLite would also
                // accept other casing.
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
        // This reuses one compiled statement for every id, so the caller must bind the argument
        // again before each execution.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The one placeholder takes a serialNo. A NULL argument deletes nothing, because
                // the equality test is never true for NULL.
                final String _query = "DELETE FROM license_plate WHERE serialNo = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllBizz = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM bizz";
                return _query;
            }
        };
    }

}
