/*
 * Builds a search Page from a JSON layout stored in remote config. getPage reads the JSON under
 * the PageConf key and decodes it with fromJson. It then maps each section by layout: ROW sections
 * become row sections with their items, and any other layout becomes a plain Section with only an
 * id and a title.
 */
package se.zenleren.feature.search.api

import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.feature.search.api.datamodels.LayoutEntity
import se.zenleren.feature.search.api.data.PageEntity
import se.zenleren.feature.search.datamodels.Page
import se.zenleren.feature.search.datamodels.Section
import se.zenleren.feature.search.di.SearchMoshi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PageRepository @Inject constructor(
    @SearchMoshi private val moshi: Moshi,
    private val remoteConfig: ZenlerenRemoteConfig
) {

    /**
     * A decode failure or a null result falls back to a page with no sections, so a bad config
     * yields an empty page instead of an error.
     */
    private fun getPageConfiguration(pageConf: PageConf) = fromJson<PageEntity>(
        json = remoteConfig.getString(pageConf.key), moshi, PageEntity::class.java
    ) ?: PageEntity(sections = emptyList())

    fun getPage(pageConf: PageConf): Flow<Page> {
        val page = getPageConfiguration(pageConf).sections.map {
            when (it.layout) {
                LayoutEntity.ROW -> it.asRowSection()
                else -> Section(id = it.id, title = it.title)
            }
        }
        // The page is built before the flow exists, so flowOf emits this one snapshot and
        // completes; later config changes are not seen.
        return flowOf(Page(sections = page))
    }
}
