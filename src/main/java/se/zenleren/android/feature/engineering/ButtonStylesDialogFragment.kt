/*
 * Shows a full-screen dialog whose only content is the inflated button-styles layout; no other
 * behaviour is added.
 */
package se.zenleren.android.feature.engineering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import se.zenleren.android.feature.engineering.databinding.DialogButtonStylesBinding
import se.zenleren.common.ui.FullscreenDialogFragment

class ButtonStylesDialogFragment : FullscreenDialogFragment() {

    private var binding: DialogButtonStylesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself;
        // the binding is also kept in a field.
        val binding = DialogButtonStylesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }
}
