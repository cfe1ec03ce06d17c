/*
 * Shows a store site's general information: its address, whether it is open today, its distance,
 * and markers for agent sites. The constructor inflates the layout into this view and looks up
 * each required child in a fixed order. It builds the binding only when every child is found and
 * throws otherwise. bindSiteDetails then fills those children from a SiteDetails, relying on the
 * binding that construction always sets.
 */
package se.zenleren.feature.stores.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.ui.platform.w_2;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melsanor.apputils.appcompat.ui.SwitchingClickListener;

import common.DistanceFormatter;

import databinding.SiteGeneralInfoBinding;

import fe.j_2;

import kotlin.NoWhenBranchMatchedException;

import stores.R;
import stores.SiteDetails;

public final class SiteGeneralInfoView extends ConstraintLayout {

    public final SiteGeneralInfoBinding binding;

    public SiteGeneralInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        j_2.f(context, "context");
        LayoutInflater.from(context).inflate(R.layout.view_site_general_info, this);
        // Id of the view being looked up; reported when it is missing.
        int id = R.id.address;

        // Each lookup sets id before it runs. When a view is missing, control falls out of the
        // nested checks with id naming that first missing view; for example, a missing distance
        // view puts the distance resource name in the exception.
        View addressView = w_2.i(this, id);
        if (addressView != null) {
            id = R.id.agent_info;
            View agentInfoView = w_2.i(this, id);
            if (agentInfoView != null) {
                id = R.id.agent_tag;
                View agentTagView = w_2.i(this, id);
                if (agentTagView != null) {
                    id = R.id.distance;
                    View distanceView = w_2.i(this, id);
                    if (distanceView != null) {
                        id = R.id.distance_and_open_container;
                        View distanceAndOpenContainer = w_2.i(this, id);
                        if (distanceAndOpenContainer != null) {
                            id = R.id.flow_info;
                            View flowInfo = w_2.i(this, id);
                            if (flowInfo != null) {
                                id = R.id.open_info;
                                View openInfoView = w_2.i(this, id);
                                if (openInfoView != null) {
                                    id = R.id.tag_and_info_container;
                                    View tagAndInfoContainer = w_2.i(this, id);
                                    if (tagAndInfoContainer != null) {
                                        // The casts assume the layout declares these widget types;
                                        // a different type would fail here with a
                                        // ClassCastException.
                                        this.binding = new SiteGeneralInfoBinding(
                                                this,
                                                (TextView) addressView,
                                                (ImageButton) agentInfoView,
                                                (TextView) agentTagView,
                                                (TextView) distanceView,
                                                (ConstraintLayout) distanceAndOpenContainer,
                                                (Flow) flowInfo,
                                                (TextView) openInfoView
                                        );
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the id into its
        // full resource name for the message.
        String resourceName = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every bound child is reset from siteDetails on each call, so rebinding the view to another
     * site overwrites the previous state. The one exception is the distance text, which keeps its
     * old value when the distance is null but is then hidden.
     */
    public final void bindSiteDetails(SiteDetails siteDetails) {
        j_2.f(siteDetails, "siteDetails");
        SiteGeneralInfoBinding binding = this.binding;
        binding.address.setText(siteDetails.getAddress());

        TextView openInfo = (TextView) binding.openInfo;
        boolean isOpenToday = siteDetails.isOpenToday();
        int openLabel;

        if (isOpenToday) {
            openLabel = R.string.general_storeOpenToday_label;
        } else if (!isOpenToday) {
            openLabel = R.string.general_storeClosedToday_label;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        openInfo.setText(openLabel);

        // A closed site uses secondaryRose500 whatever its kind. An open agent site uses
        // information2, and any other open site uses primaryInteraction1.
        openInfo.setTextColor(
                openInfo.getContext().getColor(
                        !siteDetails.isOpenToday()
                                ? R.color.secondaryRose500
                                : (siteDetails instanceof SiteDetails.Agent)
                                ? R.color.information2
                                : R.color.primaryInteraction1
                )
        );
        Number distance = siteDetails.getDistance();
        TextView distanceView = (TextView) binding.distance;

        if (distance != null) {
            float floatValue = distance.floatValue();
            distanceView.setText(DistanceFormatter.format(floatValue));
        }

        j_2.e(distanceView, "distance");
        // 0 and 8 are View.VISIBLE and View.GONE, so a missing distance removes the view from
        // layout instead of leaving a blank gap.
        distanceView.setVisibility((siteDetails.getDistance() != null) ? 0 : 8);


        ImageButton agentInfo = (ImageButton) binding.agentInfo;
        j_2.e(agentInfo, "agentInfo");
        boolean isAgent = siteDetails instanceof SiteDetails.Agent;
        // Agent sites show both the info button and the agent tag, and other sites hide both with
        // GONE. The click listener is attached in either case.
        agentInfo.setVisibility(isAgent ? 0 : 8);
        agentInfo.setOnClickListener(new SwitchingClickListener(15, this));


        View agentTag = binding.agentTag;
        j_2.e(agentTag, "agentTag");
        agentTag.setVisibility(isAgent ? 0 : 8);
    }
}
