/*
 * Fixes the BFF interactor's request parameters for one show: a SERIES page type, the BONANZA page
 * query and the BONANZA_PAGE section type. All of these are constants except the name, which is
 * the url alias given at construction. The data manager and the interactor service pass straight
 * to BffInteractorImpl.
 */
package com.cylara.commonui.components.ui.showdetails.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractorImpl;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Page;

import app.data.DataManager;

import service.InteractorService;

/**
 * Interactor for the show details screen: the series page of the url alias the screen was opened
 * with.
 */
public class ShowDetailsInteractorImpl extends BffInteractorImpl implements ShowDetailsInteractor {

    private final String urlAlias;

    public ShowDetailsInteractorImpl(DataManager dataManager, InteractorService interactorService, String urlAlias) {
        super(dataManager, interactorService);
        this.urlAlias = urlAlias;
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
        // Returns the url alias itself, so an instance always names the same show.
        return urlAlias;
    }

    @Override
    public BffRequest.Variables.SectionType getBonanzaPageType() {
        return BffRequest.Variables.SectionType.BONANZA_PAGE;
    }
}
