/*
 * Lists the pages whose layout JSON is read from remote config by key.
 */
package se.zenleren.feature.search.api

enum class PageConf(val key: String) {
    START("startpage_android")
}
