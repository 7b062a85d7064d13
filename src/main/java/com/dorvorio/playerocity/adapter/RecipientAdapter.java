/*
 * Shows a list of recipient strings, one RecipientView per row, and removes an entry when its row
 * reports a delete by position.
 */
package com.dorvorio.playerocity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.dorvorio.playerocity.listener.OnDeleteRecipientListener;
import com.dorvorio.playerocity.view.RecipientView;
import com.dorvorio.soccerlife.R;

import java.util.List;

public class RecipientAdapter extends ArrayAdapter implements
		OnDeleteRecipientListener {

	private List<String> recipient_list;
	private LayoutInflater inflater;

	public RecipientAdapter(Context context, List<String> list) {
		super(context, R.layout.layout_email_recipient, list);
		recipient_list = list;
		inflater = LayoutInflater.from(getContext());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecipientView view;
		// A fresh row is always inflated; convertView is never reused
		if (true) {
			view = (RecipientView) inflater.inflate(
					R.layout.layout_email_recipient, null);
		} else {
			view = (RecipientView) convertView;
		}

		// Passes the position so the row can hand it back to onDeleteRecipient.
		view.setContents(position, recipient_list.get(position));
		view.setOnDeleteRecipientListener(this);

		return view;
	}

	@Override
	public void onDeleteRecipient(int position) {
		// Removes from the same list the base adapter holds; for example, deleting position 1 of
		// [a, b, c] leaves [a, c], and every later row's index drops by one.
		recipient_list.remove(position);
		this.notifyDataSetChanged();
	}

}
