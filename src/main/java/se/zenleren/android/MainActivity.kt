/*
 * Hosts the app's tabbed main screen, or on launch hands off to a retirement, age verification,
 * onboarding or labs onboarding screen and finishes itself. On the main path it inflates the
 * bottom navigation, passes tab selection to NavigationManager, and starts the token migration
 * with the cache run as its callback. It also keeps the account tab label in step with login
 * state. An emergency info box is refreshed on every resume. The bottom bar's mode is changed
 * through the BottomNavigationViewManager interface, kept in bottomNavState and saved across
 * recreation.
 */
package se.zenleren.android

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.melsanor.apputils.appcompat.ui.ViewsCompat
import com.melsanor.apputils.common.ui.Views
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject
import se.zenleren.android.databinding.ActivityMainBinding
import se.zenleren.android.legacy.LegacyTokenMigration
import se.zenleren.android.util.CacheManager
import se.zenleren.android.util.NavigationManager
import se.zenleren.common.BaseActivity
import se.zenleren.common.config.ZenlerenRemoteConfig
import se.zenleren.common.datamodels.EmergencyInfoMessage
import se.zenleren.common.datamodels.EmergencyMessageSeverity
import se.zenleren.common.datamodels.Filter
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.showNotImplemented
import se.zenleren.common.util.BottomNavigationViewManager
import se.zenleren.common.util.LoginState
import se.zenleren.feature.account.AccountFragment
import se.zenleren.feature.onboarding.OnboardingActivity
import se.zenleren.feature.onboarding.age.AgeVerificationActivity
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment
import se.zenleren.feature.retirement.RetirementActivity
import se.zenleren.feature.search.SearchFragment
import se.zenleren.feature.search.results.SearchResultParameter
import se.zenleren.labs.onboarding.LabsOnboardingActivity

class MainActivity : BaseActivity(), BottomNavigationViewManager {

    @Inject
    lateinit var viewModelProvider: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: ZenlerenRemoteConfig

    @Inject
    lateinit var cacheManager: CacheManager

    @Inject
    lateinit var legacyTokenMigration: LegacyTokenMigration

    /**
     * Set at the top of onCreate before any redirect, changed only by
     * setBottomNavigationViewState, and written out in onSaveInstanceState.
     */
    private lateinit var bottomNavState: BottomNavigationViewManager.State

    /**
     * Inflated before the redirect checks but attached with setContentView only on the main path.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Initialized only on the main path; showTasteProfile and showSearchResults depend on it.
     */
    private lateinit var navigationManager: NavigationManager

    /**
     * Created lazily from the injected factory on first access, so it must not be read before
     * injection has happened.
     */
    private val viewModel: MainViewModel by viewModels { viewModelProvider }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also called in onResume, so config is fetched on every return to this screen as well as
        // at creation.
        remoteConfig.fetchAndActivate()

        // Restores the mode chosen before recreation; the key must match the one written in
        // onSaveInstanceState.
        bottomNavState = if (savedInstanceState != null) {
            savedInstanceState.getSerializable(
                "KEY_BOTTOM_NAVIGATION_STATE"
            ) as BottomNavigationViewManager.State
        } else {
            BottomNavigationViewManager.DEFAULT_STATE
        }

        binding = ActivityMainBinding.inflate(layoutInflater)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // The listener returns the insets unchanged and applies no padding to the root; the
        // navigation bar pads itself further down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }

