/*
 * Lists rows requested from AsyncICDSearchUtil with the "icd_category" key, either page by page
 * for browsing or filtered by the activity's SEARCH_STRING and, when arguments are present, by
 * their "id" value. Each reply arrives through onSuccess or OnFailed; onSuccess appends to DATA or
 * DATASEARCH according to Search and refreshes the adapter. Scrolling near the end fires an
 * EndlessRecyclerOnScrollListener that advances the matching page counter and asks for the next
 * page. A tapped row's "name" goes to ICD10Activity.LoadCodeByCategoryID. DATA, DATASEARCH and
 * both page counters are static, so all instances of this fragment share them.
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

import com.dorvorio.playerocity.adapter.ICDCategoryAdapter;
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

public class ICDCategoryFragment extends Fragment implements OnICDSearchListener{

    /**
     * Decides both where onSuccess stores rows and which list a click position refers to; it is
     * per instance, while both lists are static.
     */
    private boolean Search = false;
    /**
     * Kept across fragment instances, which is why onViewCreated fetches only when this list is
     * empty.
     */
    private static ArrayList<JSONObject> DATA = new ArrayList<JSONObject>();
    private static ArrayList<JSONObject> DATASEARCH = new ArrayList<JSONObject>();

    private FoodHooplaVariableData defaultData;
    private RecyclerView listview;
    private ICDCategoryAdapter adapter;

    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;
    private EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener_search;

    /**
     * Last requested browse page, starting at 0 and shared by all instances; with pages 0 to 2
     * loaded it is 2, so the next scroll sends "3".
     */
    private static int page = 0;
    private static int page_search = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icdcategory, container, false);
        defaultData = new FoodHooplaVariableData(getActivity());
        listview = (RecyclerView) view.findViewById(R.id.list);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        listview.setLayoutManager(linearLayoutManager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new ICDCategoryAdapter(getActivity(),DATA,defaultData,"");
        listview.setAdapter(adapter);

        listview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // The list read here must match the adapter currently bound, or the position
                    // points at the wrong row; out-of-range positions and rows lacking "name" end
                    // in the printed exception.
                    if(Search)
                        ((ICD10Activity)getActivity()).LoadCodeByCategoryID(DATASEARCH.get(position).getString("name"));
                    else
                        ((ICD10Activity)getActivity()).LoadCodeByCategoryID(DATA.get(position).getString("name"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        if(getArguments() == null) {
            endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Advancing only while connected keeps the counter in step with pages actually
                    // requested; offline, LoadData only shows a toast.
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
            // Needed because SearchDataById leaves page_search as it is; without it an
            // argument-driven search would continue from the previous search's page.
            page_search = 0;
            SearchDataById(getArguments().getString("id"));
        }
    }

    public void SearchDataById(final String id) {
        DATASEARCH.clear();
        // Results go into a fresh adapter over DATASEARCH that is also given the search text.
        adapter = new ICDCategoryAdapter(getActivity(), DATASEARCH, defaultData, ((ICD10Activity) getActivity()).SEARCH_STRING);
        listview.setAdapter(adapter);
        endlessRecyclerOnScrollListener_search = new EndlessRecyclerOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                page_search++;
                LoadDataSearch(id);
            }
        };
        // Removing the browse listener stops scroll events from advancing the browse page while
        // search results are shown.
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener);
        listview.addOnScrollListener(endlessRecyclerOnScrollListener_search);
        LoadDataSearch(id);
        Search = true;
    }

    /**
     * Same flow with an empty id filter; the search argument is ignored in favour of
     * SEARCH_STRING; a new search starts again at page 0.
     */
    public void SearchData(String search) {
        DATASEARCH.clear();
        page_search = 0;
        adapter = new ICDCategoryAdapter(getActivity(), DATASEARCH, defaultData, ((ICD10Activity) getActivity()).SEARCH_STRING);
        listview.setAdapter(adapter);
        // Dropping the previous search listener before creating a new one keeps repeated searches
        // from stacking listeners that would each request pages.
        listview.removeOnScrollListener(endlessRecyclerOnScrollListener_search);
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
            // Browse request with empty search text, id and field; the page is sent as text, e.g.
            // 0 becomes "0".
            new AsyncICDSearchUtil(getActivity(), this, "", "icd_category", page+"", "", "").execute();
        }else{
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    private void LoadDataSearch(String ids) {
        if(NetworkUtil.isConnected(getActivity())) {
            // The search variant adds SEARCH_STRING, page_search, the passed id and "category_id".
            new AsyncICDSearchUtil(getActivity(), this, ((ICD10Activity)getActivity()).SEARCH_STRING, "icd_category", page_search+"", ids, "category_id").execute();
        }else{
            Toast.makeText(getActivity(), defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(JSONArray data) {
        // Entries that getJSONObject cannot return are skipped one at a time, and one
        // notifyDataSetChanged after the loop covers every appended row.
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
        // The guard keeps page at 0 or above; only the browse page is stepped back for a retry,
        // while page_search stays advanced.
        if (!Search && page > 0)
            page--;
        Toast.makeText(getActivity(), defaultData.getError_server_connect(), Toast.LENGTH_LONG).show();
    }
}
