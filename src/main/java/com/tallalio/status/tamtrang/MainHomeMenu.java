/*
 * Home menu activity that shows ads and routes to the app's other screens. onCreate initialises
 * the StartApp SDK and its splash ad, sets the layout, calls MainPublic.a with the notification
 * icon, loads the AdMob banner and wires three buttons. Those buttons open MainQuotesOffline,
 * MainShowQuotes and MainReview. The resume, pause and destroy callbacks pass through to
 * startAppAd and adView, both assigned in onCreate. The Back key opens a custom dialog offering
 * exit or rating instead of closing the screen.
 */
package com.tallalio.status.tamtrang;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.devjar.siliver.MainPublic;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainHomeMenu extends Activity implements View.OnClickListener {
	private Activity context = this;

	//Start Screen creation
	private StartAppAd startAppAd;
	//Banner
	private AdView adView;

	@Override
	public void onResume() {
		super.onResume();
		// startAppAd is set in onCreate, which the lifecycle always runs before onResume.
		startAppAd.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		startAppAd.onPause();
		if (adView != null) {
			adView.pause();
		}
	}

	@Override
	protected void onDestroy() {
		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	//End Start Screen
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, which comes further down.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		//START APP
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false); 
		//Require in OnCreate() method of your application’s main Activity.
		startAppAd = new StartAppAd(this);
		StartAppAd.showSplash(this, savedInstanceState);
		//End startapp
		
		setContentView(R.layout.activity_home_menu);

		MainPublic mainPublic = new MainPublic();

		mainPublic.a(context, R.drawable.icon_notification);
		
		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adView);
		// Requests from the emulator are marked as test ads; other devices get normal ads.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		GUI();
	}


	private void GUI() {
		findViewById(R.id.button_start_make_photo1).setOnClickListener(this);
		findViewById(R.id.button_start_make_photo2).setOnClickListener(this);
		findViewById(R.id.button_review).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Any other view id falls to default and does nothing.
		switch (v.getId()) {
		case R.id.button_start_make_photo1:
			startActivity(new Intent(context, MainQuotesOffline.class));
			break;

		case R.id.button_start_make_photo2:
			startActivity(new Intent(context, MainShowQuotes.class));
			break;

		case R.id.button_review:
			startActivity(new Intent(context, MainReview.class));
			break;

		default:
			break;
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean check = false;

		// Returning true consumes Back, so the activity closes only through the dialog's exit
		// button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			exitByBackKey();
			check=true;

		} else {
			check=super.onKeyDown(keyCode, event);
		}

		return check;

	}

	protected void exitByBackKey() {
		// In the dialog layout, the view with id btn_cancel gets the platform "yes" text and
		// exits, while btn_yes becomes the rate button.
		final Dialog dialog = new Dialog(context, R.style.CustomDialog);
		dialog.setContentView(R.layout.dialog_cutoms);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		Button btn_exit = (Button) dialog.getWindow().findViewById(
				R.id.btn_cancel);
		btn_exit.setText(getString(android.R.string.yes));
		btn_exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Gives StartApp its back-press call before this activity finishes.
				startAppAd.onBackPressed();
				MainHomeMenu.this.finish();
			}
		});

		Button btn_rate = (Button) dialog.getWindow().findViewById(
				R.id.btn_yes);
		btn_rate.setText(getString(R.string.str_rate));
		btn_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Without an active connection, only a toast is shown and no store page is opened.
				if(! NetworkAPI.checkInternet(context)){
					Toast.makeText(context, getString(R.string.no_network_load), Toast.LENGTH_SHORT)
							.show();
				} else {
					try {
						startActivity(new Intent(Intent.ACTION_VIEW,  
						Uri.parse("market://details?id="+getPackageName())));  
					} catch (ActivityNotFoundException anfe) {
						// The market: scheme needs a store app; if none handles it, the same page
						// opens as a web link.
						startActivity(new Intent(Intent.ACTION_VIEW,  
						Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));  
					}
				}
			}
		});

		dialog.show();
	}

}
