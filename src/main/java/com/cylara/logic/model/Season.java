package com.cylara.logic.model;

import com.cylara.logic.jsonapi.Resource;

import org.parceler.Parcel;

/**
 * The season a video belongs to (the JSON:API "season" relation).
 */
@Parcel
public class Season extends Resource {
}
