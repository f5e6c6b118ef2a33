/*
 * Holds a customer record that Gson fills from JSON, reading customerNo into customerId, and that
 * Room keeps in a table keyed by that id; the listed converters store its three enum fields as
 * constant names.
 */
package com.evverix.evverix.core.auth.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.google.gson.annotations.SerializedName

@Keep
@Entity
@TypeConverters(CountryEnum.Converter::class, CustomerType.Converter::class, ContractStatus.Converter::class)
data class User(
    @PrimaryKey @SerializedName("customerNo") val customerId: String,
    @SerializedName("name") val name: String,
    @SerializedName("country") val countryEnum: CountryEnum,
    @SerializedName("customerType") val customerType: CustomerType,
    @SerializedName("contractStatus") val contractStatus: ContractStatus
)
