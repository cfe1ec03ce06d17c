package se.zenleren.feature.search

private const val SEARCH_DELAY = 500L
