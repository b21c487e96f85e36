package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "iosProperties" resource: the top image of a show's home page. */
public class ShowHomeTopImage extends Resource {
}
