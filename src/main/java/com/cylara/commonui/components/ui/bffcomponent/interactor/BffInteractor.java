/*
 * Contract for loading a page: fetchPage emits the whole page, and fetchSection reloads one
 * section from its query name, variables, section type and day-zero flag.
 */
package com.cylara.commonui.components.ui.bffcomponent.interactor;

import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.Section;

import java.util.Map;

import app.stream.DataStream;
import core.Interactor;

/**
 * Loads a BFF page, and single sections of it, for a BFF view model.
 */
public interface BffInteractor extends Interactor {
    DataStream<Page> fetchPage();

    DataStream<Section> fetchSection(String queryName, Map<String, Object> variables, String sectionType, boolean isDayZero);
}
