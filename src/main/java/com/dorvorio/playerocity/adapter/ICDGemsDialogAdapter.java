/*
 * Binds mapping rows of either shape to the same row_icd_gems layout by reading each text with a
 * fallback key. A tap anywhere on a row opens a new ICD10GemsDialog over the current one, passing
 * the tapped row and a "9" or "10" flag picked by which keys the row holds.
 */
package com.dorvorio.playerocity.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvorio.playerocity.dialog.ICD10GemsDialog;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Mapping rows of ICD10GemsDialog: an ICD-9 row shows daignosis_code and s_des, an ICD-10 row
 * code_name and code_desc. A tap on a row opens the dialog for that code, mapping it back the
 * other way.
 */
public class ICDGemsDialogAdapter extends RecyclerView.Adapter<ICDGemsDialogAdapter.MyViewHolder> {
    private List<JSONObject> data;
    private LayoutInflater inflater;
    private Activity context;
    private FoodHooplaVariableData dd;

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt1, txt2;

        public MyViewHolder(View itemView) {
            super(itemView);
            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject row = data.get(getAdapterPosition());
                    // Only the presence of daignosis_code decides, e.g. a row with daignosis_code
                    // and s_des opens with "9", while one with code_name and code_desc opens with
                    // "10".
                    new ICD10GemsDialog(context, row.has("daignosis_code") ? "9" : "10", row).show();
                }
            });
        }
    }

    public ICDGemsDialogAdapter(Activity context, List<JSONObject> data, FoodHooplaVariableData dd) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.dd = dd;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.row_icd_gems, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        JSONObject row = data.get(position);
        // If daignosis_code is absent the code_name text is shown, and if both are absent the
        // inner optString gives an empty string; s_des and code_desc fall back the same way.
        holder.txt1.setText(row.optString("daignosis_code", row.optString("code_name")));
        holder.txt2.setText(row.optString("s_des", row.optString("code_desc")));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
