/*
 * Builds a developer settings screen whose sections depend on the EngineeringMode passed in the
 * launch intent. onCreate always fills the API environment picker. In FullEngineering mode it also
 * wires the token, UI, app-reset and labs controls, while any other mode hides everything except
 * the environment section. Most controls call one EngineeringViewModel method and then show a
 * toast, and choosing a new environment restarts the process.
 */
package se.zenleren.android.feature.engineering

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.melsanor.apputils.appcompat.ui.Toolbars
import com.melsanor.apputils.common.ui.children
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.processphoenix.ProcessPhoenix
import javax.inject.Inject
import se.zenleren.android.feature.engineering.databinding.ActivityEngineeringBinding
import se.zenleren.common.BaseActivity
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.setVisibilities
import se.zenleren.common.extension.toast
import se.zenleren.common.util.EngineeringMode
import se.zenleren.common.util.EnvironmentImpl

class EngineeringActivity : BaseActivity() {

    companion object {

        private const val EXTRA_MODE = "extra_mode"

        /**
         * The mode is stored as a Serializable extra under EXTRA_MODE, which the mode property
         * casts back. Callers that omit mode get the full screen.
         */
        fun createIntent(
            context: Context,
            mode: EngineeringMode = EngineeringMode.FullEngineering
        ) = Intent(context, EngineeringActivity::class.java).apply {
            putExtra(EXTRA_MODE, mode)
        }
    }

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    /**
     * Resolved lazily on first access through viewModelProvider, so touching it before the
     * lateinit factory is set throws UninitializedPropertyAccessException.
     */
    internal val viewModel: EngineeringViewModel by viewModels { viewModelProvider }

    /**
     * Re-read from the intent on every access. A missing extra, or one of another type, makes the
     * safe cast yield null and throws IllegalArgumentException, so onCreate fails when launched
     * without a mode.
     */
    private val mode get() = intent.getSerializableExtra(EXTRA_MODE) as? EngineeringMode
        ?: throw IllegalArgumentException("Invalid mode")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEngineeringBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        Toolbars.handleUpAsBack(binding.toolbar)

        // Bound before the mode check because both branches keep the environment picker visible.
        bindApiEnvironment(binding)

