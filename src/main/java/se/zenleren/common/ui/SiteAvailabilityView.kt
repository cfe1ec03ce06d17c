/*
 * Fills one card with dated rows for store opening hours, agent pickup hours or an agent delivery
 * schedule. Each bind method sets the title, clears the row container, adds the first seven rows
 * and wires the show-more and show-less buttons for the list it was given. Show more appends the
 * remaining rows and show less removes every row after the seventh, so the two must alternate.
 * Opening and pickup rows go through createRow, which labels today and tomorrow and colours
 * today's hours. Delivery rows use their own simpler row builder, and clear hides the whole card.
 */
package se.zenleren.common.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.time.LocalDate
import se.zenleren.common.R
import se.zenleren.common.databinding.ItemSiteAvailabilityBinding
import se.zenleren.common.databinding.ViewSiteAvailabilityBinding
import se.zenleren.common.datamodels.Agent
import se.zenleren.common.datamodels.Store
import se.zenleren.common.extension.deliveryDateFormat
import se.zenleren.common.extension.isToday
import se.zenleren.common.extension.isTomorrow
import se.zenleren.common.extension.openingHoursFormat
import se.zenleren.common.extension.orderStopFormat

/**
 * Rows shown before expanding: a list of 10 shows 7 at first, and Show more appends the other 3.
 */
private const val defaultNumberOfHours = 7

class SiteAvailabilityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSiteAvailabilityBinding =
        ViewSiteAvailabilityBinding.inflate(LayoutInflater.from(context), this)

    /**
     * An empty list returns without touching any view, so the card keeps whatever an earlier bind
     * or clear left on screen.
     */
    fun bindOpeningHours(openingHours: List<Store.OpeningHour>) {
        if (openingHours.isNotEmpty()) {
            binding.root.visibility = View.VISIBLE
            binding.title.text = resources.getString(R.string.stores_openingHoursTitle_label)
            // Cleared first so rebinding a reused view does not stack the new rows after the old
            // ones.
            binding.hoursLayout.removeAllViews()
            binding.empty.visibility = View.GONE
            binding.hoursLayoutHeader.root.visibility = View.GONE

            binding.showLess.visibility = View.GONE
            binding.showMore.visibility = if (openingHours.size > defaultNumberOfHours) View.VISIBLE else View.GONE
            // Each bind replaces the listener, so the closure always appends rows from the most
            // recently bound list.
            binding.showMore.setOnClickListener {
                binding.showMore.visibility = View.GONE
                binding.showLess.visibility = View.VISIBLE
                populateOpeningHours(binding.hoursLayout, openingHours.drop(defaultNumberOfHours))
            }
            binding.showLess.setOnClickListener {
                binding.showLess.visibility = View.GONE
                binding.showMore.visibility = View.VISIBLE
                // Keeps the first seven children: with 10 rows childCount is 10, so 3 views are
                // removed starting at index 7. This assumes Show more appended exactly the dropped
                // rows.
                binding.hoursLayout.removeViews(defaultNumberOfHours, binding.hoursLayout.childCount - defaultNumberOfHours)
            }

            populateOpeningHours(binding.hoursLayout, openingHours.take(defaultNumberOfHours))
        }
    }

    /**
     * Unlike the other two binds, an empty list still shows the card, with the empty text in place
     * of rows.
     */
    fun bindPickupHours(pickupHours: List<Agent.PickupHours>) {
        binding.root.visibility = View.VISIBLE
        binding.title.text = resources.getString(R.string.stores_agentPickUpTimeTitle_label)
        binding.hoursLayout.removeAllViews()
        binding.hoursLayoutHeader.root.visibility = View.GONE

        // Both buttons are hidden before the empty check, so an empty list leaves neither button
        // visible.
        binding.showLess.visibility = View.GONE
        binding.showMore.visibility = View.GONE

        if (pickupHours.isEmpty()) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE

            binding.showLess.visibility = View.GONE
            binding.showMore.visibility = if (pickupHours.size > defaultNumberOfHours) View.VISIBLE else View.GONE
            binding.showMore.setOnClickListener {
                binding.showMore.visibility = View.GONE
                binding.showLess.visibility = View.VISIBLE
                populatePickupHours(binding.hoursLayout, pickupHours.drop(defaultNumberOfHours))
            }
            binding.showLess.setOnClickListener {
                binding.showLess.visibility = View.GONE
                binding.showMore.visibility = View.VISIBLE
                binding.hoursLayout.removeViews(defaultNumberOfHours, binding.hoursLayout.childCount - defaultNumberOfHours)
            }

            populatePickupHours(binding.hoursLayout, pickupHours.take(defaultNumberOfHours))
        }
    }

    /**
     * Only delivery rows get the column header, labelled order before and pick up after; an empty
     * list leaves the card unchanged.
     */
    fun bindDeliverySchedule(deliverySchedule: List<Agent.DeliverySchedule>) {
        if (deliverySchedule.isNotEmpty()) {
            binding.root.visibility = View.VISIBLE
            binding.title.text = resources.getString(R.string.stores_agentDeliveryScheduleTitle_label)
            binding.hoursLayout.removeAllViews()
            binding.empty.visibility = View.GONE

            binding.showLess.visibility = View.GONE
            binding.showMore.visibility = if (deliverySchedule.size > defaultNumberOfHours) View.VISIBLE else View.GONE
            binding.showMore.setOnClickListener {
                binding.showMore.visibility = View.GONE
                binding.showLess.visibility = View.VISIBLE
                populateDeliverySchedule(binding.hoursLayout, deliverySchedule.drop(defaultNumberOfHours))
            }
            binding.showLess.setOnClickListener {
                binding.showLess.visibility = View.GONE
                binding.showMore.visibility = View.VISIBLE
                binding.hoursLayout.removeViews(defaultNumberOfHours, binding.hoursLayout.childCount - defaultNumberOfHours)
            }

            populateDeliverySchedule(binding.hoursLayout, deliverySchedule.take(defaultNumberOfHours))

            // The header sits outside hoursLayout, so the row counts used by show less cover
            // schedule rows only.
            binding.hoursLayoutHeader.root.visibility = View.VISIBLE
            binding.hoursLayoutHeader.day.setText(R.string.stores_agentOrderBefore_label)
            binding.hoursLayoutHeader.day.setTypeface(binding.hoursLayoutHeader.day.typeface, Typeface.BOLD)
            binding.hoursLayoutHeader.hours.setText(R.string.stores_agentPickUpAfter_label)
            binding.hoursLayoutHeader.hours.setTypeface(binding.hoursLayoutHeader.day.typeface, Typeface.BOLD)
        }
    }

    /**
     * Hides the card and header and drops the rows; button visibility and click listeners stay as
     * they were until the next bind.
     */
    fun clear() {
        binding.hoursLayout.removeAllViews()
        binding.hoursLayoutHeader.root.visibility = View.GONE
        binding.root.visibility = View.GONE
    }

    /**
     * A closed day shows the closed label instead of formatted hours, and createRow also greys it
     * out.
     */
    private fun populateOpeningHours(parent: LinearLayout, openingHours: List<Store.OpeningHour>) = openingHours.forEach { openingHour ->
        createRow(parent, openingHour.date, openingHour.isClosed, isAgent = false, if (openingHour.isClosed) context.getString(R.string.general_storeClosed_label) else openingHour.format())
    }

    /**
     * When format returns null, the row shows the no-pickup label instead.
     */
    private fun populatePickupHours(parent: LinearLayout, pickupHours: List<Agent.PickupHours>) = pickupHours.forEach { pickupHour ->
        createRow(
            parent,
            pickupHour.date,
            isClosed = pickupHour.isClosed,
            isAgent = true,
            pickupHour.format() ?: context.getString(R.string.stores_agentNoPickUp_label)
        )
    }

    /**
     * Delivery rows skip createRow, so they get no today or tomorrow label and always use the
     * secondary text colour; a missing date shows "-".
     */
    private fun populateDeliverySchedule(parent: LinearLayout, deliverySchedule: List<Agent.DeliverySchedule>) = deliverySchedule.forEach { schedule ->
        ItemSiteAvailabilityBinding.inflate(LayoutInflater.from(context), parent, true).also {
            it.root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            it.day.text = schedule.orderStopDate?.orderStopFormat() ?: "-"
            it.hours.text = schedule.deliveryDate?.deliveryDateFormat() ?: "-"
            it.hours.setTextColor(context.getColor(R.color.secondaryText1))
        }
    }

    /**
     * Inflating with attach set to true appends each row to the end of parent, in list order; the
     * layout params are then replaced so the row fills the width.
     */
    private fun createRow(parent: LinearLayout, date: LocalDate, isClosed: Boolean, isAgent: Boolean, hoursString: String) {
        ItemSiteAvailabilityBinding.inflate(LayoutInflater.from(context), parent, true).also {
            it.root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Today and tomorrow get words instead of a formatted date, and every other date uses
            // openingHoursFormat.
            it.day.text = if (date.isToday()) {
                context.getString(R.string.stores_details_today_label)
            } else if (date.isTomorrow()) {
                context.getString(R.string.stores_details_tomorrow_label)
            } else {
                date.openingHoursFormat()
            }
            it.hours.text = hoursString
            // A closed day always uses secondaryText1, even today. For an open day today, a pickup
            // row uses information2 and a store row uses primaryInteraction1; any other day uses
            // secondaryText1.
            it.hours.setTextColor(it.hours.context.getColor(when {
                isClosed -> R.color.secondaryText1
                date.isToday() && isAgent -> R.color.information2
                date.isToday() && !isAgent -> R.color.primaryInteraction1
                else -> R.color.secondaryText1
            }))
        }
    }
}
