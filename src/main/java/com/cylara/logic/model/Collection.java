package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "collections" resource: a collection of slides, videos or shows. */
public class Collection extends Resource {
}
