/*
 * Holds one quote record as strings: an ID, the quote text in Funfact, and loai, thich and other.
 * These come from decoded server fields or from the fixed values DatabaseAssets assigns to local
 * rows.
 */
package com.tallalio.status.tamtrang.adapter;

public class QuotesDTO {

	private String Funfact;
	private String thich;
	private String other;
	private String loai;
	private String ID;

	public String getThich() {
		return thich;
	}

	public void setThich(String thich) {
		this.thich = thich;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public String getLoai() {
		return loai;
	}

	public void setLoai(String loai) {
		this.loai = loai;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getFunfact() {
		return Funfact;
	}

	public void setFunfact(String funfact) {
		this.Funfact = funfact;
	}

}
