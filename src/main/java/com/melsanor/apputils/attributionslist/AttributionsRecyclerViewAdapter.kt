/*
 * Builds a RecyclerView adapter over attribution entries read once from an XML resource when the
 * adapter is created. The layout resource id doubles as the view type, so onCreateViewHolder
 * inflates it directly, and setLayoutRes switches the layout for every row. Each holder looks up
 * its two text views once, then sets the text and click target again on every bind.
 */
package com.melsanor.apputils.attributionslist

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.XmlRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.melsanor.apputils.common.ui.Contexts
import org.xmlpull.v1.XmlPullParser

/**
 * Lists the libraries named in the XML resource [xmlRes], one row each:
 *
 * ```
 * <attributions>
 *     <attribution name="Moshi" license="Apache License 2.0" url="https://github.com/square/moshi" />
 * </attributions>
 * ```
 *
 * A row shows the name in the TextView with id android:id/text1 and the licence in
 * android:id/text2, and a click opens the url. The rows use the framework's two-line list item
 * unless [setLayoutRes] gives a layout with the same two ids.
 */
class AttributionsRecyclerViewAdapter(
    context: Context,
    @XmlRes xmlRes: Int,
) : RecyclerView.Adapter<AttributionsRecyclerViewAdapter.ViewHolder>() {
    /**
     * Parsed in the constructor, so a malformed resource fails here, and the list never changes
     * afterwards.
     */
    private val attributions: List<Attribution> = readAttributions(context.resources, xmlRes)

    @LayoutRes
    private var layoutRes: Int = android.R.layout.simple_list_item_2

    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
        // Rebinding everything gives each row the new view type, so rows are inflated again with
        // the new layout instead of reusing holders of the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = attributions.size

    override fun getItemViewType(position: Int): Int = layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(attributions[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Throws IllegalArgumentException when the inflated layout lacks this id.
         */
        private val name: TextView = ViewCompat.requireViewById(itemView, android.R.id.text1)
        private val license: TextView = ViewCompat.requireViewById(itemView, android.R.id.text2)

        fun bind(attribution: Attribution) {
            name.text = attribution.name
            license.text = attribution.license
            // The listener is replaced on each bind so a recycled row opens the url of its current
            // entry; an entry without a url ignores the click.
            itemView.setOnClickListener {
                attribution.url?.let { url -> Contexts.tryOpen(it.context, Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }
        }
    }

    class Attribution(val name: String?, val license: String?, val url: String?)

    private companion object {
        fun readAttributions(resources: Resources, @XmlRes xmlRes: Int): List<Attribution> {
            val parser = resources.getXml(xmlRes)
            try {
                val attributions = ArrayList<Attribution>()
                // Every attribution start tag counts, at any depth; other tags and text are
                // skipped.
                while (parser.next() != XmlPullParser.END_DOCUMENT) {
                    if (parser.eventType == XmlPullParser.START_TAG && parser.name == "attribution") {
                        attributions += Attribution(
                            parser.getAttributeValue(null, "name"),
                            parser.getAttributeValue(null, "license"),
                            parser.getAttributeValue(null, "url"),
                        )
                    }
                }
                return attributions
            } finally {
                // Closes the parser even when reading throws.
                parser.close()
            }
        }
    }
}
