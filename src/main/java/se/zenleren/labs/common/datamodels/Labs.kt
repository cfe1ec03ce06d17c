/*
 * Lists the known labs, each paired with a string id; there is currently one.
 */
package se.zenleren.labs.common.datamodels

enum class Labs(val id: String){
    TasteProfile("tasteProfile")
}
