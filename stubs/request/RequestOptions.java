// Stands in for OneSignal's HTTP request options (OneSignal is not served) that network.HttpClient's verbs take; no member of it is called.
package request;

public interface RequestOptions {
}
