package com.dorvorio.playerocity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvorio.playerocity.model.Category;
import com.dorvorio.soccerlife.R;

/**
 * One category row with a check mark for the selected state and the category name. Taps are
 * handled by the list's owner, which flips the same check image.
 */
public class CategoriesView extends LinearLayout {
    ImageView category_check_iv;
    TextView category_name_tv;

    public CategoriesView(Context context) {
        super(context);
    }

    public CategoriesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoriesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        category_check_iv = (ImageView) findViewById(R.id.category_list_item_check);
        category_name_tv = (TextView) findViewById(R.id.category_list_item_text);
    }

    /**
     * position is not used in the row content.
     */
    public void setContents(int position, Category category) {
        if (category.isChecked()) {
            category_check_iv.setImageResource(R.drawable.filled_check);
        } else {
            category_check_iv.setImageResource(R.drawable.unfilled_check);
        }
        category_name_tv.setText(category.getCate_name());
    }
}
