package com.tallalio.status.tamtrang;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.tallalio.status.tamtrang.adapter.AdapterQuotes;
import com.tallalio.status.tamtrang.adapter.EndlessListView;
import com.tallalio.status.tamtrang.adapter.QuotesDTO;

import java.util.ArrayList;

/**
 * The quotes loaded at start, one category at a time, picked with the four category buttons.
 */
public class MainQuotesOffline extends Activity implements View.OnClickListener {
	EndlessListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_quotes);
		listView = (EndlessListView) findViewById(R.id.list_quotes);

		findViewById(R.id.button_life).setOnClickListener(this);
		findViewById(R.id.button_family).setOnClickListener(this);
		findViewById(R.id.button_love).setOnClickListener(this);
		findViewById(R.id.button_friend).setOnClickListener(this);
		onClick(findViewById(R.id.button_life));
	}

	/**
	 * Each category: the quotes of the bundled database, the list that keeps those fetched online, and the
	 * table that holds them in both.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_life:
			showQuotes(MainApplication.arrayFunfactLife, MainApplication.arrayFunfactLifeONLINE, "tbfunfactlife");
			break;

		case R.id.button_family:
			showQuotes(MainApplication.arrayFunfactFamily, MainApplication.arrayFunfactFamilyONLINE, "tbfunfactfamily");
			break;

		case R.id.button_love:
			showQuotes(MainApplication.arrayFunfactLove, MainApplication.arrayFunfactLoveONLINE, "tbfunfactlove");
			break;

		case R.id.button_friend:
			showQuotes(MainApplication.arrayFunfactFriend, MainApplication.arrayFunfactFriendONLINE, "tbfunfactfriend");
			break;

		default:
			break;
		}
	}

	protected void showQuotes(ArrayList<QuotesDTO> offline, ArrayList<QuotesDTO> online, String table) {
		listView.setAdapter(new AdapterQuotes(this, R.layout.item_quotes, offline));
	}
}
