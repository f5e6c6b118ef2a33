/*
 * Defines a voucher that is both a Room table row and a Gson-parsed object. SerializedName maps
 * the JSON keys to properties, while ColumnInfo gives three columns a voucher_ prefix instead of
 * their property names.
 */
package com.evverix.evverix.model.newmodels.voucher

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "voucher")
data class Voucher(
    @PrimaryKey(autoGenerate = false)
    @SerializedName("voucher_id") var voucherId: Int = 0,
    @SerializedName("customerno") var customerNo: String,
    @SerializedName("created") var created: String,
    @SerializedName("offer_id") var offerId: Int,
    @ColumnInfo(name = "voucher_discountType") @SerializedName("discount_type") var discountType: String?,
    @SerializedName("discount_pct") var discountPercent: String?,
    @ColumnInfo(name = "voucher_discountTitle") @SerializedName("discount_title") var discountTitle: String?,
    @SerializedName("splash_text") var splashTitle: String?,
    @ColumnInfo(name = "voucher_splashType") @SerializedName("splash_type") var splashType: Int,
    @SerializedName("barcode") var barcode: String,
    var source: String,
    var deleted: Int,
    var deletable: Boolean = false)
