/*
 * Record that stores two string lists in a SettingsStore after the RecordBase fields, each under a
 * key from StringDecoder.decode, and restores them in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StringListRecord extends RecordBase {
	/**
	 * Both lists are null until readFrom assigns them, so the getters can return null.
	 */
	private ArrayList<String> firstList = null;
	private ArrayList<String> secondList = null;

	public StringListRecord(int pintSecureKey) {
		super(pintSecureKey);
	}

	public final List<String> getSecondList(){
		return this.secondList;
	}

	public final ArrayList<String> getFirstList(){
		return this.firstList;
	}

	@Override
	public final void writeTo(SettingsStore store) { 
		super.writeTo(store);
		store.putStringList(StringDecoder.decode(""), firstList);
		store.putStringList(StringDecoder.decode(""), secondList);
	}

	@Override
	public final void readFrom(SettingsStore store) { 
		super.readFrom(store);
		firstList = store.getStringList(StringDecoder.decode(""));
		secondList = store.getStringList(StringDecoder.decode(""));
	}
	
	@Override
	public final String toString() {
		return StringDecoder.decode("");
	}
}
