/*
 * Builds the dependency graph for the show home feature and hands out a factory that creates its
 * five view models by class. A caller gets a builder and must pass a ShowHomeDependencies before
 * build. The component's constructor then wires every provider once. Most providers read an
 * external object from ShowHomeDependencies on each get. The analytics API, the ShowHomeRepository
 * and the gradient event are wrapped in DoubleCheck, so each component holds one instance of each.
 * The view model providers draw on those cached instances, and getViewModelFactory exposes them
 * through a map keyed by view model class.
 */
package com.cylara.showhome.mobile;

import androidx.lifecycle.ViewModel;

import contentui.ContentViewModel;
import contentui.ContentViewModelFactory;
import contentui.DetailViewModel;
import contentui.DetailViewModelFactory;

import com.google.common.collect.ImmutableMap;
import com.cylara.commonui.components.ui.main.helper.GradientBackgroundEvent;

import java.util.Map;

import analytics2.ShowHomeAnalyticsApi;
import analytics2.ShowHomeAnalyticsGateway;
import analytics2.ShowHomeRepository;
import analytics2.ShowRepository;

import app.data2.FavoritesCallbacks;

import config.ShowHomeConfig;

import app.navigation.Navigator;

import app.data2.InstanceProvider;
import javax.inject.Provider;

import logging.Logger;

import showhomedi.ProvideAnalyticsApiFactory;
import showhomedi.ProvideGradientEventFactory;
import showhomedi.ProvideRepositoryFactory;
import showhomedi.ShowHomeDependencies;
import showhomedi.ShowHomeFeatureModule;
import showhomedi.ShowHomeNavigator;
import showhomedi.ShowMapper;

import sections.EndCardItem;
import sections.HomeHeroViewModel;
import sections.HomeHeroViewModelFactory;
import sections.PageViewModel;
import sections.SectionViewModel;
import sections.SectionViewModelFactory;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import nd.ViewModelFactory;

public final class ShowHomeComponentFactory {
  /**
   * Each call returns a fresh builder, so components built from separate builders share no cached
   * instances.
   */
  public static ShowHomeComponent.Builder builder() {
      return new ShowHomeComponentFactory.ComponentBuilder();
    }

  private static final class ComponentBuilder implements ShowHomeComponent.Builder {
    /**
     * Stays null until dependencies is called; build checks it before creating anything.
     */
    private ShowHomeDependencies module;

    @Override
    public ComponentBuilder dependencies(ShowHomeDependencies module) {
      // A null argument fails here with a NullPointerException rather than later inside build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ShowHomeComponent build() {
      // Throws IllegalStateException when dependencies was never called, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(module, ShowHomeDependencies.class);
            // Each component gets its own ShowHomeFeatureModule, which the analytics, repository
            // and gradient factories below use.
            return new ShowHomeComponentFactory.ShowHomeComponentImpl(new ShowHomeFeatureModule(), module);
          }
  }

  private static final class ShowHomeComponentImpl implements ShowHomeComponent {
    private final ShowHomeComponentFactory.ShowHomeComponentImpl component = this;

    private Provider<ShowHomeAnalyticsApi> analyticsProvider;

    private Provider<ShowHomeNavigator> showDataProvider;

    private Provider<ShowMapper> showMapperProvider;

    /**
     * Supplies the Logger that module.logger() returns; every view model factory below takes it.
     */
    private Provider<Logger> preferencesProvider;

    private Provider<GradientBackgroundEvent> gradientEventProvider;

    private Provider<Navigator> navigatorProvider;

    private Provider<FavoritesCallbacks> analyticsProviderImpl;

    private Provider<ShowRepository> repositoryProvider;

    /**
     * Cached ShowHomeRepository built from the repository, analytics API, config, favorites
     * callbacks and logger providers; all five view model factories receive this same provider.
     */
    private Provider<ShowHomeRepository> viewModelDependencies;

    private Provider<ShowHomeAnalyticsGateway> apiServiceProvider;

    private Provider<ShowHomeConfig> configProvider;

    private Provider<SectionViewModel> homeViewModelProvider;

    private Provider<ContentViewModel> detailViewModelProvider;

    private Provider<HomeHeroViewModel> searchViewModelProvider;

    private Provider<PageViewModel> watchlistViewModelProvider;

    private Provider<DetailViewModel> profileViewModelProvider;

    private ShowHomeComponentImpl(ShowHomeFeatureModule featureModule, ShowHomeDependencies module) {
            initialize(featureModule, module);
          }

