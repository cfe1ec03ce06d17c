/*
 * Delegates Flow to upstream.map, turning each list into its shareUrl, or null for a null list.
 */
package se.zenleren.feature.lists.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.zenleren.common.datamodels.ProductList

class ShareUrlFlow(
        upstream: Flow<ProductList?>
) : Flow<String?> by upstream.map({
      it?.shareUrl
})
