package unnamed;

import android.net.Uri;

import org.json.JSONObject;

public final class ResolvedPayload implements JsonSerializable, UrlSource {
	public Integer cachedHash;
	public final ListPairNode owner;
	public final Animatable2 enabled;
	public final Animatable2 primary;
	public final Animatable2 secondary;
	public final JSONObject payload;
	public final Animatable2 imageUri;
	public final String label;
	public final ActionValue header;
	public final Animatable2 url;
	public final Animatable2 minValue;
	public final Animatable2 maxValue;
	public ResolvedPayload(ActionValue headerPart, ListPairNode ownerNode, Animatable2 animatable, Animatable2 animatable2, Animatable2 animatable3, Animatable2 animatable4,
			Animatable2 animatable5, Animatable2 animatable6, Animatable2 animatable7, String label, JSONObject jSONObject) {
		// These four values must be non-null, and getClass throws for a null one. The owner,
		// primary value, payload, image, label, header and url may be null.
		animatable.getClass();
		animatable3.getClass();
		animatable6.getClass();
		animatable7.getClass();
		this.owner = ownerNode;
		this.enabled = animatable;
		this.primary = animatable2;
		this.secondary = animatable3;
		this.payload = jSONObject;
		this.imageUri = animatable4;
		this.label = label;
		this.header = headerPart;
		this.url = animatable5;
		this.minValue = animatable6;
		this.maxValue = animatable7;
	}
	@Override
	public final ActionValue getHeader() {
		return this.header;
	}
	@Override
	public final JSONObject getPayload() {
		return this.payload;
	}
	@Override
	public final Animatable2 getSecondary() {
		return this.secondary;
	}
	@Override
	public final Animatable2 getPrimary() {
		return this.primary;
	}
	@Override
	public final Animatable2 isEnabled() {
		return this.enabled;
	}
	@Override
	public final Animatable2 getUrl() {
		return this.url;
	}
	@Override
	public final String getLabel() {
		return this.label;
	}

	@Override
	public final JSONObject toJson() {
		ResolvedPayloadSerializer recipe = (ResolvedPayloadSerializer) AppConfig.serializers.resolvedPayload.getValue();
		JsonContext2 context = AppConfig.context;
		return recipe.serialize(context, this);
	}
	/**
	 * Compares field by field, evaluating this object's values in the first scope and the other
	 * object's in the second. A null recipe gives false. A null image or url animatable counts as
	 * a null Uri.
	 */
	public final boolean isSameAs(ResolvedPayload recipe, BindingScope aaptContext, BindingScope aaptContext2) {
		Uri uri = null;
		aaptContext.getClass();
		aaptContext2.getClass();
		if (recipe != null) {
			ListPairNode ownerNode1 = this.owner;
			ListPairNode ownerNode2 = recipe.owner;
			// The enabled values are compared as booleans. The secondary, min and max values are
			// compared as longs, so an Integer 5 matches a Long 5.
			if ((ownerNode1 != null ? ownerNode1.matchesStructure(ownerNode2, aaptContext, aaptContext2) : ownerNode2 == null)
					&& ((Boolean) this.enabled.evaluate(aaptContext)).booleanValue() == ((Boolean) recipe.enabled.evaluate(aaptContext2)).booleanValue()
					&& ArgChecks.areEqual(this.primary != null ? this.primary.evaluate(aaptContext) : null, recipe.primary != null ? recipe.primary.evaluate(aaptContext2) : null)
					&& ((Number) this.secondary.evaluate(aaptContext)).longValue() == ((Number) recipe.secondary.evaluate(aaptContext2)).longValue()
					&& ArgChecks.areEqual(this.payload, recipe.payload)) {
				Uri aaptContext3 = null;
				Animatable2 animatable1 = this.imageUri;
				if (animatable1 != null) {
					aaptContext3 = (Uri) animatable1.evaluate(aaptContext);
				}
				Animatable2 animatable2 = recipe.imageUri;
				if (animatable2 != null) {
					uri = (Uri) animatable2.evaluate(aaptContext2);
				}
				if (ArgChecks.areEqual(aaptContext3, uri) && ArgChecks.areEqual(this.label, recipe.label)) {
					ActionValue headerPart1 = recipe.header;
					ActionValue headerPart2 = this.header;
					if (headerPart2 != null ? headerPart2.isSameAs(headerPart1, aaptContext, aaptContext2) : headerPart1 == null) {
						// The variable is reset so the url comparison does not see the image Uri.
						uri = null;
						Animatable2 animatable = this.url;
						Uri aaptContext4 = null;
						if (animatable != null) {
							aaptContext4 = (Uri) animatable.evaluate(aaptContext);
						}
						Animatable2 animatable22 = recipe.url;
						if (animatable22 != null) {
							uri = (Uri) animatable22.evaluate(aaptContext2);
						}
						if (ArgChecks.areEqual(aaptContext4, uri) && ((Number) this.minValue.evaluate(aaptContext)).longValue() == ((Number) recipe.minValue.evaluate(aaptContext2)).longValue() && ((Number) this.maxValue.evaluate(aaptContext)).longValue() == ((Number) recipe.maxValue.evaluate(aaptContext2)).longValue()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * The class hash is the starting value, each field's hash is added, null fields count as 0,
	 * and overflow wraps. The result is cached on the first call, so later calls do not see
	 * changes in the owner or header hashes.
	 */
	public final int computeHashCode() {
		Number cached = this.cachedHash;
		int hash;
		if (cached != null) {
			hash = cached.intValue();
		} else {
			hash = ReflectionHelper.forClass(ResolvedPayload.class).hashCode();
			ListPairNode ownerNode = this.owner;
			int ownerHash;
			if (ownerNode != null) {
				ownerHash = ownerNode.computeHash();
			} else {
				ownerHash = 0;
			}

			hash += ownerHash;
			hash += this.enabled.hashCode();
			hash += this.primary != null ? this.primary.hashCode() : 0;
			hash += this.secondary.hashCode();
			JSONObject payloadObject = this.payload;
			int payloadHash;
			if (payloadObject != null) {
				payloadHash = payloadObject.hashCode();
			} else {
				payloadHash = 0;
			}

			hash += payloadHash;
			Animatable2 imageValue = this.imageUri;
			int imageHash;
			if (imageValue != null) {
				imageHash = imageValue.hashCode();
			} else {
				imageHash = 0;
			}

			hash += imageHash;
			String labelText = this.label;
			int labelHash;
			if (labelText != null) {
				labelHash = labelText.hashCode();
			} else {
				labelHash = 0;
			}

			hash += labelHash;
			ActionValue headerPart = this.header;
			int headerHash;
			if (headerPart != null) {
				headerHash = headerPart.computeHash();
			} else {
				headerHash = 0;
			}

			hash += headerHash;
			Animatable2 urlValue = this.url;
			int urlHash = 0;
			if (urlValue != null) {
				urlHash = urlValue.hashCode();
			}

			hash = hash + urlHash + this.minValue.hashCode() + this.maxValue.hashCode();
			this.cachedHash = Integer.valueOf(hash);
		}

		return hash;
	}

	static {
		ContextUtils.constantOf(Boolean.TRUE);
		ContextUtils.constantOf(1L);
		ContextUtils.constantOf(800L);
		ContextUtils.constantOf(50L);
	}
}
