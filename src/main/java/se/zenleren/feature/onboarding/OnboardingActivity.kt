/*
 * Picks which onboarding page to host from what the view model reports as not yet shown and places
 * it in the fragment container. It then sends the user to the main screen, either at once when
 * nothing remains or when the button is tapped, which first marks every onboarding type as shown.
 * The view model is built by the injected factory, so that factory must be injected before
 * viewModel is first read in onCreate.
 */
package se.zenleren.feature.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import se.zenleren.common.BaseActivity
import se.zenleren.common.BaseFragment
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.datamodels.OnboardingViewType
import se.zenleren.common.util.Navigator
import se.zenleren.feature.onboarding.databinding.ActivityOnboardingBinding

class OnboardingActivity : BaseActivity() {

    @Inject
    lateinit var analytics: ZenlerenAnalytics
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory
    private val viewModel: OnboardingViewModel by viewModels { viewModelProvider }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null type means DEFAULT and SAVED_STORE were both already shown. For example, DEFAULT
        // shown but SAVED_STORE not yields the saved-stores fragment.
        val fragmentToShow: BaseFragment? = when (viewModel.getOnboardingViewToShow()) {
            OnboardingViewType.DEFAULT -> OnboardingFragment()
            OnboardingViewType.SAVED_STORE -> OnboardingSavedStoresFragment()
            null -> null
        }
        if (fragmentToShow == null) {
            goToMain()
            // Returning here skips the fragment transaction and the click listener, since the
            // activity is already finishing.
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragmentToShow)
            .commit()
        binding.button.setOnClickListener {
            // Marks every type shown, not only the page on screen, so the next launch gets null
            // and goes straight to main.
            viewModel.setHasShownOnboarding()
            goToMain()
        }
    }

    private fun goToMain() {
        navigator.navigateToMainScreen(this)
        // Finishing removes onboarding, so Back from the main screen does not land here again.
        finish()
    }
}
