/*
 * Keeps a RequestData as a ComparableExpression in a final field.
 */
package unnamed;

public final class ResultHolder extends ComparableExpression {
   public final RequestData request;

   public ResultHolder(RequestData request) {
      this.request = request;
   }
}
