// Stands in for a measurement component of play-services-measurement (not served).
package analytics;

import base.Component;

public class AnalyticsComponent extends Component {
}
