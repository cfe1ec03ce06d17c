/*
 * Shows sites on a Google map as clustered markers, together with two bottom sheets: a searchable
 * site list and a details sheet for one selected site. Map taps, list clicks, swipes, search text
 * and camera moves are forwarded to the injected SitesMapViewModel. Its flows mapData, sitesData
 * and visibleSiteDetails then drive the cluster manager, the list adapter and the details views.
 * The map arrives asynchronously through onMapReady, so map, clusterManager and clusterRenderer
 * stay null until then, and every use of them is null-safe. Location runs as a chain: onResume
 * checks permission, then device settings, then starts fused updates that feed the view model, and
 * onPause stops them.
 */
package se.zenleren.feature.stores

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator

import com.melsanor.apputils.appcompat.ui.ContextsCompat
import com.melsanor.apputils.common.ui.Contexts
import com.melsanor.apputils.common.ui.EditTexts
import com.melsanor.apputils.common.ui.Resourceses
import com.melsanor.apputils.common.ui.Views
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import javax.inject.Inject

import kotlin.math.max

import se.zenleren.common.BaseFragment
import se.zenleren.common.extension.collectFlow
import se.zenleren.common.extension.heightWithMargins
import se.zenleren.common.ui.ErrorView
import se.zenleren.common.ui.SuccessDialogFragment
import se.zenleren.common.ui.SwipeToAction
import se.zenleren.common.util.OnBackPressedListener
import se.zenleren.feature.stores.databinding.FragmentSitesBinding
import se.zenleren.feature.stores.extension.toLatLgn
import se.zenleren.feature.stores.ui.SiteClusterRenderer
import se.zenleren.network.utils.ZenlerenApiException

import timber.log.Timber

class SitesMapFragment : BaseFragment(), OnMapReadyCallback, OnBackPressedListener {

    companion object {
        /**
         * Request code passed to requestPermissions; onRequestPermissionsResult only reacts when
         * the result carries this code.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 765
        /**
         * Request code given to startResolutionForResult when a resolvable location-settings
         * failure is shown to the user.
         */
        const val LOCATION_SETTINGS_REQUEST_CODE = 766

        /**
         * Camera target used once, at zoom 4, the first time the map becomes ready without
         * restored state.
         */
        private val SWEDEN_LOCATION = LatLng(62.385800, 16.322000)

        fun newInstance(): SitesMapFragment {
            return SitesMapFragment()
        }

        /**
         * Update interval in milliseconds (10 s), with a 5 s fastest interval; both are applied to
         * the shared locationRequest below.
         */
        private const val DEFAULT_INTERVAL: Long = 10000
        private const val DEFAULT_FASTEST_INTERVAL: Long = 5000
        /**
         * Zoom used by focusOnLocation when a caller does not pass its own.
         */
        private const val DEFAULT_ZOOM: Float = 14f
    }

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FragmentSitesBinding

    /**
     * Null until onMapReady runs; every map call goes through a safe call and is silently skipped
     * before then.
     */
    private var map: GoogleMap? = null

    /**
     * Both are recreated in each onMapReady. The renderer is installed on the manager and is also
     * called directly to select items and mark saved stores.
     */
    private var clusterManager: ClusterManager<SiteClusterItem>? = null
    private var clusterRenderer: SiteClusterRenderer? = null

    private lateinit var adapter: SitesAdapter

    @Inject
    lateinit var viewModel: SitesMapViewModel

    /**
     * The same request is used to start updates and to check device settings, so the settings
     * check tests exactly the high-accuracy updates that will later be requested.
     */
    private val locationRequest: LocationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(DEFAULT_INTERVAL)
        .setFastestInterval(DEFAULT_FASTEST_INTERVAL)

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationCallback: LocationCallback

    /**
     * Gates two things: the one-time camera move in onMapReady, and whether camera-idle events ask
     * the view model for items in the visible region. Set to true up front when state is restored.
     */
    private var hasInitializedMap: Boolean = false
    /**
     * One-shot request to move the camera to the user: it is set on fresh creation or after the
     * location button starts a permission or settings flow, and it is consumed by the first fix
     * that arrives while location is enabled.
     */
    private var shouldFocusOnMyLocation: Boolean = false
    /**
     * True only after a settings check succeeds while resumed, and false after a failed check. It
     * drives the button icon, the map's my-location layer and what the location button does.
     */
    private var isLocationEnabled: Boolean = false

