/*
 * Gson model of an offer as received from the server: text, contact details, discount and splash
 * fields, start and end values, integer fields, a slider of image URLs, and subcategories. Every
 * getter returns its field unchanged with no parsing, so dates, the geolocation and prices stay as
 * the raw strings sent. When a key is absent from the JSON, its object or list stays null and its
 * number stays zero.
 */
package com.evverix.evverix.model.gson;

import com.google.gson.annotations.SerializedName;

import com.evverix.evverix.model.newmodels.category.SubCategory;

import java.util.ArrayList;
import java.util.List;

public class OfferGson {
    @SerializedName("address") String mAddress;
    /**
     * Filled from the body_stripped key, not a body key, so getBody returns the stripped text as
     * the server sends it.
     */
    @SerializedName("body_stripped") String mBody;
    @SerializedName("business") int mBusiness;
    @SerializedName("changed") String mChanged;
    @SerializedName("company") String mCompany;
    @SerializedName("country") String mCountry;
    @SerializedName("destination")
    int mDestinationId;
    @SerializedName("discount") String mDiscount;
    @SerializedName("discount_guide") String mDiscountGuide;
    @SerializedName("discount_hidden") String mDiscountHidden;
    @SerializedName("discount_teaser") String mDiscountTeaser;
    @SerializedName("discount_title") String mDiscountTitle;
    @SerializedName("discount_type") String mDiscountType;
    @SerializedName("discount_url") String mDiscountUrl;
    @SerializedName("email") String mEmail;
    /**
     * End and start stay unparsed strings; unlike the message times in BridgeStatusGson, no
     * instant conversion happens here.
     */
    @SerializedName("end") String mEnd;
    /**
     * The geolocation stays a single string and is not split into coordinates here.
     */
    @SerializedName("geolocation") String mGeolocation;
    /**
     * Getaway, plus, priority, promoted and published are stored as ints rather than booleans, so
     * a missing key reads as 0.
     */
    @SerializedName("getaway") int mGetAway;
    @SerializedName("id") int mId;
    @SerializedName("image") String mImage;
    @SerializedName("phone") String mPhone;
    @SerializedName("plus") int mPlus;
    @SerializedName("priority") int mPriority;
    @SerializedName("promoted") int mPromoted;
    @SerializedName("published") int mPublished;
    /**
     * Each slider entry is an object with a url key, decoded into UrlGson. getSliderUrls returns
     * this same list typed as List, so changes a caller makes affect this object.
     */
    @SerializedName("slider") ArrayList<UrlGson> mSliderUrls;
    @SerializedName("splash_price") String mSplashPrice;
    @SerializedName("splash_text") String mSplashText;
    @SerializedName("splash_type") String mSplashType;
    @SerializedName("splash_value") String mSplashValue;
    @SerializedName("start") String mStart;
    /**
     * Categories decode straight into SubCategory objects, so their shape follows that class's own
     * Gson mapping.
     */
    @SerializedName("categories") ArrayList<SubCategory> mSubCategorie;
    @SerializedName("summary") String mSummary;
    @SerializedName("title") String mTitle;
    @SerializedName("url") String mUrl;

    public String getAddress() {
        return this.mAddress;
    }

    public String getBody() {
        return this.mBody;
    }

    public int getBusiness() {
        return this.mBusiness;
    }

    public String getChanged() {
        return this.mChanged;
    }

    public String getCompany() {
        return this.mCompany;
    }

    public String getCountry() {
        return this.mCountry;
    }

    public int getDestinationId() {
        return this.mDestinationId;
    }

    public String getDiscount() {
        return this.mDiscount;
    }

    public String getDiscountGuide() {
        return this.mDiscountGuide;
    }

    public String getDiscountHidden() {
        return this.mDiscountHidden;
    }

    public String getDiscountTeaser() {
        return this.mDiscountTeaser;
    }

    public String getDiscountTitle() {
        return this.mDiscountTitle;
    }

    public String getDiscountType() {
        return this.mDiscountType;
    }

    public String getDiscountUrl() {
        return this.mDiscountUrl;
    }

    public String getEmail() {
        return this.mEmail;
    }

    public String getEnd() {
        return this.mEnd;
    }

    public String getGeolocation() {
        return this.mGeolocation;
    }

    public int getGetAway() {
        return this.mGetAway;
    }

    public int getId() {
        return this.mId;
    }

    public String getImage() {
        return this.mImage;
    }

    public String getPhone() {
        return this.mPhone;
    }

    public int getPlus() {
        return this.mPlus;
    }

    public int getPriority() {
        return this.mPriority;
    }

    public int getPromoted() {
        return this.mPromoted;
    }

    public int getPublished() {
        return this.mPublished;
    }

    public List<UrlGson> getSliderUrls() {
        return this.mSliderUrls;
    }

    public String getSplashPrice() {
        return this.mSplashPrice;
    }

    public String getSplashText() {
        return this.mSplashText;
    }

    public String getSplashType() {
        return this.mSplashType;
    }

    public String getSplashValue() {
        return this.mSplashValue;
    }

    public String getStart() {
        return this.mStart;
    }

    /**
     * Unlike getSliderUrls, this exposes the concrete ArrayList type; the returned list is the
     * stored one.
     */
    public ArrayList<SubCategory> getSubCategories() {
        return this.mSubCategorie;
    }

    public String getSummary() {
        return this.mSummary;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getUrl() {
        return this.mUrl;
    }
}
