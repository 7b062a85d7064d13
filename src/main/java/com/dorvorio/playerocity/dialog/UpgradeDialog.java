/*
 * Shows a dialog, which the user cannot cancel, listing the membership plans whose ids appear in
 * the given access list, and lets the user pick one before upgrading. Each time the dialog starts,
 * initialize finds the views and applies labels and colors through setDefaultData. It then
 * rebuilds one clickable TextView per matching plan. Tapping a row stores its index and plan
 * details in fields and recolors the rows. The upgrade button reads those fields to start
 * EditProfileActivity, then dismisses the dialog and finishes the host, so the context must be an
 * Activity.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.EditProfileActivity;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

public class UpgradeDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView txTitle;
    private LinearLayout itemlist,background;
    private ImageView btnclose;
    private FoodHooplaVariableData defaultData;
    private Button btnUpgrade;
    /**
     * Plan rows in display order; each row's tag equals its position here, which the row click
     * handler relies on.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Position of the tapped row in textViews, or -1 while nothing has been chosen; the upgrade
     * button checks it.
     */
    private int SelectedIndex = -1;
    private FoodHooplaPrefs prefs;
    /**
     * Details of the last tapped plan; only MEMBERSHIP_ID is passed on when upgrading.
     */
    private String MEMBERSHIP_ID,MEMBERSHIP_TYPE,MEMBERSHIP_COST,forumname;
    /**
     * Hex color values without the leading '#', which setDefaultData must fill before rows are
     * built or clicked.
     */
    private String forum_upgrade_warning_unselected_tx_c,forum_upgrade_warning_selected_tx_c;
    /**
     * Plan ids to offer; each MemberShipTypes entry is shown only if its id is in this list.
     */
    private List<String>  access;
    /**
     * Only stores the arguments; views do not exist until onCreate has set the layout.
     */
    public UpgradeDialog(Context context, List<String> access,String forumName) {
        super(context);
        this.access = access;
        this.context = context;
        prefs = FoodHooplaPrefs.getInstance(getContext());
        forumname = forumName;
    }

    /**
     * requestWindowFeature has to come before setContentView, since window features cannot be
     * requested after content is added.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.upgrade_dialog);
    }

    @Override
    protected void onStart() {
        super.onStart();
        initialize();
    }

    private void initialize() {
        // Back presses and outside taps do not close the dialog; only the close icon or a
        // completed upgrade dismisses it.
        setCancelable(false);
        defaultData = new FoodHooplaVariableData(context);
        itemlist = (LinearLayout)findViewById(R.id.itemlist);
        btnclose = (ImageView)findViewById(R.id.btnclose);
        txTitle = (TextView)findViewById(R.id.txTitle);
        btnUpgrade = (Button)findViewById(R.id.btnUpgrade);
        background = (LinearLayout)findViewById(R.id.background);
        // Runs before the loop below because it fills the row color fields the loop reads.
        setDefaultData();
        btnclose.setOnClickListener(this);
        btnUpgrade.setOnClickListener(this);
        // Clearing both keeps textViews and the layout's children in step, with tags starting
        // again at 0 on a repeat start.
        itemlist.removeAllViews();
        textViews.clear();
        // Replaces every %@ in the message with the forum name, e.g. 'Join %@' with forum 'Chess'
        // becomes 'Join Chess'.
        txTitle.setText(defaultData.getForum_warning_message_label().replace("%@",forumname));
        // Counts only plans that pass the access check, so tags run 0..n-1; with types A, B, C and
        // access holding A and C, the tags are 0 and 1.
        int count = 0;
        for (int i = 0; i < ConstantData.MemberShipTypes.size(); i++) {
            if(access.contains(ConstantData.MemberShipTypes.get(i).getId())){
                final TextView textView = new TextView(context);
                textView.setText(ConstantData.MemberShipTypes.get(i).getType());
                textView.setTextColor(Color.parseColor("#"+forum_upgrade_warning_unselected_tx_c));
                textView.setPadding(5,5,5,5);
                textView.setTag( count);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int j = 0; j < textViews.size(); j++) {
                            // The tapped row's tag; the matching position gets the selected color
                            // and all others the unselected one.
                            int index = (int)textView.getTag();
                            if(index == j){
                                SelectedIndex = index;

                                // Finds the plan by its displayed type text, ignoring case; if
                                // several match, the last one's values remain.
                                for (int g = 0; g <  ConstantData.MemberShipTypes.size(); g++) {
                                    if( ConstantData.MemberShipTypes.get(g).getType().equalsIgnoreCase(textViews.get(j).getText().toString())){
                                        MEMBERSHIP_COST =  ConstantData.MemberShipTypes.get(g).getCost();
                                        MEMBERSHIP_TYPE =   ConstantData.MemberShipTypes.get(g).getType();
                                        MEMBERSHIP_ID =   ConstantData.MemberShipTypes.get(g).getId();
                                        textViews.get(j).setTextColor(Color.parseColor("#"+forum_upgrade_warning_selected_tx_c));
                                        txTitle.setText(defaultData.getForum_warning_message_label().replace("%@",forumname));


                                    }
                                }



                            }else{
                                textViews.get(j).setTextColor(Color.parseColor("#"+forum_upgrade_warning_unselected_tx_c));

                            }
                        }

                    }
                });
                // Adding to both textViews and itemlist at once keeps list index, tag and child
                // position equal.
                textViews.add(textView);
                itemlist.addView(textView);
                count++;
            }
        }

    }

    /**
     * Sets the button and title text, then walks menuData and applies each recognized key's hex
     * value as a color, ignoring other keys; a repeated key leaves its last value. initialize then
     * replaces the title text with the forum-specific text.
     */
    private void setDefaultData() {
        btnUpgrade.setText(defaultData.getForum_warning_upgrade_label());
        txTitle.setText(defaultData.getForum_warning_message_label());
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()) {
                case "forum_warning_bg_c":
                    background.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "forum_warning_tx_c":
                    txTitle.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "forum_warning_upgrade_bt_bg_c":
                    btnUpgrade.setBackgroundColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "forum_warning_upgrade_bt_tx_c":
                    btnUpgrade.setTextColor(Color.parseColor("#" + ConstantData.menuData.get(i).getValue()));
                    break;
                case "feed_warning_upgrade_list_tx_c":
                    // The two list colors are only stored here; rows use them when built and
                    // clicked.
                    forum_upgrade_warning_unselected_tx_c = ConstantData.menuData.get(i).getValue();
                    break;
                case "feed_warning_upgrade_list_selected_tx_c":
                    forum_upgrade_warning_selected_tx_c = ConstantData.menuData.get(i).getValue();
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnclose:
                dismiss();
                break;
            case R.id.btnUpgrade:
                // -1 means no plan row has been tapped since the dialog was created.
                if(SelectedIndex == -1){
                    Toast.makeText(context, "Please Select At least one Plan.", Toast.LENGTH_LONG).show();
                }else {
                    Intent intent = new Intent(context, EditProfileActivity.class);
                    // Passes 'Upgrade' under From and the chosen plan id under SelectedOption for
                    // the started activity.
                    intent.putExtra("From", "Upgrade");
                    intent.putExtra("SelectedOption", MEMBERSHIP_ID);
                    context.startActivity(intent);
                    // Dismisses before finishing the host; the finish step casts the context to
                    // Activity.
                    dismiss();
                    ((Activity)context).finish();
                }
                break;
        }
    }
}
