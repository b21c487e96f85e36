package com.cylara.cloudpathwrapper

/**
 * The device's audio state, as the VOD player's dependencies receive it.
 */
interface AudioProvider
