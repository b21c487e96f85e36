package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "favorites" resource: a show the viewer marked as a favourite. */
public class Favorites extends Resource {
}
