/*
 * Holds one page of search results as Gson reads it. hits stays null and the counts stay 0 when
 * their keys are missing, and "queryID" lands in queryId.
 */
package com.cylara.logic.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of an Algolia query answer, as AlgoliaSearcher parses it.
 */
public class AlgoliaRootSearch {

    @SerializedName("hits")
    List<AlgoliaHit> hits;
    @SerializedName("nbHits")
    int nbHits;
    @SerializedName("nbPages")
    int nbPages;
    @SerializedName("queryID")
    String queryId;

    public List<AlgoliaHit> getHits() {
        return hits;
    }

    public int getNbHits() {
        return nbHits;
    }

    public int getNbPages() {
        return nbPages;
    }

    public String getQueryId() {
        return queryId;
    }
}
