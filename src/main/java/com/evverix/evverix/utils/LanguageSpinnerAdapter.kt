/*
 * Spinner adapter for LanguageCodeEnum values, showing each as the text that
 * LanguageCodeEnum.toStringRessource returns for the view's context. setLanguages swaps in a new
 * list and notifies observers. The count, items and both view builders read that list by position,
 * and positions double as item ids.
 */
package com.evverix.evverix.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.evverix.evverix.model.gson.LanguageCodeEnum

class LanguageSpinnerAdapter(context: Context) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val languages: MutableList<LanguageCodeEnum> = mutableListOf()

    fun setLanguages(languages: List<LanguageCodeEnum>) {
        // The parameter shadows the field, hence this.languages; the isEmpty check below reads the
        // parameter, which now has the same contents.
        this.languages.clear()
        this.languages.addAll(languages)

        if (languages.isEmpty()) {
            notifyDataSetInvalidated()
        }
        else {
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return languages.size
    }

    override fun getItem(position: Int): Any {
        return languages[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("SetTextI18n")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: TextView = (convertView ?: inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)) as TextView

        // The label is resolved through the row's own context on every bind, so a recycled row
        // gets the text for its new position.
        view.text = LanguageCodeEnum.toStringRessource(languages[position], view.context)

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: TextView = (convertView ?: inflater.inflate(android.R.layout.simple_spinner_item, parent, false)) as TextView

        view.text = LanguageCodeEnum.toStringRessource(languages[position], view.context)

        return view
    }
}
