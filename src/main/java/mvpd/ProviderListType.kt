/*
 * Two-value switch that ProvidersRepository copies unchanged into ProviderLists.
 */
package mvpd

/** Which provider list the picker shows: the personalized one, or the fallback list with letter headers. */
enum class ProviderListType {
    PERSONALIZED,
    FALLBACK
}
