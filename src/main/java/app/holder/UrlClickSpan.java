/*
 * Makes a link inside styled text clickable and acts on the wrapped URLSpan's URL according to
 * type. Type 0 belongs to GiftCardDetailsAdapter and opens the in-app browser; every other type
 * belongs to FlyyStampsActivity and routes by URL prefix.
 */
package app.holder;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import velnenix.com.flyy.helpers.FlyyHelper;
import velnenix.com.flyy.views.FlyyBrowserActivity;
import velnenix.com.flyy.views.FlyyStampsActivity;

public final class UrlClickSpan extends ClickableSpan {

    /**
     * A GiftCardDetailsAdapter for type 0 and a FlyyStampsActivity otherwise; onClick casts it by
     * type.
     */
    public final Object owner;

    public final URLSpan urlSpan;

    public final int type;

    public UrlClickSpan(Object obj, URLSpan uRLSpan, int i) {
        this.type = i;
        this.owner = obj;
        this.urlSpan = uRLSpan;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            GiftCardDetailsAdapter adapter = (GiftCardDetailsAdapter) this.owner;
            Intent intent = new Intent(adapter.activity, FlyyBrowserActivity.class);
            intent.putExtra("url", this.urlSpan.getURL());
            adapter.activity.startActivity(intent);
            return;
        }
        String url = this.urlSpan.getURL();
        // These are prefix checks. "mailto:" goes to a SENDTO chooser with subject "Query", "tel:"
        // goes to the dialer, and anything else goes to FlyyHelper.openUrl.
        if (url.startsWith("mail")) {
            Intent intent2 = new Intent("android.intent.action.SENDTO", Uri.parse(url));
            intent2.putExtra("android.intent.extra.SUBJECT", "Query");
            ((FlyyStampsActivity) this.owner).startActivity(Intent.createChooser(intent2, "Send via"));
        } else if (url.startsWith("tel")) {
            ((FlyyStampsActivity) this.owner).startActivity(new Intent("android.intent.action.DIAL", Uri.parse(url)));
        } else {
            // openUrl receives the stamps activity's activity field rather than the owner itself.
            FlyyHelper.openUrl(((FlyyStampsActivity) this.owner).activity, url);
        }
    }
}
