package se.zenleren.feature.stores

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.zenleren.testing.AppTest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class StoresWithStockTest : AppTest() {

    @Test
    fun theStoresCarryingTheProductAreListedWithTheirStock() {
        // Reached from a product's details, in the running app, whose start loaded the stores that search goes through.
        launchMain()
        val activity = Robolectric.buildActivity(
            StoresWithStockActivity::class.java,
            StoresWithStockActivity.createIntent(app, "500001", "710101")
        ).setup().get()
        val stores = SitesScreen(activity)
        // Nordstan does not carry it; Triangeln, off the map, is listed too.
        val names = setOf("Nordstan", "Triangeln", "Södermalm", "Hötorget")
        val stock = setOf(listOf("Triangeln", "2 pcs"), listOf("Södermalm", "5 pcs"), listOf("Hötorget", "14 pcs"))
        val listed = { stores.list.filter { it in names || it.endsWith(" pcs") }.chunked(2).toSet() }
        assertSoon(stock, listed)
        stores.search("stockholm")
        assertSoon(stock - setOf(listOf("Triangeln", "2 pcs")), listed)
        stores.open("Hötorget")
        assertEquals(listOf("In stock", "14 pcs", "Section", "A", "Shelf", "3"), stores.details.takeLast(6))
    }
}
