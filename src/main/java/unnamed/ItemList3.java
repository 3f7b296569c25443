/*
 * A LinkedLayer holding GlyphEntry items. copy builds a new list with one fresh GlyphEntry per
 * item, then copies the base state.
 */
package unnamed;

import java.util.ArrayList;

public class ItemList3 extends LinkedLayer {
	public final ArrayList items = new ArrayList();
	@Override
	public final Object clone() {
		return this.copy();
	}
	@Override
	public final ItemList3 copy() {
		ItemList3 glyphCollection = new ItemList3();
		ArrayList glyphList = this.items;
		for (Object obj : glyphList) {
			((GlyphEntry) obj).getClass();
			GlyphEntry fh = new GlyphEntry();
			glyphCollection.items.add(fh);
		}
		glyphCollection.copyFrom(this);
		return glyphCollection;
	}
}
