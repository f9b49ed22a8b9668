package android.developer.QuickActionBar;

import android.graphics.drawable.Drawable;

/**
 * One action of a QuickAction popup: its id, title, the title's colour (such as "#FFFFFF") and icon.
 */
public class ActionItem {
	private int actionId;
	private String title;
	private String color;
	private Drawable icon;
	private boolean sticky;

	public ActionItem(int actionId, String title, String color, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.color = color;
		this.icon = icon;
	}

	/**
	 * A sticky item leaves the popup open when it is tapped; the listener may dismiss it.
	 */
	public void setSticky(boolean sticky) {
		this.sticky = sticky;
	}

	public boolean isSticky() {
		return sticky;
	}

	public int getActionId() {
		return actionId;
	}

	public String getTitle() {
		return title;
	}

	public String getColor() {
		return color;
	}

	public Drawable getIcon() {
		return icon;
	}
}
