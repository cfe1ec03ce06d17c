/*
 * Shows the assortment a search is limited to as a card, with a title, subtitle, tinted icon and
 * action label, all held in one binding. The constructor inflates layout_assortment into this
 * view, finds the six child views and stores them in binding. It then sets the card elevation and
 * a clickable card background. updateAssortment runs after construction and rewrites those views
 * for Everything, FindInStore or OrderToStore, leaving them as they were for any other
 * AssortmentType.
 */
package se.zenleren.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.w_2;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.LayoutAssortmentBinding;

import resources.Colors;
import resources.Dimens;
import resources.Drawables;
import resources.Ids;
import resources.Layouts;
import resources.Strings;

import se.zenleren.common.datamodels.AssortmentType;

public final class AssortmentLayout extends ConstraintLayout {
    /**
     * Assigned only in the constructor after all six lookups succeed, so any instance that
     * finishes construction has a binding, and updateAssortment reaches every view through it.
     */
    public final LayoutAssortmentBinding binding;

    public AssortmentLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        int id;
        fe.j_2.f(context, "context");
        LayoutInflater.from(context).inflate(Layouts.layout_assortment, this);
        // Every child view is required; the first missing one is reported by its resource name.
        id = Ids.action;
        TextView action = (TextView) w_2.i(this, id);
        if (action != null) {
            id = Ids.flow;
            Flow flow = (Flow) w_2.i(this, id);
            if (flow != null) {
                id = Ids.icon;
                ImageView icon = (ImageView) w_2.i(this, id);
                if (icon != null) {
                    id = Ids.icon_label_container;
                    ConstraintLayout iconLabelContainer = (ConstraintLayout) w_2.i(this, id);
                    if (iconLabelContainer != null) {
                        id = Ids.subtitle;
                        TextView subtitle = (TextView) w_2.i(this, id);
                        if (subtitle != null) {
                            id = Ids.title;
                            TextView title = (TextView) w_2.i(this, id);
                            if (title != null) {
                                // Built only once action, flow, icon, container, subtitle and
                                // title are all non-null.
                                this.binding = new LayoutAssortmentBinding(this, action, flow, icon, iconLabelContainer, subtitle, title);
                                setElevation(getResources().getDimension(Dimens.card_elevation));
                                int background = Drawables.bg_card_clickable;
                                Object classInit = m3.a_2.a;
                                setBackground(m3.a_2.b_2.b(context, background));
                                // Returning here is the only way past the throw, so the exception
                                // below is reached exactly when a lookup gave null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    /**
     * Picks one branch by the assortment's kind and sets the action text, title visibility and
     * text, subtitle and tinted icon for it; editable only matters for FindInStore. For example,
     * FindInStore with editable false and isSaved true shows the change-store action, hides the
     * title, shows the store name and uses the filled saved-store icon tinted primaryInteraction1.
     */
    public final void updateAssortment(AssortmentType assortmentType, boolean editable) {
        String string;
        fe.j_2.f(assortmentType, "assortmentType");
        // Everything is matched by equality with its single INSTANCE, while the other kinds are
        // matched with instanceof.
        boolean isEverything = fe.j_2.a(assortmentType, AssortmentType.Everything.INSTANCE);
        LayoutAssortmentBinding binding = this.binding;
        if (!isEverything) {
            if (assortmentType instanceof AssortmentType.FindInStore) {
                TextView actionView = binding.action;
                if (editable) {
                    string = getResources().getString(Strings.general_edit_action);
                    fe.j_2.e(string, "resources.getString(resId)");
                } else {
                    string = getResources().getString(Strings.search_changeStore_action);
                    fe.j_2.e(string, "resources.getString(resId)");
                }
                actionView.setText(string);
                TextView titleView = (TextView) binding.title;
                fe.j_2.e(titleView, "title");
                // 0 and 8 are View.VISIBLE and View.GONE, so the title is shown only while
                // editable, yet its text is still set below so it is ready when shown.
                titleView.setVisibility(editable ? 0 : 8);
                String findInStoreLabel = getResources().getString(Strings.search_assortmentFindInStore_label);
                fe.j_2.e(findInStoreLabel, "resources.getString(resId)");
                ((TextView) binding.title).setText(findInStoreLabel);
                ((TextView) binding.subtitle).setText(((AssortmentType.FindInStore) assortmentType).storeName);
                ((ImageView) binding.icon).setImageResource(((AssortmentType.FindInStore) assortmentType).isSaved ? Drawables.ic_saved_store_filled : Drawables.ic_store);
                ImageView iconView = (ImageView) binding.icon;
                Context context = getContext();
                int color = Colors.primaryInteraction1;
                Object classInit = m3.a_2.a;
                iconView.setColorFilter(m3.a_2.c_2.a(context, color));
                return;
            }
            if (assortmentType instanceof AssortmentType.OrderToStore) {
                TextView actionView = binding.action;
                String editLabel = getResources().getString(Strings.general_edit_action);
                fe.j_2.e(editLabel, "resources.getString(resId)");
                actionView.setText(editLabel);
                TextView titleView = (TextView) binding.title;
                fe.j_2.e(titleView, "title");
                titleView.setVisibility(0);
                String orderToStoreLabel = getResources().getString(Strings.search_assortmentOrderToStore_label);
                fe.j_2.e(orderToStoreLabel, "resources.getString(resId)");
                ((TextView) binding.title).setText(orderToStoreLabel);
                TextView subtitleView = (TextView) binding.subtitle;
                String storeName = ((AssortmentType.OrderToStore) assortmentType).storeName;
                // A null store name falls back to the no-store label, so the subtitle never gets
                // null text here.
                if (storeName == null) {
                    storeName = getResources().getString(Strings.search_assortmentOrderNoStore_label);
                    fe.j_2.e(storeName, "resources.getString(resId)");
                }
                subtitleView.setText(storeName);
                ((ImageView) binding.icon).setImageResource(Drawables.ic_store);
                ImageView iconView = (ImageView) binding.icon;
                Context context = getContext();
                int color = Colors.primaryInteraction1;
                Object classInit = m3.a_2.a;
                iconView.setColorFilter(m3.a_2.c_2.a(context, color));
                return;
            }
            // Any other AssortmentType returns without touching the views, so they keep whatever
            // the previous call set.
            return;
        }
        TextView actionView = binding.action;
        String selectStoreLabel = getResources().getString(Strings.search_selectStore_action);
        fe.j_2.e(selectStoreLabel, "resources.getString(resId)");
        actionView.setText(selectStoreLabel);
        TextView titleView = (TextView) binding.title;
        fe.j_2.e(titleView, "title");
        // The title is hidden but its text is not reset, so it keeps the label from an earlier
        // FindInStore or OrderToStore call.
        titleView.setVisibility(8);
        String entireAssortmentLabel = getResources().getString(Strings.search_entireAssortment_label);
        fe.j_2.e(entireAssortmentLabel, "resources.getString(resId)");
        ((TextView) binding.subtitle).setText(entireAssortmentLabel);
        ((ImageView) binding.icon).setImageResource(Drawables.ic_assortment_everything);
        ImageView iconView = (ImageView) binding.icon;
        Context context = getContext();
        // Everything tints its icon black, while both store kinds use primaryInteraction1.
        int color = Colors.black;
        Object classInit = m3.a_2.a;
        iconView.setColorFilter(m3.a_2.c_2.a(context, color));
    }
}
