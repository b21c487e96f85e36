/*
 * When subscribed, getProviders reads the auth manager's current list and builds two copies, one
 * in the manager's order and one sorted by name, tagged with the requested type; callerId and
 * forceRefresh are only logged.
 */
package mvpd

import com.cylara.cloudpathwrapper.AppComponent
import com.cylara.playback_auth_base.model.AuthMVPD
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import logging.Logger

/**
 * The providers the sign-in module offered when authentication was last requested, as AuthManager
 * keeps them; the lists arrive on the main thread after the caller's current step (the screen asking
 * in its start is up before it picks the last provider again).
 */
object ProvidersRepository {

    class ProviderLists(
        val preferredProviders: MutableList<AuthMVPD>,
        val sortedProviders: MutableList<AuthMVPD>,
        val listType: ProviderListType
    )

    fun getProviders(callerId: String, forceRefresh: Boolean, type: ProviderListType): Observable<ProviderLists> =
        Observable.fromCallable {
            /**
             * A null list becomes empty and null entries are dropped, so both lists hold only real
             * providers.
             */
            val providers = AppComponent.getInstance().authManager.mvpdList.orEmpty().filterNotNull()
            Logger.d("ProvidersRepository", "[getProviders] #mvpd; #%s; forceRefresh: %s, type: %s, count: %s", callerId, forceRefresh, type, providers.size)
            /**
             * Sorting on the lowercased displayName ignores case and puts null names first: b,
             * null, A become null, A, b.
             */
            ProviderLists(providers.toMutableList(), providers.sortedBy { it.displayName?.lowercase() }.toMutableList(), type)
        }.observeOn(AndroidSchedulers.mainThread())
}
