package flyy.tasks;

public class SegmentRequest {
}
