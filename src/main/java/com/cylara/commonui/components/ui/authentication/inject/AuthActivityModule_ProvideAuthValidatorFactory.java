/*
 * Supplies AuthValidator by resolving eleven providers on each get() and passing their values to
 * the module's provideAuthValidator, which constructs a new AuthValidator each time. Nothing is
 * resolved at construction, so a provider that fails only surfaces when get() runs. create and the
 * constructor take the same twelve arguments, with the module first.
 */
package com.cylara.commonui.components.ui.authentication.inject;

import com.cylara.commonui.components.ui.authentication.analytics.AuthAnalytics;
import com.cylara.commonui.components.ui.authentication.announcer.PasswordValidatorAnnouncer;
import com.cylara.commonui.components.ui.authentication.announcer.PostSubmitAnnouncer;
import com.cylara.commonui.components.ui.authentication.helper.AuthValidator;
import com.cylara.commonui.components.ui.authentication.interactor.AuthInteractor;
import com.cylara.logic.model.IdentityFields;
import com.cylara.logic.model.IdentityFields2;
import com.cylara.logic.model.LoginFields;
import com.cylara.logic.model.ValidationErrors;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.resources.ResourceProvider;

import app.data2.AuthFieldsValidator;
import app.data2.AuthRulesValidator;

public final class AuthActivityModule_ProvideAuthValidatorFactory implements Factory<AuthValidator> {
  private final AuthActivityModule module;

  /**
   * Feeds the interactor handed to AuthValidator; the module's provideInteractor builds it as an
   * AuthInteractorImpl over DataManager and InteractorService.
   */
  private final Provider<AuthInteractor> interactorProvider;

  /**
   * Feeds analytics, which the module builds as an AuthAnalyticsImpl from the Application.
   */
  private final Provider<AuthAnalytics> analyticsProvider;

  /**
   * Feeds the module's authValidator parameter, which the module builds from ValidationApi.
   */
  private final Provider<AuthRulesValidator> rulesProvider;

  /**
   * Feeds stringResolver, which the module builds as ValidationErrors from Resources.
   */
  private final Provider<ValidationErrors> stringResolverProvider;

  /**
   * Feeds formValidator, the AuthFieldsValidator the module builds from ProfileApi.
   */
  private final Provider<AuthFieldsValidator> validatorDepsProvider;

  /**
   * Feeds emailResourceProvider, a ResourceProvider that this module does not build.
   */
  private final Provider<ResourceProvider> emailDepsProvider;

  /**
   * Neither announcer is built by this module; both values are passed to AuthValidator unchanged.
   */
  private final Provider<PasswordValidatorAnnouncer> passwordAnnouncerProvider;

  private final Provider<PostSubmitAnnouncer> postSubmitAnnouncerProvider;

  /**
   * The three field-config providers feed registrationFields, pdFields and
   * pdEmailRegistrationFields respectively, and the module reads each one from AppConfig.
   */
  private final Provider<IdentityFields2> registrationFieldsProvider;

  private final Provider<LoginFields> loginFieldsProvider;

  private final Provider<IdentityFields> identityFieldsProvider;

  public AuthActivityModule_ProvideAuthValidatorFactory(AuthActivityModule module,
      Provider<AuthInteractor> interactorProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<AuthRulesValidator> rulesProvider,
      Provider<ValidationErrors> stringResolverProvider,
      Provider<AuthFieldsValidator> validatorDepsProvider,
      Provider<ResourceProvider> emailDepsProvider,
      Provider<PasswordValidatorAnnouncer> passwordAnnouncerProvider,
      Provider<PostSubmitAnnouncer> postSubmitAnnouncerProvider,
      Provider<IdentityFields2> registrationFieldsProvider,
      Provider<LoginFields> loginFieldsProvider,
      Provider<IdentityFields> identityFieldsProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.rulesProvider = rulesProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.validatorDepsProvider = validatorDepsProvider;
    this.emailDepsProvider = emailDepsProvider;
    this.passwordAnnouncerProvider = passwordAnnouncerProvider;
    this.postSubmitAnnouncerProvider = postSubmitAnnouncerProvider;
    this.registrationFieldsProvider = registrationFieldsProvider;
    this.loginFieldsProvider = loginFieldsProvider;
    this.identityFieldsProvider = identityFieldsProvider;
  }

  @Override
  public AuthValidator get() {
    // Resolves the eleven providers left to right, in the module method's parameter order, before
    // provideAuthValidator runs.
    return proxyProvideAuthValidator(module, interactorProvider.get(), analyticsProvider.get(), rulesProvider.get(), stringResolverProvider.get(), validatorDepsProvider.get(), emailDepsProvider.get(), passwordAnnouncerProvider.get(), postSubmitAnnouncerProvider.get(), registrationFieldsProvider.get(), loginFieldsProvider.get(), identityFieldsProvider.get());
  }

  public static AuthActivityModule_ProvideAuthValidatorFactory create(AuthActivityModule module,
      Provider<AuthInteractor> interactorProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<AuthRulesValidator> rulesProvider,
      Provider<ValidationErrors> stringResolverProvider,
      Provider<AuthFieldsValidator> validatorDepsProvider,
      Provider<ResourceProvider> emailDepsProvider,
      Provider<PasswordValidatorAnnouncer> passwordAnnouncerProvider,
      Provider<PostSubmitAnnouncer> postSubmitAnnouncerProvider,
      Provider<IdentityFields2> registrationFieldsProvider,
      Provider<LoginFields> loginFieldsProvider,
      Provider<IdentityFields> identityFieldsProvider) {
    return new AuthActivityModule_ProvideAuthValidatorFactory(module, interactorProvider, analyticsProvider, rulesProvider, stringResolverProvider, validatorDepsProvider, emailDepsProvider, passwordAnnouncerProvider, postSubmitAnnouncerProvider, registrationFieldsProvider, loginFieldsProvider, identityFieldsProvider);
  }

  /**
   * The static form lets code that already holds resolved values build a checked AuthValidator
   * without a factory instance.
   */
  public static AuthValidator proxyProvideAuthValidator(AuthActivityModule instance,
      AuthInteractor interactor, AuthAnalytics analytics, AuthRulesValidator authValidator,
      ValidationErrors stringResolver, AuthFieldsValidator formValidator,
      ResourceProvider emailResourceProvider,
      PasswordValidatorAnnouncer passwordValidatorAnnouncer,
      PostSubmitAnnouncer postSubmitAnnouncer, IdentityFields2 registrationFields,
      LoginFields pdFields, IdentityFields pdEmailRegistrationFields) {
    // Throws a NullPointerException if the module returns null, so get() never yields a null
    // AuthValidator.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthValidator(interactor, analytics, authValidator, stringResolver, formValidator, emailResourceProvider, passwordValidatorAnnouncer, postSubmitAnnouncer, registrationFields, pdFields, pdEmailRegistrationFields));
  }
}
