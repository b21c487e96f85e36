package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "watches" resource: a video the viewer watched. */
public class Watches extends Resource {
}
