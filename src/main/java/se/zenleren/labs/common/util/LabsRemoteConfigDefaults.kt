/*
 * Holds two compile-time string defaults for the labs feature: a survey address and a JSON array
 * of lab entries.
 */
package se.zenleren.labs.common.util

const val DEFAULT_LABS_GENERAL_SURVEY =
    "https://forms.office.com/Pages/ResponsePage.aspx?id=QRSl-SRDLkOUMQOZV2Ann7aQlb1QOl5Mt8OxgeSRK9tUNEdJQk5FRkJDVEsySTdNODdBVUZKRDlNMSQlQCN0PWcu"
const val DEFAULT_LAB_CONFIGURATIONS =
    "[\n  {\n    \"id\": \"tasteProfile\",\n    \"title\": \"Din smakprofil f\u00f6r vin\",\n    \"description\": \"Det kan vara sv\u00e5rt att beskriva smaker man gillar i vin. Vad \u00e4r det egentligen man ska leta efter i smakbeskrivningar?\\n\\nVi testar nu en enkel guide som f\u00f6rs\u00f6ker s\u00e4tta ord p\u00e5 din smak n\u00e4r det kommer till vin.\",\n    \"isActive\": true,\n    \"isEnabledDefaultValue\": true,\n    \"toggleTitle\": \"Smakprofil\",\n    \"image\": \"ic_taste_clock\",\n    \"illustration\": \"img_taste_profile\",\n    \"surveyURL\": \"https://forms.office.com/r/QxASD8rC9x\",\n    \"isSurveyEnabled\": true,\n    \"additionalInformation\": []\n  }\n]"
