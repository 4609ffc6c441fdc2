package app.garririx.ui;

/**
 * Told about the check-in card's events; FlyyAdvancedCheckInView.setCheckinListener takes one.
 */
public interface CheckinListener {
}
