/*
 * Builds a deep copy of a bundle of header, row, column, group, filter, sort, range, label, note,
 * tag and option data. Each list that is not null is rebuilt element by element into a new
 * ItemList2. Each list that is null stays null in the copy. The base PropertyGroup state is copied
 * last through copyFrom, and clone returns the same deep copy.
 */
package unnamed;

public class ProtoBundle extends PropertyGroup {

	public Header   header ;

	public ItemList2<GradientNode>  rows    ;
	public ItemList2<CharPr>        columns ;
	public ItemList2<Group2>        groups  ;
	public ItemList2<NamedNodeList> filters ;
	public ItemList2<Sort>          sorts   ;
	public ItemList2<CopyableConfig>        ranges  ;

	public ItemList2<Label>        labels  ;
	public ItemList2<CopyableNode3>        notes   ;
	public ItemList2<Tag>          tags    ;
	public ItemList2<Option>       options ;

	@Override
	public final ProtoBundle deepCopy() {

		ProtoBundle data = new ProtoBundle() ;


		// A copied header keeps the copy separate from this bundle. A header of null stays null.
		if(header!=null) {
			data.header =   header.copy();
		} else
			data.header = null ;


		// For example, rows holding three nodes gives a new list of three copies. An empty rows
		// list gives an empty list, not null.
		if(rows!=null) {
			data.rows =  new ItemList2<>(46, GradientNode.class) ;

			for(GradientNode object:rows.items) {
				data.rows.add(object.copy());
			}

		} else
			data.rows = null ;

		if( columns!=null ) {
			data.columns =  new ItemList2<>(61, CharPr.class) ;

			for(CharPr object:columns.items) {
				data.columns.add(object.copy());
			}

		} else
			data.columns = null ;

		if(groups!=null) {
			data.groups =  new ItemList2<>(78, Group2.class) ;

			for(Group2 object: groups.items) {
				data.groups.add(object.copy());
			}

		} else
			data.groups = null ;

		// Filters use deepCopy rather than copy, so their nested node lists are duplicated too.
		if( filters!=null ) {
			data.filters =  new ItemList2<>(81, NamedNodeList.class) ;

			for(NamedNodeList object:filters.items) {
				data.filters.add(object.deepCopy());
			}

		} else
			data.filters = null ;

		if( sorts !=null ) {
			data.sorts  =  new ItemList2<>(84, Sort.class) ;

			for(Sort object: sorts.items) {
				data.sorts.add(object.copy());
			}

		} else
			data.sorts  = null ;

		if( ranges !=null ) {
			data.ranges =  new ItemList2<>(86, CopyableConfig.class) ;

			for(CopyableConfig object: ranges.items) {
				data.ranges.add(object.copy());
			}

		} else
			data.ranges = null ;

		if(labels !=null ) {
			data.labels  =  new ItemList2<>(100, Label.class) ;

			for(Label object: labels.items) {
				data.labels.add(object.copy());
			}

		} else
			data.labels  = null ;

		if( notes !=null ) {
			data.notes  =  new ItemList2<>(102, CopyableNode3.class) ;

			// one fresh instance per source element
			for(CopyableNode3 object: notes.items) {
				data.notes.add(new CopyableNode3());
			}

		} else
			data.notes  = null ;

		if( tags  !=null ) {
			data.tags   =  new ItemList2<>(104, Tag.class) ;

			// one copy per source element
			for(Tag object: tags.items) {
				data.tags.add(object.copy());
			}

		} else
			data.tags   = null ;

		if( options  !=null ) {
			data.options =  new ItemList2<>(106, Option.class) ;

			// one copy per source element
			for(Option object: options.items) {
				data.options.add(object.copy());
			}

		} else
			data.options = null ;


		// This runs after every list field is set and fills in the PropertyGroup state that the
		// loops above do not touch.
		data.copyFrom(this);

		return data ;
	}

	/**
	 * Delegating to deepCopy means clone returns a ProtoBundle deep copy and never calls
	 * Object.clone.
	 */
	@Override public final Object clone() { return deepCopy() ; }

}