        if (mode == EngineeringMode.FullEngineering) {
            bindFeatureFlags(binding)
            bindApiButtons(binding)
            bindUiButtons(binding)
            bindAppButtons(binding)
            bindLabs(binding)

        } else {
            // Hides every child of layoutContent first, then re-shows only the environment list
            // and its title.
            binding.layoutContent.children.setVisibilities(View.GONE)
            binding.itemApiEnvironment.isVisible = true
            binding.itemApiEnvironmentTitle.isVisible = true
        }
    }

    private fun bindFeatureFlags(binding: ActivityEngineeringBinding) {
    }

    private fun bindApiEnvironment(binding: ActivityEngineeringBinding) {
        // Clearing first keeps a repeated bind from appending a second set of buttons.
        binding.itemApiEnvironment.removeAllViews()
        EnvironmentImpl.values().forEach { environment ->
            binding.itemApiEnvironment.addView(
                RadioButton(binding.itemApiEnvironment.context).apply {
                    layoutParams = RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    text = environment.displayName
                    // The checked state is set before the listener is attached, so marking the
                    // current environment does not start the switch-and-restart flow.
                    isChecked = viewModel.environment == environment
                    setOnCheckedChangeListener { _, isChecked ->
                        if (isChecked) {
                            viewModel.useEnvironment(environment)
                            // The dialog cannot be dismissed, and its only button restarts the
                            // whole process from the app's launch intent, so the app comes back up
                            // after the stored environment has changed.
                            MaterialAlertDialogBuilder(context)
                                .setMessage("The application needs to restart after switching environment")
                                .setNeutralButton(R.string.general_ok_action) { _, _ ->
                                    ProcessPhoenix.triggerRebirth(
                                        context,
                                        packageManager.getLaunchIntentForPackage(applicationContext.packageName)
                                    )
                                }
                                .setCancelable(false)
                                .show()
                        }
                    }
                }
            )
        }
    }

    private fun bindApiButtons(binding: ActivityEngineeringBinding) {
        // Each API button calls the matching invalidation on the view model and then confirms with
        // a toast.
        binding.itemApiInvalidateTokens.setOnClickListener {
            viewModel.invalidateTokens()
            toast("Token Invalidated")
        }
        binding.itemApiInvalidateAccessToken.setOnClickListener {
            viewModel.invalidateAccessToken()
            toast("Access Token Invalidated")
        }
    }

    private fun bindUiButtons(binding: ActivityEngineeringBinding) {
        binding.itemUiButtonStyles.setOnClickListener {
            ButtonStylesDialogFragment().show(supportFragmentManager, "ButtonStylesDialogFragment")
        }
    }

    private fun bindAppButtons(binding: ActivityEngineeringBinding) {
        // Each reset button calls one reset method on the view model and shows a toast naming what
        // was reset.
        binding.itemAppResetOnboarding.setOnClickListener {
            viewModel.resetOnboarding()
            toast("Onboarding Reset")
        }
        binding.itemAppResetOnboardingSavedStores.setOnClickListener {
            viewModel.resetSavedStoresOnboarding()
            toast("Onboarding for Saved Stores Reset")
        }
        binding.itemAppResetAge.setOnClickListener {
            viewModel.resetAge()
            toast("Age Reset")
        }
        binding.itemAppResetMapHint.setOnClickListener {
            viewModel.resetMapHint()
            toast("Map Hint Reset")
        }
        binding.itemAppResetEmergencyBox.setOnClickListener {
            viewModel.resetEmergencyBox()
            toast("Emergency Box Reset")
        }
    }

    private fun bindLabs(binding: ActivityEngineeringBinding) {
        // The first label embeds labsEnabledRemoteValue as read once here, so later remote changes
        // do not update its text.
        binding.itemLabsToggle.setLabels(
            "Remote : ${viewModel.labsEnabledRemoteValue}",
            "Enabled",
            "Disabled"
        )
        // Every emission of the local value selects a position: null selects left, true selects
        // center and false selects right, matching the remote, enabled and disabled labels.
        collectFlow(viewModel.labsEnabledLocal) { enabled ->
            binding.itemLabsToggle.select(
                when (enabled) {
                    null -> {
                        R.id.left
                    }
                    true -> {
                        R.id.center
                    }
                    false -> {
                        R.id.right
                    }
                }
            )
        }
        // This is the inverse of the mapping above: center stores true, right stores false, and
        // left or any other id stores null. For example, tapping right calls
        // setLabsEnabledLocal(false), and when the flow emits false the collector selects right.
        binding.itemLabsToggle.setOnCheckedChangeListener { _, checkedId ->
            viewModel.setLabsEnabledLocal(
                when (checkedId) {
                    R.id.center -> {
                        true
                    }
                    R.id.right -> {
                        false
                    }
                    else -> {
                        null
                    }
                }
            )
        }
        // The remaining labs buttons each call one reset method and then show a toast.
        binding.itemResetLabsShortcut.setOnClickListener {
            viewModel.resetLabsShortcut()
            toast("Labs Shortcut Reset")
        }
        binding.itemResetLabsOnboarding.setOnClickListener {
            viewModel.resetLabsOnboarding()
            toast("Labs Onboarding Reset")
        }
        binding.itemResetLabsPopup.setOnClickListener {
            viewModel.resetLabsPopup()
            toast("Labs Popup Reset")
        }
        binding.itemResetLabsTasteProfile.setOnClickListener {
            viewModel.resetLabsTasteProfile()
            toast("Labs Taste Profile Reset")
        }
        binding.itemResetLabsTasteProfileSurvey.setOnClickListener {
            viewModel.resetLabsTasteProfileSurvey()
            toast("Labs Taste Profile Survey Reset")
        }
    }
}
