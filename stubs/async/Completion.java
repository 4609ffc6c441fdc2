// Stands in for OneSignal's HTTP response handler (OneSignal is not served), the completion that network.HttpClient's verbs take; no member of it is called.
package async;

public interface Completion {
}
