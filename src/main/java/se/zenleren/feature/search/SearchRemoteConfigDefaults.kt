/*
 * Supplies fallback remote config values for the search start page.
 */
package se.zenleren.feature.search

/**
 * Start page layout as a JSON string, with sections in display order; some sections give only an
 * id, while others add a layout, a title or card items with a style and an action.
 */
private const val DEFAULT_START_PAGE =
    """{
    "sections": [
        {
            "id": "top-level-categories"
        },
        {
            "id": "about-us",
            "layout": "row",
            "items": [
                {
                    "title": "Om Butiken",
                    "content": "Vi är annorlunda av en anledning. Läs mer om varför.",
                    "style": "cardLink",
                    "action": "https://www.about-store.example/our-mission/"
                }
            ]
        },
        {
            "id": "news",
            "title": "Nytt",
            "layout": "list"
        },
        {
            "id": "pairings"
        },
        {
            "id": "support",
            "layout": "row",
            "items": [
                {
                    "title": "Vill du ha hjälp?",
                    "content": "Fråga oss om mat och dryck. Vi älskar att nörda ned oss i andras middagar.",
                    "style": "cardLink",
                    "action": "zenleren://support"
                }
            ]
        }
    ]
}"""

/**
 * Remote config key under which the start page JSON is looked up.
 */
const val REMOTE_CONFIG_START_PAGE = "startpage_android"

/**
 * Maps each config key to its bundled fallback value, so the start page has a layout even when no
 * remote value is available.
 */
val searchRemoteConfigDefaults = mapOf(
    REMOTE_CONFIG_START_PAGE to DEFAULT_START_PAGE,
)
