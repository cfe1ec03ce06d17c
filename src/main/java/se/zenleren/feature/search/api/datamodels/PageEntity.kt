package se.zenleren.feature.search.api.datamodels

data class PageEntity(
  val sections: List<SectionEntity>
) {

  /**
   * KotshiLayoutEntityJsonAdapter reads a JSON null layout as null and an unrecognised name as
   * UNKNOWN.
   */
  data class SectionEntity(
    val id: String,
    val title: String?,
    val layout: LayoutEntity?,
    val items: List<ItemEntity>
  )

  data class ItemEntity(
    val style: StyleEntity,
    val title: String?,
    val content: String?,
    val action: String?,
    val image: String?,
    val foregroundColor: String?,
    val backgroundColor: String?
  )
}
