// Stand-in for the sharing SDK's cn.sharesdk.onekeyshare.OnekeyShare, as MyCodeActivity uses it:
// show(Context) opens Android's share chooser (ACTION_SEND, text/plain) with the title, text and
// URL that were set.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OnekeyShare {

    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private String siteUrl;

    public OnekeyShare() {
    }

    /**
     * Kept for the caller; the system chooser never signs in to a platform.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Kept for the caller; a text/plain share carries no image.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Kept for the caller; the shared link is the one given to setUrl.
     */
    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void show(Context context) {
        StringBuilder body = new StringBuilder();
        if (text != null) {
            body.append(text);
        }
        if (url != null) {
            if (body.length() > 0) {
                body.append('\n');
            }
            body.append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TITLE, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
