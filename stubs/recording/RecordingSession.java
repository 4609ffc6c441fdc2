// Stand-in for the CameraX Recorder (in-progress recording, active source, final status) that the code names under this alias.
package recording;

public class RecordingSession {
    public Object inProgressRecording;
    public Object activeSource;
    public int finalStatus;
    public Throwable finalError;
    public int finalizedStatus = -1;
    public Throwable finalizedError;

    /**
     * Only stores the outcome; CameraX's Recorder also sends the recording a finalize event.
     */
    public void finalizeRecording(int status, Throwable error) {
        this.finalizedStatus = status;
        this.finalizedError = error;
        this.inProgressRecording = null;
    }
}
