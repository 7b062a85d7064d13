/*
 * Lets the user write a feed post for the Hashtag object passed in the launching intent, with tag
 * suggestions while typing and optional follower and forum choices, then sends it on. Each edit of
 * message_et runs hashWatcher, which calls getCurrentWord to find the word at the cursor and
 * setSelectedHashTag to fill lvHashTag from the fetched tag list. Tapping a row calls
 * replaceHashTag, which splices the tag back in using the shared StartIndex, EndIndex and flag. On
 * posting, getHashTag rebuilds the message and tags from the text, and From decides whether
 * AsyncConfirmMediaUtil uploads the post (answered in onUploadHashtag) or OptionActivity receives
 * it.
 */
package com.dorvorio.playerocity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvorio.playerocity.adapter.AllHashAdapter;
import com.dorvorio.playerocity.dialog.HashtagDialog;
import com.dorvorio.playerocity.dialog.MessageDialog;
import com.dorvorio.playerocity.dialog.MyFollowersDialog;
import com.dorvorio.playerocity.listener.OnFollowersListPreparedListener;
import com.dorvorio.playerocity.listener.OnGetAllHashTagListener;
import com.dorvorio.playerocity.listener.OnGetFourmsListener;
import com.dorvorio.playerocity.listener.OnHashtagEnteredListener;
import com.dorvorio.playerocity.listener.OnMessageEnteredListener;
import com.dorvorio.playerocity.listener.OnUploadHashtagListener;
import com.dorvorio.playerocity.model.Hashtag;
import com.dorvorio.playerocity.preferences.FoodHooplaPrefs;
import com.dorvorio.playerocity.util.ConstantData;
import com.dorvorio.playerocity.util.asynctask.AsyncConfirmMediaUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetAllHashUtil;
import com.dorvorio.playerocity.util.asynctask.AsyncGetForumUtil;
import com.dorvorio.playerocity.util.network.NetworkUtil;
import com.dorvorio.playerocity.variabledata.FoodHooplaVariableData;
import com.dorvorio.soccerlife.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * This is the activity where user instructs whether to post a message, hashtag or followers
 */
