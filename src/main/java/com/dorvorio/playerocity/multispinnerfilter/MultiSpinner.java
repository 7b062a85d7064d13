package com.dorvorio.playerocity.multispinnerfilter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Spinner that opens a multi-choice dialog of its items and shows the chosen labels joined by
 * commas, or the default text when none is chosen.
 */
public class MultiSpinner extends Spinner implements DialogInterface.OnMultiChoiceClickListener,
        DialogInterface.OnCancelListener {

    private List<String> items;
    /**
     * selected[i] is the check state of items.get(i). Both always have the same length.
     */
    private boolean[] selected;
    private String defaultText = "";
    private MultiSpinnerListener listener;
    private ArrayAdapter<String> adapter;

    public MultiSpinner(Context context) {
        super(context);
    }

    public MultiSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    /**
     * Map keys are the labels in insertion order; values are the initial check states.
     */
    public void setItems(LinkedHashMap<String, Boolean> items, MultiSpinnerListener listener) {
        // Labels follow the map's insertion order, and map keys cannot repeat.
        this.items = new ArrayList<String>(items.keySet());
        this.listener = listener;
        selected = new boolean[this.items.size()];
        int i = 0;
        for (Boolean checked : items.values()) {
            // Each value is unboxed, so a null value throws here.
            selected[i++] = checked;
        }
        showText();
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Only the array changes here. The text and the listener wait until the dialog closes.
        selected[which] = isChecked;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        showText();
        // The listener gets the live array, not a copy. Back and OK both end here, and each tap
        // has already updated selected, so both keep the changes.
        listener.onItemsSelected(selected);
    }

    @Override
    public boolean performClick() {
        // Before setItems is called, this acts as a plain Spinner.
        if (items == null) {
            return super.performClick();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMultiChoiceItems(items.toArray(new CharSequence[items.size()]), selected, this);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // cancel is used rather than dismiss so that onCancel runs and the choice is
                // applied.
                dialog.cancel();
            }
        });
        builder.setOnCancelListener(this);
        builder.show();
        // true marks the click handled, so the normal spinner dropdown does not open.
        return true;
    }

    private void showText() {
        StringBuilder text = new StringBuilder();
        // For example, items A, B, C with A and C checked show "A, C".
        for (int i = 0; i < items.size(); i++) {
            if (selected[i]) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(items.get(i));
            }
        }
        // With nothing checked, defaultText is shown. It is empty unless setDefaultText was
        // called.
        String shown = text.length() > 0 ? text.toString() : defaultText;
        // One adapter is kept and only its text changes, so the row view (child 0) stays in place
        // and callers can recolour it right after onItemsSelected.
        if (adapter == null) {
            adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item,
                    new ArrayList<String>());
            adapter.add(shown);
            setAdapter(adapter);
            // A first layout pass makes the row (child 0) at once, for callers that colour it
            // before the screen is laid out.
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        } else {
            adapter.clear();
            adapter.add(shown);
        }
    }
}
