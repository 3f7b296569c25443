package unnamed;

public final class ParentWrapperContext extends dramerex.pp0 {
	public ParentWrapperContext(dramerex.rp0 parent) {
		super(parent);
	}
}
