package unnamed;

/**
 * Stand-in for the Play Billing client's internal future callback (license-tester override
 * lookup): the handler it reports to, the consumer that gets the built response, the fallback
 * run when no override is set, and the request type. A failure runs the fallback.
 */
public class ResultCallback3 {
    public Object handler;
    public Object consumer;
    public Object fallback;
    public byte type;

    public void onFailure(Throwable t) {
        if (fallback instanceof Runnable) ((Runnable) fallback).run();
    }
}
