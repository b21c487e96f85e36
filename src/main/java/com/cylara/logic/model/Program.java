package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "programs" resource: a program on a station's schedule. */
public class Program extends Resource {
}
