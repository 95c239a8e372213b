/*
 * Holds a shortcut's id, name and description, putting a placeholder in place of a null or empty
 * name or description.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

public class shortcutData {
	commondata cdata = commondata.getInstance();

	private String id = "";
	private String descData = "";
	private String nameData = "";

	public void setData(String id, String name, String desc) {
		this.id = id;
		if (name != null && name.length() >= 1) {
			this.nameData = name;
		} else {
			// setData uses "Untitled" for an empty name, while setNameData uses "Unknown".
			this.nameData = "Untitled";
		}
		if (desc != null && desc.length() >= 1) {
			this.descData = desc;
		} else {
			this.descData = "Untitled";
		}
	}

	public String getId() {
		return id;
	}

	public String getDescData() {
		// Guards again at read time, so a description is never returned empty.
		if (this.descData == null || this.descData.length() < 1) {
			this.descData = "Untitled";
		}
		return descData;
	}

	public void setNameData(String str) {
		if (str != null && str.length() >= 1) {
			this.nameData = str;
		} else {
			this.nameData = "Unknown";
		}
	}

	public String getNameData() {
		return nameData;

	}
}
