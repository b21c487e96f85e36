package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "iosSlides" resource: the images of a slide. */
public class SlideImages extends Resource {
}
