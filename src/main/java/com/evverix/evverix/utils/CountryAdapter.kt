/*
 * Spinner adapter that shows each Country's title in both the closed spinner and its drop-down
 * list. setCountries replaces the whole backing list and notifies the attached view. getCount,
 * getItem and both view methods index that list by position, and item ids are the positions
 * themselves.
 */
package com.evverix.evverix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evverix.evverix.model.gson.Country

class CountryAdapter(context: Context) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val countries: MutableList<Country> = mutableListOf()

    fun setCountries(countryCodes: List<Country>) {
        countries.clear()
        countries.addAll(countryCodes)

        // An empty list sends notifyDataSetInvalidated, marking the data as no longer valid; any
        // other list sends notifyDataSetChanged so the spinner redraws.
        if (countryCodes.isEmpty()) {
            notifyDataSetInvalidated()
        }
        else {
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return countries.size
    }

    override fun getItem(position: Int): Any {
        return countries[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as is; the cast holds because the platform spinner item
        // layouts have a TextView root.
        val view: TextView = (convertView ?: inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)) as TextView

        view.text = countries[position].title

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: TextView = (convertView ?: inflater.inflate(android.R.layout.simple_spinner_item, parent, false)) as TextView

        view.text = countries[position].title

        return view
    }
}
