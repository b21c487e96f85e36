/*
 * Configures the BFF interactor it extends for a details page. Three overrides return fixed
 * constants: the SERIES request type, the BONANZA query provider and the BONANZA_PAGE section
 * type. getPageTypeName returns the deeplink id given at construction.
 */
package com.cylara.commonui.components.ui.moviedetails.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractorImpl;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Page;

import app.data.DataManager;

import service.InteractorService;

public class MovieDetailsInteractorImpl extends BffInteractorImpl implements MovieDetailsInteractor {

    /**
     * Set once in the constructor and handed back unchanged by getPageTypeName, so a null passed
     * in comes back as null.
     */
    private final String deeplinkId;

    public MovieDetailsInteractorImpl(DataManager dataManager, InteractorService interactorService, String deeplinkId) {
        super(dataManager, interactorService);
        this.deeplinkId = deeplinkId;
    }

    @Override
    public BffRequest.Variables.RequestType getPageType() {
        return BffRequest.Variables.RequestType.SERIES;
    }

    @Override
    public Page.PageQuery getProvider() {
        return Page.PageQuery.BONANZA;
    }

    @Override
    public String getPageTypeName() {
        return deeplinkId;
    }

    @Override
    public BffRequest.Variables.SectionType getBonanzaPageType() {
        return BffRequest.Variables.SectionType.BONANZA_PAGE;
    }
}
