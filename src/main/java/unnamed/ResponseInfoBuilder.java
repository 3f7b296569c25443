package unnamed;

/**
 * Builder of a billing ResponseInfo (BillingResult.Builder): code, sub-code and debug message.
 */
public final class ResponseInfoBuilder {
    public int responseCode;
    public int subCode;
    public String debugMessage;

    public ResponseInfoBuilder(int subCode) {
        this.subCode = subCode;
    }

    public ResponseInfo build() {
        ResponseInfo info = new ResponseInfo();
        info.responseCode = this.responseCode;
        info.subCode = this.subCode;
        info.debugMessage = this.debugMessage;
        return info;
    }
}
