package se.zenleren.common.extension

import androidx.core.widget.NestedScrollView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Make a FAB hide once the NestedScrollView is scrolled away from the top and show again at the top. Expected to be
 * used together with a NestedScrollView that holds scrollable content.
 */
fun FloatingActionButton.setHideOnNestedScrollDownBehavior(nestedScrollView: NestedScrollView) {
    // This replaces any scroll listener already set on nestedScrollView.
    nestedScrollView.setOnScrollChangeListener(
        NestedScrollView.OnScrollChangeListener {
                _, _, scrollY, _, _ ->
                if(scrollY > 0){
                    // Any offset from the top hides the button; it shows again only at scrollY 0.
                    hide()
                } else {
                    show()
                }
        }
    )
}
