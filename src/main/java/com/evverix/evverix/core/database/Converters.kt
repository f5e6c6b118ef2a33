/*
 * Lets Room store list fields as single text columns by turning each list into a JSON string with
 * one shared Gson instance, and back again. Each parse method pairs with a TypeToken subclass so
 * Gson rebuilds elements as the declared element type instead of generic maps. Every parse method
 * turns a null column into an empty list rather than null.
 */
package com.evverix.evverix.core.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.category.SubCategory
import com.evverix.evverix.model.newmodels.destinations.SubDestination
import com.evverix.evverix.model.newmodels.guide.content.Section
import com.evverix.evverix.model.newmodels.offers.SliderUrl

class Converters {

    private val gson = Gson()

    @TypeConverter
    fun serializeCategories(categories: List<Category>): String {
        return gson.toJson(categories)
    }

    @TypeConverter
    fun parseCategories(serializedCategories: String?): List<Category> {
        return serializedCategories?.let {
            gson.fromJson<List<Category>>(it, CategoryListToken().type)
        } ?: emptyList()
    }

    @TypeConverter
    fun serializeSections(sections: List<Section>?): String? {
        // Unlike the other nullable serializers, a null list is handed to Gson here instead of
        // short-circuiting to a null column.
        return gson.toJson(sections)
    }

    @TypeConverter
    fun parseSections(serializedSections: String?): List<Section> {
        return serializedSections?.let {
            gson.fromJson<List<Section>>(it, SectionListToken().type)
        } ?: emptyList()
    }

    @TypeConverter
    fun serializeSubCategories(subCategories: List<SubCategory>?): String? {
        // A null list stays a null column, which parseSubCategories later reads back as an empty
        // list, not null.
        return subCategories?.let { gson.toJson(subCategories) }
    }

    @TypeConverter
    fun parseSubCategories(serializedCategories: String?): List<SubCategory> {
        return serializedCategories?.let {
            gson.fromJson<List<SubCategory>>(it, SubCategoryListToken().type)
        } ?: emptyList()
    }

    @TypeConverter
    fun serializeSliderUrls(sliderUrls: List<SliderUrl>): String {
        return gson.toJson(sliderUrls)
    }

    @TypeConverter
    fun parseSliderUrls(serializedUrls: String?): List<SliderUrl> {
        return serializedUrls?.let {
            gson.fromJson<List<SliderUrl>>(it, SliderUrlListToken().type)
        } ?: emptyList()
    }

    @TypeConverter
    fun serializeIntegers(data: List<Int>?): String? {
        return data?.let { gson.toJson(data) }
    }

    @TypeConverter
    fun parseIntegers(serializedData: String?): List<Int> {
        return serializedData?.let {
            // With the element type fixed to Int, JSON numbers come back as integers rather than
            // the doubles Gson produces for an untyped list.
            gson.fromJson<List<Int>>(it, IntegerListToken().type)
        } ?: emptyList()
    }

    @TypeConverter
    fun serializeSubDestinations(data: List<SubDestination>?): String? {
        return data?.let { gson.toJson(data) }
    }

    @TypeConverter
    fun parseSubDestinations(serializedData: String?): List<SubDestination> {
        return serializedData?.let {
            gson.fromJson<List<SubDestination>>(it, SubDestinationListToken().type)
        } ?: emptyList()
    }
}
