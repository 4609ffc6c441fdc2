/*
 * Puts the five HTTP verbs behind one interface: each takes a URL, RequestOptions and a
 * Completion, and post, put and patch also send a JSON body.
 */
package network;

import async.Completion;

import request.RequestOptions;

import org.json.JSONObject;

public interface HttpClient {
		public Object get(String url, RequestOptions options, Completion completion);

  	public Object post(String url, JSONObject body, RequestOptions options, Completion completion);

  	public Object put(String url, JSONObject body, RequestOptions options, Completion completion);

  	public Object delete(String url, RequestOptions options, Completion completion);
    
  	public Object patch(String url, JSONObject body, RequestOptions options, Completion completion);
}
