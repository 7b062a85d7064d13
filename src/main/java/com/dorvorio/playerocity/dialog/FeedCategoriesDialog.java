/*
 * Shows a non-cancelable dialog listing categories with check marks, where the user can toggle,
 * clear or save the selection. Saving hands the chosen category ids to a listener. The Category
 * objects in the passed list are the shared state: item clicks flip their checked flag, clear
 * resets every flag, and save collects the checked ones. The layout is set in onCreate, and views,
 * labels and colors are set up in onStart after it. Back and close reset the host FeedsActivity
 * instead of reporting a selection.
 */
package com.dorvorio.playerocity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.FeedsActivity;
import com.dorvorio.playerocity.adapter.CategoryAdatper;
import com.dorvorio.playerocity.listener.OnFeedCategoriesListPreparedListener;
import com.dorvorio.playerocity.model.Category;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;

public class FeedCategoriesDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private ImageView check_iv, ivBack;
    private Activity activity;
    private TextView heading_tv, save_filter_tv, clear_filter_tv;
    private ImageView ivClose;
    private ArrayList<Category> categories_list;
    private ArrayList<String> categories_id_list;
    private ListView categories_list_lv;
    private OnFeedCategoriesListPreparedListener listener;
    private FoodHooplaVariableData defaultData;
    private Context context;


    public FeedCategoriesDialog(Context context, OnFeedCategoriesListPreparedListener listener,
                                ArrayList<Category> categories_list) {
        super(context);

        this.listener = listener;
        this.context = context;
        // The list is kept by reference, so checked flags changed here stay on the caller's
        // Category objects after the dialog closes.
        this.categories_list = categories_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_choose_category);

    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, so the views, labels, colors and id list are set up again each time
        // the dialog is shown.
        initialize();
    }


    private void initialize() {
        // Back-key and outside-tap dismissal are disabled, so the dialog is left through back,
        // close or a successful save.
        setCancelable(false);
        defaultData = new FoodHooplaVariableData(context);
        // A new empty list on each start keeps ids from an earlier save from being sent again.
        categories_id_list = new ArrayList<>();

        heading_tv = findViewById(R.id.heading);
        ivBack = findViewById(R.id.ivBack);
        ivBack.setVisibility(View.VISIBLE);
        ivClose = findViewById(R.id.ivClose);
        save_filter_tv = findViewById(R.id.save_filter_tv);
        clear_filter_tv = findViewById(R.id.clear_filter_tv);

        setDefaultData();



        categories_list_lv = findViewById(R.id.categories_list_lv);
        // The adapter reads the same list, so each row draws its check mark from the Category
        // flags.
        categories_list_lv.setAdapter(new CategoryAdatper(getContext(), categories_list));
        categories_list_lv.setOnItemClickListener(this);

        ivBack.setOnClickListener(this);
        setListener();
    }

    private void setDefaultData() {

        heading_tv.setText(defaultData.getChoose_category_screen_heading_text());
        save_filter_tv.setText(defaultData.getCommon_save_bt());
        clear_filter_tv.setText(defaultData.getCommon_clear_bt());


        // button colors come from the menu settings as hex values without '#'
        String value;
        // Each menu setting is matched against four button-color keys, and any other key is
        // ignored. For example, save_bt_bg_c with value ff0000 gives #ff0000, a red save
        // background. A value that is not valid hex makes Color.parseColor throw, and a null key
        // makes the switch throw.
        for (int i = 0; i < ConstantData.menuData.size(); i++) {
            System.out.println(" defaultData.getKeyT() = " + ConstantData.menuData.get(i).getKeyT());
            switch (ConstantData.menuData.get(i).getKeyT()) {


                case "save_bt_bg_c":
                    value = ConstantData.menuData.get(i).getValue();

                    save_filter_tv.setBackgroundColor(Color.parseColor("#" + value));

                    break;
                case "save_bt_txt_c":
                    value = ConstantData.menuData.get(i).getValue();
                    save_filter_tv.setTextColor(Color.parseColor("#" + value));

                    break;
                case "clear_bt_bg_c":
                    value = ConstantData.menuData.get(i).getValue();
                    clear_filter_tv.setBackgroundColor(Color.parseColor("#" + value));

                    break;
                case "clear_bt_txt_c":
                    value = ConstantData.menuData.get(i).getValue();
                    clear_filter_tv.setTextColor(Color.parseColor("#" + value));

                    break;
            }
        }
    }


    private void setListener() {
        ivClose.setOnClickListener(this);
        save_filter_tv.setOnClickListener(this);
        clear_filter_tv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                ((FeedsActivity) context).resetFeedData(1);
                dismiss();
                break;
            case R.id.ivClose:
                ((FeedsActivity) context).resetFeedData(1);
                dismiss();
                break;
            case R.id.save_filter_tv:
                System.out.println("SIZE FOR CATEGORIES:" + categories_list.size());
                // Collects the ids of checked categories as strings, in list order; categories
                // with ids 3 and 7 checked yield ["3", "7"].
                for (int i = 0; i < categories_list.size(); i++) {
                    System.out.println("added:" + categories_list.get(i).isChecked());
                    if (categories_list.get(i).isChecked()) {
                        categories_id_list.add("" + categories_list.get(i).getCate_id());
                    }
                }
                if (categories_id_list.size() > 0) {
                    // The dialog is dismissed before the listener is told, so the listener runs
                    // while the dialog is already closing.
                    dismiss();
                    listener.onFeedCategoriesListPrepared(categories_id_list);
                } else {
                    // With nothing checked, the dialog stays open and shows the no-option error
                    // text.
                    Toast.makeText(getContext(), defaultData.getError_message_no_option_selected(),
                            Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.clear_filter_tv:

                for (Category category : categories_list) {
                    if (category.isChecked()) {
                        category.setChecked(false);
                    }
                }
                // A new adapter makes every row redraw its check mark from the cleared flags.
                categories_list_lv.setAdapter(new CategoryAdatper(getContext(), categories_list));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the tapped row's icon is changed in place, while the flag on the Category is what
        // save and clear read.
        check_iv = view.findViewById(R.id.category_list_item_check);

        Category category = categories_list.get(position);
        if (category.isChecked()) {
            category.setChecked(false);
            check_iv.setImageResource(R.drawable.unfilled_check);
        } else {
            category.setChecked(true);
            check_iv.setImageResource(R.drawable.filled_check);
        }

    }
}
