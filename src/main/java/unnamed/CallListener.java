package unnamed;

import java.io.IOException;

/** The HTTP call's event listener (as OkHttp's EventListener): told when the call fails. */
public interface CallListener {
    void callFailed(IOException e);
}
