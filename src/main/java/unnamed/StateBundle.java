/*
 * Pairs a RenderState, which has its own LzmaProperties, with an ExtraData; clone builds a fresh
 * bundle and copies values across, so the copy shares no RenderState, LzmaProperties or ExtraData
 * object with the source.
 */
package unnamed;

public final class StateBundle {
   public final RenderState state;
   public final ExtraData extras;

   public StateBundle() {
      RenderState state_ = new RenderState();
      LzmaProperties properties = new LzmaProperties();
      // Properties are attached before state is stored, which lets clone read
      // copy.state.properties without a null case.
      state_.properties = properties;
      this.state = state_;
      this.extras = new ExtraData();
   }

   @Override
   public final StateBundle clone() {
      StateBundle copy = new StateBundle();
      RenderState state = copy.state;
      LzmaProperties properties = state.properties;
      RenderState source = this.state;
      LzmaProperties sourceProperties = source.properties;
      // From the source properties only dictionarySize is carried over; the remaining settings
      // come from RenderState fields.
      properties.getClass();
      properties.dictionarySize = sourceProperties.dictionarySize;
      state.literalContextBits = source.literalContextBits;
      state.literalPositionBits = source.literalPositionBits;
      state.positionBits = source.positionBits;
      state.mode = source.mode;
      state.niceLength = source.niceLength;
      state.matchFinder = source.matchFinder;
      state.depthLimit = source.depthLimit;
      // The copy's own ExtraData is filled through copyFrom rather than taking the source object.
      copy.extras.copyFrom(this.extras);
      return copy;
   }
}
