/*
 * Builds a popup from the library's horizontal layout and puts one inflated view per added
 * ActionItem into its tracks row. The popup is focusable, so it takes key and touch input while
 * shown. A tap on an item reports three things to the listener that is set at that moment: the
 * popup, the item's position and its action id. The popup then closes unless the item is sticky.
 */
package android.developer.QuickActionBar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import developer.pham.ikame.libquickactionbar.R;

/**
 * A popup of action items in a row, shown below the view it is anchored to.
 */
public class QuickAction {
	private final LayoutInflater inflater;
	private final PopupWindow window;
	private final ViewGroup tracks;
	private OnActionItemClickListener listener;

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	/**
	 * The items stand in a row whatever the orientation asked for: the library has its horizontal layout only.
	 */
	public QuickAction(Context context, int orientation) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View root = inflater.inflate(R.layout.popup_horizontal, null);
		tracks = (ViewGroup) root.findViewById(R.id.tracks);
		window = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		window.setOutsideTouchable(true);
	}

	public void addActionItem(final ActionItem action) {
		// The position is the number of items added before this one, fixed when the item is added:
		// the first item gets 0 and the third gets 2, matching its child index in tracks.
		final int pos = tracks.getChildCount();
		View item = inflater.inflate(R.layout.action_item_horizontal, tracks, false);
		((ImageView) item.findViewById(R.id.iv_icon)).setImageDrawable(action.getIcon());
		TextView title = (TextView) item.findViewById(R.id.tv_title);
		title.setText(action.getTitle());
		// Color.parseColor throws IllegalArgumentException on a colour it cannot read, such as
		// "FFFFFF" without its '#', so a bad colour fails here, when the item is added.
		title.setTextColor(Color.parseColor(action.getColor()));
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read on each tap, so one set after the items were added still
				// gets their taps; with none set, a tap only dismisses.
				if (listener != null) {
					listener.onItemClick(QuickAction.this, pos, action.getActionId());
				}
				if (!action.isSticky()) {
					dismiss();
				}
			}
		});
		tracks.addView(item);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}

	public void dismiss() {
		window.dismiss();
	}
}
