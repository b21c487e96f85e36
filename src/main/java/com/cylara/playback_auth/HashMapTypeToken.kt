/*
 * Captures the generic type HashMap<String, Any> for Gson through a TypeToken subclass.
 */
package com.cylara.playback_auth

import com.google.gson.reflect.TypeToken

class HashMapTypeToken internal constructor() : TypeToken<HashMap<String, Any>>()
