/*
 * Lists rows requested from AsyncICDSearchUtil with the "icd_chapter" key, either page by page for
 * browsing or filtered by the activity's SEARCH_STRING. Replies reach onSuccess, which appends to
 * DATA or DATASEARCH according to Search and refreshes the bound adapter, or OnFailed, which shows
 * an error toast. An EndlessRecyclerOnScrollListener advances the browse or search page counter
 * and fetches the next page while scrolling. Tapping a row passes its "id" to
 * ICD10Activity.LoadBlockByChatperID. The lists and counters are static, shared by every instance
 * and kept after the fragment goes away.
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

import com.dorvorio.playerocity.adapter.ICDChapterAdapter;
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

public class ICDChapterFragment extends Fragment implements OnICDSearchListener{

    /**
     * Per-instance switch between the two static lists, used both by onSuccess and by the click
     * handler.
     */
    private boolean Search = false;
    private static ArrayList<JSONObject> DATA = new ArrayList<JSONObject>();
    private static ArrayList<JSONObject> DATASEARCH = new ArrayList<JSONObject>();

    private FoodHooplaVariableData defaultData;
    private RecyclerView listview;
    private ICDChapterAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener_search;

    /**
     * Zero-based browse page shared with DATA across instances; once pages 0 and 1 are loaded it
     * reads 1 and the next scroll requests "2".
     */
    private static int page = 0;
    private static int page_search = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icdchapter, container, false);
        defaultData = new FoodHooplaVariableData(getActivity());
        listview = (RecyclerView) view.findViewById(R.id.list);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        listview.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view starts in browse mode even if an earlier instance left DATASEARCH filled.
        Search = false;
        adapter = new ICDChapterAdapter(getActivity(),DATA,defaultData,"");
        listview.setAdapter(adapter);
        endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // The increment happens only online, so an offline scroll re-requests the same
                // page later instead of skipping one.
                if (NetworkUtil.isConnected(getActivity()))
                    page++;
                LoadData();
            }
        };
        listview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Unlike the other lists, the row's "id" is passed here; a missing key or a
                    // bad position throws and is only printed.
                    if(Search)
                        ((ICD10Activity)getActivity()).LoadBlockByChatperID(DATASEARCH.get(position).getString("id"));
                    else
                        ((ICD10Activity)getActivity()).LoadBlockByChatperID(DATA.get(position).getString("id"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));
        listview.addOnScrollListener(endlessRecyclerOnScrollListener);
        // Cached rows from an earlier instance are shown as they are, without a new request.
        if(DATA.size() <= 0)
            LoadData();
    }

    /**
     * Clears earlier results and binds a fresh adapter; the search argument is unused and a new
     * search starts again at page 0.
     */
    public void SearchData(String search) {
        DATASEARCH.clear();
        page_search = 0;
        adapter = new ICDChapterAdapter(getActivity(), DATASEARCH, defaultData, ((ICD10Activity) getActivity()).SEARCH_STRING);
        listview.setAdapter(adapter);
        // Removes the previous search listener so repeated searches do not each keep requesting
        // pages.
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_search);
        endlessRecyclerOnScrollListener_search = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_search++;
                LoadDataSearch();
            }
        };
        // Removing the browse listener stops scrolling from advancing page while results are
        // shown.
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener);
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_search);
        LoadDataSearch();
        Search = true;
    }


    public void LoadData(){
        if(NetworkUtil.isConnected(getActivity())) {
            // Browse request: empty search text and empty id and field strings, with the page sent
            // as text.
            new AsyncICDSearchUtil(getActivity(), this, "", "icd_chapter", page+"", "", "").execute();
        }else{
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    private void LoadDataSearch() {
        if(NetworkUtil.isConnected(getActivity())) {
            // Sends SEARCH_STRING and page_search but no id filter, since both trailing strings
            // stay empty.
            new AsyncICDSearchUtil(getActivity(), this, ((ICD10Activity)getActivity()).SEARCH_STRING, "icd_chapter", page_search+"", "", "").execute();
        }else{
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(JSONArray data) {
        // A bad entry is skipped on its own; the adapter is refreshed once for everything
        // appended.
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
        // Rolls back only the browse page, never below 0, so the next scroll asks again for the
        // page that failed.
        if (!Search && page > 0)
            page--;
        Toast.makeText(getActivity(), defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
    }
}
