/*
 * Shows a list of laboratories below a header row and acts as the ResultsFilterView for an
 * injected presenter. onCreateView binds the views, installs click hooks for the favorite icon,
 * row selection and opening details, and wires the map, filter and favorites buttons. It then
 * registers with the presenter and clears its filters. The presenter answers through
 * showLaboratories, showFilterActive, showFavoritesOnly and the other view callbacks. Results from
 * the filter and map screens come back through onActivityResult, and the location permission
 * answer through onRequestPermissionsResult. onDestroyView removes the pending refresh task and
 * detaches the presenter.
 */
package com.belnelor.patient.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import dagger.android.support.AndroidSupportInjection;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import javax.inject.Inject;

import com.belnelor.patient.R;
import com.belnelor.patient.model.Laboratory;
import com.belnelor.patient.navigation.Navigator;
import com.belnelor.patient.decoration.DividerItemDecoration;
import com.belnelor.patient.presenter.LaboratoryListPresenter;
import com.belnelor.patient.view.ResultsFilterView;
import com.belnelor.patient.service.AnalyticsService;
import com.belnelor.patient.ui.adapter.HeaderItem;
import com.belnelor.patient.ui.adapter.LaboratoryItem;
import com.belnelor.patient.ui.adapter.viewholder.LaboratoryViewHolder;
import com.belnelor.patient.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LaboratoriesFragment extends LoadingFragment implements ResultsFilterView {

    public static String TAG = "LaboratoriesFragment";
    /**
     * Request codes compared in onActivityResult: REQUEST_FILTER selects the filter-result branch
     * and REQUEST_MAP the map-result branch.
     */
    public static int REQUEST_FILTER = 201;
    public static int REQUEST_LABORATORY = 202;
    public static int REQUEST_MAP = 203;
    @Inject
    LaboratoryListPresenter presenter;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.empty_image)
    View emptyImage;
    @BindView(R.id.empty_text)
    View emptyText;
    @BindView(R.id.validate)
    Button validate;
    @BindView(R.id.button_favorite)
    View buttonFavorite;
    @BindView(R.id.button_map)
    View buttonMap;
    @BindView(R.id.button_filter)
    View buttonFilter;
    @BindView(R.id.image_filter)
    ImageView imageFilter;
    @BindView(R.id.text_filter)
    TextView textFilter;
    @BindView(R.id.image_favorite)
    ImageView imageFavorite;
    @BindView(R.id.text_favorite)
    TextView textFavorite;
    /**
     * A detail tap sets this flag, and a runnable posted on the tapped view clears it 500 ms
     * later; any detail tap in between returns early.
     */
    private boolean detailClickLocked;
    /**
     * Set to true by showFilterActive, and recomputed from the returned extras by the filter
     * result in onActivityResult.
     */
    private boolean filterActive;
    /**
     * Handler that refreshTask and showLaboratories post on; onDestroyView removes pending
     * refreshTask posts from it.
     */
    private Handler handler = new Handler();
    // Refreshes the list every five minutes
    Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Rebinds the rows already in the adapter without replacing them, then reposts itself,
            // so it keeps repeating until its callbacks are removed.
            itemAdapter.notifyAdapterDataSetChanged();
            handler.postDelayed(refreshTask, 5 * 60 * 1000);
        }
    };
    /**
     * Adapter set on the RecyclerView: it holds the LaboratoryItem rows and the selection state
     * that validate and the selection hook read.
     */
    private FastItemAdapter<LaboratoryItem> itemAdapter = new FastItemAdapter<>();
    /**
     * Holds only the HeaderItem; it is nested at index 0 of itemAdapter in the initializer below.
     */
    private ItemAdapter<IItem> adapter = new ItemAdapter<>();

    {
        // Once per fragment: onCreateView runs again when the view is rebuilt.
        itemAdapter.addAdapter(0, (IAdapter) adapter);
    }

    public LaboratoriesFragment() {

    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static LaboratoriesFragment newInstance() {
        Bundle args = new Bundle();

        LaboratoriesFragment fragment = new LaboratoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.validate)
    public void validate() {
        // The tap is ignored until a row has been selected; with a selection, the presenter
        // reloads the data.
        if (!itemAdapter.getSelectedItems().isEmpty()) {
            presenter.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // The refresh task is removed and the presenter detached before the views go away, so
        // neither a queued refresh nor a presenter callback runs against an unbound view.
        handler.removeCallbacks(refreshTask);
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        // Fills the presenter field here, so it is set before onCreateView uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_laboratories, container, false);
        setHasOptionsMenu(true);

        // The bound view fields are null until this call, so it must come before any of them is
        // used below.
        bindButterKnife(root);

        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Stops one multi-touch gesture from being split across two rows.
        list.setMotionEventSplittingEnabled(false);
        list.setAdapter(itemAdapter);
        list.addItemDecoration(new DividerItemDecoration(getContext(), R.dimen.common_margin));
        // With no animator, a row redrawn after a change, such as a cleared selection, updates
        // without an animation.
        list.setItemAnimator(null);

        itemAdapter.withEventHook(new ClickEventHook<LaboratoryItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                // Only a LaboratoryViewHolder has a favorite view; for any other holder, such as
                // the header's, null is returned and no click listener is attached.
                if (holder instanceof LaboratoryViewHolder) {
                    return ((LaboratoryViewHolder) holder).favorite;
                }
                return null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<LaboratoryItem> fastAdapter, LaboratoryItem item) {

                // The presenter toggles the favorite first, so the icon and the analytics event
                // below both read the laboratory's flag as it is after toggleFavorite returns.
                presenter.toggleFavorite(item.laboratory);
                ((ImageView) v).setImageResource(item.laboratory.isFavorite() ? R.drawable.ico_favourite_green_laboratory : R.drawable.ico_favourite_grey_laboratory);
                if (item.laboratory.isFavorite()) {
                    // Appending "" turns a null name into the text "null" instead of passing null
                    // on.
                    AnalyticsService.getInstance().sendEvent("laboratories", "add_favorite", item.laboratory.getName() + "");
                } else {
                    AnalyticsService.getInstance().sendEvent("laboratories", "remove_favorite", item.laboratory.getName() + "");
                }
            }
        });

        itemAdapter.withEventHook(new ClickEventHook<LaboratoryItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                return null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<LaboratoryItem> fastAdapter, LaboratoryItem item) {
                // Keep a single selection: clear the previous one before selecting this item
                if (!item.isSelected()) {
                    // At most one position is kept, because select runs only after deselect.
                    // Example: row 1 is selected and row 3 is tapped; the set is {1}, so row 1 is
                    // deselected and redrawn, then row 3 is selected.
                    Set<Integer> old = fastAdapter.getSelections();
                    if (!old.isEmpty()) {
                        // The previous position is read before deselect clears it, so that row can
                        // still be redrawn.
                        int previousPosition = old.iterator().next();
                        fastAdapter.deselect();
                        fastAdapter.notifyAdapterItemChanged(previousPosition);
                    }
                    fastAdapter.select(position);
                }
                // Enables the validate button once a row is chosen; showLaboratories hides the
                // button again whenever a new list arrives.
                validate.setEnabled(true);
                validate.setBackgroundResource(R.color.colorAccent);
            }
        });
        itemAdapter.withEventHook(new ClickEventHook<LaboratoryItem>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                if (holder instanceof LaboratoryViewHolder) {
                    // Binds to the whole row, so a tap anywhere on a laboratory row opens its
                    // details.
                    return ((LaboratoryViewHolder) holder).itemView;
                }
                return null;
            }

            @Override
            public void onClick(View v, int position, FastAdapter<LaboratoryItem> fastAdapter, LaboratoryItem item) {
                // Ignore repeated taps within half a second
                if (detailClickLocked)
                    return;
                detailClickLocked = true;
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        detailClickLocked = false;
                    }
                }, 500);
                AnalyticsService.getInstance().sendEvent("laboratories", "lab_detail", item.laboratory.getName() + "");
                // The laboratory's name is what the details screen receives to identify it.
                Navigator.showLaboratoryDetails(LaboratoriesFragment.this, getActivity(), item.laboratory.getName());
            }
        });


        buttonMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsService.getInstance().sendEvent("laboratories", "labs", "map");
                Navigator.showMap(LaboratoriesFragment.this);
            }
        });
        buttonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showFilters();
            }
        });

        buttonFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.showFilters();
            }
        });
        buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsService.getInstance().sendEvent("laboratories", "labs", "favorites");
                // The favorites icon and text are not changed here; showFavoritesOnly updates
                // them.
                presenter.toggleFavoritesOnly();
            }
        });


        HeaderItem item = new HeaderItem();
        item.headerText = getResources().getString(R.string.laboratories_list_description);
        // The header adapter lives as long as the fragment, and this code runs each time the view
        // is created, so it is cleared first to keep a single header.
        adapter.clear();
        adapter.add(new IItem[]{item});


        // The view is registered before clearFilters, so any callback that clearFilters makes
        // reaches this fragment.
        presenter.setView(this);

        presenter.clearFilters();
        return root;
    }

    @Override
    public void requestLocationSort() {

        // Only fine location is checked, but fine and coarse are both requested; the answer
        // arrives in onRequestPermissionsResult under PermissionUtils.requestCode.
        if (!PermissionUtils.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION, getContext())) {
            PermissionUtils.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, this);
        } else {
            presenter.enableLocationSort();
        }
    }

    @Override
    public void goBack() {
        getActivity().onBackPressed();
    }

    @Override
    public void showFilterActive() {
        // This only ever turns the active look on; it turns off only when a filter result arrives
        // with nothing set.
        filterActive = true;
        imageFilter.setImageResource(R.drawable.ico_filter_green);
        textFilter.setTextColor(ResourcesCompat.getColor(getResources(), R.color.camel, getActivity().getTheme()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionUtils.requestCode) {
            // Only the first grant result is read. If it is granted, location sorting is enabled;
            // if it is denied, the current filters are reapplied; if the array is empty, as when
            // the request is cancelled, nothing happens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.enableLocationSort();
            } else if (grantResults.length > 0) {
                presenter.reapplyFilters();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code is accepted for the filter screen, provided it returned data.
        if (requestCode == REQUEST_FILTER && data != null) {
            ArrayList<Long> openDays = (ArrayList<Long>) data.getSerializableExtra("openDay");
            ArrayList<Long> location = (ArrayList<Long>) data.getSerializableExtra("location");
            ArrayList<String> services = (ArrayList<String>) data.getSerializableExtra("service");
            // When the screen sends no hour extras, 6 and 20 are used.
            int minHour = data.getIntExtra("minHour", 6);
            int maxHour = data.getIntExtra("maxHour", 20);
            String searchText = data.getStringExtra("search");

            // The hour range does not count. Example: all three lists empty and search "" give
            // false, so the icon turns grey and the text charcoal, even if the hours were changed.
            filterActive = openDays.size() != 0 || location.size() != 0 || services.size() != 0 || !searchText.isEmpty();
            imageFilter.setImageResource(filterActive ? R.drawable.ico_filter_green : R.drawable.ico_filter_grey);
            textFilter.setTextColor(ResourcesCompat.getColor(getResources(), filterActive ? R.color.camel : R.color.charcoal, getActivity().getTheme()));

            presenter.setFilters(openDays, location, services, minHour, maxHour, searchText);

        } else if (requestCode == REQUEST_MAP && resultCode == Activity.RESULT_OK) {
            // With RESULT_OK from the map screen, details are opened for the id that screen
            // returned in "laboratoryId".
            Navigator.showLaboratoryDetails(this, getActivity(), data.getStringExtra("laboratoryId"));
        } else {
            // Other request codes, and a filter result without data, go to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showFilters(ArrayList<Long> openDays, ArrayList<Long> locations, ArrayList<String> services, int minHour, int maxHour, String searchText) {
        // Opens the filter screen with the current filter values that the presenter passes in.
        Navigator.showFilters(this, openDays, locations, services, minHour, maxHour, searchText);
    }

    @Override
    public void updateFavorite(String labName, boolean isFavorite) {
        // Hands the favorite state for the named laboratory to the presenter.
        presenter.setLaboratoryFlag(labName, isFavorite);
    }

    @Override
    public void showFavoritesOnly(boolean favoritesOnly) {
        imageFavorite.setImageResource(favoritesOnly ? R.drawable.ico_favourite_green_laboratory : R.drawable.ico_favourite_grey_laboratory);
        textFavorite.setTextColor(ResourcesCompat.getColor(getResources(), favoritesOnly ? R.color.camel : R.color.charcoal, getActivity().getTheme()));
    }

    @Override
    public void showLaboratories(List<Laboratory> data) {
        // The empty-state image and text are shown only when the list has no laboratories.
        validate.setVisibility(View.GONE);
        if (data.size() != 0) {
            emptyImage.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        } else {
            emptyImage.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.VISIBLE);
        }
        // Each Laboratory is wrapped in a new LaboratoryItem; clearing before adding replaces the
        // previous rows instead of appending to them.
        List<LaboratoryItem> items = new ArrayList<>();
        for (Laboratory appointment :
                data) {
            LaboratoryItem item = new LaboratoryItem();
            item.laboratory = appointment;

            items.add(item);
        }
        itemAdapter.clear();
        itemAdapter.add(items);
        // A refresh is scheduled five minutes after each list arrives.
        handler.postDelayed(refreshTask, 1000 * 60 * 5);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes the items already in the menu before the default handling runs.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }
}
