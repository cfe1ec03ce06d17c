/*
 * Lists the three country choices that the country picker dialog shows and reports back.
 */
package se.zenleren.feature.createaccount.datamodels

enum class SelectedCountry {
	SWEDEN,
	NORWAY,
	OTHER
}
