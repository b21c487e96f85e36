/*
 * Fetches all-shows data through the shared BFF interactor base and shapes it into ShowsData.
 * loadShows builds a fresh ShowsData from a whole page. The three other loaders fetch a single
 * component or a links group and write it into a caller-supplied ShowsData, which they return as
 * the same object. Every chain subscribes on the interactor service's subscribe scheduler and
 * delivers on its observe scheduler. The mapping step sits before observeOn, so the mutation of
 * parentShowsData happens on the upstream thread.
 */
package com.cylara.commonui.components.ui.allshows.interactor;

import app.data.DataManager;

import com.cylara.commonui.components.ui.bffcomponent.interactor.BffInteractorImpl;
import com.cylara.data.model.api.bff.BffRequest;
import com.cylara.data.model.api.bff.BffResponseLazyBrandSeries;
import com.cylara.data.model.api.bff.ComponentResponse;
import com.cylara.data.model.api.bff.LinksSelectableGroupSection;
import com.cylara.data.model.api.bff.Page;
import com.cylara.data.model.api.bff.shows.ShowsData;
import com.cylara.data.model.api.bff.shows.ShowsDataHelper;

import java.util.Arrays;
import java.util.Map;

import io.reactivex.Single;

import service.InteractorService;
import app.session.AppSession;

/**
 * The overrides below configure the inherited page load: which query provider, page type name,
 * request type and section type it uses.
 */
public class ShowsInteractorImpl extends BffInteractorImpl implements ShowsInteractor {
    public ShowsInteractorImpl(DataManager repository, InteractorService config) {
        super(repository, config);
    }

    @Override
    public Page.PageQuery getProvider() {
        return Page.PageQuery.BONANZA;
    }

    @Override
    public String getPageTypeName() {
        return BffRequest.Variables.PageType.PAGINATED_ALL_SHOWS.toString();
    }

    @Override
    public BffRequest.Variables.RequestType getPageType() {
        return BffRequest.Variables.RequestType.PAGE;
    }

    @Override
    public BffRequest.Variables.SectionType getBonanzaPageType(){
        return BffRequest.Variables.SectionType.BONANZA_PAGE;
    }


    @Override
    public Single<ShowsData> loadPaginatedShows(String pageValue, Map<String, Object> variableMap, String sectionIdParameter, ShowsData parentShowsData, boolean clearCache) {
        // singleOrError turns the data manager's stream into a Single, so the result emits once or
        // fails.
        return
                dataManager.fetchComponentObservable(pageValue, variableMap, sectionIdParameter, clearCache)
                        .singleOrError()
                        .subscribeOn(interactorService.subscribeScheduler())
                        .map(componentResponse -> {
                            // A null parentShowsData causes a NullPointerException inside map, and
                            // the Single fails with it.
                            return applySection(parentShowsData, componentResponse);
                        })
                        .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Single<ShowsData> loadShowsForCategories(String itemSelectableGroup, Map<String, Object> itemSelectableGroupParams, String sectionIdParameter, ShowsData parentShowsData, boolean clearCache) {
        // Same pipeline as loadPaginatedShows, but through the query endpoint, with the
        // links-group result merged in.
        return
                dataManager.fetchQueryObservable(itemSelectableGroup, itemSelectableGroupParams, sectionIdParameter, clearCache)
                        .singleOrError()
                        .subscribeOn(interactorService.subscribeScheduler())
                        .map(bffResponseLazyBrandSeries -> applyCategoriesFromLinks(parentShowsData, bffResponseLazyBrandSeries))
                        .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Single<ShowsData> loadShows() {
        // loadPage is inherited; toSingle turns its result into a Single before the page is
        // converted.
        return loadPage()
                .toSingle()
                .subscribeOn(interactorService.subscribeScheduler())
                .map(page -> {
                    // Unlike the other loaders, this one creates a new ShowsData instead of
                    // changing an existing one.
                    return toSectionShows(page);
                })
                .observeOn(interactorService.observeScheduler());
    }

    @Override
    public Single<ShowsData> loadShowsByGroup(String itemIdValue, ShowsData parentShowsData,boolean clearComponentCache) {
        // Only the selected item id (the brand) changes between calls.
        return dataManager.fetchBrandSeriesObservable(AppSession.getInstance().getUserId(), itemIdValue, clearComponentCache)
                .singleOrError()
                .subscribeOn(interactorService.subscribeScheduler())
                .map(bffResponseLazyBrandSeries -> applyGroupsFromLinks(parentShowsData, bffResponseLazyBrandSeries))
                .observeOn(interactorService.observeScheduler());
    }


    /**
     * Both categories and groups are merged in the same way: the links group replaces the previous
     * sections.
     */
    private ShowsData applyCategoriesFromLinks(ShowsData parentShowsData, BffResponseLazyBrandSeries bffResponseLazyBrandSeries) {
        return applyLinksSelectableGroup(parentShowsData, bffResponseLazyBrandSeries);

    }

    private ShowsData applyGroupsFromLinks(ShowsData parentShowsData, BffResponseLazyBrandSeries bffResponseLazyBrandSeries) {
        ShowsData showsData = applyLinksSelectableGroup(parentShowsData, bffResponseLazyBrandSeries);
        return showsData;
    }

    /**
     * Converts the page's section list into ShowsData through ShowsDataHelper.
     */
    private static ShowsData toSectionShows(Page page) {
        return ShowsDataHelper.to(page.getData().getSections());
    }


    /**
     * Mutates and returns the same object, so any other holder of parentShowsData sees the new
     * section immediately.
     */
    private static ShowsData applySection(ShowsData parentShowsData, ComponentResponse componentResponse) {
        parentShowsData.setSection(componentResponse.getData().getSection());
        return parentShowsData;
    }

    /**
     * Reads the single links-group section from the response and stores it on parentShowsData,
     * overwriting whatever sections were there.
     */
    private ShowsData applyLinksSelectableGroup(ShowsData parentShowsData, BffResponseLazyBrandSeries componentResponse) {
        LinksSelectableGroupSection section = componentResponse.getData().getLinksSelectableGroupSection();
        // Arrays.asList gives a fixed-size, one-element list, so adding to the stored list later
        // would throw UnsupportedOperationException.
        parentShowsData.setLinksSelectableGroupSections(Arrays.asList(section));
        // The grid is rebuilt from this section's data alone on each call. Earlier grid contents
        // are replaced, not appended.
        parentShowsData.setShowsForCategories(ShowsDataHelper.createGridBasedOnItsLabel(section.getData()));
        return parentShowsData;
    }
}
