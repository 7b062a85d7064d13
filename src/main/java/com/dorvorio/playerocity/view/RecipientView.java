package com.dorvorio.playerocity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvorio.playerocity.listener.OnDeleteRecipientListener;
import com.dorvorio.soccerlife.R;

/**
 * One e-mail recipient row: the address and a delete control that reports the row's position.
 */
public class RecipientView extends LinearLayout {
    TextView tvRecipient;
    ImageView ivDeleteRecipient;
    private int position;
    private OnDeleteRecipientListener listener;

    public RecipientView(Context context) {
        super(context);
    }

    public RecipientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }
        tvRecipient = (TextView) findViewById(R.id.tvRecipient);
        ivDeleteRecipient = (ImageView) findViewById(R.id.ivDeleteRecipient);
        ivDeleteRecipient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteRecipient(position);
            }
        });
    }

    public void setContents(int position, String recipient) {
        this.position = position;
        tvRecipient.setText(recipient);
    }

    public void setOnDeleteRecipientListener(OnDeleteRecipientListener listener) {
        this.listener = listener;
    }
}
