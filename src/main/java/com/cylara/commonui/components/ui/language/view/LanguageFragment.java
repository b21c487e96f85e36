/*
 * Builds the choices from the view model's first language value and then watches later values; the
 * shownLanguage field tells that first value apart from a real change.
 */
package com.cylara.commonui.components.ui.language.view;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.cylara.commonui.R;
import com.cylara.commonui.components.base.fragment.BaseBindingFragment;
import com.cylara.commonui.components.ui.language.viewmodel.LanguageViewModel;

import java.util.Locale;

import app.databinding.LanguageFragmentBinding;

/**
 * Language screen: one choice per language, named in that language; a new choice recreates the
 * activity so its screens show the language (LocaleHelper).
 */
public class LanguageFragment extends BaseBindingFragment<LanguageFragmentBinding, LanguageViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.language_fragment;
    }

    @NonNull
    @Override
    protected Class<LanguageViewModel> getViewModelClass() {
        return LanguageViewModel.class;
    }

    /** The language the choices were shown in; null until they are. */
    private String shownLanguage;

    @Override
    protected void observeViewModel() {
        viewModel.getSelectedLanguage().observe(this, language -> {
            // For a first value such as "en", remember it and build the choices once, with the
            // "en" choice checked.
            if (shownLanguage == null) {
                shownLanguage = language;
                addChoices(language);
            } else if (!language.equals(shownLanguage)) {
                requireActivity().recreate();
            }
        });
    }

    private void addChoices(String selected) {
        for (String language : viewModel.getLanguages()) {
            RadioButton choice = new RadioButton(requireContext());
            Locale locale = new Locale(language);
            // Each language is named in itself: "es" is shown as "español" whatever the current
            // locale.
            choice.setText(locale.getDisplayLanguage(locale));
            choice.setTag(language);
            binding.languageGroup.addView(choice);
            choice.setChecked(language.equals(selected));
            // A click only asks the view model to select; the observer above acts on the result.
            choice.setOnClickListener(view -> viewModel.selectLanguage(language));
        }
    }
}
