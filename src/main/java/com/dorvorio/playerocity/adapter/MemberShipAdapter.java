/*
 * Supplies spinner rows from the static ConstantData.MemberShipTypes list. Each row shows the type
 * and dollar cost on one line, and the given length label with the number of days on the next.
 * setColor has to be called before rows are drawn: until then color is 0, which as an ARGB int is
 * fully transparent.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorvorio.playerocity.model.MemberShips;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.soccerlife.R;

public class MemberShipAdapter extends BaseAdapter{
    Context context;
    LayoutInflater inflter;
    String membership_purchase_membership_length;
    private int color;

    public MemberShipAdapter(Context applicationContext, String membership_purchase_membership_length) {

        this.context = applicationContext;
        this.membership_purchase_membership_length = membership_purchase_membership_length;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return ConstantData.MemberShipTypes.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on each call and the passed-in view is not reused; with a null
        // parent, the layout root's layout parameters are not applied.
        view = inflter.inflate(R.layout.membership_spinner, null);
        TextView text1 = (TextView) view.findViewById(R.id.text1);
        TextView text2 = (TextView) view.findViewById(R.id.text2);
        text1.setTextColor(color);
        text2.setTextColor(color);

        MemberShips memberShips = ConstantData.MemberShipTypes.get(i);
        text1.setText(memberShips.getType() + ": $" + memberShips.getCost());
        // For a type lasting 30 days and the label "Length", this reads "Length: 30 days".
        text2.setText(membership_purchase_membership_length + ": " + memberShips.getWilllast() + " days");
        return view;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
