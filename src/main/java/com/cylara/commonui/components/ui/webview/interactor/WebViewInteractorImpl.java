/*
 * Gives the web view screen's module an Interactor to construct from a DataManager; it holds no
 * state and adds no methods.
 */
package com.cylara.commonui.components.ui.webview.interactor;

import app.data.DataManager;
import core.Interactor;

/**
 * The web view screen loads its page in the WebView itself and reads no data of its own.
 */
public class WebViewInteractorImpl implements Interactor {

    public WebViewInteractorImpl(DataManager source) {
    }
}
