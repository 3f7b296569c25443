/*
 * An immutable record of evaluable Animatable2 values, a plain label, a JSON payload and optional
 * header and owner nodes, exposed through the JsonSerializable and UrlSource accessors. The
 * Animatable2 fields only yield values through evaluate with a BindingScope. For that reason
 * isSameAs compares two instances by their values in two given scopes, while computeHashCode sums
 * the hash codes of the unevaluated parts and caches the total. toJson passes the record to the
 * ResolvedPayloadSerializer kept in AppConfig.serializers.
 */
package unnamed;

import android.net.Uri;

import org.json.JSONObject;

public final class ResolvedPayload implements JsonSerializable, UrlSource {
	/**
	 * Null until computeHashCode first runs, then reused by every later call.
	 */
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
	public ResolvedPayload(ActionValue header, ListPairNode owner, Animatable2 enabled, Animatable2 primary, Animatable2 secondary, Animatable2 imageUri,
			Animatable2 url, Animatable2 minValue, Animatable2 maxValue, String label, JSONObject payload) {
		// enabled, secondary, minValue and maxValue are required, and getClass throws
		// NullPointerException for a null one. The other references may be null and are treated as
		// absent in isSameAs and computeHashCode.
		enabled.getClass();
		secondary.getClass();
		minValue.getClass();
		maxValue.getClass();
		this.owner = owner;
		this.enabled = enabled;
		this.primary = primary;
		this.secondary = secondary;
		this.payload = payload;
		this.imageUri = imageUri;
		this.label = label;
		this.header = header;
		this.url = url;
		this.minValue = minValue;
		this.maxValue = maxValue;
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
		ResolvedPayloadSerializer serializer = (ResolvedPayloadSerializer) AppConfig.serializers.resolvedPayload.getValue();
		JsonContext2 context = AppConfig.context;
		return serializer.serialize(context, this);
	}
	/**
	 * Compares field by field, evaluating this object's values in the first scope and the other
	 * object's in the second. A null other payload gives false. A null image or url animatable counts as
	 * a null Uri.
	 */
	public final boolean isSameAs(ResolvedPayload other, BindingScope scope, BindingScope otherScope) {
		Uri otherUri = null;
		scope.getClass();
		otherScope.getClass();
		if (other != null) {
			ListPairNode owner = this.owner;
			ListPairNode otherOwner = other.owner;
			// Checks stop at the first mismatch, in this order: owner structure, enabled flag,
			// primary value, secondary as a long, then payload by equality. A null owner here
			// matches only a null owner on the other side. enabled must evaluate to a Boolean and
			// secondary to a Number, or the cast throws. Comparing through longValue lets an
			// Integer 5 in one scope match a Long 5 in the other.
			if ((owner != null ? owner.matchesStructure(otherOwner, scope, otherScope) : otherOwner == null)
					&& ((Boolean) this.enabled.evaluate(scope)).booleanValue() == ((Boolean) other.enabled.evaluate(otherScope)).booleanValue()
					&& ArgChecks.areEqual(this.primary != null ? this.primary.evaluate(scope) : null, other.primary != null ? other.primary.evaluate(otherScope) : null)
					&& ((Number) this.secondary.evaluate(scope)).longValue() == ((Number) other.secondary.evaluate(otherScope)).longValue()
					&& ArgChecks.areEqual(this.payload, other.payload)) {
				Uri image = null;
				Animatable2 imageValue = this.imageUri;
				if (imageValue != null) {
					image = (Uri) imageValue.evaluate(scope);
				}
				Animatable2 otherImageValue = other.imageUri;
				if (otherImageValue != null) {
					otherUri = (Uri) otherImageValue.evaluate(otherScope);
				}
				// The label is a plain string compared directly, not evaluated in a scope.
				if (ArgChecks.areEqual(image, otherUri) && ArgChecks.areEqual(this.label, other.label)) {
					ActionValue otherHeader = other.header;
					ActionValue header = this.header;
					// The header uses its own scope-aware comparison; a null header equals only a
					// null one.
					if (header != null ? header.isSameAs(otherHeader, scope, otherScope) : otherHeader == null) {
						// Cleared so the other object's image Uri cannot stand in for its url when
						// other.url is null.
						otherUri = null;
						Animatable2 urlValue = this.url;
						Uri url = null;
						if (urlValue != null) {
							url = (Uri) urlValue.evaluate(scope);
						}
						Animatable2 otherUrlValue = other.url;
						if (otherUrlValue != null) {
							otherUri = (Uri) otherUrlValue.evaluate(otherScope);
						}
						// minValue and maxValue are compared as longs, like secondary, so an
						// evaluated 2.7 compares as 2.
						if (ArgChecks.areEqual(url, otherUri) && ((Number) this.minValue.evaluate(scope)).longValue() == ((Number) other.minValue.evaluate(otherScope)).longValue() && ((Number) this.maxValue.evaluate(scope)).longValue() == ((Number) other.maxValue.evaluate(otherScope)).longValue()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Adds the hash of the class entry and then each part's hash in field order, using 0 for an
	 * absent optional part; int addition wraps on overflow. Animatable2 parts contribute their own
	 * hashCode rather than that of an evaluated value, so the result does not depend on any scope.
	 */
	public final int computeHashCode() {
		Number cached = this.cachedHash;
		int hash;
		// A cached value skips the whole computation.
		if (cached != null) {
			hash = cached.intValue();
		} else {
			// Seeds the sum with the hash of the ReflectionHelper entry for this class.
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
			// Stored boxed so that null can mean not yet computed.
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
