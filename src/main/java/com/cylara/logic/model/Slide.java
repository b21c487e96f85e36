package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "slides" resource: a slide of a show's home page carousel. */
public class Slide extends Resource {
}