    @SuppressWarnings("unchecked")
    private void initialize(final ShowHomeFeatureModule featureModule, final ShowHomeDependencies module) {
            this.repositoryProvider = new ShowHomeComponentFactory.ShowHomeComponentImpl.ShowRepositoryProvider(module);
            this.apiServiceProvider = new ShowHomeComponentFactory.ShowHomeComponentImpl.ApiServiceProvider(module);
            this.preferencesProvider = new ShowHomeComponentFactory.ShowHomeComponentImpl.PreferencesProvider(module);
            // DoubleCheck makes the first get build the analytics API and every later get return
            // that same object, with the first creation guarded against concurrent callers.
            this.analyticsProvider = DoubleCheck.provider(ProvideAnalyticsApiFactory.create(featureModule, apiServiceProvider, preferencesProvider));
            this.configProvider = new ShowHomeComponentFactory.ShowHomeComponentImpl.ConfigProvider(module);
            this.analyticsProviderImpl = new ShowHomeComponentFactory.ShowHomeComponentImpl.AnalyticsProvider(module);
            this.viewModelDependencies = DoubleCheck.provider(ProvideRepositoryFactory.create(featureModule, repositoryProvider, analyticsProvider, configProvider, analyticsProviderImpl, preferencesProvider));
            this.showMapperProvider = new ShowHomeComponentFactory.ShowHomeComponentImpl.ShowMapperProvider(module);
            this.showDataProvider = new ShowHomeComponentFactory.ShowHomeComponentImpl.ShowDataProvider(module);
            // The gradient event depends only on the feature module and, cached like the analytics
            // API, is shared by the section and end card view models.
            this.gradientEventProvider = DoubleCheck.provider(ProvideGradientEventFactory.create(featureModule));
            this.navigatorProvider = new ShowHomeComponentFactory.ShowHomeComponentImpl.NavigatorProvider(module);
            // The view model providers are not wrapped in DoubleCheck, so each get builds a new
            // view model from the shared cached objects and fresh module lookups.
            this.homeViewModelProvider = SectionViewModelFactory.create(viewModelDependencies, showMapperProvider, showDataProvider, analyticsProvider, preferencesProvider, gradientEventProvider, navigatorProvider);
            this.detailViewModelProvider = ContentViewModelFactory.create(viewModelDependencies, showMapperProvider, showDataProvider, preferencesProvider);
            this.searchViewModelProvider = HomeHeroViewModelFactory.create(viewModelDependencies, showMapperProvider, showDataProvider, analyticsProvider, preferencesProvider);
            // EndCardItem.create supplies the PageViewModel provider; the map below registers it
            // under PageViewModel.class.
            this.watchlistViewModelProvider = EndCardItem.create(viewModelDependencies, showMapperProvider, showDataProvider, analyticsProvider, preferencesProvider, gradientEventProvider);
            this.profileViewModelProvider = DetailViewModelFactory.create(viewModelDependencies, showMapperProvider, preferencesProvider);
          }

    @Override
    public ViewModelFactory getViewModelFactory() {
            // A new factory and map are built on every call, but they reuse the same providers, so
            // cached objects stay shared across factories from one component.
            return new ViewModelFactory(createViewModelMap());
          }

    /**
     * Holds exactly five entries; ImmutableMap.of throws IllegalArgumentException if a key
     * repeats.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap(
              ) {
            // Raw casts widen each typed provider to Provider<ViewModel>; each key must
            // match the type its provider yields, or the lookup returns the wrong class.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SectionViewModel.class, (Provider) homeViewModelProvider, ContentViewModel.class, (Provider) detailViewModelProvider, HomeHeroViewModel.class, (Provider) searchViewModelProvider, PageViewModel.class, (Provider) watchlistViewModelProvider, DetailViewModel.class, (Provider) profileViewModelProvider);
          }

    /**
     * Looks up module.showRepository() on every get rather than once at construction.
     * checkNotNullFromComponent throws a NullPointerException if the dependency returns null, as
     * in each provider below.
     */
    private static final class ShowRepositoryProvider implements Provider<ShowRepository> {
      private final ShowHomeDependencies module;

      ShowRepositoryProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public ShowRepository get() {
              return Preconditions.checkNotNullFromComponent(module.showRepository());
            }
    }

    /**
     * Supplies module.analyticsGateway(); only the analytics API factory takes it.
     */
    private static final class ApiServiceProvider implements Provider<ShowHomeAnalyticsGateway> {
      private final ShowHomeDependencies module;

      ApiServiceProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public ShowHomeAnalyticsGateway get() {
              return Preconditions.checkNotNullFromComponent(module.analyticsGateway());
            }
    }

    private static final class PreferencesProvider implements Provider<Logger> {
      private final ShowHomeDependencies module;

      PreferencesProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public Logger get() {
              return Preconditions.checkNotNullFromComponent(module.logger());
            }
    }

    private static final class ConfigProvider implements Provider<ShowHomeConfig> {
      private final ShowHomeDependencies module;

      ConfigProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public ShowHomeConfig get() {
              return Preconditions.checkNotNullFromComponent(module.config());
            }
    }

    /**
     * Supplies module.favoritesCallbacks(); only the repository factory takes it.
     */
    private static final class AnalyticsProvider implements Provider<FavoritesCallbacks> {
      private final ShowHomeDependencies module;

      AnalyticsProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public FavoritesCallbacks get() {
              return Preconditions.checkNotNullFromComponent(module.favoritesCallbacks());
            }
    }

    private static final class ShowMapperProvider implements Provider<ShowMapper> {
      private final ShowHomeDependencies module;

      ShowMapperProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public ShowMapper get() {
              return Preconditions.checkNotNullFromComponent(module.showMapper());
            }
    }

    /**
     * Supplies module.showHomeNavigator() through the showDataProvider field; four of the five
     * view model factories take it, all but the DetailViewModel one.
     */
    private static final class ShowDataProvider implements Provider<ShowHomeNavigator> {
      private final ShowHomeDependencies module;

      ShowDataProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public ShowHomeNavigator get() {
              return Preconditions.checkNotNullFromComponent(module.showHomeNavigator());
            }
    }

    /**
     * Supplies module.navigator(); only the section view model factory takes it.
     */
    private static final class NavigatorProvider implements Provider<Navigator> {
      private final ShowHomeDependencies module;

      NavigatorProvider(ShowHomeDependencies module) {
              this.module = module;
            }

      @Override
      public Navigator get() {
              return Preconditions.checkNotNullFromComponent(module.navigator());
            }
    }
  }
}
