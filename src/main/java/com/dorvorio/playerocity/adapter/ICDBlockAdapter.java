/*
 * Backs a RecyclerView of ICD block entries stored as JSONObjects. Each row shows the entry's
 * "name" and its trimmed "block_desc". In the description, every case-insensitive occurrence of
 * the search text from the constructor is coloured with ICD10Activity.icd_search_text_color. The
 * list passed in is used as is, so delete changes the caller's list and then tells the
 * RecyclerView which position went away.
 */
package com.dorvorio.playerocity.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.dorvorio.playerocity.ICD10Activity;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

@SuppressLint("ResourceAsColor")
public class ICDBlockAdapter extends RecyclerView.Adapter<ICDBlockAdapter.MyViewHolder> {

    private static DisplayImageOptions options;
    private List<JSONObject> data = new ArrayList<JSONObject>();
    private LayoutInflater inflater;
    private Activity context;
    private String SearchTxt;
    private FoodHooplaVariableData dd;

    public ICDBlockAdapter(Activity context, List<JSONObject> arr, FoodHooplaVariableData d, String SearchTxt) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.data = arr;
        this.SearchTxt = SearchTxt;
        this.dd = d;
    }

    /**
     * position must be a valid index. Removing it shifts later items down by one, and
     * notifyItemRemoved lets the RecyclerView update just that row.
     */
    public void delete(int position) { //removes the row
        data.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params while the
        // RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.row_icd_block, parent, false);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A missing key makes getString throw JSONException, which is only printed. Any field not
        // yet set keeps its text from an earlier bind.
        try {
            holder.txt1.setText(data.get(position).getString("name"));
            holder.txt2.setText(SearchText(data.get(position).getString("block_desc").trim(), SearchTxt));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Highlights every occurrence of word in text, ignoring case
    private Spannable SearchText(String text, String word) {
        Spannable WordtoSpan = new SpannableString(text);
        // An empty search text skips matching entirely, since an empty pattern would match at
        // every index.
        if (word.length() > 0) {
            // Pattern.quote makes characters such as "." or "(" in the search text match
            // literally. Offsets found in the lowercased copy are applied to the original text;
            // for example, "ab" in "xAB" colours positions 1 to 3.
            Pattern w = Pattern.compile(Pattern.quote(word.toLowerCase()));
            Matcher match = w.matcher(text.toLowerCase());

            while (match.find()) {
                // Each match gets its own span. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at
                // either edge of the span uncoloured.
                WordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor(ICD10Activity.icd_search_text_color)), match.start(), match.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return WordtoSpan;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txt1, txt2, txt3;

        public MyViewHolder(View itemView) {
            super(itemView);

            txt1 = (TextView) itemView.findViewById(R.id.txt1);
            txt2 = (TextView) itemView.findViewById(R.id.txt2);

        }

    }


}
