/*
 * A Gson model used in both directions. The constructor fills the two request fields, while
 * success and message stay false and null until Gson fills them from the server's reply.
 */
package flyy.tasks;

import com.google.gson.annotations.SerializedName;

/**
 * Body and reply of POST add_segment: the segment the user joins, and the server's verdict.
 */
public class SegmentRequest {
    /**
     * These keys are the wire names. Renaming the Java fields is harmless, but changing any of
     * these strings breaks the request or the parsing of the reply.
     */
    @SerializedName("segment_title")
    private String segmentTitle;
    @SerializedName("segment_key")
    private String segmentKey;
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public SegmentRequest(String segmentTitle, String segmentKey) {
        this.segmentTitle = segmentTitle;
        this.segmentKey = segmentKey;
    }

    public String getSegmentTitle() {
        return segmentTitle;
    }

    public String getSegmentKey() {
        return segmentKey;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
