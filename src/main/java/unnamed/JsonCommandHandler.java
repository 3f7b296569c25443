/*
 * Contract for a handler that takes a command string with JSON arguments and supplies its own
 * Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public interface JsonCommandHandler {

    boolean handleRequest(String command, JSONObject args);

    Executor getExecutor();
}
