package com.cylara.commonui.components.ui.authentication.interactor;

import com.cylara.authentication.dataaccess.model.idm.IdmResponse;

import app.data.DataManager;

import app.core.BaseHandler;

import io.reactivex.Observable;

import app.input.InputUser;

import service.InteractorService;

import app.session.AppSession;

/**
 * Thin pass-through over the data source; each network call is given the service's subscribe
 * scheduler for its work and its observe scheduler for delivering results, so callers never pick
 * threads themselves.
 */
public class AuthInteractorImpl extends BaseHandler implements AuthInteractor {

    public AuthInteractorImpl(DataManager dataManager,
                              InteractorService interactorService) {
        super(dataManager, interactorService);
    }

    @Override
    public Observable<IdmResponse> authenticate(String code, boolean isRegistrationRequired) {
        // Both scheduler calls must stay on every returned stream; dropping one moves the request
        // or its callbacks onto whatever thread subscribes.
        return dataSource.authenticate(code, isRegistrationRequired)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Observable<IdmResponse> refreshToken(String idToken, boolean isRegistrationRequired) {
        return dataSource.refreshToken(idToken, isRegistrationRequired)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public String getSessionToken() {
        return dataSource.getSessionToken();
    }

    @Override
    public Observable<IdmResponse> registerDevice(String idToken, InputUser user) {
        return dataSource.registerDevice(idToken, user)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public String getUserId() {
        return AppSession.getInstance().getUserId();
    }

    @Override
    public Observable<IdmResponse> verifyCode(String emailAddress, String code, InputUser user) {
        return dataSource.verifyCode(emailAddress, code, user)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Observable<IdmResponse> changePassword(String token, String currentPassword, boolean isReset) {
        return dataSource.changePassword(token, currentPassword, isReset)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public String getEmail() {
        return AppSession.getInstance().getMail();
    }

    @Override
    public String getIdToken() {
        return AppSession.getInstance().getToken();
    }
}
