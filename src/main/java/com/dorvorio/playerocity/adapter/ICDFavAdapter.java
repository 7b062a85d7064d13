/*
 * Binds a caller-owned list of JSONObject rows to row_icd_code views, showing code_name and
 * code_desc. Tapping the star captures the row and sends its fav_id through
 * AsyncICDRemoveToFavUtil, and the row leaves the list only in that task's callback, so the list
 * changes after the request and not at the tap. Tapping the description passes the activity, dd,
 * the whole list and the position to ICDCodeAdapter.showCodeDetails.
 */
package com.dorvorio.playerocity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvorio.playerocity.listener.OnICDAddToFavListener;
import com.dorvorio.playerocity.util.asynctask.AsyncICDRemoveToFavUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Favourite ICD code rows (code_name, code_desc, id, fav_id). The star removes the favourite and
 * then the row; a tap on the description opens the code details.
 */
public class ICDFavAdapter extends RecyclerView.Adapter<ICDFavAdapter.MyViewHolder> {
    /**
     * The caller's list, shared and changed in place when a favourite is removed.
     */
    private List<JSONObject> data;
    private LayoutInflater inflater;
    private Activity context;
    private FoodHooplaVariableData dd;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt1, txt2;
        public ImageView img;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            img = (ImageView) itemView.findViewById(R.id.img);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // If the holder is no longer bound, getAdapterPosition gives -1 and get
                        // throws, and the catch below drops the tap; a missing fav_id likewise
                        // throws before any request is sent.
                        final JSONObject row = data.get(getAdapterPosition());
                        new AsyncICDRemoveToFavUtil(context, new OnICDAddToFavListener() {
                            @Override
                            public void onICDAddToFav(JSONObject json) {
                                // The row is looked up again, since rows may have moved meanwhile.
                                int pos = data.indexOf(row);
                                // A negative index means the row is no longer in the list, so
                                // nothing is removed and no position is notified.
                                if (pos >= 0) {
                                    data.remove(pos);
                                    // notifyItemRemoved animates just this row out and shifts
                                    // later rows up, without rebinding the whole list.
                                    notifyItemRemoved(pos);
                                }
                            }
                        }, row.getString("fav_id")).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            txt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ICDCodeAdapter.showCodeDetails(context, dd, data, getAdapterPosition());
                }
            });
        }
    }

    /**
     * Keeps the caller's list itself, so rows the activity adds later show after notifyDataSetChanged.
     */
    public ICDFavAdapter(Activity context, List<JSONObject> data, FoodHooplaVariableData dd) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.dd = dd;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new MyViewHolder(inflater.inflate(R.layout.row_icd_code, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        JSONObject row = data.get(position);
        holder.txt1.setText(row.optString("code_name"));
        holder.txt2.setText(row.optString("code_desc"));
        // Every row here is a favourite, so the filled star is set on each bind.
        holder.img.setImageResource(R.drawable.ic_star2);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
