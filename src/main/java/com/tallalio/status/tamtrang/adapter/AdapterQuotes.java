/*
 * Shows each quote as a numbered list row and handles taps on it. Tapping a row opens
 * MainQuotesPic with the quote text, and tapping its share icon opens a popup with three actions.
 * The constructor builds one QuickAction popup that all rows share. eventClick shows that popup
 * and then replaces its item listener, so the chosen action works on the text of the row tapped
 * last. Each row inflates two alternative layouts, and the row position's parity decides which one
 * is made visible and wired to its icon.
 */
package com.tallalio.status.tamtrang.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.developer.QuickActionBar.ActionItem;
import android.developer.QuickActionBar.QuickAction;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tallalio.status.tamtrang.ConfigApp;
import com.tallalio.status.tamtrang.MainQuotesPic;
import com.tallalio.status.tamtrang.R;

import java.util.ArrayList;

/**
 * The suppression covers getView inflating a new view on every call instead of reusing convertView
 * or a holder.
 */
@SuppressLint("ViewHolder")
public class AdapterQuotes extends ArrayAdapter<QuotesDTO> {
	Activity context = null;
	/**
	 * This is the same list handed to the superclass, so getView indexes it by position.
	 */
	ArrayList<QuotesDTO> item=null;
	int layoutId;
	
	/**
	 * These ids are given to the ActionItems in eventQuickaction and are switched on in
	 * eventClick; the switch uses them, not the menu positions.
	 */
	private static final int ID_SMS=1;
	private static final int ID_SHARE=2;
	private static final int ID_COPY=3;
	/**
	 * Built once in the constructor and shared by every row; eventClick needs it to exist.
	 */
	private QuickAction quickAction;
	
	public AdapterQuotes(Activity context, int layoutId, ArrayList<QuotesDTO> item) {
		super(context, layoutId, item);
		this.context = context;
		this.layoutId = layoutId;
		this.item = item;
		
		// This must run after context is assigned, because the action items load their icons
		// through context.getResources().
		eventQuickaction();
	}
	
	public View getView(final int position, View convertView, ViewGroup parent){
		LayoutInflater inflater = context.getLayoutInflater();
		// A new row is inflated on every call and convertView is ignored, so scrolling always
		// creates fresh views.
		View view = inflater.inflate(layoutId, null);
		
        RelativeLayout relativeLayout_01 = (RelativeLayout) view.findViewById(R.id.item_01);
        RelativeLayout relativeLayout_02 = (RelativeLayout) view.findViewById(R.id.item_02);
        final TextView textView_01 = (TextView) view.findViewById(R.id.tv_funfact_item_01);
        final TextView textView_02 = (TextView) view.findViewById(R.id.tv_funfact_item_02);   
        ImageView imageView_01 = (ImageView) view.findViewById(R.id.share_01);   
        ImageView imageView_02 = (ImageView) view.findViewById(R.id.share_02); 
		
		// The number prefix is the zero-based position, so the row at position 3 reads "3. "
		// followed by the quote text.
		textView_01.setText(position + ". " + item.get(position).getFunfact().toString());
		textView_02.setText(position + ". " + item.get(position).getFunfact().toString());		

		// Even positions show item_01 on a faint translucent background, and odd positions show
		// item_02 on a transparent one. Only the shown layout gets a share listener; the other
		// keeps the visibility it was inflated with.
		if (position % 2 == 0) {
			relativeLayout_01.setVisibility(View.VISIBLE);
            relativeLayout_01.setBackgroundColor(Color.parseColor("#11000000"));
            
            imageView_01.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                    	// The final position parameter is captured, so the listener reads the list
                    	// entry at the time of the click.
                    	eventClick(v, item.get(position).getFunfact().toString());
                    }
                });
        } else {
            relativeLayout_02.setVisibility(View.VISIBLE);
            relativeLayout_02.setBackgroundColor(Color.parseColor("#00000000"));
            
            imageView_02.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                	eventClick(v, item.get(position).getFunfact().toString());
                }
            });
        }
		
		// Both layouts get a row listener whatever the parity. The "stt" extra carries the raw
		// quote text, while ConfigApp.getLineText receives the displayed text including the number
		// prefix.
		relativeLayout_01.setOnClickListener(new View.OnClickListener() {	
            @Override
            public void onClick(View v) {
            	Intent intent = new Intent(context, MainQuotesPic.class);
            	intent.putExtra("stt", item.get(position).getFunfact().toString());
        		context.startActivity(intent); 
            	ConfigApp.getLineText(textView_01.getText().toString());
            }
        });
		
		relativeLayout_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent intent = new Intent(context, MainQuotesPic.class);
            	intent.putExtra("stt", item.get(position).getFunfact().toString());
        		context.startActivity(intent); 
            	ConfigApp.getLineText(textView_02.getText().toString());
            }
        });
		
		return view;
	}
	
	/**
	 * The popup is anchored at the tapped icon. A new listener is set on every call, replacing the
	 * previous one, so text always belongs to the latest row.
	 */
	public void eventClick(View v,final String text){
		quickAction.show(v);
		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(QuickAction source, int pos, int actionId) {
				switch (actionId) {
				// ID_SMS opens the share chooser only. ID_SHARE copies to the clipboard, shows a
				// toast, then opens the chooser. ID_COPY copies and shows a toast without sharing.
				case ID_SMS:
					quickAction.dismiss();
					shareTextUrl(text);
					break;
				case ID_SHARE:
					quickAction.dismiss();
					ClipboardManager clipboard1 = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard1.setText(text);
					Toast.makeText(context, "Copy Completed.",Toast.LENGTH_LONG).show();
					
					shareTextUrl(text);
					break;
				case ID_COPY:
					quickAction.dismiss();
					ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard.setText(text);
					Toast.makeText(context, "Copy Completed.",Toast.LENGTH_LONG).show();
					break;
				}
			}
		});
	}
	
	/**
	 * Builds a plain-text ACTION_SEND with a fixed subject and wraps it in a chooser, so the user
	 * picks the receiving app each time.
	 */
	public void shareTextUrl(String text) {	  
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		share.putExtra(Intent.EXTRA_SUBJECT, "Funfact: ");
		share.putExtra(Intent.EXTRA_TEXT, text);

		context.startActivity(Intent.createChooser(share, "Funfact Photo !"));
	}
	
	private void eventQuickaction() {
		ActionItem smsItem 	= new ActionItem(ID_SMS, "Send sms", "#FFFFFF", context.getResources().getDrawable( R.drawable.icon_send_sms));
		ActionItem shareItem 	= new ActionItem(ID_SHARE, "Share", "#FFFFFF", context.getResources().getDrawable( R.drawable.icon_share));
		ActionItem copyItem 	= new ActionItem(ID_COPY, "Copy", "#FFFFFF", context.getResources().getDrawable( R.drawable.icon_copy));
		
		smsItem.setSticky(true);
		shareItem.setSticky(true);
		copyItem.setSticky(true);
		
		// The items are added in the order sms, share, copy, which sets their order in the popup.
		quickAction = new QuickAction(context, 10);
		quickAction.addActionItem(smsItem);
		quickAction.addActionItem(shareItem);
		quickAction.addActionItem(copyItem);
	}	
}
