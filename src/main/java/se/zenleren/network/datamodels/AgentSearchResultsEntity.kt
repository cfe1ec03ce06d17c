/*
 * Wraps a nullable list of search results, and each result carries only a nullable siteId.
 */
package se.zenleren.network.datamodels

data class AgentSearchResultsEntity(
    val agentSearchResults: List<AgentResultEntity>?
) {
    data class AgentResultEntity(
        val siteId: String?
    )
}
