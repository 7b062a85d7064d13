package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

/**
 * Hashtag suggestions under the message field; each item is the hashtag text itself.
 */
public class AllHashAdapter extends ArrayAdapter<String> {

    public AllHashAdapter(Context context, ArrayList<String> hash_list) {
        // Each string is shown as it stands in the tvHashTag view of row_all_hash.
        super(context, R.layout.row_all_hash, R.id.tvHashTag, hash_list);
    }
}
