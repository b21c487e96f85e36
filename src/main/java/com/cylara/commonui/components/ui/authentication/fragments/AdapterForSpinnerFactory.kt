package com.cylara.commonui.components.ui.authentication.fragments

import android.content.Context
import android.widget.ArrayAdapter
import com.cylara.commonui.components.ui.authentication.inputfield.InstantAutoComplete
import com.cylara.commonui.R
import java.util.Calendar

/**
 * A factory class to provide pre-configured [ArrayAdapter] instances,
 * specifically for use in the Authentication (Identity) module.
 */
class AdapterForSpinnerFactory {

    companion object {

        /**
         * Populates the birth year spinner (dropdown list).
         *
         * This method calculates the range of birth years from 1922 up to, but not including,
         * `(current year - 17)` and creates an ArrayAdapter to form dropdown menu
         * for [InstantAutoComplete]
         *
         * [context] - The context used to create the adapter, typically the hosting Activity or Fragment.
         * [birthDateInput] - The AutoCompleteTextView input field where the birth-year dropdown will be displayed.
         */
        fun populateBirthYearSpinner(context: Context, birthDateInput: InstantAutoComplete) {
            val cal = Calendar.getInstance()
            val maxYear = cal.get(Calendar.YEAR) - 17
            val minYear = 1922
            // The list holds minYear up to maxYear - 1, so it has maxYear - minYear entries. When
            // maxYear equals minYear the list is empty. When maxYear is smaller, the negative
            // array size throws.
            val yearsList = Array(maxYear - minYear) { (minYear + it).toString() }.toList()
            val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, yearsList)
            // The closed field uses simple_spinner_item and the open list uses the dropdown
            // layout.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            birthDateInput.setAdapter(adapter)
        }

        /**
         * Populates the gender spinner (dropdown list) with gender options.
         * This method loads the predefined gender string array `<string-array name="identity_gender">` from strings file
         * and binds it to the specified `InstantAutoComplete` field.
         *
         * [context] - The context used to access resources and create the adapter.
         * [genderInput] - The AutoCompleteTextView input field where the gender dropdown will be shown.
         */
        fun populateGenderSpinner(context: Context, genderInput: InstantAutoComplete) {
            // The entries come straight from the string array, so their order and text are set by
            // the resources.
            val adapter = ArrayAdapter.createFromResource(
                context,
                R.array.identity_gender,
                android.R.layout.simple_spinner_item
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            genderInput.setAdapter(adapter)
        }
    }
}
