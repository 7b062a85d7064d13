/*
 * Shows a paged list of ICD code records fetched from the server, either as a plain browse list or
 * as search results. With no fragment arguments it browses: an endless-scroll listener bumps the
 * static page counter and LoadData requests that page. With an "id" argument it switches to search
 * mode, putting a second adapter and scroll listener over DATASEARCH. Both modes share one
 * callback: onSuccess appends rows to DATA or DATASEARCH according to the Search flag, and
 * OnFailed rolls the browse page back. The lists and page counters are static, so they outlive any
 * single fragment instance.
 */
package com.dorvorio.playerocity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.ICDCodeAdapter;
import com.dorvorio.playerocity.listener.OnICDSearchListener;
import com.dorvorio.playerocity.util.EndlessRecyclerOnScrollListener;
import com.dorvorio.playerocity.util.asynctask.AsyncICDSearchUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ICDCodeFragment extends Fragment implements OnICDSearchListener {

    private RecyclerView listview;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener, endlessRecyclerOnScrollListener_search;

    /**
     * Static counters survive fragment recreation; page is the last browse page requested and
     * page_search the last search page.
     */
    private static int page = 0, page_search = 0;
    private FoodHooplaVariableData defaultData;
    private ICDCodeAdapter adapter;
    /**
     * Browse rows, kept static so a recreated fragment can show them again without refetching.
     */
    private static ArrayList<JSONObject> DATA = new ArrayList<>();
    private static ArrayList<JSONObject> DATASEARCH = new ArrayList<>();
    /**
     * Decides where onSuccess puts results: false appends to DATA, true to DATASEARCH.
     */
    private boolean Search = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Search = false;
        defaultData = new FoodHooplaVariableData(getActivity());
        View view = inflater.inflate(R.layout.fragment_icdcode, container, false);
        listview = (RecyclerView) view.findViewById(R.id.list);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        listview.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The browse adapter wraps DATA directly, so appending to DATA and notifying is all a
        // refresh needs.
        adapter = new ICDCodeAdapter(getActivity(), DATA, defaultData, "", ICD10Activity.icd_search_text_color);
        listview.setAdapter(adapter);
        if (getArguments() == null) {
            endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page advances only when online. Offline, LoadData just shows the
                    // connection toast and the number stays put, so the same page is retried on
                    // the next scroll.
                    if (NetworkUtil.isConnected(getActivity()))
                        page++;
                    LoadData();
                }
            };
            listview.addOnScrollListener(endlessRecyclerOnScrollListener);
            // Fetches the first page only when the static list is empty, for example on first
            // display, and not when rows are already held.
            if (DATA.size() <= 0)
                LoadData();
        } else {
            final String keyword = getArguments().getString("id");
            // Search paging starts at 0 here because SearchDataById does not reset it itself.
            page_search = 0;
            SearchDataById(keyword);
        }
    }

    public void SearchDataById(final String keyword) {

        DATASEARCH.clear();
        adapter = new ICDCodeAdapter(getActivity(), DATASEARCH, defaultData, ICD10Activity.SEARCH_STRING, ICD10Activity.icd_search_text_color);

        listview.setAdapter(adapter);

        endlessRecyclerOnScrollListener_search = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_search++;
                LoadDataSearch(keyword);
            }
        };
        // Detaching the browse listener stops scrolling in search mode from fetching more browse
        // pages.
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener);
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_search);

        LoadDataSearch(keyword);
        Search = true;
    }

    public void SearchData(final String keyword) {
        DATASEARCH.clear();
        // Unlike SearchDataById, this method resets search paging itself before the first request.
        page_search = 0;
        adapter = new ICDCodeAdapter(getActivity(), DATASEARCH, defaultData, ICD10Activity.SEARCH_STRING, ICD10Activity.icd_search_text_color);
        listview.setAdapter(adapter);
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener);
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_search);
        endlessRecyclerOnScrollListener_search = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_search++;
                LoadDataSearch("");
            }
        };
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_search);
        LoadDataSearch("");
        Search = true;
    }

    public void LoadData() {

        if (NetworkUtil.isConnected(getActivity())) {
            // The page number is sent as a string, so page 2 becomes "2".
            new AsyncICDSearchUtil(getActivity(), this, "", "icd_code", page + "", "", "").execute();
        } else {
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }

    }

    private void LoadDataSearch(String keyword) {

        if (NetworkUtil.isConnected(getActivity())) {
            new AsyncICDSearchUtil(getActivity(), this, ICD10Activity.SEARCH_STRING, "icd_code",
                    page_search + "", keyword, "code_id").execute();
        } else {
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onSuccess(JSONArray data) {
        for (int i = 0; i < data.length(); i++) {
            try {
                if (!Search)
                    DATA.add(data.getJSONObject(i));
                else
                    DATASEARCH.add(data.getJSONObject(i));
            } catch (Exception ec) {
                ec.printStackTrace();
            }
        }

        // One full refresh after the loop; rows that fail to parse are skipped and only logged.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void OnFailed() {
        // Undoes the increment made before a browse request. For example, a failed request for
        // page 3 leaves page at 2, so the next scroll asks for page 3 again; search paging is not
        // rolled back.
        if (!Search && page > 0)
            page--;
        Toast.makeText(getActivity(), defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
    }
}
