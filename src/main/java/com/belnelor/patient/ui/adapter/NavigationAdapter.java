/*
 * Feeds a RecyclerView navigation menu from NavigationItem entries, each holding an icon, a text
 * resource, an enabled flag and a case rule. Binding picks one of three looks: disabled at half
 * opacity, the selected position on a silver background, or plain. Row 5 always uses the profile
 * layout. Taps reach the listener only for enabled rows, and setItems and setSelectedPosition
 * redraw the whole list.
 */
package com.belnelor.patient.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelor.patient.R;
import com.belnelor.patient.ui.adapter.viewholder.NavigationViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<NavigationViewHolder> {

    /**
     * Immutable apart from uppercase, which the three-argument constructor leaves false.
     */
    public static class NavigationItem {
        public final int iconRes;
        public final int textRes;
        public final boolean enabled;

        public boolean uppercase = false;

        public NavigationItem(int iconRes, int textRes, boolean enabled, boolean uppercase) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.enabled = enabled;
            this.uppercase = uppercase;
        }

        public NavigationItem(int iconRes, int textRes, boolean enabled) {
            this.iconRes = iconRes;
            this.textRes = textRes;
            this.enabled = enabled;
        }
    }

    public interface OnNavigationItemClickListener {
        void onItemClicked(int position);
    }

    // ViewType specifically for the profile item
    private static int profileViewType = 1;

    private List<NavigationItem> items = new ArrayList<>();
    private OnNavigationItemClickListener listener;
    /**
     * Index of the highlighted row; it starts at 0, so the first row shows as selected until
     * setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public NavigationAdapter(OnNavigationItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(NavigationViewHolder holder, int position) {

        NavigationItem item = items.get(position);

        // Disabled is tested first, so a disabled item at selectedPosition draws as disabled, not
        // selected; each branch sets color, icon, alpha and background, resetting recycled rows.
        if (!item.enabled) {
            // This item is disabled, display it semi-transparent
            holder.text.setTextColor(ResourcesCompat.getColor(holder.itemView.getContext().getResources(), R.color.charcoal, null));
            holder.icon.setImageResource(item.iconRes);
            holder.itemView.setAlpha(0.5f);
            holder.itemView.setBackgroundResource(R.color.white);
        }
        else if (position == selectedPosition) {
            // This item is selected, display silver background
            holder.text.setTextColor(ResourcesCompat.getColor(holder.itemView.getContext().getResources(), R.color.marine_blue, null));
            holder.icon.setImageResource(item.iconRes);
            holder.itemView.setAlpha(1f);
            holder.itemView.setBackgroundResource(R.color.silver);
        }
        else {
            // Display normal item
            holder.text.setTextColor(ResourcesCompat.getColor(holder.itemView.getContext().getResources(), R.color.charcoal, null));
            holder.icon.setImageResource(item.iconRes);
            holder.itemView.setAlpha(1f);
            holder.itemView.setBackgroundResource(R.color.white);
        }

        // With uppercase set, only the first character is made upper case and the rest lower, so
        // "my PROFILE" becomes "My profile"; substring(0, 1) needs a non-empty string.
        if (!item.uppercase)
            holder.text.setText(holder.text.getContext().getString(item.textRes));
        else {
            String text = holder.text.getContext().getString(item.textRes);
            holder.text.setText(text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // enabled is read again at click time through holder.getAdapterPosition(), not through the position
                // captured at bind.
                if (items.get(holder.getAdapterPosition()).enabled)
                    listener.onItemClicked(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Position 5 gets profileViewType whatever item sits there; other positions get the
        // default type, which onCreateViewHolder maps to the plain layout.
        if (position == 5)
            return profileViewType;
        else
            return super.getItemViewType(position);
    }

    @Override
    public NavigationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(viewType == profileViewType ? R.layout.item_navigation_profile : R.layout.item_navigation, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(NavigationViewHolder holder) {
        // Clears the click listener so a recycled holder keeps no reference to the listener set at
        // its last bind.
        holder.itemView.setOnClickListener(null);
        super.onViewRecycled(holder);
    }

    public void setItems(List<NavigationItem> items) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
