/*
 * Shows a paged list of rows requested from AsyncICDSearchUtil with the "icd_block" key, either as
 * a plain browse list or as results filtered by the activity's SEARCH_STRING and, when the
 * fragment has arguments, by their "id" value. Results come back through the OnICDSearchListener
 * callbacks, where onSuccess appends each JSON object to DATA or DATASEARCH according to the
 * Search flag and refreshes the bound adapter. An EndlessRecyclerOnScrollListener raises the
 * matching page counter and requests the next page as the user scrolls. Tapping a row passes its
 * "name" to ICD10Activity.LoadCategoryByBlockID. The lists and page counters are static, so every
 * instance of this fragment shares them and they outlive it.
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

import com.dorvorio.playerocity.adapter.ICDBlockAdapter;
import com.dorvorio.playerocity.listener.OnICDSearchListener;
import com.dorvorio.playerocity.util.EndlessRecyclerOnScrollListener;
import com.dorvorio.playerocity.util.RecyclerItemClickListener;
import com.dorvorio.playerocity.util.asynctask.AsyncICDSearchUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ICDBlockFragment extends Fragment implements OnICDSearchListener{

    /**
     * Selects which list onSuccess fills and which list a tapped position indexes; it belongs to
     * each instance, while the lists it chooses between are static.
     */
    private boolean Search = false;
    /**
     * Static, so browse rows survive when the fragment is recreated; onViewCreated reuses them and
     * only fetches when the list is empty.
     */
    private static ArrayList<JSONObject> DATA = new ArrayList<JSONObject>();
    private static ArrayList<JSONObject> DATASEARCH = new ArrayList<JSONObject>();

    private FoodHooplaVariableData defaultData;
    private RecyclerView listview;
    private ICDBlockAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener_search;

    /**
     * Zero-based page of the last browse request, shared like DATA; e.g. after pages 0 and 1 have
     * loaded it holds 1, and a new instance scrolling to the end asks for page 2.
     */
    private static int page = 0;
    private static int page_search = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icdblock, container, false);
        defaultData = new FoodHooplaVariableData(getActivity());
        listview = (RecyclerView) view.findViewById(R.id.list);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        listview.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ICDBlockAdapter(getActivity(),DATA,defaultData,"");
        listview.setAdapter(adapter);

        listview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A position outside the chosen list, or a row without "name", throws here; the
                // exception is only printed, so the tap does nothing.
                try {
                    if(Search)
                        ((ICD10Activity)getActivity()).LoadCategoryByBlockID(DATASEARCH.get(position).getString("name"));
                    else
                        ((ICD10Activity)getActivity()).LoadCategoryByBlockID(DATA.get(position).getString("name"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        if(getArguments() == null) {
            endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter moves only when online; offline, LoadData just shows the
                    // connection toast, so the same page is requested on the next attempt.
                    if (NetworkUtil.isConnected(getActivity()))
                        page++;
                    LoadData();
                }
            };
            listview.addOnScrollListener(endlessRecyclerOnScrollListener);
            Search = false;
            if (DATA.size() <= 0)
                LoadData();
        }else{
            // SearchDataById does not zero this counter itself, so it must be reset here for an
            // argument-driven search to start at page 0.
            page_search = 0;
            SearchDataById(getArguments().getString("id"));
        }
    }

    public void SearchDataById(final String id) {
        DATASEARCH.clear();
        // The new adapter wraps DATASEARCH and receives the search text, replacing the adapter
        // bound to DATA.
        adapter = new ICDBlockAdapter(getActivity(), DATASEARCH, defaultData, ((ICD10Activity) getActivity()).SEARCH_STRING);
        listview.setAdapter(adapter);
        endlessRecyclerOnScrollListener_search = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_search++;
                LoadDataSearch(id);
            }
        };
        // Swapping the browse listener for the search one makes further scrolling page through
        // search results instead of DATA.
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener);
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_search);
        LoadDataSearch(id);
        Search = true;
    }

    /**
     * Same as SearchDataById with an empty id; the search parameter is unused and the text comes
     * from the activity's SEARCH_STRING. A new search starts again at page 0.
     */
    public void SearchData(String search) {
        DATASEARCH.clear();
        page_search = 0;
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_search);
        adapter = new ICDBlockAdapter(getActivity(), DATASEARCH, defaultData, ((ICD10Activity) getActivity()).SEARCH_STRING);
        listview.setAdapter(adapter);
        endlessRecyclerOnScrollListener_search = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_search++;
                LoadDataSearch("");
            }
        };
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener);
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_search);
        LoadDataSearch("");
        Search = true;
    }


    public void LoadData(){
        if(NetworkUtil.isConnected(getActivity())) {
            // Browse request: empty search text, id and field strings; the page goes as a decimal
            // string, e.g. 2 becomes "2".
            new AsyncICDSearchUtil(getActivity(), this, "", "icd_block", page+"", "", "").execute();
        }else{
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    private void LoadDataSearch(String ids) {
        if(NetworkUtil.isConnected(getActivity())) {
            // Unlike LoadData, this sends SEARCH_STRING, page_search, the given id and
            // "chapter_id".
            new AsyncICDSearchUtil(getActivity(), this, ((ICD10Activity)getActivity()).SEARCH_STRING, "icd_block", page_search+"", ids, "chapter_id").execute();
        }else{
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(JSONArray data) {
        // An entry that getJSONObject rejects is skipped on its own; the rest are still appended,
        // and the adapter is refreshed once after the loop.
        for (int i = 0; i < data.length(); i++) {
            try {
                if(!Search)
                    DATA.add(data.getJSONObject(i));
                else DATASEARCH.add(data.getJSONObject(i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void OnFailed() {
        // Only the browse counter is stepped back, and never below 0, so the failed page is
        // requested again on the next scroll; page_search keeps its increment.
        if (!Search && page > 0)
            page--;
        Toast.makeText(getActivity(), defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
    }
}
