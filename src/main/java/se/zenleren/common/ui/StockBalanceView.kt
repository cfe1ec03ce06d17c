/*
 * Shows a stock count with its section and shelf, using one of two inflated layouts chosen by the
 * viewStyle attribute. Both public bind overloads pass their values on to the private bind, which
 * fills whichever binding was inflated.
 */
package se.zenleren.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import se.zenleren.common.R
import se.zenleren.common.databinding.ViewStockBalanceBinding
import se.zenleren.common.databinding.ViewStockBalanceCenterBinding
import se.zenleren.common.datamodels.LocationInStore
import se.zenleren.common.datamodels.StockBalance

class StockBalanceView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

	enum class Style {
		CENTER,
		LEFT
	}

	private var binding: ViewStockBalanceBinding? = null
	private var bindingCenter: ViewStockBalanceCenterBinding? = null

	init {
		val attributes = context.obtainStyledAttributes(attrs, R.styleable.StockBalanceView)
		// The attribute holds a Style ordinal and defaults to LEFT. Only one of binding and
		// bindingCenter is ever non-null.
		val style = Style.values()[attributes.getInt(
				R.styleable.StockBalanceView_viewStyle,
				Style.LEFT.ordinal
		)]
		if (style == Style.LEFT) {
			binding = ViewStockBalanceBinding.inflate(LayoutInflater.from(context), this)
		} else {
			bindingCenter = ViewStockBalanceCenterBinding.inflate(LayoutInflater.from(context), this)
		}
		// Returns the typed array to the framework once the style has been read.
		attributes.recycle()
	}

	fun bind(stockBalance: StockBalance) {
		bind(stockBalance.stock, stockBalance.section, stockBalance.shelf)
	}

	fun bind(stock: Int?, locationInStore: LocationInStore) {
		bind(stock, locationInStore.section, locationInStore.shelf)
	}

	private fun bind(stock: Int?, section: String?, shelf: String?) {
		// A null stock leaves all views untouched, section and shelf included, so earlier values
		// stay on screen.
		bindingCenter?.takeIf { stock != null }?.apply {
			stock!!.let {
				sectionValue.text = section
				shelfValue.text = shelf
				// Counts above 999 show a fixed string instead of the number: 1000 shows the
				// capped text, while 42 is formatted as "42".
				stockCountValue.text = if (it > 999) {
					context.getString(R.string._details_store_stock_value_over_999)
				} else {
					context.getString(R.string.general_amount_format_label, "$it")
				}
				// A stock of zero or less disables both the count text and the icon, so they
				// render in their disabled state.
				stockCountValue.isEnabled = it > 0
				stockCountIcon.isEnabled = it > 0
			}
		}

		binding?.takeIf { stock != null }?.apply {
			stock!!.let {
				sectionValue.text = section
				shelfValue.text = shelf
				stockCountValue.text = if (it > 999) {
					context.getString(R.string._details_store_stock_value_over_999)
				} else {
					context.getString(R.string.general_amount_format_label, "$it")
				}
				stockCountValue.isEnabled = it > 0
				stockCountIcon.isEnabled = it > 0
			}
		}
	}
}
