/*
 * Sets up the shared BFF interactor for the home page. The provider query, request type and
 * section type are fixed constants, and the page type name comes from the injected HomePageType.
 * fetchPage checks for a mock page before falling back to the inherited fetch.
 */
package com.cylara.commonui.components.ui.home.interactor;

import app.data.DataManager;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractorImpl;
import com.cylara.commonui.components.ui.bffcomponent.mock.MockPageProvider;
import com.cylara.commonui.components.ui.home.helper.HomePageType;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.Page;

import app.stream.DataStream;

import io.reactivex.Observable;

import service.InteractorService;

/**
 * Fetches the home page of the given page type. A page that the mock page provider holds under the
 * page key is served from it instead of the BFF.
 */
public class HomeInteractorImpl extends BffInteractorImpl implements HomeInteractor {
    private final MockPageProvider mockPageProvider;
    private final HomePageType homePageType;
    private final String pageKey;

    /**
     * Only fetchPage's mock lookup reads pageKey; the other getters return fixed values or read
     * from homePageType.
     */
    public HomeInteractorImpl(MockPageProvider mockPageProvider, DataManager repository, InteractorService config,
                              HomePageType homePageType, String pageKey) {
        super(repository, config);
        this.mockPageProvider = mockPageProvider;
        this.homePageType = homePageType;
        this.pageKey = pageKey;
    }

    @Override
    public HomePageType getHomePageType() {
        return homePageType;
    }

    @Override
    public Page.PageQuery getProvider() {
        return Page.PageQuery.BONANZA;
    }

    @Override
    public String getPageTypeName() {
        // For HOME this is the toString of BffRequest.Variables.PageType.HOMEPAGE.
        return homePageType.getPageType().toString();
    }

    @Override
    public BffRequest.Variables.RequestType getPageType() {
        return BffRequest.Variables.RequestType.PAGE;
    }

    @Override
    public BffRequest.Variables.SectionType getBonanzaPageType() {
        return BffRequest.Variables.SectionType.BONANZA_PAGE;
    }

    @Override
    public DataStream<Page> fetchPage() {
        Page mockPage = mockPageProvider.getPage(pageKey);
        // A mock page is wrapped in a single-item Observable, so subscribers receive it the same
        // way as a fetched page; a null lookup falls through to the BFF fetch.
        return mockPage != null ? new DataStream<>(Observable.just(mockPage)) : super.fetchPage();
    }
}