public class PostFeedActivity extends Activity implements View.OnClickListener, OnMessageEnteredListener,
		OnGetFourmsListener, OnHashtagEnteredListener, OnFollowersListPreparedListener, OnUploadHashtagListener, OnGetAllHashTagListener {
	private TextView options_heading_text, public_share_text, post_feed_tv, add_hashtag_tv, add_message_tv,
			select_followers_tv , clear_tv;
	EditText message_et;
	/*
	 * user message or hashtag String
	 */
	private String hashtag_text = "", message_text = "", From = "Normal";
	private ImageView ivTickHashtag, ivTickMessage, ivTickFollower, ivClose, publicShareTickIv;
	private RelativeLayout select_followers_rel, add_hashtag_rel, add_message_rel;
	private FoodHooplaPrefs prefs;
	private FoodHooplaVariableData defaultData;
	private Hashtag hashtag_ob;
	/**
	 * Assigned only in onUploadHashtag, from the upload result.
	 */
	private String media_link;

	/**
	 * all_hash_tag stays empty until onGetAllHashTagList delivers the server list, so suggestions
	 * asked for before then come up empty.
	 */
	private ArrayList<String> follower_id_list, all_hash_tag = new ArrayList<String>();
	ListView lvHashTag;
	LinearLayout linOptions;
	RelativeLayout relHeader,linPostFeed;
	Context mContext;
	/**
	 * AccessLevel keeps "1" unless a forum is picked in the spinner, which stores that forum's id;
	 * forum_restrictions is read from the menu configuration in setDefaultData.
	 */
	private String AccessLevel = "1", forum_restrictions;
	private Spinner MemberAccessEt;

	/**
	 * Runs after every edit of message_et and decides whether suggestions are shown or hidden.
	 */
	private final TextWatcher hashWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			try {
				int length = message_et.getText().toString().length();
				System.out.println(" length " + message_et.getText().length());
				final char[] arr = message_et
						.getText()
						.toString()
						.toCharArray();
				// No text means no word to complete, so the suggestion list is emptied.
				if(message_et.getText().length() < 1)
				{
					flag = false;
					clearAll(2);
				}
				// A trailing space ends the current word, so suggestions close; this also covers
				// the text replaceHashTag writes, which ends in a space. With empty text the index
				// here is -1, so this access throws and the catch below absorbs it after the list
				// was already cleared.
				if(arr[length - 1] == ' ') {
					flag = false;
					clearAll(2);
				}
				else
				{
					// Otherwise the word around the cursor is examined, which may reopen the list.
					getCurrentWord();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	String hashWord = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_post_feed);
		prefs = FoodHooplaPrefs.getInstance(this);
		// The value read here decides the spinner's visibility and where a post goes.
		From = getIntent().getStringExtra("From");
		mContext = PostFeedActivity.this;
		initialize();
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	private void initialize() {
		defaultData = new FoodHooplaVariableData(this);

		options_heading_text = (TextView) findViewById(R.id.heading);
		public_share_text = (TextView) findViewById(R.id.public_share_text);
		// The post being built; onClick fills its text, tags, followers and access level before it
		// is uploaded or forwarded.
		hashtag_ob = (Hashtag) getIntent().getSerializableExtra("hashtag");
		select_followers_tv = (TextView) findViewById(R.id.select_followers_tv);
		MemberAccessEt = (Spinner) findViewById(R.id.MemberAccessET);
		linPostFeed = (RelativeLayout) findViewById(R.id.linPostFeed);
		message_et = (EditText) findViewById(R.id.message_et);

		message_et.addTextChangedListener(hashWatcher);

		message_et.setHint(defaultData.getPost_feed_message_placeholder_label());
		add_message_tv = (TextView) findViewById(R.id.add_message_tv);
		add_hashtag_tv = (TextView) findViewById(R.id.add_hashtag_tv);
		select_followers_rel = (RelativeLayout) findViewById(R.id.select_followers_rel);
		add_message_rel = (RelativeLayout) findViewById(R.id.add_message_rel);
		add_hashtag_rel = (RelativeLayout) findViewById(R.id.add_hashtag_rel);
		post_feed_tv = (TextView) findViewById(R.id.post_feed_tv);

		clear_tv = (TextView) findViewById(R.id.clear_tv);
		ivTickFollower = (ImageView) findViewById(R.id.ivTickFollower);
		ivTickMessage = (ImageView) findViewById(R.id.ivTickMessage);
		ivTickHashtag = (ImageView) findViewById(R.id.ivTickHashtag);
		publicShareTickIv = (ImageView) findViewById(R.id.publicShareTickIv);
		ivClose = (ImageView) findViewById(R.id.ivClose);

		follower_id_list = new ArrayList<String>();
		lvHashTag = (ListView) findViewById(R.id.lvHashTag);
		// The tapped suggestion is spliced into the text; replaceHashTag does nothing unless flag
		// shows a current match.
		lvHashTag.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				String selectedFromList = (String)(lvHashTag.getItemAtPosition(position));
				replaceHashTag(selectedFromList.trim());

			}
		});

		relHeader = (RelativeLayout)findViewById(R.id.relHeader);
		relHeader.setOnClickListener(this);

		linOptions= (LinearLayout)findViewById(R.id.linOptions);
		linOptions.setOnClickListener(this);

		// setDefaultData must run before the connectivity block because it is what assigns
		// forum_restrictions, which that block reads.
		setDefaultData();
		setListener();




		if (NetworkUtil.isConnected(PostFeedActivity.this)) {
			new AsyncGetAllHashUtil(this, this).execute();
			// Forums are fetched when the configuration or the user type is "1", and even then the
			// spinner is shown only for "Normal" posts; otherwise AccessLevel stays "1".
			if(forum_restrictions.equals("1") || prefs.getUserType().equals("1")) {
				new AsyncGetForumUtil(this, this).execute();
				MemberAccessEt.setVisibility(View.VISIBLE);
				if (From.equals("Normal")) {
					MemberAccessEt.setVisibility(View.VISIBLE);
				} else {
					MemberAccessEt.setVisibility(View.GONE);
				}
			}
			else
				MemberAccessEt.setVisibility(View.GONE);
		} else {
			Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
		}

	}
	/**
	 * Method to initialize view with default data
	 */
	private void setDefaultData() {
		add_message_tv.setText(defaultData.getOptions_screen_add_message_bt());
		select_followers_tv.setText(defaultData.getOptions_screen_select_followers_bt());
		add_hashtag_tv.setText(defaultData.getOptions_screen_hashtag_bt());
		post_feed_tv.setText(defaultData.getOptions_screen_next_bt());
		public_share_text.setText(defaultData.getOptions_screen_checkbox_text());
		options_heading_text.setText(defaultData.getOptions_screen_heading_text());
		clear_tv.setText(defaultData.common_clear_bt);
		// Applies configured colours by key; each value is a hex string without the leading '#',
		// so "FF0000" becomes "#FF0000". Keys not listed here are ignored.
		for (int i = 0; i < ConstantData.menuData.size(); i++) {
			switch (ConstantData.menuData.get(i).getKeyT()) {

				case "message_select_followers_bt_bg_c":
					select_followers_rel.setBackgroundColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i)
							.getValue()));
					break;
				case "message_select_followers_bt_txt_c":
					select_followers_tv.setTextColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "next_bt_bg_c":
					post_feed_tv.setBackgroundColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i)
							.getValue()));
					break;
				case "next_bt_txt_c":
					post_feed_tv.setTextColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;

				case "clear_bt_bg_c":
					clear_tv.setBackgroundColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i)
							.getValue()));
					break;
				case "clear_bt_txt_c":
					clear_tv.setTextColor(Color.parseColor("#"
							+ ConstantData.menuData.get(i).getValue()));
					break;
				case "forum_restrictions":
					forum_restrictions = ConstantData.menuData.get(i).getValue();
					break;
			}
		}
	}

	/**
	 * Method to apply listener to all the views
	 * and implementing OnClickListener
	 */
	private void setListener() {
		select_followers_rel.setOnClickListener(this);
		add_hashtag_rel.setOnClickListener(this);
		add_message_rel.setOnClickListener(this);
		ivClose.setOnClickListener(this);
		post_feed_tv.setOnClickListener(this);
		publicShareTickIv.setOnClickListener(this);
		clear_tv.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// Tapping the header or the options area closes the suggestions and the keyboard.
			case R.id.relHeader:
				clearAll(1);
				hideKeyBoard();
				break;
			// close (i) image view
			case R.id.ivClose:
				// Leaving passes From on to HomeActivity and finishes this screen.
				startActivity(new Intent(PostFeedActivity.this, HomeActivity.class).putExtra("From",From));
				finish();

				break;

			// clear message
			case R.id.clear_tv:
				// Emptying the text also fires hashWatcher, which clears the list.
				message_et.setText("");
				clearAll(1);
				break;
			case R.id.linOptions:
				clearAll(1);
				hideKeyBoard();
				break;

			// addMessage dialog
			case R.id.add_message_rel:
				// The dialog opens with the current message and returns its result through
				// onMessageEntered.
				MessageDialog messageDialog = new MessageDialog(this, this, message_text);
				messageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				messageDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				messageDialog.show();
				break;

			// select followers
			case R.id.select_followers_rel:
				// Chosen follower ids come back through onFollowersListPrepared.
				MyFollowersDialog myFollowersDialog = new MyFollowersDialog(this, this);
				myFollowersDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				myFollowersDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				myFollowersDialog.show();
				break;

			// add hashtag dialog
			case R.id.add_hashtag_rel:
				// The dialog opens with the current tags and returns its text through
				// onHashtagEntered.
				HashtagDialog hashtagDialog = new HashtagDialog(this, this, hashtag_text);
				hashtagDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				hashtagDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				hashtagDialog.show();
				break;

			// public share tick button
			case R.id.publicShareTickIv:

				// The tick's tag holds its state: 1 means public share is on, so tapping turns it
				// off and shows follower selection; any other value turns it on and hides follower
				// selection.
				if (Integer.parseInt("" + publicShareTickIv.getTag()) == 1) {
					publicShareTickIv.setImageResource(R.drawable.unfilled_tick);
					select_followers_rel.setVisibility(View.VISIBLE);
					publicShareTickIv.setTag(0);
				} else {
					publicShareTickIv.setImageResource(R.drawable.filled_tick);
					select_followers_rel.setVisibility(View.GONE);
					publicShareTickIv.setTag(1);
				}
				break;

			// post feed
			case R.id.post_feed_tv:
				// Rebuilds message_text and hashtag_text from the edit field, replacing anything
				// set through the message or hashtag dialogs.
				getHashTag();
				// Type 3 posts carry no media, so they need non-blank text and have their media
				// and thumbnail paths cleared.
				if (hashtag_ob.getType() == 3) {
					if (message_et.getText().toString().trim().length() < 1) {
						Toast.makeText(getApplicationContext(), defaultData.getError_message_no_blank(), Toast.LENGTH_SHORT).show();
					} else {
						hashtag_ob.setMedia_path(null);
						hashtag_ob.setThumb_path(null);

						hashtag_ob.setHashtag(hashtag_text);
						hashtag_ob.setMessage(message_text);
						hashtag_ob.setFollowers_list(follower_id_list);
						hashtag_ob.setAccess_level(AccessLevel);

						if (NetworkUtil.isConnected(PostFeedActivity.this)) {
							// Normal posts are uploaded here with feed type "0"; the result
							// arrives in onUploadHashtag.
							if (From.equals("Normal")) {
								hashtag_ob.setFeed_type("0");
								new AsyncConfirmMediaUtil(this, this, hashtag_ob).execute();

							} else {
								// Other sources forward the filled post with feed type "1" to
								// OptionActivity.
								hashtag_ob.setFeed_type("1");
								Intent intent = new Intent(PostFeedActivity.this, OptionActivity.class);
								intent.putExtra("From", From);
								intent.putExtra("media_link", media_link);
								intent.putExtra("hashtag", hashtag_ob);
								startActivity(intent);
								finish();
							}
						} else {
							Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
						}
					}
				} else {
					hashtag_ob.setHashtag(hashtag_text);
					hashtag_ob.setMessage(message_text);
					hashtag_ob.setFollowers_list(follower_id_list);
					hashtag_ob.setAccess_level(AccessLevel);

					if (NetworkUtil.isConnected(PostFeedActivity.this)) {
						if (From.equals("Normal")) {
							hashtag_ob.setFeed_type("0");
							new AsyncConfirmMediaUtil(this, this, hashtag_ob).execute();

						} else {
							hashtag_ob.setFeed_type("1");
							Intent intent = new Intent(PostFeedActivity.this, OptionActivity.class);
							intent.putExtra("From", From);
							intent.putExtra("media_link", media_link);
							intent.putExtra("hashtag", hashtag_ob);
							startActivity(intent);
							finish();
						}
					} else {
						Toast.makeText(this, defaultData.getError_message_internet_connection(), Toast.LENGTH_LONG).show();
					}
				}
				break;

			default:
				break;
		}
	}//onClick ends

	/**
	 * Splits the text at '#': the first part is the message and the rest are comma-joined tags.
	 * For "hello #a #b" the parts are "hello ", "a " and "b", giving message "hello" and tags
	 * "a,b".
	 */
	public void getData() {
		final String outout = message_et.getText().toString();
		message_text = "";
		hashtag_text = "";
		if (outout.contains("#")) {
			final String tag[] = outout.split("#");
			for (int i = 0; i < tag.length; i++) {
				if (i == 0)
					message_text = tag[i].trim();
				else if (i == 1)
					hashtag_text = tag[i].trim();
				else
					hashtag_text = hashtag_text + "," + tag[i].trim();
			}
		} else {
			message_text = message_et.getText().toString();
		}

	}

	/**
	 * Keeps the whole trimmed text as the message and collects each space-separated word starting
	 * with '#'. For "Great game #goal #win" the tags build as "#goal", then "#goal,#win", and
	 * stripping '#' leaves "goal,win".
	 */
	public void getHashTag() {

		message_text = message_et.getText().toString().trim();
		final String output[] = message_text.split(" ");
		hashtag_text = "";
		for (int i = 0; i < output.length; i++) {
			if (output[i].startsWith("#")) {
				if (hashtag_text.length() > 1)
					hashtag_text = hashtag_text + "," + output[i];
				else
					hashtag_text = hashtag_text + output[i];
			}
		}
		hashtag_text = hashtag_text.replaceAll("#", "");
	}

	@Override
	public void onHashtagEntered(String hashtag_text) {
		this.hashtag_text = hashtag_text;
		if (hashtag_text.length() > 0)
			ivTickHashtag.setVisibility(View.VISIBLE);
		else
			ivTickHashtag.setVisibility(View.INVISIBLE);

	}

	@Override
	public void onMessageEntered(String message_text) {
		this.message_text = message_text;
		if (message_text.length() > 0)
			ivTickMessage.setVisibility(View.VISIBLE);
		else
			ivTickMessage.setVisibility(View.INVISIBLE);
	}

	/**
	 * Both values null signals a failed upload, which keeps the user here; otherwise the post,
	 * link and feed id go to ShareActivity and this screen finishes.
	 */
	@Override
	public void onUploadHashtag(String media_link, String fid) {

		if (media_link == null && fid == null)

			Toast.makeText(this, defaultData.getError_message_failed_upload_feed(), Toast.LENGTH_LONG).show();
		else {
			this.media_link = media_link;
			startActivity(new Intent(PostFeedActivity.this, ShareActivity.class).putExtra("hashtag", hashtag_ob)
					.putExtra("media_link", media_link).putExtra("fid", fid));
			finish();
		}

	}

	@Override
	public void onFollowersListPrepared(ArrayList<String> followers_id_list) {
		System.out.println("fList prepared");
		ivTickFollower.setVisibility(View.VISIBLE);
		follower_id_list = followers_id_list;

	}

	/**
	 * The back key is ignored; the close icon or posting are the ways out.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onGetAllHashTagList(ArrayList<String> all_hash_list) {
		all_hash_tag = all_hash_list;
	}

	/**
	 * Finds the word around the cursor and picks a suggestion mode. For "hi #fo" with the cursor
	 * at the end, index is 5, the backward scan stops at the space at 2, the forward scan reaches
	 * the end so endIndex is 6, and the word " #fo" starts with '#' once trimmed, giving status 2.
	 */
	public void getCurrentWord(){
		// Position of the character just before the cursor.
		final int index = message_et.getSelectionStart() - 1;

		if (message_et.getText().length() < 1)
			return;

		final String inputStr = message_et
				.getText()
				.toString();
		int startIndex = 0, endIndex = 0;
		final char[] inputArr = inputStr.toCharArray();

		// Scans back to the nearest space, whose index becomes startIndex, or to the start of the
		// text; the space itself is included in the word.
		for (int i = index; i >= 0; i--) {
			if (inputArr[i] == ' ') {
				startIndex = i;
				break;
			}
			if (i == 0) {
				startIndex = 0;
			}

		}

		// Scans forward to the next space, or uses the text length as the end.
		for (int i = index; i < inputArr.length; i++) {
			if (inputArr[i] == ' ') {
				endIndex = i;
				break;
			}

			if (i == inputArr.length - 1) {
				endIndex = inputArr.length;
			}
		}

		String word;
		// When the space found is the last character, the word is the last two characters.
		if(startIndex == inputStr.length() - 1 && (startIndex-1) > - 1){
			word = inputStr.substring(startIndex - 1);
		}
		else if(startIndex == endIndex){
			word = inputStr.substring(startIndex );
		}
		else{
			word = inputStr.substring(startIndex, endIndex);
		}

		// A lone "#" lists every tag (status 1), a word starting with '#' filters by prefix
		// (status 2), and anything else empties the list (status 3).
		if (word.trim().equalsIgnoreCase("#")) {
			setSelectedHashTag(word, 1, startIndex, endIndex);
		} else if(word.trim().startsWith("#")){
			setSelectedHashTag(word, 2, startIndex, endIndex);
		} else {
			setSelectedHashTag("",3, 0,0);
		}

	}

	/**
	 * Range of the word last looked up, read later by replaceHashTag; -1 until the first lookup.
	 */
	int StartIndex = -1, EndIndex = -1;

	/**
	 * Builds the visible suggestion list and records the range a chosen tag will replace.
	 */
	public void setSelectedHashTag(String hashTag, int status, int startIndex,int endIndex) {
		final ArrayList<String> hash_list = new ArrayList<>();
		hashTag = hashTag.replace("#", "");
		StartIndex = startIndex;
		EndIndex = endIndex;
		if (status == 3) {
			flag= false;
		} else {

			for (int i = 0; i < all_hash_tag.size(); i++) {
				if (status == 1){
					hash_list.add(all_hash_tag.get(i));

				} else if(status ==2){
					// Case-insensitive prefix match: "Fo" matches both "football" and "FOOD".
					if ((all_hash_tag.get(i).toLowerCase()
							.trim())
							.startsWith(hashTag
									.toLowerCase()
									.trim())) {
						hash_list.add(all_hash_tag.get(i));
					}
				}

			}
		}
		// flag records whether there is anything to pick; replaceHashTag checks it.
		if (hash_list.size() > 0){
			flag= true;
		} else {
			flag= false;
		}
		// The list is made visible and given a new adapter even when it is empty.
		lvHashTag.setVisibility(View.VISIBLE);
		AllHashAdapter adapter = new AllHashAdapter(mContext, hash_list);
		lvHashTag.setAdapter(adapter);

	}
	/**
	 * Detaches the adapter so the suggestion list shows no rows; its visibility is left as it is.
	 */
	public void clearAll(int keyHide){
		final ArrayList<String> hash_list = new ArrayList<>();

		hash_list.clear();
		AllHashAdapter adapter = new AllHashAdapter(mContext, hash_list);
		lvHashTag.setAdapter(null);

		System.out.println(" clearAll " + lvHashTag.getVisibility());
	}
	public void hideKeyBoard(){
		View view = this.getCurrentFocus();
		if(view != null){
			InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * Replaces the recorded word range with the chosen tag, padded with spaces, then moves the
	 * cursor to the end. With "hi #fo", range 2 to 6 and "football", the text becomes "hi
	 * #football ".
	 */
	public void replaceHashTag(String word) {
		try{

			if(flag){
				String output = message_et.getText().toString();
				StringBuffer outputBuff = new StringBuffer(output);
				outputBuff.replace(StartIndex, EndIndex, " #"+word+" ");

				// setText fires hashWatcher again, and the trailing space makes it clear the list
				// instead of reopening it.
				message_et.setText(outputBuff.toString());
				message_et.setSelection(message_et.getText().length());
				flag = false;
				clearAll(1);
			}

		}catch (Exception e){
			e.printStackTrace();
			flag = false;
			clearAll(1);
		}

	}

	/**
	 * True while lvHashTag shows matches for the recorded range.
	 */
	boolean flag = false;

	@Override
	public void onGetFourms(ArrayList<JSONObject> data) {
		List<String> list = new ArrayList<String>();
		list.add(defaultData.getPost_feed_select_forum_placeholder_label());
		// The adapter wraps the same list, so names added below still appear.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(PostFeedActivity.this, android.R.layout.simple_spinner_item,list);
		for (JSONObject o : data)
		{
			try {
				list.add(o.getString("name"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		MemberAccessEt.setAdapter(dataAdapter);
		MemberAccessEt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Position 0 is the placeholder and leaves AccessLevel unchanged; position i maps
				// to forum i - 1 in data.
				if(i != 0)
				{
					try {
						JSONObject json = data.get(i - 1);
						AccessLevel = json.getString("id");
					}catch (Exception e){e.printStackTrace();}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

	}
}
