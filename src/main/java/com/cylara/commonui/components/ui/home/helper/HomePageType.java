/*
 * Maps each home page kind to a BFF request page type. getPageType returns the value fixed for
 * each constant, and HOME is the only constant.
 */
package com.cylara.commonui.components.ui.home.helper;

import com.cylara.data.model.api.bff.BffRequest;

/**
 * The BFF page a home fragment shows; the interactor asks for its page and the analytics report
 * it.
 */
public enum HomePageType {
    HOME(BffRequest.Variables.PageType.HOMEPAGE);

    private final BffRequest.Variables.PageType pageType;

    HomePageType(BffRequest.Variables.PageType pageType) {
        this.pageType = pageType;
    }

    public BffRequest.Variables.PageType getPageType() {
        return pageType;
    }
}
