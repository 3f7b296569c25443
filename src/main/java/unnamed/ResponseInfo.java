/*
 * Holds a response code, a sub-code and a debug message, and renders the code and message as text.
 */
package unnamed;

public final class ResponseInfo {
    public int responseCode;
    public int subCode;
    public String debugMessage;

    /**
     * Returns a builder preset to code 0 and an empty message.
     */
    public static ResponseInfoBuilder create() {
        ResponseInfoBuilder responseInfoBuilder = new ResponseInfoBuilder(0);
        responseInfoBuilder.responseCode = 0;
        responseInfoBuilder.debugMessage = "";
        return responseInfoBuilder;
    }

    @Override
    public final String toString() {
        int responseCode = this.responseCode;
        java.util.Map byNumber = ResponseCode.byNumber;
        Integer key = responseCode;
        // A code missing from byNumber prints as RESPONSE_CODE_UNSPECIFIED, so any int still gives
        // a readable string.
        return MessageFormatter.format("Response Code: ",
                (!byNumber.containsKey(key) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : (ResponseCode) byNumber.get(key)).toString(),
                ", Debug Message: ", this.debugMessage);
    }
}
