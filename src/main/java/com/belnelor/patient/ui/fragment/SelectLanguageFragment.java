/*
 * Shows four selectable languages in a vertical RecyclerView and switches the app language when a
 * different entry is tapped. On view creation, loadCurrentLanguage maps the code from LanguageUtil
 * to selectedIndex, then setupRecyclerView builds the adapter and populateLanguages fills it with
 * items whose selected flag comes from that index. A tap on a new position animates the holders,
 * stores the new index, calls applyLanguage and rebuilds the list. The order French 0,
 * Luxembourgish 1, Portuguese 2, English 3 is shared by loadCurrentLanguage, populateLanguages and
 * applyLanguage and must stay the same in all three.
 */
package com.belnelor.patient.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import com.belnelor.patient.R;
import com.belnelor.patient.ui.activity.HomeActivity;
import com.belnelor.patient.ui.adapter.SelectLanguageItem;
import com.belnelor.patient.util.LanguageUtil;

/**
 * Fragment that handles the selection of languages.
 */
public class SelectLanguageFragment extends ButterKnifeFragment implements SelectLanguageItem.OnLanguageSelectedListener {

    public static String TAG = "SelectLanguageFragment";

    @BindView(R.id.select_language_recyclerview)
    RecyclerView selectLanguageRecyclerview;
    /**
     * Starts at 0, the French entry, and stays there when the stored language code matches none of
     * the four cases.
     */
    private int selectedIndex = 0;

    /**
     * Holder shown as selected, deselected on the next tap on another position; null until an item
     * reports one or a tap sets it.
     */
    private SelectLanguageItem.ViewHolder selectedHolder;
    private FastItemAdapter<AbstractItem> adapter;

    public static SelectLanguageFragment newInstance() {
        Bundle args = new Bundle();
        SelectLanguageFragment fragment = new SelectLanguageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setupRecyclerView() {
        adapter = new FastItemAdapter<>();
        selectLanguageRecyclerview.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        selectLanguageRecyclerview.setLayoutManager(layoutManager);

        adapter.withOnClickListener(new OnClickListener<AbstractItem>() {
            @Override
            public boolean onClick(View view, IAdapter<AbstractItem> adapter, AbstractItem item, int position) {
                // Every item in this adapter is a SelectLanguageItem built in populateLanguages,
                // so the cast of item.getViewHolder(view) holds for each entry.
                SelectLanguageItem.ViewHolder holder = (SelectLanguageItem.ViewHolder) item.getViewHolder(view);
                // Tapping the entry already selected skips everything, so the language is not
                // reapplied and the list is not rebuilt.
                if (selectedIndex != position) {
                    holder.animateSelect(300);
                    if (selectedHolder != null) {
                        selectedHolder.animateDeselect(300);
                    }
                    selectedHolder = holder;
                    selectedIndex = position;
                    // applyLanguage reads selectedIndex, so it must run after the index is
                    // updated; populateLanguages then recreates the items so their flags match.
                    // Example: tapping position 3 sets selectedIndex 3, stores "en" and rebuilds
                    // the English item with its flag true.
                    applyLanguage();
                    populateLanguages();
                }
                return false;
            }
        });

        populateLanguages();
    }

    public void populateLanguages() {
        adapter.clear();
        // The order of these calls fixes each language's position, and the selected flag is true
        // only for the entry matching selectedIndex.
        adapter.add(new SelectLanguageItem(R.string.settings_french, R.drawable.ic_flag_fr, (selectedIndex == 0), this));
        adapter.add(new SelectLanguageItem(R.string.settings_luxembourgish, R.drawable.ic_flag_lux, (selectedIndex == 1), this));
        adapter.add(new SelectLanguageItem(R.string.settings_portuguese, R.drawable.ic_flag_pt, (selectedIndex == 2), this));
        adapter.add(new SelectLanguageItem(R.string.settings_english, R.drawable.ic_flag_en, (selectedIndex == 3), this));

        FragmentActivity activity = getActivity();
        // The title is only set when getActivity() returns a HomeActivity; any other host leaves it
        // untouched.
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).getSupportActionBar().setTitle(R.string.settings_title);
        }
    }

    public void loadCurrentLanguage() {
        String language = LanguageUtil.getLanguage();
        // Example: "lb" gives index 1; any other code leaves selectedIndex unchanged.
        switch (language) {
            case "fr":
                selectedIndex = 0;
                break;
            case "lb":
                selectedIndex = 1;
                break;
            case "pt":
                selectedIndex = 2;
                break;
            case "en":
                selectedIndex = 3;
                break;
        }
    }

    public void applyLanguage() {
        // Reverse of loadCurrentLanguage, e.g. index 2 stores "pt"; an index outside 0 to 3 stores
        // nothing.
        switch (selectedIndex) {
            case 0:
                LanguageUtil.setLanguage(getContext(), "fr");
                break;
            case 1:
                LanguageUtil.setLanguage(getContext(), "lb");
                break;
            case 2:
                LanguageUtil.setLanguage(getContext(), "pt");
                break;
            case 3:
                LanguageUtil.setLanguage(getContext(), "en");
                break;
        }
    }

    /**
     * Initialize fragment.
     *
     * @param inflater           layout inflater
     * @param container          container viewgroup
     * @param savedInstanceState instance state
     * @return fragment's root view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_select_language, container, false);
        bindButterKnife(view);
        ButterKnife.bind(this, view);

        // The language must be loaded first, because the populateLanguages call inside
        // setupRecyclerView reads selectedIndex to mark the selected item.
        loadCurrentLanguage();
        setupRecyclerView();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after the super call removes every item, including any that super added.
        menu.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here and returns true to consume it; every other item goes
        // to super.
        if (item.getItemId() == android.R.id.home) {
            FragmentActivity activity = getActivity();
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).updateFollowUs();
            }
            getActivity().onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onLanguageSelected(SelectLanguageItem.ViewHolder holder) {
        // Items receive this fragment as listener, so a holder reported here becomes the one
        // deselected on the next tap on another entry.
        selectedHolder = holder;
    }
}
