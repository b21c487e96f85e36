/*
 * Supplies BffInteractorImpl with the settings for one brand's landing page. These are a PAGE
 * query, request type BRAND_LANDING and section type PAGE, with the page named by the brand name
 * given at construction.
 */
package com.cylara.commonui.components.ui.brands.interactor;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractorImpl;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Page;

import app.data.DataManager;
import service.InteractorService;

/**
 * Fetches the brand landing page of one brand, named by its machine name.
 */
public class BrandLandingInteractorImpl extends BffInteractorImpl implements BrandLandingInteractor {
    private final String brandName;

    public BrandLandingInteractorImpl(String brandName, DataManager dataManager, InteractorService interactorService) {
        super(dataManager, interactorService);
        this.brandName = brandName;
    }

    /**
     * The query, request type and section type are fixed for every brand; only getPageTypeName
     * differs between instances.
     */
    @Override
    public Page.PageQuery getProvider() {
        return Page.PageQuery.PAGE;
    }

    /**
     * Returns the constructor's brand name as given, including an empty string.
     */
    @Override
    public String getPageTypeName() {
        return brandName;
    }

    @Override
    public BffRequest.Variables.RequestType getPageType() {
        return BffRequest.Variables.RequestType.BRAND_LANDING;
    }

    @Override
    public BffRequest.Variables.SectionType getBonanzaPageType() {
        return BffRequest.Variables.SectionType.PAGE;
    }
}
