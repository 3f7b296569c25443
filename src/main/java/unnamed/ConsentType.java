/*
 * Four consent categories: two storage kinds and two ad data uses.
 */
package unnamed;

public enum ConsentType {
   AD_STORAGE,
   ANALYTICS_STORAGE,
   AD_USER_DATA,
   AD_PERSONALIZATION;

   private ConsentType() {
   }
}
