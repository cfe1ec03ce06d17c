package se.zenleren.android

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import se.zenleren.testing.AppTest
import java.io.File

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the app as a new user would,
 * follows it to the first screen it routes to, writes target/start.png and prints the texts shown.
 * Not a test of its own: its name keeps it out of the suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        var activity = launch()
        while (activity.isFinishing) activity = startNext()
        idleFor(2_000)
        val png = File("target/start.png").absoluteFile
        screenshot(activity, png)
        println("Backend stand-in: ${System.getProperty("zenleren.baseUrl")}")
        println("First screen: ${activity.javaClass.name} (screenshot ${png.path})")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
