/*
 * Declares a listener that carries a label and receives an Event result.
 */
package unnamed;

public interface CallbackListener {

  String getLabel();

  void onResult(Event event);
}
