/*
 * No request code is here. The four overrides return constants that describe the request: the
 * BONANZA page query, the ALL_BRANDS page type name, a PAGE request type and the BONANZA_PAGE
 * section type. Because each value is constant, every request through this interactor names the
 * same page.
 */
package com.cylara.commonui.components.ui.networks.interactor;

import app.data.DataManager;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractorImpl;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Page;

import service.InteractorService;

/**
 * Fetches the all-brands page, whose one grid section holds the brand tiles.
 */
public class NetworksInteractorImpl extends BffInteractorImpl implements NetworksInteractor {
    public NetworksInteractorImpl(DataManager repository, InteractorService config) {
        super(repository, config);
    }

    @Override
    public Page.PageQuery getProvider() {
        return Page.PageQuery.BONANZA;
    }

    @Override
    public String getPageTypeName() {
        return BffRequest.Variables.PageType.ALL_BRANDS.toString();
    }

    @Override
    public BffRequest.Variables.RequestType getPageType() {
        return BffRequest.Variables.RequestType.PAGE;
    }

    @Override
    public BffRequest.Variables.SectionType getBonanzaPageType() {
        return BffRequest.Variables.SectionType.BONANZA_PAGE;
    }
}