        // Checks run in a fixed priority: retirement, age verification, onboarding, then labs
        // onboarding. The first match starts its screen and finishes this one, so each launch
        // makes at most one redirect. Calling finish in onCreate skips onResume, so the emergency
        // box code never runs on a detached layout.
        if (viewModel.isRetired()) {
            startActivity(RetirementActivity.createIntent(this))
            finish()
        } else {
            if (viewModel.needsAgeVerification) {
                startActivity(AgeVerificationActivity.createIntent(this))
                finish()
            } else if (viewModel.needsOnboarding) {
                startActivity(OnboardingActivity.createIntent(this))
                finish()
            } else if (viewModel.needsLabsOnboarding) {
                startActivity(LabsOnboardingActivity.createIntent(this))
                finish()
            } else {
                // Reached only when no redirect applies, so onboarding is marked complete only
                // once the main screen is really shown.
                viewModel.setHasCompletedOnboarding()
                setContentView(binding.root)

                navigationManager = NavigationManager(supportFragmentManager)

                // Resets to the default bar mode first, so a hide-on-scroll mode set by the
                // previous tab does not carry over. Returning false keeps the old item selected
                // after the not-implemented notice.
                binding.navigation.setOnNavigationItemSelectedListener {
                    setBottomNavigationViewState(BottomNavigationViewManager.DEFAULT_STATE)

                    val moved = navigationManager.moveToTab(it)
                    if (!moved) {
                        showNotImplemented()
                    }
                    moved
                }
                // Keeps the bottom navigation clear of the system bars
                Views.doOnApplyWindowInsets(binding.navigation) { view, insets, initialPadding ->
                    view.updatePadding(bottom = initialPadding.bottom + insets.systemWindowInsetBottom)
                }

                // Setting selectedItemId fires the listener above, so that listener must be
                // registered first. On recreation the view and fragment manager restore the
                // previous tab instead.
                if (savedInstanceState == null) {
                    binding.navigation.selectedItemId = NavigationItem.NAV_SEARCH.itemId
                }

                binding.navigation.setOnNavigationItemReselectedListener {
                    navigationManager.onNavigationItemReselected()
                }

                // The cache manager runs from the migration callback rather than straight away.
                legacyTokenMigration.migrate {
                    cacheManager.run()
                }
                collectFlow(viewModel.getLoginState()) {
                    binding.navigation.menu.findItem(R.id.action_account).title =
                        when (it) {
                            LoginState.LOGGED_IN -> applicationContext.getString(R.string.account_tabBar_label)
                            LoginState.LOGGED_OUT -> applicationContext.getString(R.string.signIn_tabBar_label)
                        }
                }

                initEmergencyBox()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        remoteConfig.fetchAndActivate()
        // With no message the dismiss path runs, and it also tells the view model to dismiss, not
        // only hide the view.
        val emergencyMessageToShow = viewModel.getEmergencyInfoMessage()
        if (emergencyMessageToShow != null) {
            bindAndShowCollapsedEmergencyBoxViewState(emergencyMessageToShow)
        } else {
            dismissCollapsedEmergencyBox()
        }
    }

    private fun initEmergencyBox() {
        // Tapping the collapsed box opens the expanded dialog; the close button hides it and
        // dismisses the message.
        binding.infoBottomSheet.root.setOnClickListener {
            InfoBottomSheetExpandedDialogFragment.newInstance().show(supportFragmentManager)
        }
        binding.infoBottomSheet.closeButton.setOnClickListener {
            dismissCollapsedEmergencyBox()
        }
    }

    override fun setBottomNavigationViewState(newState: BottomNavigationViewManager.State) {
        when (newState) {
            BottomNavigationViewManager.State.FIXED -> {
                binding.navigation.apply {
                    (layoutParams as CoordinatorLayout.LayoutParams).behavior.run {
                        if (this is HideBottomViewOnScrollBehavior<*>) {
                            @Suppress("UNCHECKED_CAST")
                            (this as HideBottomViewOnScrollBehavior<BottomNavigationView>).slideUp(binding.navigation)
                        }
                        (layoutParams as CoordinatorLayout.LayoutParams).behavior = null
                    }
                }
                // Each state's bottomMargin is a dimension resource id, resolved to pixels so
                // content clears the bar.
                binding.fragmentContainer.apply {
                    (layoutParams as CoordinatorLayout.LayoutParams).bottomMargin =
                        resources.getDimensionPixelSize(newState.bottomMargin)
                }
            }

            // Installs a new behavior each time; the bar then slides away with the content's
            // scrolling.
            BottomNavigationViewManager.State.HIDE_ON_SCROLL -> {
                binding.navigation.apply {
                    (layoutParams as CoordinatorLayout.LayoutParams).behavior =
                        HideBottomViewOnScrollBehavior<BottomNavigationView>()
                }
                binding.fragmentContainer.apply {
                    (layoutParams as CoordinatorLayout.LayoutParams).bottomMargin =
                        resources.getDimensionPixelSize(newState.bottomMargin)
                }
            }

            else -> {}
        }

        // Recorded even for states that match no branch, so onSaveInstanceState always saves the
        // last requested state.
        bottomNavState = newState
    }

    private fun moveToTab(tab: NavigationItem) {
        binding.navigation.apply {
            // Setting the id goes through the selection listener, which does the actual fragment
            // switch.
            selectedItemId = tab.itemId
        }
    }

    fun showTasteProfile() {
        moveToTab(NavigationItem.NAV_ACCOUNT)
        // Forces the tab switch transaction to apply now, so getCurrentFragment returns the new
        // tab's fragment. The as? cast makes the call do nothing if it is another type.
        supportFragmentManager.executePendingTransactions()
        (navigationManager.getCurrentFragment() as? AccountFragment)?.navToTasteProfile()
    }

    fun showSearchResults(filters: List<Filter>, isFromTasteProfile: Boolean) {
        moveToTab(NavigationItem.NAV_SEARCH)
        // Same ordering as showTasteProfile: the search fragment must be current before its
        // results are shown.
        supportFragmentManager.executePendingTransactions()

        (navigationManager.getCurrentFragment() as? SearchFragment)?.showSearchResults(
            SearchResultParameter(
                null,
                filters = filters,
                isFromTasteProfile = isFromTasteProfile
            )
        )
    }

    private fun bindEmergencyBox(infoMessage: EmergencyInfoMessage) {
        with(binding.infoBottomSheet) {
            message.text = infoMessage.preview
        }

        val color: Int
        val iconTint: Int
        // Every enum branch assigns both vals; a new severity needs its own branch here. For
        // example, SEVERE gives a warning1 background with a warning2 icon.
        when (infoMessage.severity) {
            EmergencyMessageSeverity.SEVERE -> {
                color = ContextCompat.getColor(this, R.color.warning1)
                iconTint = ContextCompat.getColor(this, R.color.warning2)
            }

            EmergencyMessageSeverity.MINOR -> {
                color = ContextCompat.getColor(this, R.color.primaryYellow100)
                iconTint = ContextCompat.getColor(this, R.color.primaryText1)
            }

            EmergencyMessageSeverity.INFORMATION -> {
                color = ContextCompat.getColor(this, R.color.information1)
                iconTint = ContextCompat.getColor(this, R.color.information2)
            }
        }
        ViewsCompat.tintBackground(binding.infoBottomSheet.root, color)
        // SRC_IN keeps the icon's shape and alpha and fills it with the tint color.
        binding.infoBottomSheet.infoIcon.setColorFilter(
            iconTint,
            PorterDuff.Mode.SRC_IN
        )
    }

    private fun bindAndShowCollapsedEmergencyBoxViewState(infoMessage: EmergencyInfoMessage) {
        bindEmergencyBox(infoMessage)
        // Must come before the visibility change so the change is animated.
        TransitionManager.beginDelayedTransition(binding.root)
        with(binding.infoBottomSheet) {
            root.visibility = View.VISIBLE
        }
    }

    private fun dismissCollapsedEmergencyBox() {
        TransitionManager.beginDelayedTransition(binding.root)
        binding.infoBottomSheet.root.visibility = View.GONE
        viewModel.dismissEmergencyMessage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("KEY_BOTTOM_NAVIGATION_STATE", bottomNavState)
    }
}

/**
 * Same text as the key literal used in onCreate and onSaveInstanceState; restoring works only
 * while both stay identical.
 */
private const val KEY_BOTTOM_NAVIGATION_STATE = "KEY_BOTTOM_NAVIGATION_STATE"
