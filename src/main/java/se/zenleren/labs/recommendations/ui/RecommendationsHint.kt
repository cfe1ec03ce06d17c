/*
 * Inflates a hint layout into this ConstraintLayout and builds a view binding over its children,
 * failing at construction if any required child is absent. The init block inflates first, then
 * looks up five child views one after another, each lookup running only if the previous one found
 * its view. When all five are found, both hill images get the same tinted drawable and the binding
 * is stored. A missing view instead ends construction with an exception naming that view's id.
 */
package se.zenleren.labs.recommendations.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import lk.ColorRes
import vm.RecommendationsHintBinding
import wk.TintedDrawable
import zp.R

class RecommendationsHint @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned exactly once in init, so it is non-null on any constructed instance; construction
     * throws instead of leaving it unset.
     */
    val binding: RecommendationsHintBinding

    init {
        // With a non-null root, this two-argument inflate attaches the layout's views as children
        // of this view, which the child lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_recommendations_hint, this)
        binding = run bind@{
            // Holds the id of the view looked up last, so a missing one can be named in the error
            var missingId = R.id.button
            // The lookups are nested so each one runs only after the previous succeeded; for
            // example, with button and divider present but hill_bottom absent, missingId is left
            // at R.id.hill_bottom and the error names it.
            val button: Button? = ViewBindings.findChildViewById(this, missingId)
            if (button != null) {
                missingId = R.id.divider_layout_recommendations_hint
                val divider: View? = ViewBindings.findChildViewById(this, missingId)
                if (divider != null) {
                    missingId = R.id.hill_bottom
                    val hillBottom: ImageView? = ViewBindings.findChildViewById(this, missingId)
                    if (hillBottom != null) {
                        missingId = R.id.hill_top
                        val hillTop: ImageView? = ViewBindings.findChildViewById(this, missingId)
                        if (hillTop != null) {
                            missingId = R.id.hint_card
                            val hintCard: ConstraintLayout? = ViewBindings.findChildViewById(this, missingId)
                            if (hintCard != null) {
                                val views = RecommendationsHintBinding(
                                        this,
                                        button,
                                        divider,
                                        hillBottom,
                                        hillTop,
                                        hintCard
                                )

                                // Both hills get a TintedDrawable built with the same color, which
                                // ContextCompat resolves from the color resource for this context.
                                hillTop.setImageDrawable(TintedDrawable(context,
                                        ContextCompat.getColor(context, ColorRes.primaryBackground1)))
                                hillBottom.setImageDrawable(TintedDrawable(context,
                                        ContextCompat.getColor(context, ColorRes.primaryBackground1)))
                                return@bind views
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null; getResourceName gives the full resource
            // name of missingId.
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }
    }

}
