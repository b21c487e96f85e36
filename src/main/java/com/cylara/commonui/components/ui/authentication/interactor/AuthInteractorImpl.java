/*
 * Gives the authentication screens one entry point. Each Observable-returning method forwards its
 * arguments unchanged to the inherited dataSource and returns the result with subscribeOn set to
 * interactorService's subscribe scheduler and observeOn set to its observe scheduler. The plain
 * getters are synchronous: the session token comes from dataSource, while the user id, email and
 * id token are read from the AppSession singleton. The two Google sign-in methods are the only
 * ones that add the fixed client type.
 */
package com.cylara.commonui.components.ui.authentication.interactor;

import com.cylara.authentication.dataaccess.model.idm.IdmResponse;

import app.data.DataManager;

import app.core.BaseHandler;

import io.reactivex.Observable;

import app.input.InputUser;

import service.InteractorService;

import app.session.AppSession;

public class AuthInteractorImpl extends BaseHandler implements AuthInteractor {

    /** The client type the identity service's Google sign-in is told. */
    private static final String CLIENT_TYPE = "android";

    /**
     * Both collaborators go to BaseHandler, which supplies the dataSource and interactorService
     * fields that every method here relies on.
     */
    public AuthInteractorImpl(DataManager dataManager,
                              InteractorService interactorService) {
        super(dataManager, interactorService);
    }

    @Override
    public Observable<IdmResponse> authenticate(String code, boolean isRegistrationRequired) {
        // subscribeOn chooses which scheduler runs the data-source subscription, and observeOn
        // moves emissions and errors onto the observe scheduler for subscribers. The other
        // Observable methods repeat this same pair.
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
        // This getter is synchronous, unlike the Observable methods: it runs on the caller's
        // thread and takes its value from dataSource, not from AppSession.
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
        // The value is read from the process-wide AppSession instance, so it reflects whatever
        // that session currently holds, not anything returned by the calls above.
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
        // isReset is forwarded as given; this class adds no logic that tells a reset apart from a
        // change.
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

    @Override
    public Observable<IdmResponse> loginWithGoogleOptIn(String googleToken, boolean marketingOptIn) {
        // CLIENT_TYPE is supplied here and in loginWithGoogle only; the Facebook and Apple calls
        // pass no client type.
        return dataSource.loginWithGoogleOptIn(googleToken, CLIENT_TYPE, marketingOptIn)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Observable<IdmResponse> loginWithGoogle(String googleToken, InputUser user) {
        return dataSource.loginWithGoogle(googleToken, CLIENT_TYPE, user)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Observable<IdmResponse> loginWithFacebook(String facebookToken, boolean marketingOptIn) {
        return dataSource.loginWithFacebook(facebookToken, marketingOptIn)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Observable<IdmResponse> linkApple(String appleToken, boolean marketingOptIn) {
        return dataSource.linkApple(appleToken, marketingOptIn)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Observable<IdmResponse> loginWithApple(String appleToken, InputUser user) {
        return dataSource.loginWithApple(appleToken, user)
                .subscribeOn(interactorService.subscribeScheduler())
                .observeOn(interactorService.observeScheduler());
    }
}
