package unnamed;

/** The request/response codec of one exchange (as OkHttp's ExchangeCodec) on its connection. */
public final class ExchangeCodec {
    public final RealConnection connection;
    /** The exchange the codec belongs to, set by StreamExchange.newStream. */
    public Object owner;

    public ExchangeCodec(RealConnection connection) {
        this.connection = connection;
    }
}
