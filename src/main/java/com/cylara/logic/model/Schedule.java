package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

/** A JSON:API "schedules" resource: a station's program schedule. */
public class Schedule extends Resource {
}
