package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "aggregatesShowProperties" resource: aggregated properties of a show. */
public class Aggregates extends Resource {
}