    /**
     * Kept from the last failed settings check so that the next press of the location button can
     * open the system resolution dialog.
     */
    private var locationException: ResolvableApiException? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentSitesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clients are created here, before onResume first uses them.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        settingsClient = LocationServices.getSettingsClient(requireActivity())

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // The result can be null; only its most recent location is forwarded.
                locationResult?.apply {
                    onNewLocationReceived(lastLocation)
                }
            }
        }
    }

    /**
     * Every fix updates the view model. The camera jump to the user happens at most once per
     * request, and the flag is cleared even if the view model cannot focus.
     */
    private fun onNewLocationReceived(lastLocation: Location) {
        Timber.d("new Location: ${lastLocation.latitude}, ${lastLocation.longitude}")
        viewModel.onLocationChanged(lastLocation)
        if (shouldFocusOnMyLocation && isLocationEnabled) {
            viewModel.focusOnMyLocation()
            shouldFocusOnMyLocation = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The settings check, which starts updates when it succeeds, only runs with fine-location
        // permission. The button icon and map layer are refreshed from the current flag either
        // way.
        if (hasPermission) {
            checkLocationSettings()
        }
        updateCurrentLocationFab()
        // Skipped while the map is null; onMapReady applies the same flag once the map exists.
        map?.isMyLocationEnabled = isLocationEnabled
    }

    /**
     * Reached only through onLocationServiceReady, after a settings check that onResume runs only
     * when permission is held.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Updates are delivered on the main looper, so the callback can touch views and fragment
        // fields directly.
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops updates while paused; the next onResume restarts them through a fresh settings
        // check.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the list sheet's bottom by the part of the keyboard that overlaps this fragment's
        // root, so its content can scroll above the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomSheetList) { v: View, insets: WindowInsetsCompat ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())

            val extraPadding = if (imeInsets.bottom > 0) {
                // keyboard is visible so we need to add extra padding to the bottom sheet
                val heightBelowRoot = requireActivity().window.decorView.height - binding.root.bottom
                imeInsets.bottom - heightBelowRoot
            } else {
                0
            }

            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                extraPadding
            )
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

        // A null bundle means a fresh start, so the first fix should centre the map on the user. A
        // restored fragment counts as already initialized, so onMapReady skips the initial camera
        // move.
        when (savedInstanceState) {
            null -> shouldFocusOnMyLocation = true
            else -> hasInitializedMap = true
        }

        // Posted so the button's measured height is known. It starts pushed down by its own height
        // plus margins, and showGetDirections slides it back to 0.
        binding.getDirections.post {
            binding.getDirections.translationY = binding.getDirections.heightWithMargins()
        }

        // After layout, both sheets are sized to the root height minus 56 dp. For example, a 2000
        // px root at density 3 loses 168 px, leaving 1832 px.
        binding.root.post {
            val heightInDp = 56
            val bottomNavHeight = Resourceses.dp2pxSize(requireContext().resources, heightInDp.toFloat())
            val height = binding.root.height - bottomNavHeight
            binding.bottomSheetDetails.layoutParams.height = height
            binding.bottomSheetList.layoutParams.height = height
        }

        binding.storeHeaderView.apply {
            // Saving marks the selected marker, persists the store and shows a confirmation
            // dialog. Unsaving only removes the mark and the saved entry.
            onStoreSavedStateChanged = { store, saved ->
                when {
                    saved -> {
                        clusterRenderer?.markSelectedStoreAsSaved()
                        viewModel.saveStore(store.siteId)
                        getStoreSavedConfirmationDialog().show(childFragmentManager)
                    }
                    else -> {
                        clusterRenderer?.removeSavedStoreMark(store.siteId)
                        viewModel.removeSavedStore(store.siteId)
                    }
                }
            }
            onStoreSelected = { viewModel.selectStore(it) }
        }

        binding.closeDetails.setOnClickListener { showSiteListBottomSheet() }

        // The list sheet starts collapsed, draggable and never hidden. The details sheet starts
        // hidden and not draggable. The show methods below swap these roles.
        BottomSheetBehavior.from(binding.bottomSheetList)
            .apply {
                isDraggable = true
                addBottomSheetCallback(bottomSheetCallback)
                isHideable = false
                state = BottomSheetBehavior.STATE_COLLAPSED
            }

        BottomSheetBehavior.from(binding.bottomSheetDetails)
            .apply {
                isDraggable = false
                addBottomSheetCallback(bottomSheetCallback)
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }

        // Turns off change animations so that item updates redraw in place.
        adapter = SitesAdapter(requireContext(), viewModel.defaultSavedStoresLayout)
        (binding.sites.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.sites.adapter = adapter
        // All three view-holder kinds lead to the same details flow; saved-store and carousel
        // entries always pass isAgent as false.
        adapter.setItemClickListener { vh ->
            when (vh) {
                is SitesAdapter.ViewHolder.SiteViewHolder -> onSiteViewHolderClicked(vh.item.id, vh.item.name, vh.item.isAgent, vh.item.location)
                is SitesAdapter.ViewHolder.SavedStoreViewHolder -> onSiteViewHolderClicked(vh.id, vh.name, false, vh.location)
                is SitesAdapter.ViewHolder.CarouselViewHolder -> onSiteViewHolderClicked(vh.id, vh.name, false, vh.location)
            }
        }

        // Any click on tap_area toggles the adapter's layout type, persists the new type and
        // scrolls back to the top.
        adapter.setClickListener(R.id.tap_area) { vh ->
            when (vh) {
                else -> {
                    val newState = adapter.toggleLayoutType()
                    viewModel.saveSavedStoreLayoutType(newState)
                    binding.sites.scrollToPosition(0)
                }
            }
        }

        // Swipes act only on SiteViewHolder rows; other rows and a null action change nothing.
        if (viewModel.swipeToSaveEnabled) {
            val swipeToAction = SwipeToAction(
                context = requireContext(),
                actionLeft = SwipeToAction.Action.SaveStore(true),
                actionRight = SwipeToAction.Action.RemoveStore(true),
                onViewHolderSwiped = { vh, action ->
                    when (action) {
                        is SwipeToAction.Action.SaveStore -> if (vh is SitesAdapter.ViewHolder.SiteViewHolder) {
                            viewModel.saveStore(vh.item.id)
                        }
                        is SwipeToAction.Action.RemoveStore -> if (vh is SitesAdapter.ViewHolder.SiteViewHolder) {
                            viewModel.removeSavedStore(vh.item.id)
                        }
                        null -> {}
                    }
                }
            )
            val itemTouchHelper = ItemTouchHelper(swipeToAction)
            itemTouchHelper.attachToRecyclerView(binding.sites)
        }

        // When location is enabled, the view model is asked to focus first. If it returns false,
        // the camera jumps to the last known location at the default zoom, or does nothing if
        // there is none. When location is disabled, the permission and settings flow starts.
        binding.currentLocation.setOnClickListener {
            dismissLocationHint()
            if (isLocationEnabled) {
                if (!viewModel.focusOnMyLocation()) {
                    viewModel.currentLocation?.apply {
                        focusOnLocation(location = this.toLatLgn())
                    }
                }
            } else {
                checkForLocationPermission()
            }
        }

        binding.errorSearch.onRetryClicked = { viewModel.retry() }

        // Saved stores are handed to the renderer first, then all cluster items are replaced and
        // reclustered. Before onMapReady, both the item update and the camera step are skipped.
        collectFlow(viewModel.mapData) { mapData ->
            clusterRenderer?.setSavedStores(mapData.savedStoresMapItem)
            clusterManager?.apply {
                clearItems()
                addItems(mapData.mapItems)
                cluster()
            }
            // With both flags set, the camera frames a box centred on the user. With only
            // shouldFocusOnItems set, it fits the items alone.
            if (mapData.shouldFocusOnItems && mapData.shouldCenterOnMe) {
                focusOnItemsCenterOnMe(mapData.mapItems.map { it.position })
            } else if (mapData.shouldFocusOnItems) {
                focusOnItems(mapData.mapItems.map { it.position })
            }
        }
        // The empty and error views only appear when the list has nothing to show. A NetworkError
        // maps to the network error view, and any other error maps to the API error view.
        collectFlow(viewModel.sitesData) { sites ->
            adapter.updatedItems(sites.sectionTitleItem, sites.savedStores, sites.siteItems)
            binding.emptySearch.isVisible = sites.showEmptyView && sites.isEmpty()
            binding.errorSearch.isVisible = sites.error != null && sites.isEmpty()
            sites.error?.let {
                binding.errorSearch.error = (
                    when (it) {
                        is ZenlerenApiException.NetworkError -> ErrorView.Error.NETWORK_ERROR
                        else -> ErrorView.Error.API_ERROR
                    }
                )
            }
            if (sites.scrollToTop) binding.sites.scrollToPosition(0)
        }
        // Loading selects the marker at once and shows the placeholder. Data swaps in the real
        // views. Error shows the placeholder and leaves the current selection as it is.
        collectFlow(viewModel.visibleSiteDetails) { state: SitesMapViewModel.DetailsState ->
            when (state) {
                is SitesMapViewModel.DetailsState.Data -> {
                    binding.storeDetailsEmpty.root.isVisible = false
                    binding.storeDetailsScrollView.isVisible = true
                    binding.storeHeaderView.isVisible = true
                    updateSiteDetailsView(state)
                }
                is SitesMapViewModel.DetailsState.Loading -> {
                    clusterRenderer?.selectClusterItem(state.clusterItem)
                    binding.storeDetailsScrollView.isVisible = false
                    binding.storeHeaderView.isVisible = false
                    binding.storeDetailsEmpty.root.isVisible = true
                }
                SitesMapViewModel.DetailsState.Error -> {
                    binding.storeHeaderView.isVisible = false
                    binding.storeDetailsScrollView.isVisible = false
                    binding.storeDetailsEmpty.root.isVisible = true
                }
            }
        }

        // The hint appears only while location is off and it has not been dismissed before.
        binding.locationHint.isVisible = !(isLocationEnabled || viewModel.hasShownLocationHint)
        binding.locationHint.setOnClickListener { dismissLocationHint() }

        // Tapping or focusing the search field expands the list only while it is draggable, which
        // is false while the details sheet is showing.
        binding.searchInput.apply {
            setOnClickListener {
                if (binding.bottomSheetList.isBottomSheetDraggable()) {
                    BottomSheetBehavior.from(binding.bottomSheetList).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && binding.bottomSheetList.isBottomSheetDraggable()) {
                    BottomSheetBehavior.from(binding.bottomSheetList).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        EditTexts.setTextWatcher(binding.searchInput, object : TextWatcher {
            // Holds the last query sent, so setting the same text again does not trigger a new
            // search; the clear button is still updated on every change.
            var currentText = ""

            override fun afterTextChanged(s: Editable?) {
                val newSearchQuery = s.toString()
                binding.clear.isVisible = newSearchQuery.isNotEmpty()
                if (newSearchQuery != currentText) {
                    viewModel.updateSearchQuery(newSearchQuery)
                    currentText = newSearchQuery
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.clear.setOnClickListener { binding.searchInput.text.clear() }
        // Any editor action collapses the list, drops focus and hides the keyboard; returning true
        // consumes the action.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            BottomSheetBehavior.from(binding.bottomSheetList).state = BottomSheetBehavior.STATE_COLLAPSED
            v.clearFocus()
            Views.hideSoftInputMethod(v)
            true
        }

        // The map lives in a child SupportMapFragment, and getMapAsync later calls onMapReady on
        // this fragment.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Opens the details sheet, requests the site's details and animates the camera to the site at
     * the default zoom.
     */
    private fun onSiteViewHolderClicked(id: String, name: String, isAgent: Boolean, location: LatLng) {
        showSiteDetailsBottomSheet()
        viewModel.showSiteDetails(id, name, location, isAgent)
        focusOnLocation(location = location, animate = true)
    }

    private fun dismissLocationHint() {
        binding.locationHint.isVisible = false
        // Persisting this in the view model keeps the hint hidden when the view is recreated.
        viewModel.hasShownLocationHint = true
    }

    private fun updateCurrentLocationFab() {
        binding.currentLocation.setImageResource(
            if (isLocationEnabled) {
                R.drawable.ic_location_on
            } else {
                R.drawable.ic_location_off
            }
        )
    }

    /**
     * Each helper reads the BottomSheetBehavior of the receiver view, which must be a bottom-sheet
     * child of a CoordinatorLayout.
     */
    private fun View.isBottomSheetDraggable(): Boolean {
        return BottomSheetBehavior.from(this).isDraggable
    }

    private fun View.isBottomSheetHidden(): Boolean {
        return BottomSheetBehavior.from(this).state == BottomSheetBehavior.STATE_HIDDEN
    }

    private fun View.isBottomSheetExpanded(): Boolean {
        return BottomSheetBehavior.from(this).state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * The checks run in order: an expanded details sheet collapses; any visible details sheet
     * returns to the list; an expanded list collapses. Returning false leaves back handling to the
     * host.
     */
    override fun onBackPressed(): Boolean {
        return when {
            binding.bottomSheetDetails.isBottomSheetExpanded() -> {
                binding.storeDetailsScrollView.scrollTo(0, 0)
                BottomSheetBehavior.from(binding.bottomSheetDetails).state = BottomSheetBehavior.STATE_COLLAPSED
                true
            }
            !binding.bottomSheetDetails.isBottomSheetHidden() -> {
                showSiteListBottomSheet()
                true
            }
            binding.bottomSheetList.isBottomSheetExpanded() -> {
                binding.sites.scrollToPosition(0)
                BottomSheetBehavior.from(binding.bottomSheetList).state = BottomSheetBehavior.STATE_COLLAPSED
                true
            }
            else -> false
        }
    }

    /**
     * Both views and the marker selection come from the same Data state, so they always show the
     * same site.
     */
    private fun updateSiteDetailsView(state: SitesMapViewModel.DetailsState.Data) {
        binding.storeDetailsView.updateState(state)
        binding.storeHeaderView.updateState(state)
        clusterRenderer?.selectClusterItem(state.siteDetails.toClusterItem())
        // The listener is replaced on every Data state, so directions always use the most recently
        // shown address.
        binding.getDirections.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(getMapsDirectionUrl(state.siteDetails.address))
            startActivity(intent)
        }
    }

    /**
     * The keyboard is hidden first, so focus leaves the search field before the list sheet goes
     * away.
     */
    private fun showSiteDetailsBottomSheet() {
        hideKeyboard()
        BottomSheetBehavior.from(binding.bottomSheetList)
            .apply {
                // isHideable is set before the state, because the hidden state is only accepted by
                // a hideable sheet. Making the list non-draggable also stops the search field from
                // expanding it.
                isHideable = true
                isDraggable = false
                state = BottomSheetBehavior.STATE_HIDDEN
            }

        BottomSheetBehavior.from(binding.bottomSheetDetails)
            .apply {
                // The sheet opens half-way, and a runnable posted on the sheet expands it fully
                // 200 ms later.
                state = BottomSheetBehavior.STATE_HALF_EXPANDED

                // expand fully after a short delay
                Runnable { state = BottomSheetBehavior.STATE_EXPANDED }.also {
                    binding.bottomSheetDetails.postDelayed(it, 200)
                }
            }

        showGetDirections()
    }

    private fun hideKeyboard() {
        binding.searchInput.apply {
            clearFocus()
            Views.hideSoftInputMethod(this)
        }
    }

    /**
     * Reverses showSiteDetailsBottomSheet: it resets the scroll, clears the marker selection,
     * tells the view model the details are closed, restores the list and hides the details and
     * directions button.
     */
    private fun showSiteListBottomSheet() {
        binding.storeDetailsScrollView.scrollTo(0, 0)
        clusterRenderer?.deselectClusterItem()
        viewModel.dismissSiteDetails()

        BottomSheetBehavior.from(binding.bottomSheetList)
            .apply {
                // The list is collapsed before it is made non-hideable, so it leaves the hidden
                // state first.
                state = BottomSheetBehavior.STATE_COLLAPSED
                isHideable = false
                isDraggable = true
            }

        BottomSheetBehavior.from(binding.bottomSheetDetails)
            .apply {
                isHideable = true
                isDraggable = false
                state = BottomSheetBehavior.STATE_HIDDEN
            }

        hideGetDirections()
    }

    /**
     * Builds the clustering layer on top of the new map, sets up gestures and listeners, and pads
     * the map for the list sheet. On first launch it also moves the camera to the starting view.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // If a previous manager exists, its items are cleared before a new manager replaces it.
        clusterManager?.apply {
            clearItems()
            cluster()
        }
        val manager = ClusterManager<SiteClusterItem>(context, map)
        clusterManager = manager
        clusterRenderer = SiteClusterRenderer(requireContext(), googleMap, manager).also {
            manager.renderer = it
        }
        clusterManager?.apply {
            setOnClusterClickListener {
                // Returning true consumes the click, so only the zoom to the cluster's items
                // happens.
                focusOnCluster(it)
                true
            }
            setOnClusterItemClickListener {
                // Tapping the already selected marker does nothing. Unlike a list click, a marker
                // tap opens the details without moving the camera.
                if (clusterRenderer?.selectedClusterItem != it) {
                    showSiteDetailsBottomSheet()
                    viewModel.showSiteDetails(it.id, it.name, LatLng(it.latitude, it.longitude), it.isAgent)
                }
                true
            }
        }

        map?.apply {

            with(uiSettings) {
                isZoomControlsEnabled = false
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
                isRotateGesturesEnabled = false
                isCompassEnabled = false
            }

            isMyLocationEnabled = isLocationEnabled
            // Marker clicks go through the cluster manager, which dispatches them to the cluster
            // and item listeners above.
            setOnMarkerClickListener(clusterManager)
            // Every idle camera reclusters, and once initialized it also asks the view model for
            // items inside the new visible bounds.
            setOnCameraIdleListener {
                clusterManager?.onCameraIdle()

                if (hasInitializedMap) {
                    refreshItemsOnMaps()
                }
            }

            // The camera is captured before padding and applied again afterwards, so the same
            // target is centred in the padded area. The padding equals the part of the map covered
            // by the list; for example, a 2000 px root with the sheet top at 1700 gives 300 px.
            val position = cameraPosition
            setPadding(
                0,
                0,
                0,
                binding.root.height - binding.bottomSheetList.top
            )
            moveCamera(CameraUpdateFactory.newCameraPosition(position))

            if (hasInitializedMap.not()) {
                // first launch
                focusOnLocation(SWEDEN_LOCATION, 4f)
                hasInitializedMap = true
            }
        }
    }

    /**
     * Skipped when the map or its projection is not available.
     */
    private fun refreshItemsOnMaps() {
        map?.projection?.visibleRegion?.latLngBounds?.let { latLngBounds ->
            viewModel.updateItems(latLngBounds)
        }
    }

    /**
     * Frames the items while keeping the user at the centre by mirroring the largest distance on
     * each axis. Example: user at (59.0, 18.0) with bounds NE (59.5, 18.2) and SW (58.9, 17.6)
     * gives latDiff 0.5 and longDiff 0.4, so the corners are (59.5, 18.4) and (58.5, 17.6).
     * Without a current location it does nothing.
     */
    private fun focusOnItemsCenterOnMe(items: List<LatLng>) {
        if (items.isEmpty()) return
        viewModel.currentLocation?.let { myLocation ->
            val bounds = LatLngBounds.Builder().apply {
                items.forEach {
                    include(it)
                }
            }.build()

            val latDiff = max(
                kotlin.math.abs(bounds.northeast.latitude - myLocation.latitude),
                kotlin.math.abs(bounds.southwest.latitude - myLocation.latitude)
            )
            val longDiff = max(
                kotlin.math.abs(bounds.northeast.longitude - myLocation.longitude),
                kotlin.math.abs(bounds.southwest.longitude - myLocation.longitude)
            )
            val boundsList =
                listOf(
                    LatLng(
                        myLocation.latitude + latDiff,
                        myLocation.longitude + longDiff
                    ),
                    LatLng(myLocation.latitude - latDiff, myLocation.longitude - longDiff)
                )
            focusOnItems(boundsList)
        }
    }

    /**
     * A null zoom keeps the current zoom level and only pans; animate chooses between a smooth
     * move and an instant jump.
     */
    private fun focusOnLocation(location: LatLng, zoom: Float? = DEFAULT_ZOOM, animate: Boolean = false) {
        map?.apply {
            val update = zoom?.let { CameraUpdateFactory.newLatLngZoom(location, it) }
                ?: CameraUpdateFactory.newLatLng(location)
            when (animate) {
                true -> animateCamera(update)
                else -> moveCamera(update)
            }
        }
    }

    /**
     * Fits the camera to the bounding box of all points with 32 dp of padding; an empty collection
     * leaves the camera unchanged.
     */
    private fun focusOnItems(items: Collection<LatLng>, animate: Boolean = false) {
        if (items.isEmpty()) return
        map?.apply {
            val bounds = LatLngBounds.Builder().apply {
                items.forEach {
                    include(it)
                }
            }
                .build()
            val update = CameraUpdateFactory.newLatLngBounds(
                bounds,
                Resourceses.dp2pxSize(requireContext().resources, 32F)
            )
            if (animate) {
                animateCamera(update)
            } else {
                moveCamera(update)
            }
        }
    }

    private fun focusOnVisibleItems() {
        val mapItems = (clusterManager?.markerCollection?.markers ?: emptyList()) +
            (clusterManager?.clusterMarkerCollection?.markers ?: emptyList())
        if (mapItems.isEmpty()) return
        focusOnItems(mapItems.map { it.position })
    }

    /**
     * Zooms the camera to contain every item in the tapped cluster.
     */
    private fun focusOnCluster(cluster: Cluster<SiteClusterItem>) {
        focusOnItems(cluster.items.map { it.position })
    }

    private fun checkLocationSettings() {
        settingsClient.checkLocationSettings(
            LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
        ).apply {
            addOnSuccessListener {
                // Success is ignored once the fragment is no longer resumed, so updates are never
                // started after onPause has removed them.
                if (isResumed) {
                    onLocationServiceReady()
                }
            }
            // Failure turns location off in the button and map layer. Only a resolvable exception
            // is kept for the location button; other failures are dropped.
            addOnFailureListener {
                isLocationEnabled = false
                updateCurrentLocationFab()
                map?.isMyLocationEnabled = isLocationEnabled
                when (it) {
                    is ResolvableApiException -> {
                        locationException = it
                    }
                }
            }
        }
    }

    /**
     * Marks location as available, hides the hint, starts updates and syncs the button and map
     * layer.
     */
    private fun onLocationServiceReady() {
        isLocationEnabled = true
        binding.locationHint.isVisible = false
        startLocationUpdates()
        updateCurrentLocationFab()
        map?.isMyLocationEnabled = isLocationEnabled
    }

    /**
     * Checked on every read, so it reflects permission changes made in system settings.
     */
    private val hasPermission: Boolean
        get() = ContextsCompat.hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On a grant, only the button icon is refreshed; updates start through onResume's settings
        // check.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PERMISSION_GRANTED
        ) {
            updateCurrentLocationFab()
        }
    }

    private fun checkForLocationPermission() {
        // If permission was never asked, or the rationale is not offered, the system request is
        // shown. Otherwise a pending settings resolution is tried first; without one, a missing
        // permission leads to a dialog that opens app settings. With permission held and nothing
        // pending, nothing happens.
        val shouldShowRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
        var focus = when {
            hasPermission || shouldShowRationale -> {
                when {
                    locationException != null -> try {
                        locationException?.startResolutionForResult(requireActivity(), LOCATION_SETTINGS_REQUEST_CODE)
                        // Cleared once started, so a later tap does not reuse a resolution that
                        // has already been used.
                        locationException = null
                        true
                    } catch (e: IntentSender.SendIntentException) {
                        // Ignore the error.
                        false
                    }
                    hasPermission.not() -> {
                        AlertDialog.Builder(requireContext())
                            .setTitle(R.string.stores_locationPermission_label)
                            .setMessage(R.string.stores_locationPermission_text)
                            .setPositiveButton(R.string.stores_locationPermissionSettings_action) { dialog, _ ->
                                Contexts.tryOpen(requireContext(), Contexts.getAppSettingsIntent(requireContext()))
                                dialog.dismiss()
                            }
                            .setNegativeButton(R.string.general_cancel_action, null)
                            .show()
                        true
                    }
                    else -> false
                }
            }
            else -> {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
                true
            }
        }
        // Each branch that shows UI to the user requests a camera jump to the first fix after
        // location becomes available.
        if (focus) shouldFocusOnMyLocation = true
    }

    /**
     * One instance is shared by both sheets, so previousOffset tracks whichever sheet slid last.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        private var previousOffset = 0f
        // A slide offset of 0.3 is where the floating controls swap. Crossing it upward slides the
        // location button, hint and directions button away; crossing it downward brings them back.
        private val threshold = 0.3f

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    hideKeyboard()

                    binding.emptySearchImage.animateBias(0.2f)
                    // When the sheet settles collapsed or half-expanded, the map is padded to the
                    // sheet's top; when expanded, the padding is left unchanged.
                    map?.setPadding(
                        0,
                        0,
                        0,
                        binding.root.height - bottomSheet.top
                    )
                    // The overlay fades out and is then set to GONE so it no longer covers the
                    // map.
                    with(binding.overlay) {
                        animate()
                            .alpha(0f)
                            .setDuration(200)
                            .withEndAction { visibility = View.GONE }
                            .start()
                    }
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    binding.emptySearchImage.animateBias(0.5f)
                    with(binding.overlay) {
                        visibility = View.VISIBLE
                        animate()
                            .alpha(1f)
                            .setDuration(200)
                            .start()
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            when {
                slideOffset > threshold && previousOffset <= threshold -> {
                    binding.currentLocation.animate()
                        .translationY(binding.currentLocation.heightWithMargins())
                        .start()
                    binding.locationHint.animate()
                        .translationY(binding.locationHint.heightWithMargins())
                        .start()
                    hideGetDirections()
                }
                slideOffset <= threshold && previousOffset > threshold -> {
                    binding.currentLocation.animate()
                        .translationY(0f)
                        .start()
                    binding.locationHint.animate()
                        .translationY(0f)
                        .start()

                    // The directions button only returns while the details sheet is visible.
                    if (!binding.bottomSheetDetails.isBottomSheetHidden()) {
                        showGetDirections()
                    }
                }
            }
            previousOffset = slideOffset
        }
    }

    /**
     * Animates the image's vertical bias over 200 ms. The params are assigned again on each frame
     * to trigger a new layout; non-ConstraintLayout params make this a no-op.
     */
    private fun ImageView.animateBias(toValue: Float) {
        (layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
            ValueAnimator.ofFloat(params.verticalBias, toValue).run {
                addUpdateListener { animator ->
                    params.verticalBias = animator.animatedValue as Float
                    this@animateBias.layoutParams = params
                }
                duration = 200
                start()
            }
        }
    }

    /**
     * Builds a maps directions link. The empty path segment leaves a trailing slash after dir, and
     * appendQueryParameter percent-encodes the address.
     */
    private fun getMapsDirectionUrl(address: String): Uri =
        Uri.Builder()
            .scheme("https")
            .authority("www.google.com")
            .appendPath("maps")
            .appendPath("dir")
            .appendPath("")
            .appendQueryParameter("api", "1")
            .appendQueryParameter("destination", address)
            .build()

    /**
     * Slides the button back to its laid-out position.
     */
    private fun showGetDirections() {
        binding.getDirections.animate()
            .translationY(0F)
            .start()
    }

    /**
     * Pushes the button down by its height plus margins, out of view.
     */
    private fun hideGetDirections() {
        binding.getDirections.animate()
            .translationY(binding.getDirections.heightWithMargins())
            .start()
    }

    /**
     * Reuses a dialog already registered under the tag, so no second instance is created while one
     * is attached; otherwise it creates a new one with the confirmation text.
     */
    private fun getStoreSavedConfirmationDialog(): SuccessDialogFragment {
        return childFragmentManager.findFragmentByTag("SuccessDialogFragment") as? SuccessDialogFragment
            ?: SuccessDialogFragment.newInstance(getString(R.string.stores_saveStoreConfirmationDialog_text))
    }
}
