/*
 * Collects the non-null names of AuthMVPD entries; a null list yields an empty list.
 */
package provider

import com.cylara.playback_auth_base.model.AuthMVPD

fun List<AuthMVPD>?.toMvpdNames(): List<String> = this?.mapNotNull { it.name } ?: emptyList()
